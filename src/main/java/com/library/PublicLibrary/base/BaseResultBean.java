/*
 * Serializable response base; getCode and setCode read and write the field named result.
 */
package com.library.PublicLibrary.base;

import java.io.Serializable;

public class BaseResultBean implements Serializable {

    private static final long serialVersionUID = -8939024505974889988L;

    private int result;

    /**
     * Not final and not initialized, so it reads 0 unless something assigns it.
     */
    public static int RESULT_SUCCESS; //数据获取成功

    public int getCode() {
        return result;
    }

    public void setCode(int code) {
        this.result = code;
    }
}
