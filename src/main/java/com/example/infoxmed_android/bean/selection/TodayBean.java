/*
 * Gathers the six daily-selection lists into one Serializable object together with the number of
 * the tab to show. Each list is set on its own, so lists that were never loaded stay null, and
 * nothing here ties type to which list is filled.
 */
package com.example.infoxmed_android.bean.selection;

import java.io.Serializable;
import java.util.List;

/**
 * Everything the daily selection shows, one list per tab, and the tab shown (type: 1 hot
 * documents, 2 hot journals, 3 latest journals, 4 latest guidelines, 5 latest news, 6 drugs).
 */
public class TodayBean implements Serializable {

    /**
     * Not range-checked: any int is accepted, and it is 0 when never set, so readers must handle
     * values outside 1 to 6.
     */
    private int type;
    /**
     * Elements are TodayHotDocumentBean.DataBean, which extends VipDayBean's DocumentBean, so
     * these items also carry id, title and publish time.
     */
    private List<TodayHotDocumentBean.DataBean> dataBean;
    private List<TodayHotJournalBean.DataBean> dataBean1;
    private List<TodayLatestJournalBean.DataBean> dataBean2;
    private List<TodayLatestGuideBean.DataBean> dataBean3;
    private List<TodayLatestNewsBean.DataBean> dataBean4;
    /**
     * Holds the items of TodayDrugsBean.data.subList rather than TodayDrugsBean.DataBean, because
     * the drugs sit one level below data in that response.
     */
    private List<TodayDrugsBean.DataBean.SubListBean> dataBean5;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<TodayHotDocumentBean.DataBean> getDataBean() {
        return dataBean;
    }

    public void setDataBean(List<TodayHotDocumentBean.DataBean> dataBean) {
        this.dataBean = dataBean;
    }

    public List<TodayHotJournalBean.DataBean> getDataBean1() {
        return dataBean1;
    }

    public void setDataBean1(List<TodayHotJournalBean.DataBean> dataBean1) {
        this.dataBean1 = dataBean1;
    }

    public List<TodayLatestJournalBean.DataBean> getDataBean2() {
        return dataBean2;
    }

    public void setDataBean2(List<TodayLatestJournalBean.DataBean> dataBean2) {
        this.dataBean2 = dataBean2;
    }

    public List<TodayLatestGuideBean.DataBean> getDataBean3() {
        return dataBean3;
    }

    public void setDataBean3(List<TodayLatestGuideBean.DataBean> dataBean3) {
        this.dataBean3 = dataBean3;
    }

    public List<TodayLatestNewsBean.DataBean> getDataBean4() {
        return dataBean4;
    }

    public void setDataBean4(List<TodayLatestNewsBean.DataBean> dataBean4) {
        this.dataBean4 = dataBean4;
    }

    public List<TodayDrugsBean.DataBean.SubListBean> getDataBean5() {
        return dataBean5;
    }

    public void setDataBean5(List<TodayDrugsBean.DataBean.SubListBean> dataBean5) {
        this.dataBean5 = dataBean5;
    }
}
