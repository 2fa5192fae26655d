/*
 * Home search panel that builds a query from the text box and a single-choice category list, then
 * opens the public search screen with both. On construction it inflates its layout, wires
 * listeners, fills the categories from a string array, asks the presenter for hot-search terms and
 * attaches a history list. The presenter answers through success or error, and both dismiss the
 * loading popup shown at start. Typed queries, the keyboard search key, history taps and
 * hot-search taps all open PublicSearchActivity with the same field and trim extras. Typed and
 * history searches are also saved into home-search history.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.AdvancedSearchPageActivity;
import com.example.infoxmed_android.activity.home.PublicSearchActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.adapter.HotSearchAdapter;
import com.example.infoxmed_android.adapter.OrientationAdapter;
import com.example.infoxmed_android.bean.HotSearchBean;
import com.example.infoxmed_android.bean.OrientationBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.util.loading.LoadingPopupManager;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.ServiceAlertDialog;
import com.example.infoxmed_android.weight.home.search.HistorySearchView;
import com.example.infoxmed_android.weight.searchhistory.utils.SearchHistoryUtils;
import com.hjq.toast.ToastUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class HomeSearchView extends LinearLayout implements View.OnClickListener, TextView.OnEditorActionListener, TextWatcher, OrientationAdapter.onListener, MyView, HistorySearchView.OnListener {

    private RecyclerView mRvOrientation; //分类列表
    private RecyclerView.Adapter mOrientationAdapter; //分类适配器
    private List<OrientationBean> mOrientationList; //分类列表数据
    private EditText mEtSearch; //搜索内容输入框
    private ImageView mIvEtDel; //搜索清空
    private String mSearchContent; //搜索内容
    /**
     * Index of the selected category; its default 0 matches the first item being marked selected
     * in initData.
     */
    private int selectedPosition; //分类当前选择项
    private TextView mTvAdvancedSearch; //高级搜索
    private TextView mTvSearch; //搜索

    private FrameLayout mHistoricalSearchView; //搜索历史 view
    private HistorySearchView mHistorySearchView; //搜索历史管理
    private Context mContext;
    /**
     * Body for the hot-search request; nothing is put into it here, so an empty JSON object is
     * sent.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter;
    private RecyclerView mTopRecyclerview;
    private LoadingPopupManager mLoadingPopupManager;


    public HomeSearchView(Context context) {
        super(context);
        // The presenter gets this view as its MyView, so its success and error callbacks land in
        // this class.
        presenter=new MyPresenterImpl(this);
        mContext = context;
        initView();
        intiListener();
        initData();

    }

    private void initView(){
        // Attaches the layout to this view, so the findViewById calls below search its children.
        LayoutInflater.from(mContext).inflate(R.layout.home_search_layout,this,true);
        mEtSearch = findViewById(R.id.et_search);
        mIvEtDel = findViewById(R.id.iv_et_del);
        mRvOrientation = findViewById(R.id.rv_orientation);
        mTvAdvancedSearch = findViewById(R.id.tv_advanced_search);
        mTvSearch = findViewById(R.id.search);
        ImageView aiLiteratureSearch = findViewById(R.id.ai_literature_search);
        mHistoricalSearchView = findViewById(R.id.historical_searches);
        mTopRecyclerview = findViewById(R.id.topRecyclerview);
        aiLiteratureSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        mLoadingPopupManager = new LoadingPopupManager(getContext());
        // The loading popup is shown during construction and is dismissed when the hot-search
        // request completes, in success or error.
        mLoadingPopupManager.showLoadingPopup(0);
    }

    private void intiListener() {
        mIvEtDel.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        mTvAdvancedSearch.setOnClickListener(this);
        mEtSearch.setOnEditorActionListener(this);
        mEtSearch.addTextChangedListener(this);
        // Categories wrap onto new lines; hot-search terms stack vertically with a 6 dp white gap
        // between items.
        mRvOrientation.setLayoutManager(new AutoLineFeedLayoutManager());
        mTopRecyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mTopRecyclerview.addItemDecoration(new ItemDecorationPowerful(
                LinearLayoutManager.VERTICAL, mContext.getColor(R.color.color_FFFFFF), DensityUtil.dip2px(mContext,6)));
    }

    private void initData(){
        mOrientationList = createOrientationList();
        // get(0) needs the search_condition array to hold at least one entry.
        mOrientationList.get(0).setSele(true); //默认选择第一项
        mOrientationAdapter = createOrientationAdapter(); //单选适配器
        ((OrientationAdapter) mOrientationAdapter).setListener(this); //分类单选监听
        mRvOrientation.setAdapter(mOrientationAdapter);
        // The call is asynchronous; its result reaches success or error, which end the loading
        // popup shown in initView.
        presenter.getpost("home/hotSearch", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                String.valueOf(new JSONObject(map))), HotSearchBean.class);

        // History uses the HOME_SEARCH bucket, the same one mSearch saves into, and reports clear
        // and item taps back to this view.
        mHistorySearchView = new HistorySearchView(mContext, SearchHistoryUtils.HOME_SEARCH);
        mHistorySearchView.mOnListener(this);
        mHistoricalSearchView.addView(mHistorySearchView);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_et_del:
                mEtSearch.setText("");
                break;
            case R.id.search: //搜索
                mSearch(mEtSearch.getText().toString());
                break;
            case R.id.tv_advanced_search: //高级搜索
                // Advanced search needs a login, unlike a plain search. The current text from
                // afterTextChanged is offered as the title, but only after the user confirms in a
                // dialog.
                if (SystemUtil.isLogin()){
                    if (StringUtils.isNotBlank(mSearchContent)){
                        ServiceAlertDialog dialog=new ServiceAlertDialog(mContext,mSearchContent,"将自动列入高级搜索项：标题/作者","取消","确定");
                        dialog.setListener(new ServiceAlertDialog.onListener() {
                            @Override
                            public void OnListener() {
                                Bundle bundle=new Bundle();
                                bundle.putString("title",mSearchContent);
                                IntentUtils.getIntents().Intent(mContext, AdvancedSearchPageActivity.class,bundle);
                            }
                        });
                        dialog.show();
                    } else {
                        IntentUtils.getIntents().Intent(mContext, AdvancedSearchPageActivity.class,null);
                    }
                } else {
                    IntentUtils.getIntents().Intent(mContext, LoginActivity.class,null);
                }
                break;
        }
    }

    //检索分类
    private List<OrientationBean> createOrientationList(){
        // Each array entry becomes an unselected OrientationBean, in array order.
        return Arrays.asList(getResources().getStringArray(R.array.search_condition))
                .stream()
                .map(name -> new OrientationBean(name, false))
                .collect(Collectors.toList());
    }

    //检索分类adapter
    private RecyclerView.Adapter createOrientationAdapter(){
        return new OrientationAdapter(mContext,mOrientationList);
    }


    @Override
    public void error(String msg) {
        mLoadingPopupManager.dismissLoadingPopup();
    }

    /**
     * Field extra sent with every search. It stays null until the user picks another category and
     * becomes an empty string when the first category is picked again.
     */
    private String orientation;

    @Override
    public void success(Object o) {
        mLoadingPopupManager.dismissLoadingPopup();
        // Loading is dismissed for any result; a missing or empty list leaves the hot-search area
        // with no adapter.
        if (o instanceof HotSearchBean){
            HotSearchBean bean=(HotSearchBean)o;
            if (bean.getData()==null||bean.getData().size()<=0)
                return;
            List<HotSearchBean.DataBean> data = bean.getData();
            HotSearchAdapter hotSearchAdapter=new HotSearchAdapter(mContext,data);
            mTopRecyclerview.setAdapter(hotSearchAdapter);
            hotSearchAdapter.setListener(new HotSearchAdapter.onListener() {
                @Override
                public void OnListener(int i) {
                    // Taps dropped by NoDoubleClick.check(500) do nothing. The orientation field
                    // is read at tap time, so a hot term uses the category selected at that
                    // moment, not at load.
                    if (NoDoubleClick.check(500)){
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("field", orientation);
                    bundle.putString("trim", data.get(i).getKeywords());
                    IntentUtils.getIntents().Intent(mContext, PublicSearchActivity.class, bundle);
                }
            });
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    //文本变化
    @Override
    public void afterTextChanged(Editable editable) {
        // Kept for advanced search; the delete icon shows only while the box holds text.
        mSearchContent = editable.toString();
        if (editable.toString().length() > 0){
            mIvEtDel.setVisibility(VISIBLE);
        } else {
            mIvEtDel.setVisibility(GONE);
        }
    }
    //检索键盘事件
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the keyboard search action is consumed; any other action returns false so default
        // handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            mSearch(mEtSearch.getText().toString());
            return true;
        }
        return false;
    }

    //分类单选监听
    @Override
    public void OnListener(int position) {
        // Tapping the current item again, or tapping inside the double-click window, changes
        // nothing. Otherwise every flag is cleared before the new one is set, which keeps exactly
        // one selected, and the list is pushed back to the adapter. Picking index 2 sets
        // orientation to that item's title, while index 0 sets it to an empty string.
        if (NoDoubleClick.check(500)){
            return;
        }
        if (position == selectedPosition) {
            return;
        }
        mOrientationList.forEach(b -> b.setSele(false));
        selectedPosition = position;
        mOrientationList.get(position).setSele(true);
        ((OrientationAdapter) mOrientationAdapter).setOrientationData(mOrientationList);
        orientation = selectedPosition==0?"":mOrientationList.get(selectedPosition).getTitle();
    }

    @Override
    public void onHistorySearchClear() {
        // Answers the history view's clear callback by handing it null content.
        mHistorySearchView.setHistorySearchContent(null);
    }

    @Override
    public void onHistorySearchContent(String content) {
        // A tapped history entry takes the same path as a typed query, so it is saved again and
        // the list is refreshed.
        mSearch(content);
    }


    //搜索
    private void mSearch(String emtText){
        // Inside the double-click window the call is ignored entirely, including the empty-input
        // toast.
        if (NoDoubleClick.check(500)){
            return;
        }
        if (StringUtils.isNotBlank(emtText)){

            Bundle bundle = new Bundle();
            bundle.putString("field", orientation);
            bundle.putString("trim", emtText);
            IntentUtils.getIntents().Intent(mContext, PublicSearchActivity.class, bundle);

            //保存搜索历史
            SearchHistoryUtils.saveSearchHistory(emtText, mContext,SearchHistoryUtils.HOME_SEARCH);
            // After saving, the history view is reloaded from storage so the new entry appears in
            // its list.
            mHistorySearchView.setHistorySearchContent(SearchHistoryUtils.getSearchHistory(mContext,SearchHistoryUtils.HOME_SEARCH));
        } else {
            // Blank input, including whitespace only, shows a prompt instead of searching.
            ToastUtils.show("请输入检索内容");
        }
    }

}
