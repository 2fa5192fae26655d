/*
 * Lists products, each with a name, an image string, an introduction, an int id and an int
 * priceScore. The outer list is null until setData runs.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class ProductListBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * priceScore is a whole-number int. A product with no price set reads 0, which cannot be
         * told apart from a real price of 0.
         */
        private int priceScore;
        /**
         * img is stored as a plain string, with no check that it is a valid address.
         */
        private String img;
        private String name;
        /**
         * id defaults to 0 when it is never set.
         */
        private int id;
        private String introduction;

        public int getPriceScore() {
            return priceScore;
        }

        public void setPriceScore(int priceScore) {
            this.priceScore = priceScore;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }
    }
}
