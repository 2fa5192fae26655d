/*
 * Room entity mapped to the today_user_time table, holding a user ID, a day string and a long time
 * value.
 */
package com.example.infoxmed_android.bean.home;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "today_user_time")
public class TodayUserTimeBean {
    /**
     * Room treats an id of 0 as unset and assigns one on insert; with no accessor, Room reads this
     * public field directly.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public int userID;
    public String todayTime;
    public long userTime;
    public int getUserID() {
        return this.userID;
    }
    public void setUserID(int userID) {
        this.userID = userID;
    }
    public String getTodayTime() {
        return this.todayTime;
    }
    public void setTodayTime(String todayTime) {
        this.todayTime = todayTime;
    }
    public long getUserTime() {
        return this.userTime;
    }
    public void setUserTime(long userTime) {
        this.userTime = userTime;
    }

}
