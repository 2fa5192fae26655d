/*
 * Stored by Room; the fields are public so Room reads and writes them directly, and searchTime can
 * only be reached that way because it has no getter or setter.
 */
package com.example.infoxmed_android.bean.home;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of the historical_search table: one search text entered on a search screen; type tells the
 * screens apart.
 */
@Entity(tableName = "historical_search")
public class HistoricalSearchBean {

    /**
     * With autoGenerate, inserting a row whose id is 0 lets Room assign the next key.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public int type;
    public String searchContext;
    public long searchTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSearchContext() {
        return searchContext;
    }

    public void setSearchContext(String searchContext) {
        this.searchContext = searchContext;
    }
}
