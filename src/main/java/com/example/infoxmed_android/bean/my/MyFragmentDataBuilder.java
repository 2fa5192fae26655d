/*
 * Builds a MyFragmentBean through chained calls that each return the builder. build returns the
 * same bean instance every time, so builder calls made after build still change a bean that was
 * already returned.
 */
package com.example.infoxmed_android.bean.my;

import java.util.ArrayList;
import java.util.List;

public class MyFragmentDataBuilder {

    private MyFragmentBean bean = new MyFragmentBean();

    private List<Object> objects = new ArrayList<>();

    public MyFragmentDataBuilder setVip(boolean isVip) {
        bean.setVip(isVip);
        return this;
    }

    public MyFragmentDataBuilder setCertification(int certification) {
        bean.setCertification(certification);
        return this;
    }

    /**
     * Appends the item to the one shared list and sets that list on the bean again. After three
     * calls, contentData holds three items in insertion order.
     */
    public MyFragmentDataBuilder addData(Object data) {
        objects.add(data);
        bean.setData(objects);
        return this;
    }

    public MyFragmentBean build() {
        return bean;
    }

}
