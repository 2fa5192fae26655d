/*
 * Keeps a most-recent-first list of up to 15 search keywords for each module type, stored as one
 * "%%"-joined string through SPFactory. Saving reads and splits that string, moves the keyword to
 * the front, trims the list and writes it back. Loading splits the same string, and clearing
 * stores an empty string.
 */
package com.example.infoxmed_android.weight.searchhistory.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class SearchHistoryUtils {

    private static final String DELIMITER = "%%";
    private static final int MAX_SAVE_NUM = 15;//最大保存并显示的历史记录数量
    //各模块中使用的
    public static String HOME_SEARCH="home_search";
    public static String TARGET_ANALYSIS_SEARCH="target_analysis_search";
    public static String AI_MESH_SEARCH="ai_mesh_search";

    /**
     * 保存搜索历史
     *
     * @param keyword 关键词
     * @param context 上下文
     * @param type 标记
     */
    public static void saveSearchHistory(String keyword, Context context,String type) {
        // Null, empty or whitespace-only keywords leave the stored history unchanged.
        if (StringUtils.isBlank(keyword)) return;
        // 获取已保存的历史
        String saved = SPFactory.getSearchHistoryData(context,type);
        List<String> historyList = new ArrayList<>(Arrays.asList(saved.split(DELIMITER)));
        // 删除重复项
        historyList.removeIf(k -> Objects.equals(k, keyword));
        // 添加到开头
        historyList.add(0, keyword);
        // 限制最大数量
        List<String> lastList = historyList.size() > MAX_SAVE_NUM ? historyList.subList(0, MAX_SAVE_NUM) : historyList;
        // 存回偏好设置
        SPFactory.setSearchHistoryData(context, String.join(DELIMITER, lastList),type);
    }

    /**
     * 加载搜索历史
     *
     * @param context 上下文
     * @param type 标记
     */
    public static List<String> getSearchHistory(Context context,String type) {
        String saved = SPFactory.getSearchHistoryData(context,type);
        List<String > temp=new ArrayList<>(Arrays.asList(saved.split(DELIMITER)));
        // Splitting an empty stored string gives one empty element, so this case returns an empty
        // list instead.
        if (temp.size()==1&& temp.get(0).isEmpty()){
            temp.clear();
        }
        return temp;
    }

    /**
     * 清空历史记录
     *
     * @param context 上下文
     * @param type 标记
     */
    public static void clearAllSearchHistory(Context context,String type) {
        SPFactory.setSearchHistoryData(context, "",type);
    }

}
