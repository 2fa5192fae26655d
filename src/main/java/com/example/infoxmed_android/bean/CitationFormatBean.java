/*
 * Serializable response with an int code and one DataBean that holds four citation strings:
 * citeAma, citeApa, citeMla and citeNlm. The outer class only pairs the code with that object.
 * Each string is stored exactly as given, and nothing here builds or formats it.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class CitationFormatBean implements Serializable {

    private int code;
    /**
     * A single object, not a list as in most of these beans; it is null until set.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each string is independent of the others. Any of them may be null when it is not set,
     * without affecting the other three.
     */
    public static class DataBean implements Serializable {

        private String citeAma;
        private String citeApa;
        private String citeMla;
        private String citeNlm;

        public String getCiteAma() {
            return citeAma;
        }

        public void setCiteAma(String citeAma) {
            this.citeAma = citeAma;
        }

        public String getCiteApa() {
            return citeApa;
        }

        public void setCiteApa(String citeApa) {
            this.citeApa = citeApa;
        }

        public String getCiteMla() {
            return citeMla;
        }

        public void setCiteMla(String citeMla) {
            this.citeMla = citeMla;
        }

        public String getCiteNlm() {
            return citeNlm;
        }

        public void setCiteNlm(String citeNlm) {
            this.citeNlm = citeNlm;
        }
    }
}
