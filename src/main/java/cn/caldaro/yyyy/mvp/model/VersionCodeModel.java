/*
 * Result wrapper whose VersionCode payload type declares no fields.
 */
package cn.caldaro.yyyy.mvp.model;

import com.library.PublicLibrary.base.BaseClassResultBean;

public class VersionCodeModel extends BaseClassResultBean<VersionCodeModel.VersionCode> {
    public class VersionCode {

    }
}
