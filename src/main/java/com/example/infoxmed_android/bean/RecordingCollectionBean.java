/*
 * Lists recordings, each with an int id, a picture string, a title and a selected flag.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class RecordingCollectionBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * selected starts false and changes only through setSelected, independent of the other
         * fields.
         */
        private boolean selected;
        /**
         * id is a primitive int and reads 0 when it is never set.
         */
        private int id;
        /**
         * meetingPic is kept as a plain string, with no format check.
         */
        private String meetingPic;
        private String title;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMeetingPic() {
            return meetingPic;
        }

        public void setMeetingPic(String meetingPic) {
            this.meetingPic = meetingPic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
