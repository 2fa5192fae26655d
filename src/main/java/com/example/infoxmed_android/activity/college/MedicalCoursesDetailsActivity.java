/*
 * Shows one course video with like and collect controls, and keeps both in step with the server.
 * initView reads the "id" extra and binds the views. initData sends the detail request and
 * registers the two click handlers. Every presenter reply arrives in success(), which branches on
 * the bean type. data1 is filled by the detail reply and holds the local like and collect state:
 * both handlers read it and later replies update it. map is one request-body map that is cleared
 * and refilled for each request, and the handlers do nothing until data1 is set.
 */
package com.example.infoxmed_android.activity.college;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.CancelSuccesBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.bean.selection.TodayLatestDocumentByJournalBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.AddFolderDialog;
import com.google.gson.Gson;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MedicalCoursesDetailsActivity extends BaseActivity implements MyView {

    private TextView mTvTitle, mTvTime, mTvAmountPlayback, mTvGiveLike, mTvGiveCollection, mTvSource;
    private JzvdStd jzVideoPlayerStandard;
    private String id;
    /**
     * The presenter is built with this activity as its MyView, so replies to every getpost call
     * come back through success() or error().
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Holds "id" for the detail request, then "category" and "itemId" after a like or uncollect
     * tap clears it; each body is serialized from it at call time, so its contents at that moment
     * decide what is sent.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private TodayLatestDocumentByJournalBean.DataBean data1;
    private ImageView mImageLikes, mImageCollection;
    private LinearLayout mImageLikesLinearlayout, mCollectionLinearlayout;

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here stops playback whenever the screen leaves the foreground, not only when
        // it is destroyed.
        Jzvd.releaseAllVideos();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_medical_courses_details;
    }

    @Override
    public void initView() {
        // id arrives as a string extra and is sent as-is in request bodies; the collect dialog
        // later needs it to parse as an int.
        id = getIntent().getStringExtra("id");
        new TitleBuilder(this).setTitleText("视频详情").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 组件初始化
        jzVideoPlayerStandard = findViewById(R.id.jz_video);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTime = findViewById(R.id.tv_time);
        mTvAmountPlayback = findViewById(R.id.tv_amount_playback);
        mImageLikes = findViewById(R.id.image_likes);
        mImageCollection = findViewById(R.id.image_collection);
        mImageLikesLinearlayout = findViewById(R.id.imageLikesLinearlayout);
        mTvGiveLike = findViewById(R.id.tv_give_like);
        mTvGiveCollection = findViewById(R.id.tv_give_collection);
        mCollectionLinearlayout = findViewById(R.id.collectionLinearlayout);
        mTvSource = findViewById(R.id.tv_source);
    }

    @Override
    public void initData() {
        // This runs before any click handler clears map, so the detail body is just {"id": id}.
        map.put("id", id);
        presenter.getpost("college/new/getKcCourseInfo", RequestBody.create(MediaType.parse(
                "application/json; charset=utf-8"), new Gson().toJson(map)), TodayLatestDocumentByJournalBean.class);

        //点赞
        mImageLikesLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //数据清空
                map.clear();
                //去点赞
                map.put("category", "12");
                //Id数据ID
                map.put("itemId", id);
                // data1 is filled only when the detail response arrives in success(); a tap before
                // that does nothing.
                if (data1 == null) {
                    return;
                }
                // ifLike 0 means not liked and 1 means liked; any other value sends nothing. The
                // EventBus message goes out before the request and whatever its outcome.
                if (data1.getIfLike() == 0) {
                    //点赞
                    EventBus.getDefault().post(new EventMessageBean(id, EventBusCode.MEDICAL_COURSES_DETAILS_GIVE_LIKE_VIDEOS));
                    presenter.getpost("system/addLike", RequestBody.create(MediaType.parse(
                            "application/json; charset=utf-8"), new Gson().toJson(map)), SuccesBean.class);
                } else if (data1.getIfLike() == 1) {
                    EventBus.getDefault().post(new EventMessageBean(id, EventBusCode.MEDICAL_COURSES_DETAILS_CANCEL_GIVE_LIKE_VIDEOS));
                    //取消点赞
                    presenter.getpost("system/removeLike", RequestBody.create(MediaType.parse(
                            "application/json; charset=utf-8"), new Gson().toJson(map)), SuccesBean.class);
                }
            }
        });

        //收藏
        mCollectionLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去收藏
                if (data1 == null) {
                    return;
                }
                int ifCollect = data1.getIfCollect();
                switch (ifCollect) {
                    case 0:
                        //弹出收藏页面
                        AddFolderDialog dialog1 = new AddFolderDialog(MedicalCoursesDetailsActivity.this, 13, Integer.parseInt(id));
                        dialog1.setListener(new AddFolderDialog.onListener() {
                            @Override
                            public void OnListener() {
                                data1.setIfCollect(1);
                                data1.setCollectCount(data1.getCollectCount() + 1);
                                mTvGiveCollection.setText("" + data1.getCollectCount());
                                mImageCollection.setImageDrawable(ContextCompat.getDrawable(MedicalCoursesDetailsActivity.this, R.mipmap.icon_popular_science_collection_ture));
                            }
                        });
                        dialog1.show();
                        break;
                    case 1:
                        //去取消收藏
                        //数据清空
                        map.clear();
                        map.put("category", "13");
                        //Id数据ID
                        map.put("itemId", id);
                        // This body is built as JSON text from org.json's JSONObject, and the
                        // reply is parsed as CancelSuccesBean so success() can tell it apart from
                        // like replies.
                        presenter.getpost("system/removeCollect", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map) + ""), CancelSuccesBean.class);
                        break;
                }
            }
        });
    }


    @Override
    public void success(Object bean) {
        if (bean instanceof TodayLatestDocumentByJournalBean) {
            data1 = ((TodayLatestDocumentByJournalBean) bean).getData();
            // The poster, video source and all text fields come from this one response; setUp
            // replaces whatever the player held before.
            Glide.with(this).load(data1.getCoverUrl()).into(jzVideoPlayerStandard.posterImageView);
            jzVideoPlayerStandard.setUp(data1.getVideoIn(), "");
            mTvTitle.setText(data1.getTitleOne());
            // createdAt is treated as epoch milliseconds and formatted with the utility library's
            // default pattern.
            final String string = TimeUtils.millis2String(data1.getCreatedAt());
            mTvTime.setText("时间：" + string);
            mTvSource.setText("视频转自：" + data1.getSource());
            mTvAmountPlayback.setText("播放量：" + data1.getViewCount());
            mTvGiveLike.setText(data1.getLikeCount() + "");
            mTvGiveCollection.setText(data1.getCollectCount() + "");
            // Icons are set only for 0 and 1; any other value keeps whatever the layout drew.
            switch (data1.getIfLike()) {
                case 0:
                    //去点赞
                    mImageLikes.setImageDrawable(ContextCompat.getDrawable(MedicalCoursesDetailsActivity.this, R.mipmap.icon_image_likes_false));
                    break;
                case 1:
                    //取消点赞
                    mImageLikes.setImageDrawable(ContextCompat.getDrawable(MedicalCoursesDetailsActivity.this, R.mipmap.icon_image_likes_ture));
                    break;
            }
            switch (data1.getIfCollect()) {
                case 0:
                    //去收藏
                    mImageCollection.setImageDrawable(ContextCompat.getDrawable(MedicalCoursesDetailsActivity.this, R.mipmap.icon_popular_science_collection));
                    break;
                case 1:
                    //取消收藏
                    mImageCollection.setImageDrawable(ContextCompat.getDrawable(MedicalCoursesDetailsActivity.this, R.mipmap.icon_popular_science_collection_ture));
                    break;
            }

        } else if (bean instanceof SuccesBean) {
            // Both addLike and removeLike reply with SuccesBean, so on code 0 the state is flipped
            // relative to what data1 holds when the reply arrives. Example: ifLike 0 with
            // likeCount 5 becomes ifLike 1 and likeCount 6; tapping again and succeeding returns
            // it to 0 and 5. A non-zero code only shows the server message.
            SuccesBean bean1 = (SuccesBean) bean;
            if (bean1.getCode() == 0) {
                data1.setIfLike(data1.getIfLike() == 0 ? 1 : 0);
                switch (data1.getIfLike()) {
                    case 0:
                        //取消点赞
                        mImageLikes.setImageDrawable(ContextCompat.getDrawable(MedicalCoursesDetailsActivity.this, R.mipmap.icon_image_likes_false));
                        data1.setLikeCount(data1.getLikeCount() - 1);
                        mTvGiveLike.setText(data1.getLikeCount() + "");
                        break;
                    case 1:
                        //点赞
                        data1.setLikeCount(data1.getLikeCount() + 1);
                        mTvGiveLike.setText(data1.getLikeCount() + "");
                        mImageLikes.setImageDrawable(ContextCompat.getDrawable(MedicalCoursesDetailsActivity.this, R.mipmap.icon_image_likes_ture));
                        break;
                }
            } else {
                ToastUtils.showShort(bean1.getMsg());
            }
        } else if (bean instanceof CancelSuccesBean) {
            // Only the uncollect request replies as CancelSuccesBean, so code 0 here means the
            // item is no longer collected.
            final CancelSuccesBean cancelSuccesBean = (CancelSuccesBean) bean;
            if (cancelSuccesBean.getCode() == 0) {
                data1.setIfCollect(0);
                // As with likes, the collect count is stored back into data1, so repeated collect
                // and uncollect keep a running total.
                data1.setCollectCount(data1.getCollectCount() - 1);
                mTvGiveCollection.setText(data1.getCollectCount() + "");
                mImageCollection.setImageDrawable(ContextCompat.getDrawable(MedicalCoursesDetailsActivity.this, R.mipmap.icon_popular_science_collection));
            } else {
                ToastUtils.showShort(cancelSuccesBean.getMsg());
            }
        }
    }

    @Override
    public void error(String err) {

    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press itself, such as by leaving full screen, the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
