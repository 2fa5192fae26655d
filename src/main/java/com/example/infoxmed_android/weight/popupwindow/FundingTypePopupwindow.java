/*
 * A bottom popup that shows articles handed in by the caller and lets the user tick up to a limit
 * of them, then hands the ticked set back through a listener. Both constructors store clones of
 * each incoming article twice: once in the displayed list and once in the selection list, so every
 * incoming article starts out selected. onCreate binds the displayed list to a DocumentAdapter.
 * The adapter's see-callback adds or removes the tapped article from the selection, flips its
 * select flag and rewrites the counter text. Done passes the selection on, Clear empties it, and
 * onDismiss releases the lists and adapter.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.DocumentAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class FundingTypePopupwindow extends BottomPopupView {
    private onListener listener;
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private DocumentAdapter mDocumentPopupwindowAdapter;
    /**
     * Selection limit, 10 unless the second constructor sets it; it drives both the add check and
     * the counter text.
     */
    private int MAX_SELECTION = 10;
    private TextView mTvSelectNumber,mTvDone,mTvClear;
    private List<LiteratureBean.DataBean> allDataBean  = new ArrayList<>();  // 当前页所有文章
    /**
     * Articles currently chosen, kept as clones separate from those in allDataBean and handed to
     * the listener on Done.
     */
    private List<LiteratureBean.DataBean> mReviewListSelects;


    /**
     * Copies the caller's articles; the field initializer for allDataBean has already run, so
     * add() here has a list to fill.
     */
    public FundingTypePopupwindow(@NonNull Context context, List<LiteratureBean.DataBean> mDataBeanListSelect) {
        super(context);
        for (LiteratureBean.DataBean dataBean : mDataBeanListSelect){
            allDataBean.add(dataBean.clone());
        }
        mReviewListSelects = new ArrayList<>();
        for (LiteratureBean.DataBean dataBean : mDataBeanListSelect){
            mReviewListSelects.add(dataBean.clone());
        }
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        ImageView imageview = findViewById(R.id.imageview);

        mCustomRecyclerView = findViewById(R.id.customRecyclerViews);
        mTvSelectNumber = findViewById(R.id.tv_select_number);
        mTvDone = findViewById(R.id.tv_done);
        mTvClear = findViewById(R.id.tv_clear);
        // MAX_SELECTION is joined into the format string before formatting, so with 3 selected and
        // a limit of 10 the text reads 已选文献（3/10）.
        mTvSelectNumber.setText(String.format("已选文献（%d/"+ MAX_SELECTION +"）",mReviewListSelects.size()));

        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setLoadMoreEnabled(false);
        mCustomRecyclerView.setItemDecoration(RecyclerView.VERTICAL, getContext().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getContext(),1));
        // The adapter starts with no data and is filled two lines below from allDataBean, so
        // adapter positions line up with allDataBean indexes.
        mDocumentPopupwindowAdapter = new DocumentAdapter(getContext(),R.layout.item_homeliterature,null);
        mCustomRecyclerView.setAdapter(mDocumentPopupwindowAdapter);
        mDocumentPopupwindowAdapter.refreshAdapter(allDataBean);
        mCustomRecyclerView.showRecyclerView();
        mCustomRecyclerView.setLoadMoreEnabled(false);


        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mDocumentPopupwindowAdapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener<LiteratureBean.DataBean>() {
            @Override
            public void onItemClick(BaseViewHolder helper, int position, LiteratureBean.DataBean itemData, Object viewState) {
                // A plain tap on a row opens that article's detail screen by its id as a string;
                // it does not change the selection.
                IntentUtils.getIntents().toDocumentDetailsActivity(FundingTypePopupwindow.this.getContext(), String.valueOf(itemData.getId()),null);

            }

            @Override
            public void onItemLongClick(BaseViewHolder helper, int position, LiteratureBean.DataBean itemData, Object viewState) {

            }
        });


        mDocumentPopupwindowAdapter.setSeeListener(new DocumentAdapter.onSeeListener() {
            @Override
            public void OnSeeListener(int posion, int type) {
                // The position from the adapter indexes allDataBean directly, which holds because
                // the adapter was filled from that list.
                LiteratureBean.DataBean dataBean = allDataBean.get(posion);
                int id = dataBean.getId();
                // Type 1 asks to select the tapped article and type 2 asks to deselect it.
                if (type == 1) {
                    // 检查是否达到最大选择数
                    if (mReviewListSelects.size() < MAX_SELECTION) {
                        // The selection holds separate clones, so this check depends on how
                        // DataBean defines equals rather than on object identity.
                        if (!mReviewListSelects.contains(dataBean)) {
                            mReviewListSelects.add(dataBean);
                            dataBean.setLetMeSelect(2);  // 假设2表示已选择
                            mDocumentPopupwindowAdapter.refreshAdapter(posion); // 只刷新选中的项
                        }
                    } else {
                        // With the limit already reached, for example 10 of 10, an add request
                        // only shows this toast and changes nothing.
                        ToastUtils.show("最大选择"+MAX_SELECTION+"篇");
                    }
                } else if (type == 2) {
                    // Removal matches by id instead of equals, so it removes every entry with this
                    // id and reports whether any was found.
                    if (mReviewListSelects.removeIf(dataBean1 -> dataBean1.getId() == id)) {
                        dataBean.setLetMeSelect(1);  // 假设1表示未选择
                        mDocumentPopupwindowAdapter.refreshAdapter(posion); // 只刷新变更的项
                    }
                }

                // The counter is rewritten after either branch, even when nothing changed.
                mTvSelectNumber.setText(String.format("已选文献（%d/"+ MAX_SELECTION +"）",mReviewListSelects.size()));
            }
        });





        mTvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSelection();
            }
        });

        mTvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, Done does nothing at all, not even close; with an empty
                // selection it shows a toast and stays open.
                if (listener != null){
                    if (!mReviewListSelects.isEmpty()) {
                        // The live selection list is passed as Object, so the receiver has to cast
                        // it.
                        listener.OnListener(mReviewListSelects);
                        dismiss();
                    } else {
                        ToastUtils.show("请选择文献");

                    }

                }
            }
        });




        mTvClear.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(4),getContext().getColor(R.color.color_FFFFFF),getContext().getColor(R.color.color_4B639F),ConvertUtils.dp2px(1)));
        mTvDone.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(4),getContext().getColor(R.color.color_4B639F),getContext().getColor(R.color.color_4B639F),ConvertUtils.dp2px(1)));


    }



    // 清除所有选择的方法
    private void clearSelection() {

        // Every displayed row is set back to the unselected flag before the whole list is redrawn,
        // so no row keeps a stale tick.
        if (allDataBean != null){
            for (LiteratureBean.DataBean dataBean : allDataBean) {
                dataBean.setLetMeSelect(1);
            }
        }

        mReviewListSelects.clear(); // 清空已选择的文章列表
        mDocumentPopupwindowAdapter.refreshAdapter(allDataBean); // 刷新RecyclerView显示

        mTvSelectNumber.setText(String.format("已选文献（%d/"+ MAX_SELECTION +"）",mReviewListSelects.size()));

    }



    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Only the constructors fill these lists, so a dismissed instance has no data left to
        // show.
        allDataBean = null;
        mReviewListSelects = null;
        mDocumentPopupwindowAdapter = null;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.funding_type_layout;
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * Same as the first constructor, except the limit is set first; a list already longer than the
     * limit starts over it and blocks further adds.
     */
    public FundingTypePopupwindow(@NonNull Context context,List<LiteratureBean.DataBean> mDataBeanListSelect,int MAX_SELECTION) {
        super(context);


        this.MAX_SELECTION = MAX_SELECTION;

        for (LiteratureBean.DataBean dataBean : mDataBeanListSelect){
            allDataBean.add(dataBean.clone());
        }
        mReviewListSelects = new ArrayList<>();
        for (LiteratureBean.DataBean dataBean : mDataBeanListSelect){
            mReviewListSelects.add(dataBean.clone());
        }
    }

    /**
     * Receives the selection list on Done.
     */
    public interface onListener{
        void OnListener(Object selects);
    }
}
