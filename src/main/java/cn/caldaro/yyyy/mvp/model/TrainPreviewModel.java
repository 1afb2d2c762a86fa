/*
 * Extends the result wrapper without a type argument; TrainPreview declares no members.
 */
package cn.caldaro.yyyy.mvp.model;

import com.library.PublicLibrary.base.BaseClassResultBean;

public class TrainPreviewModel extends BaseClassResultBean {

    public class TrainPreview{
    }
}
