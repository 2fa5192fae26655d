/*
 * Wraps one journal's detail record in a code/msg envelope. The outer class holds a single
 * DataBean, and DataBean holds the journal's fields plus a List of ZkyAreasBean entries, each
 * carrying its own id and journalId. All three classes implement Serializable and only store
 * values through getters and setters, so the nesting is the whole contract: envelope, record, then
 * a list of per-entry rows. Nothing here fills, links or cross-checks fields, so any consistency
 * between the record and its entries comes from whoever sets them.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;
import java.util.List;

public class JournalFullInfoBean implements Serializable {

    /**
     * 0 when unset; this class gives it no meaning beyond storing it.
     */
    private int code;
    private String msg;
    /**
     * A single record that stays null until setData runs.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static and Serializable, so it can be built alone and serialised with the envelope. Its List
     * field also needs a serializable runtime list, such as ArrayList, or Java serialization
     * throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * id, menuId, randomPmid, bandJournalId, hasModified and isShow are ints defaulting to 0,
         * so an unset value reads as zero.
         */
        private int id;
        private int menuId;
        private int randomPmid;
        /**
         * fullName, fullNameNew and fullNameOrigin are three independent fields, and no getter
         * falls back from one to another. A caller that wants a non-null name must choose the
         * order to try them in.
         */
        private String fullName;
        private String fullNameNew;
        private String fullNameOrigin;
        private String fullCname;
        /**
         * shortName and shortNameOrigin follow the same pattern, with no fallback between them.
         */
        private String shortName;
        private String shortNameOrigin;
        /**
         * issn and eissn are plain Strings with no format checks.
         */
        private String issn;
        private String eissn;
        /**
         * Held as a float, which keeps about seven significant digits, so a value such as
         * 12.3456789 comes back as roughly 12.345679.
         */
        private float importFactor;
        /**
         * tags, ztTags, xkTags and meshTags are each a single String, and any splitting into
         * separate tags is left to callers.
         */
        private String tags;
        private String ztTags;
        private String xkTags;
        private String meshTags;
        private String cover;
        /**
         * updateCount, yearsCount and startYear are Strings even when they hold numbers, so
         * sorting or arithmetic needs parsing first.
         */
        private String updateCount;
        private String jcrArea;
        private String hitRate;
        private String auditCycle;
        private String chinesePublishVol;
        private String firstSubject;
        private String secondSubject;
        private String indexTrend;
        private int bandJournalId;
        /**
         * hasModified and isShow are ints, not booleans, so values other than 0 and 1 pass through
         * unchanged.
         */
        private int hasModified;
        private String yearsCount;
        private int isShow;
        private String startYear;
        private String frequency;
        private String language;
        private String country;
        private String publisher;
        /**
         * introduction, keywordsZh, links and homePage are free text, stored without length or
         * format limits.
         */
        private String introduction;
        private String keywordsZh;
        private String links;
        private String homePage;
        /**
         * The single zkyArea String and the zkyAreas list below are separate fields, and setting
         * one never updates the other.
         */
        private String zkyArea;
        private String metstrId;
        /**
         * Null until set and possibly empty. The getter returns the stored list itself, so changes
         * made through it alter this bean.
         */
        private List<ZkyAreasBean> zkyAreas;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMenuId() {
            return menuId;
        }

        public void setMenuId(int menuId) {
            this.menuId = menuId;
        }

        public int getRandomPmid() {
            return randomPmid;
        }

        public void setRandomPmid(int randomPmid) {
            this.randomPmid = randomPmid;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getFullNameNew() {
            return fullNameNew;
        }

        public void setFullNameNew(String fullNameNew) {
            this.fullNameNew = fullNameNew;
        }

        public String getFullNameOrigin() {
            return fullNameOrigin;
        }

        public void setFullNameOrigin(String fullNameOrigin) {
            this.fullNameOrigin = fullNameOrigin;
        }

        public String getFullCname() {
            return fullCname;
        }

        public void setFullCname(String fullCname) {
            this.fullCname = fullCname;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getShortNameOrigin() {
            return shortNameOrigin;
        }

        public void setShortNameOrigin(String shortNameOrigin) {
            this.shortNameOrigin = shortNameOrigin;
        }

        public String getIssn() {
            return issn;
        }

        public void setIssn(String issn) {
            this.issn = issn;
        }

        public String getEissn() {
            return eissn;
        }

        public void setEissn(String eissn) {
            this.eissn = eissn;
        }

        public float getImportFactor() {
            return importFactor;
        }

        public void setImportFactor(float importFactor) {
            this.importFactor = importFactor;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getZtTags() {
            return ztTags;
        }

        public void setZtTags(String ztTags) {
            this.ztTags = ztTags;
        }

        public String getXkTags() {
            return xkTags;
        }

        public void setXkTags(String xkTags) {
            this.xkTags = xkTags;
        }

        public String getMeshTags() {
            return meshTags;
        }

        public void setMeshTags(String meshTags) {
            this.meshTags = meshTags;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getUpdateCount() {
            return updateCount;
        }

        public void setUpdateCount(String updateCount) {
            this.updateCount = updateCount;
        }

        public String getJcrArea() {
            return jcrArea;
        }

        public void setJcrArea(String jcrArea) {
            this.jcrArea = jcrArea;
        }

        public String getHitRate() {
            return hitRate;
        }

        public void setHitRate(String hitRate) {
            this.hitRate = hitRate;
        }

        public String getAuditCycle() {
            return auditCycle;
        }

        public void setAuditCycle(String auditCycle) {
            this.auditCycle = auditCycle;
        }

        public String getChinesePublishVol() {
            return chinesePublishVol;
        }

        public void setChinesePublishVol(String chinesePublishVol) {
            this.chinesePublishVol = chinesePublishVol;
        }

        public String getFirstSubject() {
            return firstSubject;
        }

        public void setFirstSubject(String firstSubject) {
            this.firstSubject = firstSubject;
        }

        public String getSecondSubject() {
            return secondSubject;
        }

        public void setSecondSubject(String secondSubject) {
            this.secondSubject = secondSubject;
        }

        public String getIndexTrend() {
            return indexTrend;
        }

        public void setIndexTrend(String indexTrend) {
            this.indexTrend = indexTrend;
        }

        public int getBandJournalId() {
            return bandJournalId;
        }

        public void setBandJournalId(int bandJournalId) {
            this.bandJournalId = bandJournalId;
        }

        public int getHasModified() {
            return hasModified;
        }

        public void setHasModified(int hasModified) {
            this.hasModified = hasModified;
        }

        public String getYearsCount() {
            return yearsCount;
        }

        public void setYearsCount(String yearsCount) {
            this.yearsCount = yearsCount;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public String getStartYear() {
            return startYear;
        }

        public void setStartYear(String startYear) {
            this.startYear = startYear;
        }

        public String getFrequency() {
            return frequency;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getPublisher() {
            return publisher;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getHomePage() {
            return homePage;
        }

        public void setHomePage(String homePage) {
            this.homePage = homePage;
        }

        public String getLinks() {
            return links;
        }

        public void setLinks(String links) {
            this.links = links;
        }
        public  String getKeywordsZh(){return  this.keywordsZh;}

        public void setKeywordsZh(String keywordsZh) {
            this.keywordsZh = keywordsZh;
        }

        public String getZkyArea() {
            return zkyArea;
        }

        public void setZkyArea(String zkyArea) {
            this.zkyArea = zkyArea;
        }

        public String getMetstrId() {
            return metstrId;
        }

        public void setMetstrId(String metstrId) {
            this.metstrId = metstrId;
        }

        public List<ZkyAreasBean> getZkyAreas() {
            return zkyAreas;
        }

        public void setZkyAreas(List<ZkyAreasBean> zkyAreas) {
            this.zkyAreas = zkyAreas;
        }

        /**
         * One row of the zkyAreas list. Its journalId is an int here, although DocumentBean stores
         * journalId as a String.
         */
        public static class ZkyAreasBean implements Serializable {

            /**
             * id and journalId default to 0, and no code here checks journalId against the
             * enclosing DataBean's id.
             */
            private int id;
            private int journalId;
            /**
             * The remaining String fields are stored exactly as given, with no validation.
             */
            private String salMajorDiscipline;
            private String salMajorQuyu;
            private String salSmallEn;
            private String salSmallCn;
            private String salSmallSelection;
            private String subjectd;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getJournalId() {
                return journalId;
            }

            public void setJournalId(int journalId) {
                this.journalId = journalId;
            }

            public String getSalMajorDiscipline() {
                return salMajorDiscipline;
            }

            public void setSalMajorDiscipline(String salMajorDiscipline) {
                this.salMajorDiscipline = salMajorDiscipline;
            }

            public String getSalMajorQuyu() {
                return salMajorQuyu;
            }

            public void setSalMajorQuyu(String salMajorQuyu) {
                this.salMajorQuyu = salMajorQuyu;
            }

            public String getSalSmallEn() {
                return salSmallEn;
            }

            public void setSalSmallEn(String salSmallEn) {
                this.salSmallEn = salSmallEn;
            }

            public String getSalSmallCn() {
                return salSmallCn;
            }

            public void setSalSmallCn(String salSmallCn) {
                this.salSmallCn = salSmallCn;
            }

            public String getSalSmallSelection() {
                return salSmallSelection;
            }

            public void setSalSmallSelection(String salSmallSelection) {
                this.salSmallSelection = salSmallSelection;
            }

            public String getSubjectd() {
                return subjectd;
            }

            public void setSubjectd(String subjectd) {
                this.subjectd = subjectd;
            }
            /**
             * Declared after the other accessors; Java allows fields in any position, so this has
             * no runtime effect and quartile defaults to null.
             */
            private String quartile;

            public String getQuartile() {
                return quartile;
            }

            public void setQuartile(String quartile) {
                this.quartile = quartile;
            }
        }
    }
}
