package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Lists files, each with an id, an author, a title, a file URL, a picture URL and a selected flag.
 * The outer class only holds the list, which is null until setData runs.
 */
public class PublicDataBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * selected starts false for each item, and only setSelected changes it. It is independent
         * of every other field.
         */
        private boolean selected;
        /**
         * id is a primitive int and reads 0 when it is never set.
         */
        private int id;
        private String author;
        private String title;
        /**
         * fileUrl and filePic are separate strings, so one can be set without the other.
         */
        private String fileUrl;
        private String filePic;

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

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getFilePic() {
            return filePic;
        }

        public void setFilePic(String filePic) {
            this.filePic = filePic;
        }
    }
}
