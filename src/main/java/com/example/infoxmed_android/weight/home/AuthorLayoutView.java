/*
 * Shows a document's author block. When per-author address records are given, it builds a row of
 * clickable author names with superscript index markers plus a collapsible list of distinct
 * addresses; otherwise it shows one plain author line. Only the four-argument constructor runs
 * init, so views made by the XML constructors inflate nothing. The expand control toggles the
 * address section. The translation control switches between the address list and Chinese address
 * text that is fetched from the server and then cached. Tapping an author name opens a search for
 * that name.
 */
package com.example.infoxmed_android.weight.home;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.PublicSearchActivity;
import com.example.infoxmed_android.adapter.AuthorAddressAdapter;
import com.example.infoxmed_android.bean.AuthorAddressBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.weight.AuthorLayout;
import com.example.infoxmed_android.weight.loading.LoadingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class AuthorLayoutView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private AuthorLayout mAuthorLayout;
    private TextView mSpreadTextView;
    private LinearLayout mLinExhibition;
    private RecyclerView mRecyclerview;
    private AuthorAddressAdapter authorAddressAdapter;

    private boolean isExpand = false;//展开或闭合
    private TextView mTvAhAuthor;
    private TextView mTvAuthorTranslation;
    private TextView mTvTranslationTitle;
    private String mAuthor;
    /**
     * Request parameters for the Chinese-address call; the map is reused, and only documentId is
     * put into it.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private String mDocumentId;
    private LoadingDialog loadingDialog;
    /**
     * Cached Chinese address text; null or empty means it has not been fetched successfully yet.
     */
    private String zhAuthorContent;

    private List<View> mViewList = new ArrayList<>();
    /**
     * Filled by initAuthorLayout, with one entry per distinct author name, in display order.
     */
    private List<AuthorAddressBean.DataBean> mNewData = new ArrayList<>();
    private ArrayList<View> bottomView = new ArrayList<>();
    /**
     * Records as passed in. After init this list holds one record per address, because delRepeat
     * removes from it in place.
     */
    private List<AuthorAddressBean.DataBean> mAuthorData;
    /**
     * The same list object as mAuthorData, since delRepeat returns the list it was given.
     */
    private List<AuthorAddressBean.DataBean> dataBeans;

    public AuthorLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public AuthorLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AuthorLayoutView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The fields must be set before init, because init reads every one of them.
     */
    public AuthorLayoutView(Context context, String documentId, String author, List<AuthorAddressBean.DataBean> authorData) {
        super(context);
        this.mContext = context;
        this.mDocumentId = documentId;
        this.mAuthor = author;
        this.mAuthorData = authorData;
        init();
    }

    private void init() {
        // With attachToRoot true, the layout's root is added under this view, and the lookups
        // below search it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_author, this, true);
        TextView tvAuthor = view.findViewById(R.id.tv_author);
        LinearLayout linAuthor = view.findViewById(R.id.linAuthor);
        mAuthorLayout = view.findViewById(R.id.authorlayout);
        mSpreadTextView = view.findViewById(R.id.spreadtextView);
        mLinExhibition = view.findViewById(R.id.linExhibition);
        mRecyclerview = view.findViewById(R.id.recyclerview);
        mTvAhAuthor = view.findViewById(R.id.tv_z_author);
        mTvTranslationTitle = view.findViewById(R.id.tv_translation_title);
        mTvAuthorTranslation = view.findViewById(R.id.tv_author_translation);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        if (mAuthorData != null && mAuthorData.size() > 0) {
            initAuthorLayout(mAuthorData);
            // delRepeat removes records from mAuthorData itself. initAuthorLayout must run first:
            // it needs every record, including those whose address repeats another's, to collect
            // each author's index numbers. The list is then sorted in the bean's natural order.
            dataBeans = delRepeat(mAuthorData);
            Collections.sort(dataBeans);
            authorAddressAdapter = new AuthorAddressAdapter(getContext(), dataBeans);
            mRecyclerview.setAdapter(authorAddressAdapter);
            tvAuthor.setVisibility(GONE);
            mAuthorLayout.setVisibility(VISIBLE);
            linAuthor.setVisibility(VISIBLE);
        } else {
            // No address records: only the text line is shown, and the name row and address
            // section stay hidden.
            if (mAuthor != null && !mAuthor.isEmpty()) {
                SpannableString spannableString = new SpannableString("作者：" + mAuthor);
                ForegroundColorSpan span = new ForegroundColorSpan(getContext().getColor(R.color.color_666666));
                // The span starts at 3, the length of the three-character prefix, so only the name
                // after it takes the grey colour.
                spannableString.setSpan(span, 3, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvAuthor.setText(spannableString);
            }else{
                tvAuthor.setText("作者：");
            }
            tvAuthor.setVisibility(VISIBLE);
            mAuthorLayout.setVisibility(GONE);
            linAuthor.setVisibility(GONE);
        }
        // Listeners are attached in both branches, even when the name row and address section are
        // hidden.
        mAuthorLayout.setOnClickListener(this);
        mSpreadTextView.setOnClickListener(this);
        mTvAuthorTranslation.setOnClickListener(this);
    }

    /**
     * 去除集合重复数据
     *
     * @param list 集合数据
     * @return 集合数据
     */
    public static List<AuthorAddressBean.DataBean> delRepeat(List<AuthorAddressBean.DataBean> list) {
        // Keeps the first record for each address and removes later ones in place. After a
        // removal, j steps back one so the element that slid into slot j is checked too. Example:
        // addresses A,B,A,C,B become A,B,C. The i != j test always holds, since j never drops
        // below i+1.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = i + 1; j < list.size(); j++) {
                if (i != j) {
                    if (list.get(i).getAutAddr().equals(list.get(j).getAutAddr())) {
                        list.remove(j);
                        j = j - 1;
                    }
                }
            }
        }
        return list;
    }

    private void initAuthorLayout(List<AuthorAddressBean.DataBean> mAuthorData) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Clearing this prevents the chip list from carrying views over from an earlier call.
        mViewList.clear();
        // The copy lets merging remove entries without touching mAuthorData, but setIndex below
        // writes to the same bean objects.
        mNewData.addAll(mAuthorData);
        // Merges records that share an author name into the first one. Its index list gathers
        // every autIndex, and later duplicates are removed, with j stepping back after each
        // removal. Example: X(1), Y(2), X(3) leaves X with [1,3] and Y with [2].
        for (int i = 0; i < mNewData.size(); i++) {
            String autName = mNewData.get(i).getAutName();
            List<Integer> index = new ArrayList<>();
            index.add(mNewData.get(i).getAutIndex());
            mNewData.get(i).setIndex(index);
            for (int j = i + 1; j < mNewData.size(); j++) {
                if (autName.equals(mNewData.get(j).getAutName())) {
                    index.add(mNewData.get(j).getAutIndex());
                    mNewData.get(i).setIndex(index);
                    mNewData.remove(j);
                    j = j - 1;
                }
            }
            // 获取当前作者的Index列表
            List<Integer> indexList = mNewData.get(i).getIndex();

            // 使用Java 8 Stream API进行处理：过滤等于0的元素并排序
            List<Integer> processedIndexList = indexList.stream()
                    .filter(num -> num != 0)
                    .sorted()
                    .collect(Collectors.toList());

            // 去除重复的Index
            List<Integer> uniqueProcessedIndexList = new ArrayList<>();
            // Zeros were filtered out and the rest sorted, so contains only has to skip adjacent
            // repeats. Example: [3,0,1,3] becomes [1,3].
            processedIndexList.forEach(num -> {
                if (!uniqueProcessedIndexList.contains(num)) {
                    uniqueProcessedIndexList.add(num);
                }
            });
            // 将处理后的Index赋值回当前作者
            mNewData.get(i).setIndex(uniqueProcessedIndexList);

        }

        // 将array字符串数组转换为List,使用逗号作为分隔符分割字符串
        List<String> list = Arrays.asList(mAuthor.split(","));
        // 对作者列表按照autName的顺序进行排序
        Collections.sort(mNewData, (o1, o2) -> Integer.compare(list.indexOf(o1.getAutName()), list.indexOf(o2.getAutName())));
        // Authors were first sorted by where their name sits in the comma-split mAuthor. A name
        // not found there gets indexOf -1 and sorts first, and names must match the split pieces
        // exactly, spaces included. mAuthor must be non-null whenever records are given.
        for (int i = 0; i < mNewData.size(); i++) {
            // Passing the parent with attachToRoot false takes layout params from mAuthorLayout
            // without adding the view; setChildren adds it later.
            View view = inflater.inflate(R.layout.author, mAuthorLayout, false);
            // 每一次循环这边获取的view都是新new出来的，因此不会出现addView缓存问题
            String autName = mNewData.get(i).getAutName();
            TextView textView = view.findViewById(R.id.message_tint);
            TextView tvSymbol = view.findViewById(R.id.tvSymbol);
            LinearLayout lin = view.findViewById(R.id.lin);
            // Cleared for each author, so after the loop it holds only the last author's markers.
            bottomView.clear();
            lin.removeAllViews();
            if (mNewData.get(i).getIndex() != null && mNewData.get(i).getIndex().size() > 0) {
                // 创建底标文本,并显示
                for (int j = 0; j < mNewData.get(i).getIndex().size(); j++) {
                    TextView viewByPosition = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.author_text_layout, null);
                    // An index of -1 is shown as "#" instead of a number.
                    if (mNewData.get(i).getIndex().get(j) == -1) {
                        viewByPosition.setText("#");
                    } else {
                        viewByPosition.setText(mNewData.get(i).getIndex().get(j) + "");
                    }
                    bottomView.add(viewByPosition);
                    lin.addView(viewByPosition);
                }
            }
            // count is 1-based. The first name gets the label prefix, and the last one hides its
            // trailing separator.
            int count = i + 1;
            if (count == 1) {
                textView.setText("作者：" + autName);
            } else {
                textView.setText(autName);
            }
            // The search screen receives the name under "trim" and an empty "field".
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("field", "");
                    bundle.putString("trim", autName);
                    IntentUtils.getIntents().Intent(mContext, PublicSearchActivity.class, bundle);
                }
            });
            if (count == mNewData.size()) {
                tvSymbol.setVisibility(GONE);
            }
            mViewList.add(view);
        }

        // 传数据然后显示
        mAuthorLayout.setChildren(mViewList);
        // The listener removes itself on the first layout pass and does nothing else.
        mAuthorLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mAuthorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.spreadtextView:
                // The expanded state drives both the address section and the translation control;
                // collapsing hides both.
                if (isExpand) {
                    mLinExhibition.setVisibility(View.GONE);
                    mTvAuthorTranslation.setVisibility(View.GONE);
                    mSpreadTextView.setText("+ expand");
                    isExpand = false;
                } else {
                    isExpand = true;
                    mSpreadTextView.setText("- collapse");
                    mTvAuthorTranslation.setVisibility(View.VISIBLE);
                    mLinExhibition.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_author_translation:
                // There are three cases: the list is showing, the Chinese text is showing, or
                // neither. In the first and last cases a fetch starts only when nothing is cached.
                // In the last case, a filled cache means the tap does nothing.
                if (mRecyclerview.getVisibility() == View.VISIBLE && mTvAhAuthor.getVisibility() == View.GONE) {
                    if (zhAuthorContent != null && !zhAuthorContent.isEmpty()) {
                        mTvAuthorTranslation.setText("英文地址  ");
                        mTvTranslationTitle.setText("中文地址");
                        mTvAhAuthor.setVisibility(VISIBLE);
                        mRecyclerview.setVisibility(GONE);
                    } else {
                        // The dialog is kept in a field so the response callbacks can close it.
                        loadingDialog = new LoadingDialog(mContext, "加载中");
                        loadingDialog.show();
                        getZhAuthor();
                    }
                } else if (mRecyclerview.getVisibility() == View.GONE && mTvAhAuthor.getVisibility() == View.VISIBLE) {
                    mTvAuthorTranslation.setText("中文地址  ");
                    mTvTranslationTitle.setText("英文地址");
                    mTvAhAuthor.setVisibility(GONE);
                    mRecyclerview.setVisibility(VISIBLE);
                } else {
                    if (zhAuthorContent == null || zhAuthorContent.isEmpty()) {
                        loadingDialog = new LoadingDialog(mContext, "加载中");
                        loadingDialog.show();
                        getZhAuthor();
                    }
                }
                break;
        }
    }

    /**
     * Fetches the Chinese addresses and renders them as "index.address" blocks separated by blank
     * lines. On success the result is cached in zhAuthorContent, so later taps skip the network.
     * On error or a nonzero code the loading dialog is closed.
     */
    private void getZhAuthor() {
        StringBuilder builder = new StringBuilder();
        map.put("documentId", mDocumentId);
        OkHttpUtils.build().postAsync(Urls.BASEURL + "home/getAuthorAddrCnById", map)
                .setCallback(new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onError(Exception e) {
                        Log.e("TAG", "onResponse: " + e.toString());
                        if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                    }

                    @Override
                    public void onResponse(String str) {
                        // Code 0 is success. Any other code only closes the dialog, leaving the
                        // cache empty so the next tap fetches again.
                        AuthorAddressBean authorAddressBean = new Gson().fromJson(str, AuthorAddressBean.class);
                        if (authorAddressBean.getCode() == 0) {
                            mTvAuthorTranslation.setText("英文地址  ");
                            mTvTranslationTitle.setText("中文地址 ");
                            // The same dedup and sort as the address list are applied, so the
                            // Chinese entries follow that order. Example: autIndex 2 with address
                            // addr appends "2.addr" and a blank line.
                            List<AuthorAddressBean.DataBean> beans = delRepeat(authorAddressBean.getData());
                            Collections.sort(beans);
                            for (int i = 0; i < beans.size(); i++) {
                                int autIndex = beans.get(i).getAutIndex();
                                String autAddrCn = beans.get(i).getAutAddrCn();
                                builder.append(autIndex + ".");
                                builder.append(autAddrCn + "\n\n");
                            }
                            zhAuthorContent = builder.toString();
                            mTvAhAuthor.setText(zhAuthorContent);
                            mTvAhAuthor.setVisibility(VISIBLE);
                            mRecyclerview.setVisibility(GONE);
                            if (loadingDialog != null) {
                                loadingDialog.close();
                            }
                        } else if (loadingDialog != null) {
                            loadingDialog.close();
                        }
                    }
                });
    }
}
