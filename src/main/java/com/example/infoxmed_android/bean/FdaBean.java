/*
 * Holds a list of Data entries, each carrying only a name String. No ordering or duplicate check
 * is applied.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class FdaBean implements Serializable {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Must implement Serializable for the enclosing list to serialize.
     */
    public static class Data implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
