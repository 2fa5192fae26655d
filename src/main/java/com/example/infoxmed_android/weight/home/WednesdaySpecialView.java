/*
 * Shows a collapsible card that features one document, loads its details and claim status from the
 * network, and runs a three-step flow on its action button. init inflates the layout, wires the
 * clicks, calls refreshStatus and folds the card away one second later; tapping iv_vip_day_down
 * unfolds it again. The current step lives in home's isLookLiterature value: step 0 opens the
 * document and moves to 1, step 1 posts a gift claim whose reply arrives in success and moves to
 * 2, and step 2 folds the card. hideView must run before showView, because showView grows the card
 * back to the height that hideView recorded.
 */
package com.example.infoxmed_android.weight.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.bean.home.Home;
import com.example.infoxmed_android.bean.home.VipDayBean;
import com.example.infoxmed_android.callback.NetworkCallback;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.MmemberDialog;
import com.example.infoxmed_android.weight.dialog.ServiceVipDialog;
import com.google.gson.Gson;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WednesdaySpecialView extends LinearLayout implements View.OnClickListener, MyView {

    /**
     * Full card, folded by hideView and unfolded by showView.
     */
    private LinearLayout mLinearVipDay;
    /**
     * Collapsed strip, shown in place of mLinearVipDay while the card is folded away.
     */
    private LinearLayout mLinearDown;
    private ImageView mVipDayDown;
    private LinearLayout mDocBody;
    private TextView mVipDayDocTitle;
    private TextView mVipDayDocAuthor;
    private TextView mVipDayDocKeywords;
    private TextView mVipDayDocIf;
    private TextView mVipDayDocPublishTime;
    private TextView mTvLearnNow;
    private Context mContext;
    /**
     * Collapse animator created in init and reused by every hideView call; showView builds its own
     * animator instead.
     */
    private ValueAnimator animator;
    /**
     * Stays empty, so the gift claim in onClick posts the JSON of an empty map, "{}".
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Sends the gift claim and reports back through this view's success or error.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Used only to hold the button step (0, 1 or 2), which onClick, refreshStatus and success read
     * and write.
     */
    private Home home = new Home();
    /**
     * Last reply of refreshStatus; it is null until the reply arrives, which the step 0 branch
     * checks before using it.
     */
    private VipDayBean vipDayBean;
    /**
     * Card height measured at the last hideView call; showView animates back up to it, so it is 0
     * until the first fold.
     */
    private int initialHeight = 0;

    /**
     * Each constructor stores the context before init, because init inflates the layout with
     * mContext.
     */
    public WednesdaySpecialView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public WednesdaySpecialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public WednesdaySpecialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();

    }

    private void init() {
        // Starts with a single value; hideView sets the real range before each run.
        animator =ValueAnimator.ofInt(0);
        LayoutInflater.from(mContext).inflate(R.layout.layout_wednesday_special,this);
        mVipDayDocTitle = findViewById(R.id.vip_day_docTitle);
        mVipDayDocAuthor = findViewById(R.id.vip_day_docAuthor);
        mVipDayDocKeywords = findViewById(R.id.vip_day_docKeywords);
        mVipDayDocIf = findViewById(R.id.vip_day_docIf);
        mVipDayDocPublishTime = findViewById(R.id.vip_day_docPublishTime);
        mLinearVipDay = findViewById(R.id.linear_vip_day);
        mLinearDown = findViewById(R.id.linear_down);
        mDocBody = findViewById(R.id.doc_body);
        mVipDayDown = findViewById(R.id.iv_vip_day_down);
        mTvLearnNow = findViewById(R.id.tv_learn_now);
        mVipDayDown.setOnClickListener(this);
        mTvLearnNow.setOnClickListener(this);
        mDocBody.setOnClickListener(this);
        // The fetch is asynchronous, so the texts and the button label fill in only after the
        // network reply.
        refreshStatus();
        // One second after creation the expanded card folds itself up; the visibility check skips
        // this if the card is already hidden.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mLinearVipDay.getVisibility() == View.VISIBLE) {
                    hideView(mLinearVipDay);
                }
            }
        },1000);
    }

    /**
     * Requests the featured document and sets the button step from its claim status: status true
     * means already claimed (step 2), otherwise step 0. A nonzero code or null data leaves every
     * view unchanged, and request failures are ignored.
     */
    public void refreshStatus() {
        OkHttpUtil.getWednesdaySpecial(new NetworkCallback() {
            @Override
            public void onSuccess(Object object) {
                vipDayBean = (VipDayBean) object;
                if (vipDayBean.getCode() == 0) {
                    if (vipDayBean.getData() != null) {
                        if (vipDayBean.getData().isStatus()) {
                            home.setIsLookLiterature(2);
                            mTvLearnNow.setText("已领取，点击收起");
                            mTvLearnNow.setBackgroundResource(R.drawable.confirm_exchange_shape);
                        } else {
                            home.setIsLookLiterature(0);
                            mTvLearnNow.setText("立即学习");
                            mTvLearnNow.setBackgroundResource(R.drawable.learn_now_shape);
                        }
                        mVipDayDocTitle.setText(vipDayBean.getData().getDocument().getDocTitle());
                        mVipDayDocAuthor.setText("作者：" + vipDayBean.getData().getDocument().getDocAuthor());
                        // An empty keyword string shows "---" instead of a blank label.
                        mVipDayDocKeywords.setText("关键词：" + (vipDayBean.getData().getDocument().getDocKeywords().isEmpty() ? "---" : vipDayBean.getData().getDocument().getDocKeywords()));
                        mVipDayDocIf.setText("IF：" + vipDayBean.getData().getDocument().getDocIf());
                        mVipDayDocPublishTime.setText("发表时间：" + DateUtils.getDateToMinuteStrings(vipDayBean.getData().getDocument().getDocPublishTime()));
                    }

                }


            }

            @Override
            public void onError(Exception e) {
            }
        });

    }

    /**
     * Tapping the document body or the button first requires login (otherwise LoginActivity opens)
     * and then membership through isVip (otherwise the member dialog appears).
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_vip_day_down:
                showView(mLinearVipDay);
                break;
            case R.id.doc_body:
                if (SystemUtil.isLogin()) {
                    if (isVip()) {
                        // The document opens from the body only after the button has been used
                        // once; in step 0 a body tap does nothing.
                        if (home.getIsLookLiterature() == 1 || home.getIsLookLiterature() == 2) {
                            IntentUtils.getIntents().toDocumentDetailsActivity(mContext, String.valueOf(vipDayBean.getData().getDocument().getId()), null);
                        }
                    } else {
                        new MmemberDialog(mContext).builder().show();
                    }
                } else {
                    IntentUtils.getIntents().Intent(mContext, LoginActivity.class, null);
                }

                break;
            case R.id.tv_learn_now:
                if (SystemUtil.isLogin()) {
                    if (isVip()) {
                        // Steps advance 0 to 1 to 2 here and in success; a failed claim leaves the
                        // step at 1, so the next tap sends the claim again.
                        switch (home.getIsLookLiterature()) {
                            case 0:
                                // Guards against a tap that comes before refreshStatus has a
                                // usable reply, when there is no document id to open.
                                if (vipDayBean == null || vipDayBean.getCode() != 0 || vipDayBean.getData() == null) {
                                    break;
                                }
                                DotUtile.addUserUA(mContext, getResources().getString(R.string.VIP_DAY_RIGHT_NOW));
                                // Viewing the document unlocks the claim: the button switches to
                                // the claim label and the next tap takes case 1.
                                home.setIsLookLiterature(1);
                                IntentUtils.getIntents().toDocumentDetailsActivity(mContext, String.valueOf(vipDayBean.getData().getDocument().getId()), null);
                                mTvLearnNow.setBackgroundResource(R.drawable.learn_now_shape1);
                                mTvLearnNow.setText("立即领取");
                                break;
                            case 1:
                                DotUtile.addUserUA(mContext, getResources().getString(R.string.VIP_DAY_LEARN_NOW));
                                // The step stays 1 until success sees code 0.
                                presenter.getpost("user/getVipdayGift", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), SuccesBean.class);
                                break;
                            case 2:
                                // Already claimed, so the button only folds the card.
                                hideView(mLinearVipDay);
                                break;
                        }
                    } else {
                        new MmemberDialog(mContext).builder().show();
                    }
                } else {
                    IntentUtils.getIntents().Intent(mContext, LoginActivity.class, null);
                }

                break;
        }
    }

    /**
     * Presenter errors are dropped, which leaves the step at 1.
     */
    @Override
    public void error(String msg) {

    }

    /**
     * Handles the gift claim reply: code 0 moves to step 2, shows the service dialog and relabels
     * the button as claimed; any other code shows the server message in an error toast and keeps
     * step 1.
     */
    @Override
    public void success(Object object) {
        if (object instanceof SuccesBean) {
            SuccesBean succesBean = (SuccesBean) object;
            if (succesBean.getCode() == 0) {

                home.setIsLookLiterature(2);
                new ServiceVipDialog(mContext).show();
                mTvLearnNow.setBackgroundResource(R.drawable.confirm_exchange_shape);
                mTvLearnNow.setText("已领取，点击收起");
            } else {
                ToastUtil.showTextErrorToast(mContext, succesBean.getMsg());
            }
        }

    }

    /**
     * Used only by showView: as the unfold animation starts, it hides the collapsed strip and
     * shows the card before its height grows.
     */
    Animator.AnimatorListener listener = new AnimatorListenerAdapter() {

        @Override
        public void onAnimationStart(Animator animation) {

            mLinearDown.setVisibility(GONE);
            mLinearVipDay.setVisibility(VISIBLE);
        }
    };

    /**
     * Animates the view's height from its measured size down to 0 over 800 ms, decelerating. Once
     * the animated height falls under the pixel size of 60 dp, the card is replaced by the
     * collapsed strip, so the last part of the shrink is never seen.
     */
    public void hideView(View view) {
        initialHeight = view.getMeasuredHeight();
        view.setTag(initialHeight);
        animator.setIntValues(initialHeight, 0);
        animator.setDuration(800);

        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animator1 -> {
            int newHeight = (Integer) animator1.getAnimatedValue();
            if (newHeight < PixelUtil.dip2px(mContext,60.0f)) {
                mLinearDown.setVisibility(VISIBLE);
                mLinearVipDay.setVisibility(GONE);
            }
            // Writing the layout params on each frame is what actually resizes the view.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = newHeight;
            view.setLayoutParams(layoutParams);
        });
        animator.start();
    }


    /**
     * Grows the view from 0 back to initialHeight over 800 ms, so it depends on an earlier
     * hideView; while initialHeight is still 0 the card ends at zero height.
     */
    public void showView(View view) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, initialHeight); //要动画展示下来的高度，就是它之前隐藏的高度

        valueAnimator.setDuration(800);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(animator -> {

            int currentHeight = (Integer) animator.getAnimatedValue();

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

            layoutParams.height = currentHeight;
            view.setLayoutParams(layoutParams);
        });


        valueAnimator.addListener(listener);
        valueAnimator.start();  //这边是正式开始、
    }

    /**
     * Membership comes from a locally stored flag under "ishy", read as false when it is absent.
     */
    public boolean isVip() {
        return SpzUtils.getBoolean("ishy", false);
    }
}
