/*
 * Callback through which a presenter delivers a loaded TrainingInstitutionModel to the screen.
 */
package cn.caldaro.yyyy.mvp.view;

import cn.caldaro.yyyy.mvp.model.TrainingInstitutionModel;

import com.library.PublicLibrary.base.BaseView;

public interface TrainingInstitutionView extends BaseView {
    void getTrainingInstitutionData(TrainingInstitutionModel model);
}
