/*
 * Callbacks for taps in AI chat items: questions, PPT questions, template refresh, and practice
 * actions.
 */
package com.example.infoxmed_android.adapter.home.chat;

public interface OnAiItemClickListener {
    //推荐问题点击
    public void onItemQuestionClick(String text);
    //PPT推荐问题点击
    public void onItemPPTClick(String  aiType,String text);
    //刷新
    public void onTemplateRefresh();

    public void onStartPracticingClick();
    public void onPracticeSiteClick();
}
