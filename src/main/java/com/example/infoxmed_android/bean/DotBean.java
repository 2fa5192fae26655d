/*
 * Fields are set only by the constructor and have no getters or setters; toString, which labels
 * itemId as itemid, is the only method that exposes them.
 */
package com.example.infoxmed_android.bean;

public class DotBean {
    private String category;
    private  int itemId;
    private String userId;
    public DotBean(String category,int itemid,String userId){
        this.category=category;
        this.itemId=itemid;
        this.userId=userId;
    }
    @Override
    public String toString(){
        return "DotBean{" +
               "category='" + category + '\''+
                ", itemid=" + itemId +
                ", userId='" + userId + '\'' +
               '}';
    }
}
