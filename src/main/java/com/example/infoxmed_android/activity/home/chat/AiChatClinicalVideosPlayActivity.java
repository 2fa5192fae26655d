/*
 * Plays one clinical video and shows its English and Chinese titles. initView binds the player and
 * the text views. initData asks the server for the video whose id came in the "id" extra, and
 * success fills the player and titles from the reply. onPause releases all players, so playback
 * stops whenever the page leaves the foreground.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.view.View;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.yf.module_data.home.ai.ClinicalVideoByIdBean;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 临床视频播放
 */
public class AiChatClinicalVideosPlayActivity extends BaseActivity implements MyView {

    private TextView mTvTitle;
    private TextView mTvZhTitle;
    private JzvdStd jzVideoPlayerStandard;


    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private HashMap<String, Object> map = new HashMap<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_ai_chat_clinical_videos_play;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("视频详情").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        jzVideoPlayerStandard = findViewById(R.id.jz_video);
        mTvTitle = findViewById(R.id.tv_title);
        mTvZhTitle = findViewById(R.id.tv_zh_title);
    }

    @Override
    public void initData() {
        // A missing "id" extra sends videoId 0, giving a body of {"videoId":0}.
        map.put("videoId", getIntent().getIntExtra("id", 0));

        presenter.getpost("infoxmed20/getClinicalVideoById", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), ClinicalVideoByIdBean.class);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Jzvd.releaseAllVideos is static and stops every Jzvd player, not only this one.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void success(Object data) {
        if (data instanceof ClinicalVideoByIdBean) {
            ClinicalVideoByIdBean mClinicalVideoByIdBean = (ClinicalVideoByIdBean) data;
            // A non-zero code or a null data block leaves the player and titles untouched.
            if (mClinicalVideoByIdBean.getCode() == 0) {
                if (mClinicalVideoByIdBean.getData() == null) return;
                ClinicalVideoByIdBean.DataBean mData = mClinicalVideoByIdBean.getData();

                // The cover image goes into the player's poster view; setUp then gives the player
                // the stream URL, with the Chinese title as its caption.
                Glide.with(AiChatClinicalVideosPlayActivity.this).load(mData.getCoverQiniuUrl()).into(jzVideoPlayerStandard.posterImageView);
                jzVideoPlayerStandard.setUp(mData.getVideoQiniuUrl(), mData.getTitleZh());

                mTvTitle.setText(mData.getTitle());
                mTvZhTitle.setText(mData.getTitleZh());
            }
        }
    }

    /**
     * Failures are ignored, and the page stays blank.
     */
    @Override
    public void error(String error) {

    }
}
