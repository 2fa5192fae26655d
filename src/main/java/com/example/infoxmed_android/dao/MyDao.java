/*
 * Declares the local database calls over four tables: PDF records keyed by pmid, document status
 * rows, per-user daily time rows and typed search history. The SQL on each method decides which
 * rows it touches. Every call runs synchronously and returns its result directly.
 */
package com.example.infoxmed_android.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.example.infoxmed_android.bean.ChPdfBean;
import com.example.infoxmed_android.bean.DocumentStatusBean;
import com.example.infoxmed_android.bean.home.HistoricalSearchBean;
import com.example.infoxmed_android.bean.home.TodayUserTimeBean;

import java.util.List;

@Dao
public interface MyDao {
    /**
     * ABORT makes an insert whose key already exists fail with an exception instead of replacing
     * the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(ChPdfBean pdf);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertDocument(DocumentStatusBean documentStatusBean);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertTodayUserTime(TodayUserTimeBean todayUserTimeBean);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertHistoricalSearchBean(HistoricalSearchBean historicalSearchBean);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateChPdf(ChPdfBean chPdf);

    @Query("DELETE FROM ch_pdf")
    void deleteAllChPdf();

    @Query("DELETE FROM ch_pdf WHERE pmid = :pmid")
    void deleteByPmid(int pmid);

    @Query("DELETE FROM document")
    void deleteAllDocumentStatus();

    /**
     * The comparison is on text, so the cut-off works only when it uses the same sortable format
     * as the stored values, and a null cut-off matches nothing.
     */
    @Query("DELETE FROM today_user_time WHERE todayTime < :cutOffDate")
    void deleteOldData(String cutOffDate);

    @Query("DELETE  FROM today_user_time")
    void deleteTodayUserTime();

    @Query("DELETE  FROM historical_search WHERE type = :type")
    void deleteHistoricalSearch(int type);

    @Query("SELECT * FROM ch_pdf WHERE pmid = :pmid")
    ChPdfBean getPmId(int pmid);

    @Query("SELECT * FROM ch_pdf")
    List<ChPdfBean> getAllEntities();

    /**
     * The highest id picks the row, not the insert time, and an empty table yields null.
     */
    @Query("SELECT * FROM document ORDER BY id DESC LIMIT 1")
    DocumentStatusBean getLastInsertedDocument();

    @Query("SELECT * FROM document")
    List<DocumentStatusBean> getAllDocument();

    @Query("SELECT * FROM today_user_time WHERE userID = :userId  AND todayTime = :todayTime")
    List<TodayUserTimeBean> getTodayUserTime(int userId,String todayTime);

    @Query("SELECT * FROM today_user_time")
    List<TodayUserTimeBean> getAllUserTime();

    /**
     * Matches type exactly, so a type with no saved searches gives an empty list.
     */
    @Query("SELECT * FROM historical_search WHERE type = :type")
    List<HistoricalSearchBean> getHistoricalSearch(int type);

}
