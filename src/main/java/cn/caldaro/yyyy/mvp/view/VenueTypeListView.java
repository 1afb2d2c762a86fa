/*
 * Callback through which a presenter delivers a loaded VenueTypeListModle to the screen.
 */
package cn.caldaro.yyyy.mvp.view;

import cn.caldaro.yyyy.mvp.model.VenueTypeListModle;

import com.library.PublicLibrary.base.BaseView;

public interface VenueTypeListView extends BaseView {

    void getVenueTypeListData(VenueTypeListModle model);
}
