/*
 * Two callbacks, each delivering a TrainModel: one for fetched data, one for a delete result.
 */
package cn.caldaro.yyyy.mvp.view;

import cn.caldaro.yyyy.mvp.model.TrainModel;

import com.library.PublicLibrary.base.BaseView;

public interface TrainView extends BaseView {

    void getTrainData(TrainModel model);

    void deleteTrainData(TrainModel model);
}
