/*
 * Lists literature for reading in pages of 20 and opens a document's details on tap. initData
 * posts page 1 and sets up the adapter and the load-more listener. onLoadMore asks for the next
 * page, and success either replaces or appends the items and decides when to stop loading more.
 * pageNum and firstType are shared by these methods and by update, which starts again from page 1
 * when an AI_CHAT_LITERATURE_READING event arrives on EventBus. The activity registers with the
 * bus in initView and unregisters in onDestroy.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.activity.my.AiChatCustomizedLiteratureActivity;
import com.example.infoxmed_android.adapter.home.chat.AiChatLiteratureReadingAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 文献阅读
 */
public class AiChatLiteratureReadingActivity extends BaseActivity implements MyView, BaseViewHolder.OnItemClickListener<LiteratureBean.DataBean>, CustomRefreshRecyclerView.OnLoadMoreListener {

    private CustomRefreshRecyclerView mCustomRefreshRecyclerView;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private AiChatLiteratureReadingAdapter mAiChatLiteratureReadingAdapter;
    private ImageView mImageBg;
    private ImageView mIvHead;
    private LinearLayout mLinTitleBar;

    /**
     * The page last asked for; it starts at 1 and rises by one on each load-more.
     */
    private int pageNum = 1;
    /**
     * Fixed page size sent with every request and compared with the length of the first page.
     */
    private int pageSize = 20;
    /**
     * True until the first answer after start, or after update, has been handled; it chooses
     * between first-load handling (show the list or the empty view) and load-more handling.
     */
    private boolean firstType = true;

    @Override
    public int intiLayout() {

        return R.layout.activity_ai_chat_literature_reading;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("文献阅读").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Registering here lets update receive reload events; it is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        mImageBg = (ImageView) findViewById(R.id.imageview);
        mIvHead = (ImageView) findViewById(R.id.iv_head);
        mLinTitleBar = (LinearLayout) findViewById(R.id.lin_title_bar);
        LinearLayout linearlayout = (LinearLayout) findViewById(R.id.linearlayout);
        ImageView iv_customize = (ImageView) findViewById(R.id.iv_customize);
        mCustomRefreshRecyclerView = (CustomRefreshRecyclerView) findViewById(R.id.customRefreshRecyclerView);

        // Gives the block a white rounded background, with one corner at 4 dp and the other three
        // at 14 dp.
        linearlayout.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14),
                ConvertUtils.dp2px(4), ConvertUtils.dp2px(14), getColor(R.color.color_FFFFFF), getColor(R.color.color_FFFFFF), 0));

        //文献定制
        iv_customize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.getIntents().Intent(AiChatLiteratureReadingActivity.this, AiChatCustomizedLiteratureActivity.class, null);
            }
        });
    }

    @Override
    public void initData() {
        // Pushes the title bar below the status bar and makes its background transparent, so the
        // header image shows through.
        BarUtils.addMarginTopEqualStatusBarHeight(mLinTitleBar);
        mLinTitleBar.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(0), getColor(R.color.color_00000000)));
        GlideUtils.loadImage(AiChatLiteratureReadingActivity.this, "https://cdn.example/icon_ai_chart_home_bg.png", mImageBg);
        GlideUtils.loadImage(AiChatLiteratureReadingActivity.this, "https://cdn.example/icon_ai_chat_menu17.png", mIvHead);

        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The body is the map as JSON, here {"pageNum":1,"pageSize":20}.
        presenter.getpost("infoxmed20/getWxydDocumentList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), LiteratureBean.class);

        // Created with no items; the first successful response fills it.
        mAiChatLiteratureReadingAdapter = new AiChatLiteratureReadingAdapter(this, R.layout.item_ai_chat_literature_reading, null);
        mAiChatLiteratureReadingAdapter.setOnItemClickListener(this);
        mCustomRefreshRecyclerView.setAdapter(mAiChatLiteratureReadingAdapter);
        mCustomRefreshRecyclerView.setOnLoadMoreListener(this);
        mCustomRefreshRecyclerView.setRefreshing(false);
        mCustomRefreshRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getColor(R.color.color_00FFFFFF), PixelUtil.dip2px(this, 10));


    }

    @Override
    public void success(Object data) {
        if (data instanceof LiteratureBean) {
            LiteratureBean mLiteratureBean = (LiteratureBean) data;
            List<LiteratureBean.DataBean> mDataBeanList = mLiteratureBean.getData();

            if (mDataBeanList != null && mDataBeanList.size() > 0) {
                // Any answer for page 1 replaces the list: the word list posts 1031 on each load, so
                // two reloads can be on their way at once, and the second must not be added below.
                mAiChatLiteratureReadingAdapter.refreshAdapter(mLiteratureBean.getData(), firstType || pageNum == 1);

                if (firstType) {
                    firstType = false;
                    mCustomRefreshRecyclerView.showRecyclerView();
                    mCustomRefreshRecyclerView.showRecyclerView();

                    // A short first page means there is no second page. For example, 12 items
                    // against a pageSize of 20 turns load more off. A short later page leaves it
                    // on, and the next empty page then turns it off with a toast.
                    if (mDataBeanList.size() < pageSize) {
                        mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                    }

                } else {
                    mCustomRefreshRecyclerView.finishLoadMore();
                }

            } else {
                // Empty or missing data on the first load shows the empty view; on a later page it
                // ends loading for good and tells the user there is no more.
                if (firstType) {
                    mCustomRefreshRecyclerView.showEmptyView();
                } else {
                    mCustomRefreshRecyclerView.finishLoadMore();
                    mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                    ToastUtils.showShort("暂无更多");
                }
            }
        }
    }

    @Override
    public void error(String error) {
        ToastUtils.showShort(error);
        // Only load-more failures are undone: if the request for page 3 fails, pageNum drops back
        // to 2. A failed first load keeps pageNum at 1 and only shows the toast.
        if (!firstType) {
            pageNum--;
            mCustomRefreshRecyclerView.finishLoadMore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        // Resets paging and the first-load flag so the next response replaces the list and scrolls
        // to the top. Load more is turned back on here, since an earlier load may have turned it
        // off.
        if (messageEvent.getId() == EventBusCode.AI_CHAT_LITERATURE_READING) {
            map.clear();
            pageNum = 1;
            firstType = true;
            map.put("pageNum", 1);
            map.put("pageSize", pageSize);
            mCustomRefreshRecyclerView.setLoadMoreEnabled(true);
            mCustomRefreshRecyclerView.setRecyclerViewTop();
            presenter.getpost("infoxmed20/getWxydDocumentList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), LiteratureBean.class);
        }
    }

    @Override
    public void onItemClick(BaseViewHolder viewHolder, int viewType, LiteratureBean.DataBean item, Object tag) {
        Bundle mBundle = new Bundle();
        // The details page gets the id as a string under its DOCUMENT_ID key.
        mBundle.putString(DocumentDetailsActivity.DOCUMENT_ID, String.valueOf(item.getId()));
        IntentUtils.getIntents().Intent(AiChatLiteratureReadingActivity.this, DocumentDetailsActivity.class, mBundle);
    }

    @Override
    public void onItemLongClick(BaseViewHolder viewHolder, int position, LiteratureBean.DataBean data, Object tag) {

    }

    @Override
    public void onLoadMore() {
        map.clear();
        // pageNum goes up before the request is sent and is rolled back on error, so a failed
        // page is asked for again on the next scroll.
        map.put("pageNum", ++pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("infoxmed20/getWxydDocumentList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), LiteratureBean.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep delivering reload events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
