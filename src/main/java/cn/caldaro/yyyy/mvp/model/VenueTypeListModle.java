/*
 * A result bean typed on VenueTypeList, an inner class with no fields.
 */
package cn.caldaro.yyyy.mvp.model;

import com.library.PublicLibrary.base.BaseClassResultBean;

public class VenueTypeListModle extends BaseClassResultBean<VenueTypeListModle.VenueTypeList> {

    public class VenueTypeList {

    }
}
