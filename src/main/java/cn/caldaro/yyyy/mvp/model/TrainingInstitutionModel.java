/*
 * Describes a result wrapper whose payload TrainingInstitution holds a list of
 * TrainingTnstitutionItem entries, each with name, avatar, position and trainListcol strings, an
 * int id and a list of TrainPictureBean pictures. All three nested types are non-static inner
 * classes, so building one in code needs an enclosing instance.
 */
package cn.caldaro.yyyy.mvp.model;

import com.library.PublicLibrary.base.BaseClassResultBean;

import java.util.List;

public class TrainingInstitutionModel extends BaseClassResultBean<TrainingInstitutionModel.TrainingInstitution> {
    /**
     * If the wrapper is serialized, Java compares this value when reading a stored instance;
     * changing it makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = -83485477012315151L;

    public class TrainingInstitution {

        /**
         * Public and also exposed by getList and setList; both reach the same list, which is null
         * until set.
         */
        public List<TrainingTnstitutionItem> list;

        public List<TrainingTnstitutionItem> getList() {
            return list;
        }

        public void setList(List<TrainingTnstitutionItem> list) {
            this.list = list;
        }
    }

    public class TrainingTnstitutionItem {
        public String getTrainListcol() {
            return trainListcol;
        }

        public void setTrainListcol(String trainListcol) {
            this.trainListcol = trainListcol;
        }

        public String getTrainName() {
            return trainName;
        }

        public void setTrainName(String trainName) {
            this.trainName = trainName;
        }

        public String getTrainAvatar() {
            return trainAvatar;
        }

        public void setTrainAvatar(String trainAvatar) {
            this.trainAvatar = trainAvatar;
        }

        public int getTrainId() {
            return trainId;
        }

        public void setTrainId(int trainId) {
            this.trainId = trainId;
        }

        public String getTrainPositions() {
            return trainPositions;
        }

        public void setTrainPositions(String trainPositions) {
            this.trainPositions = trainPositions;
        }

        public List<TrainPictureBean> getTrainPicture() {
            return trainPicture;
        }

        public void setTrainPicture(List<TrainPictureBean> trainPicture) {
            this.trainPicture = trainPicture;
        }

        private String trainListcol;
        private String trainName;
        private String trainAvatar;
        private int trainId;
        private String trainPositions;
        private List<TrainPictureBean> trainPicture;

        /**
         * Inner to the item, so each picture bean needs a TrainingTnstitutionItem instance; it
         * holds one picture string.
         */
        public class TrainPictureBean {
            private String trainPictures;

            public String getTrainPictures() {
                return trainPictures;
            }

            public void setTrainPictures(String trainPictures) {
                this.trainPictures = trainPictures;
            }
        }

    }
}
