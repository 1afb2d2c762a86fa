/*
 * Describes the payload of a result wrapper as plain fields with getters and setters: HomeObject
 * holds a count, several string values, a list of HomeList entries and a list of HomeBannerModel
 * entries. HomeObject and HomeList are non-static inner classes, so creating one in code requires
 * an enclosing HomeModel instance, while HomeBannerModel is static and stands alone. The accessors
 * neither validate nor copy anything; list getters hand back the stored list itself, so a caller's
 * changes to it change the model.
 */
package cn.caldaro.yyyy.mvp.model;

import com.library.PublicLibrary.base.BaseClassResultBean;

import java.util.List;

public class HomeModel extends BaseClassResultBean<HomeModel.HomeObject> {
    /**
     * Fields are public and also have accessors, so reads and writes through either path hit the
     * same value.
     */
    public class HomeObject {
        public int total;
        public String slideshowList;
        public String informationTypeId;
        public String versionNumber;
        public String informationTypeName;
        /**
         * Neither list is initialized here, so both stay null until set.
         */
        public List<HomeList> informationForRedisList;
        public List<HomeBannerModel> list;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Declared after its accessors; Java field order has no effect on how they resolve.
         */
        public String url;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getSlideshowList() {
            return slideshowList;
        }

        public void setSlideshowList(String slideshowList) {
            this.slideshowList = slideshowList;
        }

        public String getInformationTypeId() {
            return informationTypeId;
        }

        public void setInformationTypeId(String informationTypeId) {
            this.informationTypeId = informationTypeId;
        }

        public String getVersionNumber() {
            return versionNumber;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        public String getInformationTypeName() {
            return informationTypeName;
        }

        public void setInformationTypeName(String informationTypeName) {
            this.informationTypeName = informationTypeName;
        }

        public List<HomeList> getInformationForRedisList() {
            return informationForRedisList;
        }

        public void setInformationForRedisList(List<HomeList> informationForRedisList) {
            this.informationForRedisList = informationForRedisList;
        }

        public List<HomeBannerModel> getList() {
            return list;
        }

        public void setList(List<HomeBannerModel> list) {
            this.list = list;
        }

    }

    public class HomeList {
        private String informationPicturetil;

        public String getInformationPicturetil() {
            return informationPicturetil;
        }

        public void setInformationPicturetil(String informationPicturetil) {
            this.informationPicturetil = informationPicturetil;
        }

        public String getInformationTil() {
            return informationTil;
        }

        public void setInformationTil(String informationTil) {
            this.informationTil = informationTil;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public int getIsBigPic() {
            return isBigPic;
        }

        public void setIsBigPic(int isBigPic) {
            this.isBigPic = isBigPic;
        }

        public int getInformationId() {
            return informationId;
        }

        public void setInformationId(int informationId) {
            this.informationId = informationId;
        }

        public int getViewcount() {
            return viewcount;
        }

        public void setViewcount(int viewcount) {
            this.viewcount = viewcount;
        }

        public String getStaticPageUrl() {
            return staticPageUrl;
        }

        public void setStaticPageUrl(String staticPageUrl) {
            this.staticPageUrl = staticPageUrl;
        }

        public int getLikenum() {
            return likenum;
        }

        public void setLikenum(int likenum) {
            this.likenum = likenum;
        }



        private String informationTil;
        /**
         * modifyTime is a String; no date parsing or validation happens here.
         */
        private String modifyTime;
        /**
         * Stored as an int rather than a boolean, so callers compare against numbers.
         */
        private int isBigPic;
        private int informationId;

        public int getInformationType() {
            return informationType;
        }

        public void setInformationType(int informationType) {
            this.informationType = informationType;
        }

        private int informationType;
        /**
         * viewcount and likenum are ints, so they cap at 2147483647 and wrap to negative on
         * overflow.
         */
        private int viewcount;
        private String staticPageUrl;
        private int likenum;

    }

    /**
     * Static nested class, so a banner entry can be built with new HomeModel.HomeBannerModel()
     * without any outer instance, unlike the two classes above.
     */
    public static class HomeBannerModel {
        private int slideshowId;
        private String slideshowTitle;
        private String slideshowUrl;
        /**
         * Sort key stored as an int; this class does not order entries itself, so any sorting is
         * up to callers.
         */
        private int slideshowSort;
        private String createTime;
        private String contingencyUrl;
        /**
         * isDelete is an int, not a boolean; nothing here filters entries by its value.
         */
        private int isDelete;
        private int slideshowType;
        private String region;
        private String staticPageUrl;
        /**
         * contingencyId is a String while slideshowId is an int, so the two ids cannot be compared
         * directly.
         */
        private String contingencyId;

        public int getSlideshowId() {
            return slideshowId;
        }

        public void setSlideshowId(int slideshowId) {
            this.slideshowId = slideshowId;
        }

        public String getSlideshowTitle() {
            return slideshowTitle;
        }

        public void setSlideshowTitle(String slideshowTitle) {
            this.slideshowTitle = slideshowTitle;
        }

        public String getSlideshowUrl() {
            return slideshowUrl;
        }

        public void setSlideshowUrl(String slideshowUrl) {
            this.slideshowUrl = slideshowUrl;
        }

        public int getSlideshowSort() {
            return slideshowSort;
        }

        public void setSlideshowSort(int slideshowSort) {
            this.slideshowSort = slideshowSort;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContingencyUrl() {
            return contingencyUrl;
        }

        public void setContingencyUrl(String contingencyUrl) {
            this.contingencyUrl = contingencyUrl;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getSlideshowType() {
            return slideshowType;
        }

        public void setSlideshowType(int slideshowType) {
            this.slideshowType = slideshowType;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getStaticPageUrl() {
            return staticPageUrl;
        }

        public void setStaticPageUrl(String staticPageUrl) {
            this.staticPageUrl = staticPageUrl;
        }

        public String getContingencyId() {
            return contingencyId;
        }

        public void setContingencyId(String contingencyId) {
            this.contingencyId = contingencyId;
        }
    }
}
