/*
 * Server payload for one classify's detail screen. The name and the rank fields are text, imgs
 * holds the picture URLs, and others is a list of title and desc pairs. All fields come through
 * getters only; nothing here writes them.
 */
package cn.caldaro.yyyy.mvp.model;

import com.library.PublicLibrary.base.BaseClassResultBean;

import java.util.List;

/**
 * One classify's details: picture URLs, the URL-encoded name and 门 纲 目 科 属 种, and other facts.
 */
public class TreeIdentificationDetailModel extends BaseClassResultBean<TreeIdentificationDetailModel.TreeIdentificationDetail> {

    public static class TreeIdentificationDetail {
        private List<String> imgs;
        private String name;
        /**
         * men through zhong hold the six ranks in the class comment's order, from 门 down to 种.
         */
        private String men;
        private String gang;
        private String mu;
        private String ke;
        private String shu;
        private String zhong;
        /**
         * One OthersBean for each extra fact, each a title with its desc.
         */
        private List<OthersBean> others;

        public List<String> getImgs() {
            return imgs;
        }

        public String getName() {
            return name;
        }

        public String getMen() {
            return men;
        }

        public String getGang() {
            return gang;
        }

        public String getMu() {
            return mu;
        }

        public String getKe() {
            return ke;
        }

        public String getShu() {
            return shu;
        }

        public String getZhong() {
            return zhong;
        }

        public List<OthersBean> getOthers() {
            return others;
        }
    }

    public static class OthersBean {
        private String title;
        private String desc;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }
}
