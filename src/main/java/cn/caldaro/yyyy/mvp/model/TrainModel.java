/*
 * Describes a result wrapper whose payload Train holds a list of ListBean records, each with
 * identity, contact and description strings, several int counters and status values, and two lists
 * of picture beans. Train, ListBean and the picture classes are non-static inner classes, so
 * creating one in code needs an instance of the enclosing class, and the picture beans need a
 * ListBean. Accessors only store and return values; nothing here validates, defaults or copies
 * them.
 */
package cn.caldaro.yyyy.mvp.model;

import com.library.PublicLibrary.base.BaseClassResultBean;

import java.util.List;

public class TrainModel extends BaseClassResultBean<TrainModel.Train> {
    public class Train {

        /**
         * Null until set; getList returns this same list, not a copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

    }

    public class ListBean {
        /**
         * trainId is an int while trainTelephone and the other descriptive values are Strings, so
         * no number formatting or phone checks happen here.
         */
        private int trainId;
        private String trainAvatar;
        private String trainName;
        private String trainPositions;
        private String trainTelephone;

        public int getTrainId() {
            return trainId;
        }

        public void setTrainId(int trainId) {
            this.trainId = trainId;
        }

        public String getTrainAvatar() {
            return trainAvatar;
        }

        public void setTrainAvatar(String trainAvatar) {
            this.trainAvatar = trainAvatar;
        }

        public String getTrainName() {
            return trainName;
        }

        public void setTrainName(String trainName) {
            this.trainName = trainName;
        }

        public String getTrainPositions() {
            return trainPositions;
        }

        public void setTrainPositions(String trainPositions) {
            this.trainPositions = trainPositions;
        }

        public String getTrainTelephone() {
            return trainTelephone;
        }

        public void setTrainTelephone(String trainTelephone) {
            this.trainTelephone = trainTelephone;
        }

        public String getTrainEmploy() {
            return trainEmploy;
        }

        public void setTrainEmploy(String trainEmploy) {
            this.trainEmploy = trainEmploy;
        }

        public int getTrainStudent() {
            return trainStudent;
        }

        public void setTrainStudent(int trainStudent) {
            this.trainStudent = trainStudent;
        }

        public int getTrainGraduation() {
            return trainGraduation;
        }

        public void setTrainGraduation(int trainGraduation) {
            this.trainGraduation = trainGraduation;
        }

        public String getTrainContent() {
            return trainContent;
        }

        public void setTrainContent(String trainContent) {
            this.trainContent = trainContent;
        }

        public int getTrainStatus() {
            return trainStatus;
        }

        public void setTrainStatus(int trainStatus) {
            this.trainStatus = trainStatus;
        }

        private String trainEmploy;
        /**
         * trainStudent and trainGraduation are ints holding values up to 2147483647, while
         * trainEmploy beside them is a String.
         */
        private int trainStudent;
        private int trainGraduation;
        private String trainContent;
        /**
         * trainStatus, perfection and score are raw ints; this class defines no allowed values or
         * ranges for them.
         */
        private int trainStatus;
        private int perfection;
        private int score;
        /**
         * The field TrainPictures, read by ListBean.getTrainPictures, is a list, while
         * TrainPicturesBean.getTrainPictures reads a separate String field of the same lowercase
         * name.
         */
        private List<TrainPicturesBean> TrainPictures;
        private List<CertPictureBean> CertPicture;

        public int getPerfection() {
            return perfection;
        }

        public void setPerfection(int perfection) {
            this.perfection = perfection;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public List<TrainPicturesBean> getTrainPictures() {
            return TrainPictures;
        }

        public void setTrainPictures(List<TrainPicturesBean> TrainPictures) {
            this.TrainPictures = TrainPictures;
        }

        public List<CertPictureBean> getCertPicture() {
            return CertPicture;
        }

        public void setCertPicture(List<CertPictureBean> CertPicture) {
            this.CertPicture = CertPicture;
        }

        /**
         * Holds one picture string; as an inner class of ListBean it needs a ListBean instance to
         * be created.
         */
        public class TrainPicturesBean {
            private String trainPictures;

            public String getTrainPictures() {
                return trainPictures;
            }

            public void setTrainPictures(String trainPictures) {
                this.trainPictures = trainPictures;
            }
        }

        /**
         * Holds one certificate string; like TrainPicturesBean it needs a ListBean instance.
         */
        public class CertPictureBean {
            private String trainCertificate;

            public String getTrainCertificate() {
                return trainCertificate;
            }

            public void setTrainCertificate(String trainCertificate) {
                this.trainCertificate = trainCertificate;
            }
        }
    }
}
