/*
 * Two shapes of identification matches. TreeCameraShow is the server result's payload: it holds
 * the three matches flattened into fields, where the digit 0, 1 or 2 at the end of a name says
 * which match a field belongs to, plus one submitId for the whole submission. It has getters only,
 * so nothing in it sets its fields. TreeCameraShowItem holds a single match without the digit and
 * has setters, so a caller can copy one digit's fields into it. It is Serializable, so it can be
 * put in a Bundle.
 */
package cn.caldaro.yyyy.mvp.model;

import com.library.PublicLibrary.base.BaseClassResultBean;

import java.io.Serializable;

/**
 * The three best matches of an identification, best first: rate in percent, URL-encoded name and
 * info, picture URL, classify and Latin name of each, and the id of the submission.
 */
public class TreeCameraShowModel extends BaseClassResultBean<TreeCameraShowModel.TreeCameraShow> {

    /**
     * The six fields that share a digit describe one match, so the same digit must be used when
     * copying a match out.
     */
    public static class TreeCameraShow {
        /**
         * An int, so rates are whole percents: 87 means 87 percent.
         */
        private int rate0;
        /**
         * URL-encoded like the info fields, so it must be decoded before it is shown.
         */
        private String name0;
        private String img0;
        private String classify0;
        private String learnName0;
        private String info0;
        private int rate1;
        private String name1;
        private String img1;
        private String classify1;
        private String learnName1;
        private String info1;
        private int rate2;
        private String name2;
        private String img2;
        private String classify2;
        private String learnName2;
        private String info2;
        /**
         * One id for all three matches, not one id per match.
         */
        private String submitId;

        public int getRate0() {
            return rate0;
        }

        public String getName0() {
            return name0;
        }

        public String getImg0() {
            return img0;
        }

        public String getClassify0() {
            return classify0;
        }

        public String getLearnName0() {
            return learnName0;
        }

        public String getInfo0() {
            return info0;
        }

        public int getRate1() {
            return rate1;
        }

        public String getName1() {
            return name1;
        }

        public String getImg1() {
            return img1;
        }

        public String getClassify1() {
            return classify1;
        }

        public String getLearnName1() {
            return learnName1;
        }

        public String getInfo1() {
            return info1;
        }

        public int getRate2() {
            return rate2;
        }

        public String getName2() {
            return name2;
        }

        public String getImg2() {
            return img2;
        }

        public String getClassify2() {
            return classify2;
        }

        public String getLearnName2() {
            return learnName2;
        }

        public String getInfo2() {
            return info2;
        }

        public String getSubmitId() {
            return submitId;
        }
    }

    /**
     * One match, handed to the results screen in a Bundle.
     */
    public static class TreeCameraShowItem implements Serializable {
        /**
         * Holds the value of rateN for whichever match was copied in, for example getRate1() for
         * the second.
         */
        private int rate;
        private String name;
        private String img;
        private String classify;
        private String learnName;
        private String info;
        private String submitId;

        public int getRate() {
            return rate;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getClassify() {
            return classify;
        }

        public String getLearnName() {
            return learnName;
        }

        public String getInfo() {
            return info;
        }

        /**
         * Every field has a setter, so one item can be filled from any digit of TreeCameraShow,
         * for example setName(show.getName2()) for the third match.
         */
        public void setRate(int rate) {
            this.rate = rate;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public void setLearnName(String learnName) {
            this.learnName = learnName;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        /**
         * submitId is taken from the shared id, since TreeCameraShow has no per-match id.
         */
        public void setSubmitId(String submitId) {
            this.submitId = submitId;
        }
    }
}
