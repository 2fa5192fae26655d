/*
 * Shows one conference playback. The detail request sent in initView fills the title, start time,
 * source and images. The stored "ishy" flag decides whether the video player is set up or only a
 * cover image is shown. For a logged-in user, initData and each onRestart ask for the reservation
 * status; both that reply and the detail reply trigger a collect-status query, so that reply can
 * arrive more than once. Every reply comes back through success, which branches on its type, and
 * the shared map is cleared before each request body is built. The header buttons reserve the
 * meeting, collect or uncollect it under category 6, or share it.
 */
package com.example.infoxmed_android.activity.college;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.CancelSuccesBean;
import com.example.infoxmed_android.bean.CollectStatusBean;
import com.example.infoxmed_android.bean.GetCodeBean;
import com.example.infoxmed_android.bean.MeetingListBean;
import com.example.infoxmed_android.bean.PlaybackBean;
import com.example.infoxmed_android.bean.PlaybackByIdBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.AddFolderDialog;
import com.example.infoxmed_android.weight.dialog.MmemberDialog;
import com.example.infoxmed_android.weight.popupwindow.SharePop;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class PlaybackDetailsActivity extends BaseActivity implements MyView, View.OnClickListener {
    private JzvdStd jzVideoPlayerStandard;
    private ImageView iv_id, iv_trailer;
    private TextView tv_title, tv_subtitle, tv_appointment, tv_link, tv_herf;
    private HashMap<String, Object> map = new HashMap();
    private MyPresenterImpl presenter;
    /**
     * Parsed from the "id" extra, then replaced by the id in the detail reply. The same value is
     * sent as playbackId, meetingId and itemId.
     */
    private int id;
    private ImageView titleLeftIco, titleRightIco, titleYesRightIco, ivTransmit;
    private ImageView titleRightShare, ivCover;
    private RelativeLayout rlCover;
    private PlaybackByIdBean.DataBean dataBean;
    /**
     * Latest reservation status reply; null until one arrives, which is why the reserve success
     * path checks it before marking it reserved.
     */
    private PlaybackBean playbackBean;

    /**
     * The presenter reports to this activity, so the reply to each getpost call arrives in success
     * or error.
     */
    public PlaybackDetailsActivity() {
        presenter = new MyPresenterImpl(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_playback_details;
    }

    @Override
    public void initView() {
        DotUtile.addUserUA(this, getResources().getString(R.string.ua_Conference_playback_details_page));
        MeetingListBean.DataBean data = (MeetingListBean.DataBean) getIntent().getSerializableExtra("data");
        String stringExtra = getIntent().getStringExtra("id");
        // The "id" extra must be a decimal integer string; null or any other text makes parseInt
        // throw.
        id = Integer.parseInt(stringExtra);
        jzVideoPlayerStandard = findViewById(R.id.jz_video);
        iv_id = findViewById(R.id.iv_id);
        tv_title = findViewById(R.id.tv_title);
        tv_subtitle = findViewById(R.id.tv_subtitle);
        iv_trailer = findViewById(R.id.iv_trailer);
        tv_appointment = findViewById(R.id.tv_appointment);
        titleLeftIco = findViewById(R.id.title_leftIco);
        titleRightIco = findViewById(R.id.title_rightIco);
        titleYesRightIco = findViewById(R.id.title_yes_rightIco);
        //封面布局
        rlCover = findViewById(R.id.rl_cover);
        //封面图片
        ivCover = findViewById(R.id.iv_cover);
        //传输图标
        ivTransmit = findViewById(R.id.iv_transmit);
        titleRightShare = findViewById(R.id.title_right_share);
        tv_herf = findViewById(R.id.tv_herf);
        tv_appointment.setOnClickListener(this);
        titleLeftIco.setOnClickListener(this);
        titleRightIco.setOnClickListener(this);
        titleYesRightIco.setOnClickListener(this);
        titleRightShare.setOnClickListener(this);
        map.clear();
        map.put("playbackId", id);
        JSONObject jsonObjects = new JSONObject(map);
        RequestBody requestBodys = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObjects));
        // The detail request is sent from initView; initData asks for the subscription status.
        presenter.getpost("college/meeting/getPlaybackById", requestBodys, PlaybackByIdBean.class);
        ivTransmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The transmit icon opens the member dialog without checking for a login.
                new MmemberDialog(PlaybackDetailsActivity.this).builder().show();
            }
        });

    }


    @Override
    public void initData() {
        // An empty token means no login, so no status is requested and the reserve button keeps
        // its layout look.
        if (!SpzUtils.getString("token").isEmpty()) {
            map.clear();
            map.put("meetingId", id);
            JSONObject jsonObjects = new JSONObject(map);
            RequestBody requestBodys = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObjects));
            presenter.getpost("college/meeting/getSubscribeStatus", requestBodys, PlaybackBean.class);
        }
    }


    /**
     * Subscription status is fetched by initData on the first launch and again on every return to
     * this screen, for example after logging in.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() reports that it handled the press, for example by leaving full
        // screen, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Releases every Jzvd player whenever the screen is paused, so playback does not continue
        // behind another screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void success(Object data) {
        if (data instanceof PlaybackBean) {
            playbackBean = (PlaybackBean) data;
            // true means reserved: the button turns grey and reads "已预约". false sets the other
            // background and leaves the text as it is.
            if (playbackBean.isData()) {
                tv_appointment.setBackgroundResource(R.color.color_4D4B639F);
                tv_appointment.setText("已预约");

            } else {
                tv_appointment.setBackgroundResource(R.color.radiobuttonselet);
            }
            // The status query sends category "6", as the detail path and the collect and remove
            // buttons do.
            map.clear();
            map.put("category", "6");
            map.put("itemId", id);
            JSONObject jsonObjects = new JSONObject(map);
            RequestBody requestBodys = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObjects));
            presenter.getpost("system/getCollectStatus", requestBodys, CollectStatusBean.class);
        } else if (data instanceof SuccesBean) {
            SuccesBean data1 = (SuccesBean) data;
            if (data1.getCode() == 0) {
                ToastUtils.show("预约成功");
                // If the status reply has not arrived, only the button is updated; otherwise the
                // cached status is also marked reserved.
                if (playbackBean != null) {
                    playbackBean.setData(true);
                }
                tv_appointment.setBackgroundResource(R.color.color_4D4B639F);
                tv_appointment.setText("已预约");

            }

        } else if (data instanceof PlaybackByIdBean) {
            dataBean = ((PlaybackByIdBean) data).getData();
            // From here on, the server's id replaces the extra's id in every later request.
            id = dataBean.getId();

            // With the stored "ishy" flag set, the player is shown and given the meeting url and
            // title. Without it, only the cover layout and its image are shown.
            if (SpzUtils.getBoolean("ishy", false)) {
                jzVideoPlayerStandard.setVisibility(View.VISIBLE);
                jzVideoPlayerStandard.setUp(dataBean.getMeetingUrl(), dataBean.getTitle());
            } else {
                rlCover.setVisibility(View.VISIBLE);
                Glide.with(this).load(dataBean.getMeetingPic()).into(ivCover);
            }
            tv_title.setText(dataBean.getTitle());
            // Drops the last three digits of the meeting time before formatting, so 1700000000123
            // becomes "1700000000", which DateUtils.times then formats.
            String dateToString = String.valueOf(dataBean.getMeetingTime());
            dateToString = dateToString.substring(0, dateToString.length() - 3);
            String times = DateUtils.times(dateToString);
            tv_subtitle.setText("开播时间：" + times);

            // The source line is set only for a non-empty href; otherwise the layout's own text
            // stays.
            if (!StringUtils.isEmpty(dataBean.getHref())) {
                tv_herf.setText("来源：" + dataBean.getHref());
            }


            // The poster image is loaded into the player even when the player stays hidden.
            Glide.with(this).load(dataBean.getMeetingPic()).into(jzVideoPlayerStandard.posterImageView);
            Glide.with(this).load(dataBean.getMeetingIntroductionPic()).into(iv_id);
            // The collect status is requested only when logged in; the reservation-status reply
            // requests it as well.
            if (SpzUtils.getString("token").isEmpty()) {

            } else {
                map.clear();
                map.put("category", "6");
                map.put("itemId", id);
                JSONObject jsonObjects = new JSONObject(map);
                RequestBody requestBodys = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObjects));
                presenter.getpost("system/getCollectStatus", requestBodys, CollectStatusBean.class);

            }

        } else if (data instanceof CollectStatusBean) {
            CollectStatusBean data11 = (CollectStatusBean) data;
            // Here the hidden icon of the pair is set GONE and takes no space, while the dialog
            // listener below uses INVISIBLE.
            if (data11.isData()) {
                titleYesRightIco.setVisibility(View.VISIBLE);
                titleRightIco.setVisibility(View.GONE);
            } else {
                titleYesRightIco.setVisibility(View.GONE);
                titleRightIco.setVisibility(View.VISIBLE);
            }
        } else if (data instanceof GetCodeBean) {
            // A GetCodeBean reply with code 0 counts as a successful collect and switches to the
            // filled icon.
            GetCodeBean data1 = (GetCodeBean) data;
            if (data1.getCode() == 0) {
                ToastUtil.showImageToas(PlaybackDetailsActivity.this, "收藏成功");
                titleYesRightIco.setVisibility(View.VISIBLE);
                titleRightIco.setVisibility(View.GONE);
            }

        } else if (data instanceof CancelSuccesBean) {
            CancelSuccesBean data1 = (CancelSuccesBean) data;
            if (data1.getCode() == 0) {
                ToastUtil.showImageToas(PlaybackDetailsActivity.this, "已取消收藏");
                titleYesRightIco.setVisibility(View.GONE);
                titleRightIco.setVisibility(View.VISIBLE);

            }

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_appointment:
                // Without a login the user goes to LoginActivity; otherwise subscribeMeeting is
                // sent with the meeting id, and success handles the SuccesBean reply.
                if (SpzUtils.getString("token").isEmpty()) {
                    IntentUtils.getIntents().Intent(this, LoginActivity.class, null);
                } else {
                    map.clear();
                    map.put("meetingId", id);
                    JSONObject jsonObjects = new JSONObject(map);
                    RequestBody requestBodys = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObjects));
                    presenter.getpost("college/meeting/subscribeMeeting", requestBodys, SuccesBean.class);
                }
                break;
            case R.id.title_leftIco:
                finish();
                break;
            case R.id.title_rightIco:
                if (SpzUtils.getString("token").isEmpty()) {
                    IntentUtils.getIntents().Intent(PlaybackDetailsActivity.this, LoginActivity.class, null);
                } else {
                    // 6 is the collect category for playbacks, the same value the status and
                    // remove requests send.
                    AddFolderDialog addFolderDialog = new AddFolderDialog(PlaybackDetailsActivity.this, 6, id);
                    addFolderDialog.setListener(new AddFolderDialog.onListener() {
                        @Override
                        public void OnListener() {
                            titleYesRightIco.setVisibility(View.VISIBLE);
                            titleRightIco.setVisibility(View.INVISIBLE);

                        }
                    });
                    addFolderDialog.show();
                }
                break;
            case R.id.title_yes_rightIco:
                // Cleared so only category and itemId go to removeCollect; success resets the
                // icons when the reply has code 0.
                map.clear();
                map.put("category", "6");
                map.put("itemId", id);
                JSONObject jsonObjects = new JSONObject(map);
                RequestBody requestBodys = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObjects));
                presenter.getpost("system/removeCollect", requestBodys, CancelSuccesBean.class);
                break;
            case R.id.title_right_share:
                // The share event is logged before the null check, so a tap before the detail
                // loads is still counted.
                DotUtile.addUserUA(this, getString(R.string.CONFERENCE_PLAYBACK));
                // dataBean is null until the detail response arrives, so sharing waits until then.
                if (dataBean == null) {
                    break;
                }
                // The title is the fixed prefix plus the playback title. The link is
                // share_playback followed by the id, and the image is the introduction picture.
                SharePop sharePop1 = new SharePop(PlaybackDetailsActivity.this, "超干货直播！" + dataBean.getTitle(),
                        "Info X Med-深耕医生领域的医学知识平台，助力医生成长",
                        getString(R.string.share_playback) + id, "", dataBean.getMeetingIntroductionPic());
                new XPopup.Builder(this)
                        .asCustom(sharePop1)
                        .show();
                break;
        }
    }


    @Override
    public void error(String error) {

    }
}
