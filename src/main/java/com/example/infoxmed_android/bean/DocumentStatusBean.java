/*
 * Room entity whose public fields become the columns of the document table. Only time and
 * update_number have accessors, while id and status are read and written directly.
 */
package com.example.infoxmed_android.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of the document table: when the document-update count was last seen (time) and how many
 * updates there were (update_number).
 */
@Entity(tableName = "document")
public class DocumentStatusBean {

    /**
     * If id is left at 0 before insert, Room treats it as unset and assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public long time;
    public int update_number;
    public int status;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getUpdate_number() {
        return update_number;
    }

    public void setUpdate_number(int update_number) {
        this.update_number = update_number;
    }
}
