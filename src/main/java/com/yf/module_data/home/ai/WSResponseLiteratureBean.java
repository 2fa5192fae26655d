/*
 * Carries one search result from a literature library as mutable fields with hand-written getters
 * and setters and no other logic. Identifiers, counts and the impact value are primitives and
 * default to zero. Text, times and hit totals are strings and default to null. The highlight
 * fields sit beside the plain title, author and keyword fields, so both forms can be held at once.
 * Two boolean flags default to false and change through setClick and setSelected. The class
 * implements Serializable, so an instance can go through Java serialization as a whole.
 */
package com.yf.module_data.home.ai;

import java.io.Serializable;

/**
 * @Description:  支持库搜索
 */
public class WSResponseLiteratureBean implements Serializable {

    private int id;
    /**
     * An int, so an unset value reads as 0 rather than null, and callers cannot tell an absent id
     * from a zero one.
     */
    private int pmid;
    private int category;
    private String docTitle;
    // 高亮
    private String highLightDocTitle;
    // 高亮
    private String highLightDocAuthor;
    private String highLightDocKeywords;
    private String docAuthor;
    private int citedBy;
    /**
     * Held as a double; if never set it reads as 0.0.
     */
    private double docIf;
    private String docDoi;
    private String docPublishType;
    /**
     * Kept as raw text. Nothing in this class parses or checks the date format, so ordering or
     * formatting is left to the caller.
     */
    private String docPublishTime;
    private String docAbstract;
    private String docKeywords;
    private String docSourceJournal;
    private String filename;
    private String illness;
    private String filepath;
    private String createdTime;
    private String modifiedTime;
    // 访问量
    private String totalHits;
    // 七牛
    private String qiniuUrl;
    // 中文标题
    private String docTitleZh;
   // 中科院分区
    private String zkyArea;

    /**
     * Defaults to false. Its accessors are isClick and setClick, so the setter drops the field's
     * own "is" prefix.
     */
    private boolean isClick;
    private boolean isSelected;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPmid() {
        return pmid;
    }

    public void setPmid(int pmid) {
        this.pmid = pmid;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public String getHighLightDocTitle() {
        return highLightDocTitle;
    }

    public void setHighLightDocTitle(String highLightDocTitle) {
        this.highLightDocTitle = highLightDocTitle;
    }

    public String getHighLightDocAuthor() {
        return highLightDocAuthor;
    }

    public void setHighLightDocAuthor(String highLightDocAuthor) {
        this.highLightDocAuthor = highLightDocAuthor;
    }

    public String getHighLightDocKeywords() {
        return highLightDocKeywords;
    }

    public void setHighLightDocKeywords(String highLightDocKeywords) {
        this.highLightDocKeywords = highLightDocKeywords;
    }

    public String getDocAuthor() {
        return docAuthor;
    }

    public void setDocAuthor(String docAuthor) {
        this.docAuthor = docAuthor;
    }

    public int getCitedBy() {
        return citedBy;
    }

    public void setCitedBy(int citedBy) {
        this.citedBy = citedBy;
    }

    public double getDocIf() {
        return docIf;
    }

    public void setDocIf(double docIf) {
        this.docIf = docIf;
    }

    public String getDocDoi() {
        return docDoi;
    }

    public void setDocDoi(String docDoi) {
        this.docDoi = docDoi;
    }

    public String getDocPublishType() {
        return docPublishType;
    }

    public void setDocPublishType(String docPublishType) {
        this.docPublishType = docPublishType;
    }

    public String getDocPublishTime() {
        return docPublishTime;
    }

    public void setDocPublishTime(String docPublishTime) {
        this.docPublishTime = docPublishTime;
    }

    public String getDocAbstract() {
        return docAbstract;
    }

    public void setDocAbstract(String docAbstract) {
        this.docAbstract = docAbstract;
    }

    public String getDocKeywords() {
        return docKeywords;
    }

    public void setDocKeywords(String docKeywords) {
        this.docKeywords = docKeywords;
    }

    public String getDocSourceJournal() {
        return docSourceJournal;
    }

    public void setDocSourceJournal(String docSourceJournal) {
        this.docSourceJournal = docSourceJournal;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getIllness() {
        return illness;
    }

    public void setIllness(String illness) {
        this.illness = illness;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    /**
     * Returns the count as a string, so any arithmetic or sorting on hits must parse it first.
     */
    public String getTotalHits() {
        return totalHits;
    }

    public void setTotalHits(String totalHits) {
        this.totalHits = totalHits;
    }

    public String getQiniuUrl() {
        return qiniuUrl;
    }

    public void setQiniuUrl(String qiniuUrl) {
        this.qiniuUrl = qiniuUrl;
    }

    public String getDocTitleZh() {
        return docTitleZh;
    }

    public void setDocTitleZh(String docTitleZh) {
        this.docTitleZh = docTitleZh;
    }

    public String getZkyArea() {
        return zkyArea;
    }

    public void setZkyArea(String zkyArea) {
        this.zkyArea = zkyArea;
    }

    /**
     * Under JavaBeans naming, a boolean getter called isClick maps to a property named "click",
     * not "isClick".
     */
    public boolean isClick() {
        return isClick;
    }

    /**
     * The parameter is named click, so the bare assignment reaches the isClick field without a
     * this qualifier.
     */
    public void setClick(boolean click) {
        isClick = click;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Same pattern as setClick: the parameter name differs from the field isSelected, so no this
     * qualifier is needed.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
