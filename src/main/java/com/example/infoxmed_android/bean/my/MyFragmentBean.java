/*
 * Holds screen state: login, VIP, student VIP, enterprise and certification values, plus an
 * untyped contentData list. The nested static classes are plain holders that can be placed in that
 * list as items. Accessors here are written by hand, and two setters are named differently from
 * their fields.
 */
package com.example.infoxmed_android.bean.my;

import com.example.infoxmed_android.bean.HomeCustomMenuBean;
import com.example.infoxmed_android.enums.CertificationType;
import com.example.infoxmed_android.enums.FunctionModule;

import java.util.List;

public class MyFragmentBean {

    private int certification;

    private CertificationType certificationType;

    /**
     * All four flags stay false until their setter is called.
     */
    private boolean isLogin = false;

    private boolean isVip = false;
    private boolean enterprise = false;
    private boolean isStudentVip = false;

    /**
     * Stays null until setData is called. Because elements are Object, readers must check each
     * element's runtime class before using it.
     */
    private List<Object> contentData;

    public int getCertification() {
        return certification;
    }

    public void setCertification(int certification) {
        this.certification = certification;
    }

    public CertificationType getCertificationType() {
        return certificationType;
    }

    /**
     * The name is plural, but it sets the single certificationType field. MyFragmentDataBuilder
     * never calls it, so beans made by that builder leave this null.
     */
    public void setCertificationTypes(CertificationType certificationTypes) {
        this.certificationType = certificationTypes;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public boolean isEnterprise() {
        return enterprise;
    }

    public void setEnterprise(boolean enterprise) {
        this.enterprise = enterprise;
    }

    public boolean isStudentVip() {
        return isStudentVip;
    }

    public void setStudentVip(boolean studentVip) {
        isStudentVip = studentVip;
    }

    public List<Object> getContentData() {
        return contentData;
    }

    /**
     * Stores the list reference itself. MyFragmentDataBuilder passes its own list, so items it
     * adds later also appear in contentData.
     */
    public void setData(List<Object> datas) {
        this.contentData = datas;
    }

    /**
     * Fields are package-private, so same-package code can read them directly without the
     * accessors.
     */
    public static class HeadData {
        String name;
        String headUrl;
        boolean isCheckIn;
        String userExpire;

        public String getUserExpire() {
            return userExpire;
        }

        public void setUserExpire(String userExpire) {
            this.userExpire = userExpire;
        }

        public boolean isCheckIn() {
            return isCheckIn;
        }

        public void setCheckIn(boolean checkIn) {
            isCheckIn = checkIn;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }
    }


    public static class EntryData {


    }

    public static class BannerData {

        private int todayUserTime;

        public int getTodayUserTime() {
            return todayUserTime;
        }

        public void setTodayUserTime(int todayUserTime) {
            this.todayUserTime = todayUserTime;
        }
    }

    public static class AreaData {
    }




    /**
     * Carries two separate lists: FunctionModule values in data and menu entries in data1. Its
     * getData and setData act on this class, not on the outer contentData.
     */
    public static class CommonData {
        private List<FunctionModule> data;
        private List<HomeCustomMenuBean.DataBean> data1;
        public List<HomeCustomMenuBean.DataBean> getData1() {
            return data1;
        }

        public void setData1(List<HomeCustomMenuBean.DataBean> data1) {
            this.data1 = data1;
        }
        public List<FunctionModule> getData() {
            return data;
        }

        public void setData(List<FunctionModule> data) {
            this.data = data;
        }
    }



}
