/*
 * Serializable response with an int code and a list of author-address records. Each record holds
 * autIndex, autName, autAddr, autAddrCn and a list of Integer index values. DataBean is Comparable
 * on autIndex alone, so sorting the list orders the records by that number and no other field
 * plays a part. The outer class only carries the list and the code.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class AuthorAddressBean implements Serializable {

    private List<DataBean> data;
    private int code;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataBean implements Serializable, Comparable<DataBean> {

        private int autIndex;
        private String autName;
        private String autAddr;
        /**
         * A list of Integer values kept as given; nothing in this class reads it or checks it.
         */
        private List<Integer> index;
        private String autAddrCn;

        public int getAutIndex() {
            return autIndex;
        }

        public void setAutIndex(int autIndex) {
            this.autIndex = autIndex;
        }

        public String getAutName() {
            return autName;
        }

        public void setAutName(String autName) {
            this.autName = autName;
        }

        public String getAutAddr() {
            return autAddr;
        }

        public void setAutAddr(String autAddr) {
            this.autAddr = autAddr;
        }

        public List<Integer> getIndex() {
            return index;
        }

        public void setIndex(List<Integer> index) {
            this.index = index;
        }

        public String getAutAddrCn() {
            return autAddrCn;
        }

        public void setAutAddrCn(String autAddrCn) {
            this.autAddrCn = autAddrCn;
        }

        /**
         * Orders addresses by their number (autIndex), the order in which they are listed.
         */
        @Override
        public int compareTo(DataBean o) {
            // Integer.compare avoids the overflow that subtracting two ints can cause. For
            // example, autIndex 2 against 5 gives a negative result, so 2 comes first. Records
            // with equal autIndex give 0, and because Collections.sort is stable they keep their
            // order from before.
            return Integer.compare(autIndex, o.autIndex);
        }
    }
}
