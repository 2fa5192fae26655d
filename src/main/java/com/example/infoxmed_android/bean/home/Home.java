/*
 * Holds home-screen flags: an int saying whether the repository may be entered, and two booleans
 * tracking whether VIP info was downloaded and loaded.
 */
package com.example.infoxmed_android.bean.home;

public class Home {


    //判断是否可以进入仓库 1可以 0不可以 是否禁止仓库进行了,用于判断是否可以进入仓库
    private int isLookLiterature = 0;

    public int getIsLookLiterature() {
        return isLookLiterature;
    }

    public void setIsLookLiterature(int isLookLiterature) {
        this.isLookLiterature = isLookLiterature;
    }



    //用于Vip会员加载过程的信息          是否没有下载，没有下载就会触发下载
    //1.用于判断是否已经下载-防止每一次都下载Vip会员信息  2.用于判断是否已经加载过了，防止每一次都加载Vip会员信息
    private boolean isVipDayDown=false;//是否已经下载
    //用于判断是否已经加载过了，防止每一次都加载Vip会员信息
    private boolean isVipDayLoading=true;//是否已经加载过了

    /**
     * Without Lombok, boolean getters use the isX form and setters drop the prefix. For example,
     * setVipDayLoading writes isVipDayLoading, which starts true.
     */
    public boolean isVipDayLoading() {
        return isVipDayLoading;
    }

    public void setVipDayLoading(boolean vipDayLoading) {
        isVipDayLoading = vipDayLoading;
    }

    public boolean isVipDayDown() {
        return isVipDayDown;
    }

    public void setVipDayDown(boolean vipDayDown) {
        isVipDayDown = vipDayDown;
    }


}
