/*
 * A search-history panel that reads the stored history for a keyword and shows each entry as a tag
 * in a flow layout. It collapses the tags to two lines behind a toggle image. After each rebuild a
 * one-shot global-layout listener checks the line count the flow layout reports, and swaps between
 * a full list (initImageView) and a trimmed list (initImageView2). Tag taps and the clear button
 * report through the registered OnListener. The clear button does nothing until a listener is set.
 */
package com.example.infoxmed_android.weight.home.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.searchhistory.flowlayout.ZFlowLayout;
import com.example.infoxmed_android.weight.searchhistory.utils.SearchHistoryUtils;

import java.util.ArrayList;
import java.util.List;

public class HistorySearchView extends LinearLayout {
    private ImageView mIvHistorySearchClear;
    private ZFlowLayout mHistorySearchView;
    private List<String> mSearchHistoryList;
    /**
     * Reused buffer of tag views, cleared before every rebuild and handed whole to the flow
     * layout.
     */
    private List<View> mViewList = new ArrayList<>();
    /**
     * Assigned only in initZFlowLayout; initImageView and initImageView2 use it and are only
     * reached after that method has run.
     */
    private LayoutInflater inflater;
    private Context mContext;
    private LinearLayout mLinNoAvailable;
    private String mKeyWord;
    /**
     * When 1, tags built by initZFlowLayout and initImageView get a rounded 8dp background; the
     * trimmed list in initImageView2 keeps the layout's default.
     */
    private int type = 0;

    public OnListener mOnListener;

    public HistorySearchView(Context context, String keyWord) {
        super(context);
        this.mContext = context;
        this.mKeyWord = keyWord;
        initView();
    }

    public HistorySearchView(Context context, String keyWord, int type) {
        super(context);
        this.mContext = context;
        this.mKeyWord = keyWord;
        this.type = type;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_history_search, this, true);

        mLinNoAvailable = findViewById(R.id.lin_no_available);
        mIvHistorySearchClear = findViewById(R.id.iv_history_search_clear);
        mHistorySearchView = findViewById(R.id.zl_search_history);

        // Clearing is gated on the listener, so without one the stored history is kept and nothing
        // is hidden.
        mIvHistorySearchClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnListener != null) {
                    SearchHistoryUtils.clearAllSearchHistory(mContext, mKeyWord);
                    mOnListener.onHistorySearchClear();
                    mHistorySearchView.setVisibility(GONE);
                    mLinNoAvailable.setVisibility(GONE);
                }
            }
        });

        // Visibility is only switched on when stored history exists; with none, the views keep
        // whatever the inflated layout declares.
        mSearchHistoryList = SearchHistoryUtils.getSearchHistory(getContext(), mKeyWord);
        if (mSearchHistoryList != null && mSearchHistoryList.size() > 0) {
            initZFlowLayout(mSearchHistoryList);
            mLinNoAvailable.setVisibility(VISIBLE);
            mHistorySearchView.setVisibility(VISIBLE);
        }
    }

    /**
     * Replaces the shown history with a caller-supplied list; an empty or null list makes both
     * views visible but adds no tags.
     */
    public void setHistorySearchContent(List<String> history) {
        mSearchHistoryList = history;
        mLinNoAvailable.setVisibility(VISIBLE);
        mHistorySearchView.setVisibility(VISIBLE);
        initZFlowLayout(mSearchHistoryList);
    }

    //历史记录动态刷新标签
    private void initZFlowLayout(final List<String> searchHistoryList) {
        if (searchHistoryList != null && searchHistoryList.size() > 0) {
            inflater = LayoutInflater.from(mContext);
            mViewList.clear();
            for (int i = 0; i < searchHistoryList.size(); i++) {
                TextView mTvHotWord = (TextView) inflater.inflate(R.layout.item_search_history, mHistorySearchView, false);
                mTvHotWord.setText(searchHistoryList.get(i));
                if (type == 1) {
                    mTvHotWord.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8),
                            ContextCompat.getColor(getContext(), R.color.color_80FFFFFF)));
                }
                mViewList.add(mTvHotWord);
            }

            mHistorySearchView.setChildren(mViewList);

            mHistorySearchView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed at once so the check runs once per rebuild rather than on every
                    // later layout pass.
                    mHistorySearchView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int lineCount = mHistorySearchView.getLineCount();

                    int twoLineViewCount = mHistorySearchView.getTwoLineViewCount();

                    // Beyond two lines, keep only the tags that fit in two lines plus a toggle
                    // image.
                    if (lineCount > 2) {
                        initImageView2(searchHistoryList, twoLineViewCount);
                    }
                }
            });

            //点击历史标签时回调对应的搜索词
            mHistorySearchView.setOnTagClickListener((view, position) -> {
                if (mOnListener != null) {
                    mOnListener.onHistorySearchContent(searchHistoryList.get(position));
                }
            });
        }
    }

    //显示全部标签，末尾加收起按钮
    private void initImageView(List<String> searchHistoryList, int twoLineViewCount) {
        mViewList.clear();
        for (int i = 0; i < searchHistoryList.size(); i++) {
            TextView mTvHotWord = (TextView) inflater.inflate(R.layout.item_search_history, mHistorySearchView, false);
            mTvHotWord.setText(searchHistoryList.get(i));
            if (type == 1) {
                mTvHotWord.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8),
                        ContextCompat.getColor(getContext(), R.color.color_80FFFFFF)));
            }
            mViewList.add(mTvHotWord);
        }
        ImageView imageView = (ImageView) inflater.inflate(R.layout.item_search_history_img, mHistorySearchView, false);
        imageView.setImageResource(R.mipmap.search_open);
        imageView.setOnClickListener(view -> initImageView2(searchHistoryList, twoLineViewCount));
        mViewList.add(imageView);
        mHistorySearchView.setChildren(mViewList);
    }

    /**
     * Trimmed state: the first twoLineViewCount entries plus a search_close image that expands to
     * all entries.
     */
    private void initImageView2(List<String> searchHistoryList, int twoLineViewCount) {
        mViewList.clear();
        for (int i = 0; i < twoLineViewCount; i++) {
            TextView mTvHotWord = (TextView) inflater.inflate(R.layout.item_search_history, mHistorySearchView, false);
            mTvHotWord.setText(searchHistoryList.get(i));
            mViewList.add(mTvHotWord);
        }
        ImageView imageView = (ImageView) inflater.inflate(R.layout.item_search_history_img, mHistorySearchView, false);
        imageView.setImageResource(R.mipmap.search_close);
        imageView.setOnClickListener(view -> initImageView(searchHistoryList, twoLineViewCount));
        mViewList.add(imageView);
        mHistorySearchView.setChildren(mViewList);

        // Adding the image can push the last tag onto a third line; each pass that still reports
        // more than two lines retries with one fewer tag than reported. For example, 7 tags fit
        // but the image wraps, so the retry shows 6.
        mHistorySearchView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHistorySearchView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int lineCount = mHistorySearchView.getLineCount();

                int twoLineViewCount = mHistorySearchView.getTwoLineViewCount();

                if (lineCount > 2) {
                    initImageView2(searchHistoryList, twoLineViewCount - 1);
                }
            }
        });
    }

    /**
     * Registers the callback that both the clear button and tag taps need.
     */
    public void mOnListener(OnListener onListener) {
        this.mOnListener = onListener;
    }

    public interface OnListener {
        void onHistorySearchClear();

        void onHistorySearchContent(String keyWord);
    }
}
