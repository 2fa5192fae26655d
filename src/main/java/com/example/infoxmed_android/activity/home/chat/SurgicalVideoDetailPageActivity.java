/*
 * Fetches one surgery video by id and fills the detail screen with it. initView binds the already
 * inflated layout, and initData posts the id as a JSON body to getOperationVideoById through the
 * presenter. The presenter calls success with an OperationVideoByIdBean, which sets up the Jzvd
 * player and its poster and then fills the text rows through the shared show helper. The player
 * gets the first chance at the back key and is released whenever the screen pauses.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.databinding.ActivitySurgicalVideoDetailPageBinding;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.yf.module_data.home.ai.OperationVideoByIdBean;

import java.util.HashMap;

import cn.jzvd.Jzvd;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 手术视频详情: plays one surgery video (the int "id" extra) and lists its English and Chinese
 * titles, date, surgeon row (the operating team's affiliation), author, corresponding author, DOI,
 * keywords and script (brief introduction). A row whose value is empty is hidden.
 */
public class SurgicalVideoDetailPageActivity extends BaseActivity implements MyView {

    /**
     * Bound in initView; success writes every field into it.
     */
    private ActivitySurgicalVideoDetailPageBinding binding;
    /**
     * The presenter holds this activity as its MyView and reports each reply through success or
     * error.
     */
    private final MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Request body fields; only id is ever put, so it serializes to a one-key JSON object.
     */
    private final HashMap<String, Object> map = new HashMap<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_surgical_video_detail_page;
    }

    @Override
    public void initView() {
        ViewGroup content = findViewById(android.R.id.content);
        // The content frame's first child is the layout inflated from intiLayout, so bind wraps
        // views that already exist instead of inflating new ones.
        binding = ActivitySurgicalVideoDetailPageBinding.bind(content.getChildAt(0));
    }

    @Override
    public void initData() {
        // A missing extra sends id 0.
        map.put("id", getIntent().getIntExtra("id", 0));
        // Gson turns the map into a body such as {"id":12}, posted as JSON; the reply is parsed
        // into OperationVideoByIdBean and delivered to success.
        presenter.getpost("infoxmed20/getOperationVideoById", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), OperationVideoByIdBean.class);
    }

    @Override
    public void success(Object data) {
        // Replies of any other type are ignored.
        if (data instanceof OperationVideoByIdBean) {
            OperationVideoByIdBean bean = (OperationVideoByIdBean) data;
            // A non-zero code or missing data returns early, so the screen stays blank rather than
            // partly filled.
            if (bean.getCode() != 0 || bean.getData() == null) {
                return;
            }
            OperationVideoByIdBean.DataBean video = bean.getData();
            // The Qiniu copies are preferred; the source links are the fallback.
            String videoUrl = !TextUtils.isEmpty(video.getVideoUrlQi()) ? video.getVideoUrlQi() : video.getVideoUrl();
            String cover = !TextUtils.isEmpty(video.getCoverQi()) ? video.getCoverQi() : video.getCoverSo();
            // Glide loads the cover into the player's own poster view, which shows before playback
            // starts.
            Glide.with(this).load(cover).into(binding.jzVideo.posterImageView);
            binding.jzVideo.setUp(videoUrl, video.getTitleZh());

            binding.tvTitle.setText(video.getTitle());
            binding.tvZhTitle.setText(video.getTitleZh());
            // A timestamp of 0 or less means no date, so the line is left empty instead of
            // formatting it.
            binding.tvTime.setText(video.getDateOnline() > 0 ? DateUtils.getDateToMinuteStrings(video.getDateOnline(), DateUtils.format_day) : "");
            show(binding.linearLayoutSurgeon, binding.tvSurgeon, video.getAffiliation());
            show(binding.linearLayoutAuthor, binding.tvAuthor, video.getAuthor());
            String corresponding = video.getCorrespondingAuthor();
            if (!TextUtils.isEmpty(corresponding) && !TextUtils.isEmpty(video.getCorrespondingEmail())) {
                corresponding = corresponding + "（" + video.getCorrespondingEmail() + "）";
            }
            show(binding.linearLayoutorrespondingAuthor, binding.tvCorrespondingAuthor, corresponding);
            show(binding.linearlayoutDoi, binding.tvDoi, video.getDoi());
            show(binding.linearLayoutKeyWords, binding.tvKeyWords, video.getKeyword());
            show(binding.linearLayoutVideoScript, binding.tvVideoScript, video.getBriefIntro());
        }
    }

    /**
     * An empty or null value collapses the whole row, label included, with GONE so it takes no
     * space; otherwise the row is made visible again, which matters if the same views are filled a
     * second time.
     */
    private static void show(LinearLayout row, TextView text, String value) {
        if (TextUtils.isEmpty(value)) {
            row.setVisibility(View.GONE);
        } else {
            row.setVisibility(View.VISIBLE);
            text.setText(value);
        }
    }

    @Override
    public void error(String error) {

    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the key, for example to leave full
        // screen; only otherwise does the activity go back.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees any playing video when the screen leaves the foreground, so playback
        // must be started again on return.
        Jzvd.releaseAllVideos();
    }
}
