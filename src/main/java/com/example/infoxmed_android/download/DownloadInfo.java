package com.example.infoxmed_android.download;

/**
 * One downloaded (or downloading) paper PDF: the row of the download table, and the event the
 * download manager posts while it works ({@link #downloadStatus} "download", "over", "pause",
 * "cancel" or "error").
 */
public class DownloadInfo {
    public static final String DOWNLOAD = "download";
    public static final String DOWNLOAD_OVER = "over";
    public static final String DOWNLOAD_ERROR = "error";

    private String url;
    /** Document id. */
    private int id;
    private String title;
    private String author;
    private String pmid;
    private String docdoi;
    private String sourcejournal;
    /** Day the file was downloaded, the key the list is grouped by. */
    private String pdftime;
    private String time;
    private String zkyArea;
    private int citedBy;
    private String docPublishType;
    private String docKeywords;
    /** Percent done; 100 when the file is complete. */
    private int progress;
    /** Impact factor as text. */
    private String info;
    private String downloadStatus;

    public DownloadInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPmid() {
        return pmid;
    }

    public void setPmid(String pmid) {
        this.pmid = pmid;
    }

    public String getDocdoi() {
        return docdoi;
    }

    public void setDocdoi(String docdoi) {
        this.docdoi = docdoi;
    }

    public String getSourcejournal() {
        return sourcejournal;
    }

    public void setSourcejournal(String sourcejournal) {
        this.sourcejournal = sourcejournal;
    }

    public String getPdftime() {
        return pdftime;
    }

    public void setPdftime(String pdftime) {
        this.pdftime = pdftime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getZkyArea() {
        return zkyArea;
    }

    public void setZkyArea(String zkyArea) {
        this.zkyArea = zkyArea;
    }

    public int getCitedBy() {
        return citedBy;
    }

    public void setCitedBy(int citedBy) {
        this.citedBy = citedBy;
    }

    public String getDocPublishType() {
        return docPublishType;
    }

    public void setDocPublishType(String docPublishType) {
        this.docPublishType = docPublishType;
    }

    public String getDocKeywords() {
        return docKeywords;
    }

    public void setDocKeywords(String docKeywords) {
        this.docKeywords = docKeywords;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }
}
