/*
 * Shows the points-redemption page: the stored sign-in score, a banner carousel and a list of
 * redeemable products. Data arrives through the presenter's success callback in a fixed chain.
 * initData requests the banner list, and only the banner response triggers the product-list
 * request, so a failed banner request leaves the list empty. The banner response is kept in a
 * field so banner clicks can look up each slide's target. Product taps open a details page, and an
 * OK result from it refreshes the displayed score from stored preferences.
 */
package com.example.infoxmed_android.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.RvRedemptionListAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.BannerBean;
import com.example.infoxmed_android.bean.ProductListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.yf.module_base.util.sp.SpzUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RedeemActivity extends BaseActivity implements View.OnClickListener, MyView, OnBannerListener {

    private TextView mTvNumber;
    private LinearLayout mLinExistingPoints, mLinExchangRecord;
    private RecyclerView mRvRedemptionList;
    private Banner mBanner;
    /**
     * Holds the last banner response. OnBannerClick indexes its data by slide position, which
     * lines up because useBanner receives the picture URLs in the same order.
     */
    private BannerBean bannerBean;
    /**
     * Request body shared by both requests. It is filled once with category 5 and never cleared,
     * so the product-list request sends that same category.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    @Override
    public int intiLayout() {
        return R.layout.activity_redeem;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("积分兑换").setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(v -> {
                    finish();
                });
        mBanner = findViewById(R.id.banner);
        mTvNumber = findViewById(R.id.tv_number);
        mLinExistingPoints = findViewById(R.id.lin_existing_points);
        mLinExchangRecord = findViewById(R.id.lin_exchang_record);
        mRvRedemptionList = findViewById(R.id.rv_redemption_list);
        mRvRedemptionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        mRvRedemptionList.addItemDecoration(dividerItemDecoration);//添加分割线
        mLinExchangRecord.setOnClickListener(this);
        mLinExistingPoints.setOnClickListener(this);
        // The score is read from the locally stored "signScore" value, defaulting to 0 when
        // absent; e.g. a stored 120 shows as "120 >".
        mTvNumber.setText(SpzUtils.getInt("signScore",0)  + " >");

    }

    @Override
    public void initData() {
        map.put("category", 5);
        // The body is the map serialized by Gson, e.g. {"category":5}; the reply comes back
        // through success as a BannerBean.
        presenter.getpost("system/getBannerList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), BannerBean.class);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_exchang_record://兑换记录
                IntentUtils.getIntents().Intent(this, ExchangRecordActivity.class, null);
                break;
            case R.id.lin_existing_points://已有积分
                IntentUtils.getIntents().Intent(this, ExistingPointsActivity.class, null);
                break;
        }
    }

    /**
     * Request failures are ignored, so a failed banner request also skips the product-list request
     * that success would have chained.
     */
    @Override
    public void error(String error) {

    }

    @Override
    public void success(Object data) {
        // The response type picks the branch: a BannerBean fills or hides the carousel and then
        // starts the product request, and a ProductListBean builds the list adapter.
        if (data instanceof BannerBean) {
            bannerBean = (BannerBean) data;
            // A null or empty banner list hides the carousel instead of showing an empty one; the
            // product request below is sent in both cases.
            if (bannerBean.getData() != null && bannerBean.getData().size() > 0) {
                mBanner.setVisibility(View.VISIBLE);
                List<String> lists = new ArrayList<>();
                for (int i = 0; i < bannerBean.getData().size(); i++) {
                    lists.add(bannerBean.getData().get(i).getPic());
                }
                useBanner(lists);
            } else {
                mBanner.setVisibility(View.GONE);
            }
            // Sent only from here, so the two requests always run one after the other.
            presenter.getpost("sign/getProductList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), ProductListBean.class);
        } else if (data instanceof ProductListBean) {
            ProductListBean productListBean = (ProductListBean) data;
            List<ProductListBean.DataBean> lists = productListBean.getData();
            // A new adapter is built on every product response, replacing any previous one.
            RvRedemptionListAdapter rvRedemptionListAdapter = new RvRedemptionListAdapter(RedeemActivity.this, lists);
            mRvRedemptionList.setAdapter(rvRedemptionListAdapter);
            rvRedemptionListAdapter.setListener(new RvRedemptionListAdapter.onListener() {
                @Override
                public void OnListener(int position) {
                    Bundle bundle = new Bundle();
                    // The tapped product goes to the details page as a Serializable under "data".
                    // Request code 1 is the one onActivityResult checks.
                    bundle.putSerializable("data", lists.get(position));
                    startActivityForResult(PointsDetailsActivity.class, bundle,1);
                }
            });
        }


    }

    public void useBanner(List<String> lists) {
        mBanner.setAdapter(new BannerImageAdapter<String>(lists) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Each slide loads its URL with Glide and rounds the corners by 30 pixels.
                Glide.with(holder.itemView).load(data).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(holder.imageView);
            }
        })
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(this));
        mBanner.setOnBannerListener(this);
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Looks up the clicked slide's Android target in the stored banner response and hands it
        // to JumpUtil.
        JumpUtil.mNewJump(this, bannerBean.getData().get(position).getAndroidUrl());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The score is re-read from stored preferences rather than from the returned Intent. This
        // happens only when request code 1 returns OK with a non-null Intent.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        mTvNumber.setText(SpzUtils.getInt("signScore",0)  + " >");
                    }
                    break;
            }
        }
    }
}
