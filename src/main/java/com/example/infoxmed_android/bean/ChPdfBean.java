/*
 * Room maps this class to the ch_pdf table, with pmid as the only key. There is therefore at most
 * one row per pmid, whatever the userId, and inserting a second row for the same pmid runs into
 * the existing one.
 */
package com.example.infoxmed_android.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of the ch_pdf table: the state of a document's Chinese PDF (translation) for a user, keyed
 * by the document id stored in pmid.
 */
@Entity(tableName = "ch_pdf")
public class ChPdfBean {

    /**
     * With autoGenerate, Room treats a pmid of 0 as unset and gives the row a new key on insert. A
     * row saved without calling setPmid therefore gets a generated id instead of a document id.
     */
    @PrimaryKey(autoGenerate = true)
    private int pmid;
    private int userId;
    private int status;
    private long time;

    public int getPmid() {
        return pmid;
    }

    public void setPmid(int pmid) {
        this.pmid = pmid;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
