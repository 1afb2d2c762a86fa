package cn.caldaro.yyyy.mvp.model;

import com.library.PublicLibrary.base.BaseClassResultBean;

/**
 * The about page: the app's version, the URL-encoded HTML text and an example picture's URL.
 */
public class MineAboutModel extends BaseClassResultBean<MineAboutModel.MineAbout> {

    public static class MineAbout {
        private String version;
        private String info;
        private String example;

        public String getVersion() {
            return version;
        }

        public String getInfo() {
            return info;
        }

        public String getExample() {
            return example;
        }
    }
}
