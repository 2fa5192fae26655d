/*
 * Bar above search results that shows the result count and offers three actions: a filter popup, a
 * sort popup and an advanced-search entry. Taps arrive in onClick, which either opens the matching
 * popup anchored under the relative layout or moves to another screen. Choices made in the popups
 * restyle the tapped label and are forwarded to the single onListener the host sets. The host must
 * call setActivity before the filter or sort label is tapped, because both popups are built from
 * that activity. It should call seyTirm to supply the query that advanced search offers.
 */
package com.example.infoxmed_android.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.AdvancedSearchPageActivity;
import com.example.infoxmed_android.activity.home.SettingCommonTypesActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.weight.dialog.ServiceAlertDialog;
import com.example.infoxmed_android.weight.popupwindow.HomeSearchSortPopupWindow;
import com.example.infoxmed_android.weight.popupwindow.SearchFilterPopwindow;
import com.yf.module_base.util.sp.SpzUtils;

public class HomeSearchSortView extends LinearLayout implements View.OnClickListener {
    private View mView;
    private RelativeLayout relative;
    private TextView tvSearchNum, tvScreen, tvSort, tvAdvancedSearch;
    private Activity activity;
    /**
     * True while the advanced-search label is visible; setisshow turns it off and switches
     * setSearchNum to its longer sentence form.
     */
    private boolean isShow = true;
    private Context context;

    public HomeSearchSortView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HomeSearchSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HomeSearchSortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflates straight into this bar, so the views found below are its own children; all
        // three constructors end up here.
        mView = LayoutInflater.from(context).inflate(R.layout.search_sort_layout, this);
        relative = (RelativeLayout) findViewById(R.id.relative);
        tvSearchNum = (TextView) findViewById(R.id.tv_search_num);
        tvScreen = (TextView) findViewById(R.id.tv_screen);
        tvSort = (TextView) findViewById(R.id.tv_sort);
        tvAdvancedSearch = (TextView) findViewById(R.id.tv_advanced_search);
        tvScreen.setOnClickListener(this);
        tvSort.setOnClickListener(this);
        tvAdvancedSearch.setOnClickListener(this);
    }
    /**
     * Hides the advanced-search label with no call here to show it again, and changes the count
     * format from the next setSearchNum on.
     */
    public void setisshow(){
        tvAdvancedSearch.setVisibility(GONE);
        isShow =false;
    }
    public void setSearchNum(String searcHnum){
        // With isShow true the count is a short prefix that leads into the advanced-search label
        // beside it; with it false the count becomes a full sentence. A value such as "120" is
        // embedded unchanged and never parsed.
        tvSearchNum.setText(isShow?"约"+searcHnum+"个，前往 ":"小in为您找到相关结果约"+searcHnum+"个");
    }
    public void clearAwayNum() {
        tvSearchNum.setText("");
    }
    public void setActivity(Activity activity){
    this.activity=activity;
    }
    private String trim;
    /**
     * Stores the current query; a null or empty value makes advanced search open with no prefilled
     * title.
     */
    public void seyTirm(String trim){
        this.trim=trim;
    }
    public void setclearAwayNum(){
        tvSearchNum.setText("");
    }

    /**
     * Last chosen sort type, handed to each new sort popup so it opens on the previous choice; 5
     * is the starting value and the one shown unhighlighted.
     */
    private int sort_type=5;
    /**
     * Restores only the grey, normal styling of both labels; sort_type and the cached filter popup
     * keep their state.
     */
    public void resetStatus(){
        tvScreen.setTextColor(Color.parseColor("#666666"));
        tvScreen.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvSort.setTextColor(Color.parseColor("#666666"));
        tvSort.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
    private HomeSearchSortPopupWindow homeSearchSortPopupWindow;
    private SearchFilterPopwindow searchFilterPopwindow;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_screen:
                //筛选
                if (searchFilterPopwindow==null)
                    searchFilterPopwindow = new SearchFilterPopwindow(activity);
                // The filter popup is created once and reused, so its selections persist between
                // openings until cancel drops it; the listener is attached again on every tap.
                searchFilterPopwindow.showPopupWindow(relative);
                searchFilterPopwindow.setListener(new SearchFilterPopwindow.onListener() {
                    @Override
                    public void setOommonTypes() {
                        IntentUtils.getIntents().Intent(context, SettingCommonTypesActivity.class,null);
                    }

                    @Override
                    public void OnListener(String msg, long startTime, long entTime) {
                        // Nothing happens, not even restyling, unless a host listener is set. A
                        // non-empty msg marks the filter as active in accent colour and bold; null
                        // or empty turns it grey again.
                        if (listener!=null) {
                            listener.OnListenerScreen(msg,startTime,entTime);
                            if (msg!=null&&!msg.isEmpty()){
                                tvScreen.setTextColor(Color.parseColor("#4B639F"));
                                tvScreen.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            }else {
                                tvScreen.setTextColor(Color.parseColor("#666666"));
                                tvScreen.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }

                        }

                    }

                    @Override
                    public void cancel() {
                        // Styling is reset every time. Only when a listener is set does it report
                        // an empty filter with zero start and end times and discard the cached
                        // popup, so the next tap builds a fresh one.
                        tvScreen.setTextColor(Color.parseColor("#666666"));
                        tvScreen.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        if (listener!=null){
                            listener.OnListenerScreen("",0,0);
                            searchFilterPopwindow =null;
                        }
                    }
                });
                break;
            case R.id.tv_sort:
                //排序
                homeSearchSortPopupWindow = new HomeSearchSortPopupWindow(activity,sort_type);
                // A new sort popup is built on every tap, seeded with sort_type.
                homeSearchSortPopupWindow.showPopupWindow(relative);
                homeSearchSortPopupWindow.setListener(new HomeSearchSortPopupWindow.onListener() {
                    @Override
                    public void OnListener(int type) {
                        // The choice is stored first so the next popup opens on it; for example,
                        // choosing 3 gives a bold accent label and choosing 5 restores grey.
                        sort_type=type;
                        if (type==5){
                            tvSort.setTextColor(Color.parseColor("#666666"));
                            tvSort.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        }else {
                            tvSort.setTextColor(Color.parseColor("#4B639F"));
                            tvSort.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        }
                        if (listener!=null)
                            listener.OnListener(type);
                    }
                });
                break;
            case R.id.tv_advanced_search:
                //高级搜索
                if (SpzUtils.getString("token").isEmpty()){
                    // An empty stored token sends the user to the login screen, and nothing else
                    // happens.
                    IntentUtils.getIntents().Intent(context, LoginActivity.class,null);
                    return;
                }
                // With a non-empty query the user must first confirm in a dialog, and only on
                // confirm is the query passed as the title extra; without a query the advanced
                // page opens blank.
                if (trim!=null&&trim.length()>0){
                    ServiceAlertDialog dialog=new ServiceAlertDialog(activity,trim,"将自动列入高级搜索项：标题/作者","取消","确定");
                    dialog.setListener(new ServiceAlertDialog.onListener() {
                        @Override
                        public void OnListener() {
                            Bundle bundle=new Bundle();
                            bundle.putString("title",trim);
                            IntentUtils.getIntents().Intent(context, AdvancedSearchPageActivity.class,bundle);
                        }
                    });
                    dialog.show();
                }else {
                    IntentUtils.getIntents().Intent(context, AdvancedSearchPageActivity.class,null);
                }
                break;
        }
    }


    /**
     * Host callbacks: OnListener receives the chosen sort type and OnListenerScreen receives the
     * filter text and time range. An empty string with zeros means the filter was cancelled.
     */
    public interface onListener{
        void OnListener(int type);
        void OnListenerScreen(String msg,long startTime,long entTime);
    }

    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }
}
