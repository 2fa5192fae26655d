/*
 * Runs a points center screen: it fetches the user's task status, shows the point balance, the
 * next membership reward threshold, a weekly check-in strip and three task lists, and lets the
 * user sign in for the day. Every request goes through the presenter's getpost, and each reply
 * comes back through the MyView callback success, which branches on the reply's type. A
 * TaskStatusBean reply rebuilds the whole screen. A SuccesBean reply from sign-in marks the button
 * as signed, shows the points earned and asks for the status again. The field taskStatusBean holds
 * the last status reply and is read by both the sign-in click and the sign-in reply.
 */
package com.example.infoxmed_android.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.authentication.AuthenticationActivity;
import com.example.infoxmed_android.adapter.CheckListAdapter;
import com.example.infoxmed_android.adapter.DailyTasksAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.bean.MovablePosterBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.bean.TaskStatusBean;
import com.example.infoxmed_android.net.LinkWeb;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.ButtonUtils;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.dialog.SignSuccessDialog;
import com.google.gson.Gson;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Acts as the click listener for its own views and as the presenter's view, so replies from the
 * server land in success or error.
 */
public class MovablePosterActivity extends BaseActivity implements View.OnClickListener, MyView {

    /**
     * JSON body for every request. It starts empty, so status requests send an empty object. After
     * a sign-in tap it holds taskName, and because it is never cleared, later status requests
     * carry that entry too.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Built at field initialisation with this activity as its view; results from getpost are
     * delivered back to success or error.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private TextView mTvPoints;
    private TextView mTvRedeemable;
    private RecyclerView mRvCheckList;
    private RecyclerView mRvNoviceTask;
    private RecyclerView mRvDailyTasks;
    private LinearLayout mLinCurrentPoints;
    private RecyclerView mRvPromotionTask;
    private TextView mTvSignInNow;
    /**
     * The three task lists are rebuilt from scratch on every successful status reply.
     */
    private List<MovablePosterBean> mRvDailyTasksList;
    private List<MovablePosterBean> mRvPromotionTaskList;
    private List<MovablePosterBean> mRvNoviceTaskList;
    /**
     * Last status reply; null until the first one arrives with any result.
     */
    private TaskStatusBean taskStatusBean;
    private TextView mTvTipsRedeemed;
    private SignSuccessDialog signSuccessDialog;
    private boolean isTaskSign;

    /**
     * Opts this screen into the base class's full-screen mode.
     */
    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_movable_poster;
    }

    @Override
    public void initView() {
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvRule = findViewById(R.id.tv_rule);
        mTvPoints = findViewById(R.id.tv_points);
        TextView tvRedeem = findViewById(R.id.tv_redeem);
        mRvCheckList = findViewById(R.id.rv_check_list);
        mRvNoviceTask = findViewById(R.id.rv_novice_task);
        mRvDailyTasks = findViewById(R.id.rv_daily_tasks);
        mLinCurrentPoints = findViewById(R.id.lin_current_points);
        mRvPromotionTask = findViewById(R.id.rv_promotion_task);
        // The sign-in button gets no click listener here; success attaches one only when the day
        // is not yet signed.
        mTvSignInNow = findViewById(R.id.tv_sign_in_now);
        mTvRedeemable = findViewById(R.id.tv_redeemable);
        mTvTipsRedeemed = findViewById(R.id.tv_tips_redeemed);

        ivBack.setOnClickListener(this);
        tvRule.setOnClickListener(this);
        tvRedeem.setOnClickListener(this);
        mTvPoints.setOnClickListener(this);
        mLinCurrentPoints.setOnClickListener(this);
        // The weekly check-in strip scrolls horizontally, while the three task lists below are
        // vertical.
        LinearLayoutManager signRecycleViewManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRvCheckList.setLayoutManager(signRecycleViewManager);

        // A single decoration instance, white with a 10 dp gap converted to pixels, is shared by
        // all three vertical task lists.
        ItemDecorationPowerful itemDecorationPaintingBest = new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, getColor(R.color.color_FFFFFF), DensityUtil.dip2px(this, 10));

        LinearLayoutManager dailyTasksRecycleViewManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvDailyTasks.setLayoutManager(dailyTasksRecycleViewManager);
        mRvDailyTasks.addItemDecoration(itemDecorationPaintingBest);

        LinearLayoutManager promotionTaskRecycleViewManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvPromotionTask.setLayoutManager(promotionTaskRecycleViewManager);
        mRvPromotionTask.addItemDecoration(itemDecorationPaintingBest);

        LinearLayoutManager noviceTaskRecycleViewManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvNoviceTask.setLayoutManager(noviceTaskRecycleViewManager);
        mRvNoviceTask.addItemDecoration(itemDecorationPaintingBest);

    }

    @Override
    public void initData() {
        // The status request body is the map serialised through org.json's JSONObject; the reply
        // is parsed as TaskStatusBean and handled in success.
        SystemUtil.isPerfectin();
        //获取任务状态
        presenter.getpost("sign/getTaskStatus",RequestBody.create(MediaType.parse("application/json; charset=utf-8"),String.valueOf(new JSONObject(map))), TaskStatusBean.class);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view; ids with no case are ignored.
        switch (v.getId()) {
            // Both the point number and its surrounding row record the same usage event and open
            // the points detail screen.
            case R.id.tv_points:
            case R.id.lin_current_points:// 现有积分
                DotUtile.addUserUA(this, getResources().getString(R.string.ua_Redeem));
                IntentUtils.getIntents().Intent(MovablePosterActivity.this, ExistingPointsActivity.class, null);
                break;
            case R.id.tv_redeem://积分兑换
                IntentUtils.getIntents().Intent(MovablePosterActivity.this, RedeemActivity.class, null);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rule://积分规则说明
                // The rules page is a web view whose address is passed under the key "url".
                Bundle bundle = new Bundle();
                bundle.putString("url", LinkWeb.integral);
                IntentUtils.getIntents().Intent(MovablePosterActivity.this, BaseWebViewActivity.class, bundle);
                break;
            case R.id.tv_sign_in_now: // 立即签到
                // Sends sign-in only when the tap is not a fast repeat and the last status says
                // today is unsigned (taskSign 0). taskStatusBean is non-null here because this
                // listener is attached only after a status reply is shown.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_sign_in_now)&&taskStatusBean.getData().getDailyTask().getTaskSign()==0) {
                    map.put("taskName", "每日签到");
                    // This body is serialised with Gson, unlike the status requests; the reply is
                    // parsed as SuccesBean and handled in success.
                    presenter.getpost("sign/finishDailyTask",RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map)), SuccesBean.class);
                    DotUtile.addUserUA(this, getResources().getString(R.string.ua_Points_center_sign_in));
                }
                break;
            default:
                break;
        }
    }

    //跳转到任务对应的页面，"home" 返回首页
    private void mJump(String mName) {
        // "home" sets result code 2 and closes this screen so the caller can react. Any other
        // target, such as "activity.home.AdvancedSearchPageActivity", "app:outerPage" or the empty
        // string used for registration, is passed unchanged to JumpUtil.mNewJump.
        if (mName.equals("home")) {
            setResult(0x0000002);
            finish();
        } else {
            JumpUtil.mNewJump(this, mName);
        }
    }

    @Override
    protected void onResume() {
        // Asks for the status each time the screen comes back to the front, so tasks finished on
        // other screens show up as done.
        super.onResume();
        //获取任务状态
        SystemUtil.isPerfectin();
        presenter.getpost("sign/getTaskStatus",RequestBody.create(MediaType.parse("application/json; charset=utf-8"),String.valueOf(new JSONObject(map))), TaskStatusBean.class);
    }

    @Override
    public void success(Object data) {
        // Two reply types reach this callback: TaskStatusBean from getTaskStatus and SuccesBean
        // from finishDailyTask.
        if (data instanceof TaskStatusBean) {
            taskStatusBean = (TaskStatusBean) data;
            // Only code 0 updates the screen; any other code leaves the previous contents as they
            // are.
            if (taskStatusBean.getCode() == 0) {
                int signScore=taskStatusBean.getData().getSignScore();
                mTvPoints.setText(taskStatusBean.getData().getSignScore() + "");
                // Reward tiers are 88, 488 and 1888 points, checked from the highest down. For
                // example, a score of 500 shows the 7-day label, and a score of 2000 shows the
                // monthly label.
                if (signScore>=1888){
                    mTvRedeemable.setText("可兑换“月卡会员”");
                }else if (signScore>=488){
                    mTvRedeemable.setText("可兑换“7天会员”");
                }else if (signScore>=88){
                    mTvRedeemable.setText("可兑换“1天会员”");
                }
                // Below 88 no tier applies, so the label is hidden rather than left with old text.
                mTvRedeemable .setVisibility(signScore>=88 ? View.VISIBLE : View.GONE);
                // The hint names the next tier and the gap to it. For example, 500 falls in 488 to
                // 1887 and shows 1888 - 500 = 1388 points to go. A score of 0 or 1888 and above
                // falls to the else branch, which hides the hint.
                if (signScore>0&&signScore<88){
                    mTvTipsRedeemed.setText("再赚"+(88-signScore)+"积分可兑换 1天 会员！");
                }else if(signScore>=88&&signScore<488){
                    mTvTipsRedeemed.setText("再赚"+(488-signScore)+"积分可兑换 7天 会员！");
                }else if(signScore>=488&&signScore<1888){
                    mTvTipsRedeemed.setText("再赚"+(1888-signScore)+"积分可兑换 月卡 会员！");
                }else {
                    mTvTipsRedeemed.setVisibility(View.GONE);
                }
                // Stores the latest score under the key "signScore".
                SpzUtils.putInt("signScore", taskStatusBean.getData().getSignScore());
                // taskSign 1 means today is signed, so the button takes the signed text, colour
                // and background. Otherwise it takes the sign-in background and, only here,
                // becomes clickable.
                if (taskStatusBean.getData().getDailyTask().getTaskSign() == 1) {
                    mTvSignInNow.setText("已签到");
                    mTvSignInNow.setTextColor(getResources().getColor(R.color.color_468AF2));
                    mTvSignInNow.setBackgroundResource(R.drawable.no_sign_in_now);
                } else {
                    mTvSignInNow.setBackgroundResource(R.drawable.sign_in_now);
                    mTvSignInNow.setOnClickListener(this);
                }

                // Each entry holds a title, the points it awards, the completion status from the
                // server and the jump target used when it is tapped.
                mRvDailyTasksList = new ArrayList<>();
                mRvPromotionTaskList = new ArrayList<>();
                mRvNoviceTaskList = new ArrayList<>();
                //DailyTasks适配器数据
                mRvDailyTasksList.add(new MovablePosterBean("使用普通搜索一次文献", 5, taskStatusBean.getData().getDailyTask().getTaskPtss(), "home"));
                // Jump targets are either "home" or strings handed to JumpUtil; their order must
                // match the position cases in the listeners below.
                mRvDailyTasksList.add(new MovablePosterBean("使用高级搜索一次文献", 5, taskStatusBean.getData().getDailyTask().getTaskGjss(), "activity.home.AdvancedSearchPageActivity"));
                mRvDailyTasksList.add(new MovablePosterBean("分享一篇文献", 8, taskStatusBean.getData().getDailyTask().getTaskFxwx(), "home"));
                mRvDailyTasksList.add(new MovablePosterBean("下载一篇文献", 5, taskStatusBean.getData().getDailyTask().getTaskXzwx(), "home"));
                mRvDailyTasksList.add(new MovablePosterBean("收藏一篇文献", 5, taskStatusBean.getData().getDailyTask().getTaskScwx(), "home"));

                //推荐适配器
                mRvPromotionTaskList.add(new MovablePosterBean("分享邀请好友海报", 5, taskStatusBean.getData().getDailyTask().getTaskFxhb(), "activity.my.SharePostersActivity"));
                mRvPromotionTaskList.add(new MovablePosterBean("邀请好友成功注册", 10, taskStatusBean.getData().getDailyTask().getTaskYqhy(), "app:outerPage"));

                //NoviceTask适配器
                mRvNoviceTaskList.add(new MovablePosterBean("新人注册", 10, taskStatusBean.getData().getNewhandTask().getTaskXrzc(), ""));
                mRvNoviceTaskList.add(new MovablePosterBean("设置登录密码", 3, taskStatusBean.getData().getNewhandTask().getTaskSzmm(), "activity.my.SetUpActivity"));
                mRvNoviceTaskList.add(new MovablePosterBean("完善信息", 5, taskStatusBean.getData().getNewhandTask().getTaskWsxx(), "activity.my.PersonalSettingsActivity"));
                // "认证" is not a jump target; the novice listener checks for it and opens the
                // authentication screen directly.
                mRvNoviceTaskList.add(new MovablePosterBean("完成身份认证", 5, taskStatusBean.getData().getNewhandTask().getTaskSfrz(), "认证"));
                mRvNoviceTaskList.add(new MovablePosterBean("搜索一篇文献", 5, taskStatusBean.getData().getNewhandTask().getTaskZyss(), "home"));
                mRvNoviceTaskList.add(new MovablePosterBean("在题库中答一次题", 3, taskStatusBean.getData().getNewhandTask().getTaskTkdt(), "activity.question.HomeQuestionActivity"));
                mRvNoviceTaskList.add(new MovablePosterBean("在药典中完成一次搜索", 3, taskStatusBean.getData().getNewhandTask().getTaskYdss(), "activity.home.MedicalToolSearchActivity"));
                mRvNoviceTaskList.add(new MovablePosterBean("在国自然基金中完成一次搜索", 3, taskStatusBean.getData().getNewhandTask().getTaskGzrss(), "activity.home.NaturalAdvancedSearchActivity"));
                mRvNoviceTaskList.add(new MovablePosterBean("订阅期刊", 2, taskStatusBean.getData().getNewhandTask().getTaskDyqk(), "activity.home.JournalLibraryActivity"));

                // 查找this.taskStatusBean.getData().getDailyTask().getWeekday()对应的位置
                int index = 0;
                // Finds today's position in the week strip. With no break, the last match wins,
                // and if nothing matches the index stays 0.
                for (int i = 0; i < this.taskStatusBean.getData().getWeekStatus().size(); i++) {
                    if (this.taskStatusBean.getData().getDailyTask().getWeekday().equals(this.taskStatusBean.getData().getWeekStatus().get(i).getWeekday())){
                        index = i;
                    }
                }
                // The novice adapter is built with flag 1 and the other two with 0; the check-in
                // adapter gets today's index.
                CheckListAdapter checkListAdapter = new CheckListAdapter(MovablePosterActivity.this, taskStatusBean.getData().getWeekStatus(),index);
                DailyTasksAdapter dailyTasksAdapter = new DailyTasksAdapter(MovablePosterActivity.this, mRvDailyTasksList, 0);
                DailyTasksAdapter promotionTaskAdapter = new DailyTasksAdapter(MovablePosterActivity.this, mRvPromotionTaskList, 0);
                DailyTasksAdapter noviceTaskAdapter = new DailyTasksAdapter(MovablePosterActivity.this, mRvNoviceTaskList, 1);
                // Positions 0 to 4 match the daily list order above; each records its usage event
                // and then follows the entry's target.
                dailyTasksAdapter.setListener(new DailyTasksAdapter.onListener() {
                    @Override
                    public void OnListener(int position, String mName) {
                        switch (position) {
                            case 0://使用普通搜索一次文献
                                DotUtile.addUserUA(MovablePosterActivity.this, getResources().getString(R.string.ua_normal_search));
                                break;
                            case 1://使用高级搜索一次文献
                                DotUtile.addUserUA(MovablePosterActivity.this, getResources().getString(R.string.ua_Advanced_Search));
                                break;
                            case 2://分享一篇文献
                                DotUtile.addUserUA(MovablePosterActivity.this, getResources().getString(R.string.ua_share_literature));
                                break;
                            case 3://下载一篇文献
                                DotUtile.addUserUA(MovablePosterActivity.this, getResources().getString(R.string.ua_download_literature));
                                break;
                            case 4://收藏一篇文献
                                DotUtile.addUserUA(MovablePosterActivity.this, getResources().getString(R.string.ua_Favorite_Documents));
                                break;
                        }
                        mJump(mName);
                    }
                });
                // Position 0 is the poster share and position 1 the invitation, matching the
                // promotion list order.
                promotionTaskAdapter.setListener(new DailyTasksAdapter.onListener() {
                    @Override
                    public void OnListener(int position, String mName) {
                        switch (position) {
                            case 0:// 推荐-分享邀请好友海报
                                DotUtile.addUserUA(MovablePosterActivity.this, getResources().getString(R.string.ua_share_poster));
                                break;
                            case 1:// 邀请好友成功注册
                                DotUtile.addUserUA(MovablePosterActivity.this, getResources().getString(R.string.ua_Invitation_to_register));
                                break;
                        }
                        mJump(mName);
                    }
                });

                // Positions 1 to 8 follow the novice list order; position 0, registration, records
                // no event.
                noviceTaskAdapter.setListener(new DailyTasksAdapter.onListener() {
                    @Override
                    public void OnListener(int position, String mName) {
                        switch (position) {
                            case 1:
                                DotUtile.addUserUA(MovablePosterActivity.this, getResources().getString(R.string.ua_set_password));
                                break;
                            case 2:
                                DotUtile.addUserUA(MovablePosterActivity.this, getResources().getString(R.string.ua_Complete_information));
                                break;
                            case 3:
                                DotUtile.addUserUA(MovablePosterActivity.this, getResources().getString(R.string.ua_Authentication));
                                break;
                            case 4:
                                DotUtile.addUserUA(MovablePosterActivity.this, getResources().getString(R.string.ua_search_literature));
                                break;
                            case 5:
                                DotUtile.addUserUA(MovablePosterActivity.this, getResources().getString(R.string.ua_Question_bank_answer));
                                break;
                            case 6:
                                DotUtile.addUserUA(MovablePosterActivity.this, getResources().getString(R.string.ua_Pharmacopoeia_Search));
                                break;
                            case 7:
                                DotUtile.addUserUA(MovablePosterActivity.this, getResources().getString(R.string.ua_National_Nature));
                                break;
                            case 8:
                                DotUtile.addUserUA(MovablePosterActivity.this, getResources().getString(R.string.ua_Subscribe_to_periodicals));
                                break;
                        }
                        // The authentication entry opens its screen here and never reaches mJump.
                        if (mName.equals("认证")) {
                            IntentUtils.getIntents().Intent(MovablePosterActivity.this, AuthenticationActivity.class, null);
                        } else {
                            mJump(mName);
                        }

                    }
                });
                // Setting new adapters on every reply redraws all four lists with the fresh data.
                mRvCheckList.setAdapter(checkListAdapter);
                mRvDailyTasks.setAdapter(dailyTasksAdapter);
                mRvPromotionTask.setAdapter(promotionTaskAdapter);
                mRvNoviceTask.setAdapter(noviceTaskAdapter);
            }
        } else if (data instanceof SuccesBean) {
            // The button switches to the signed look at once, without waiting for the status
            // refresh sent at the end of this branch.
            if (((SuccesBean) data).getCode() == 0) {
                mTvSignInNow.setText("已签到");
                mTvSignInNow.setTextColor(getResources().getColor(R.color.color_468AF2));
                mTvSignInNow.setBackgroundResource(R.drawable.no_sign_in_now);
                // Without an earlier status reply, no dialog or event is produced, but the status
                // is still requested below.
                if (this.taskStatusBean != null) {
                    List<TaskStatusBean.DataBean.WeekStatusBean> weekStatus = this.taskStatusBean.getData().getWeekStatus();
                    String weekday = this.taskStatusBean.getData().getDailyTask().getWeekday();
                    // 查找weekday在weekStatus中的索引
                    int weekdayIndex = -1;
                    // This search stops at the first match, unlike the one used when building the
                    // strip.
                    for (int i = 0; i < weekStatus.size(); i++) {
                        if (weekStatus.get(i).getWeekday().equals(weekday)) {
                            weekdayIndex = i;
                            break;
                        }
                    }
                    // The dialog amount depends on whether every day before today in the week
                    // strip is signed.
                    if (weekdayIndex != -1) {
                        // 检查位于weekdayIndex之前的对象的isTaskSign
                        boolean allPreSigned = true;
                        // This is computed from the status held before the refresh, so today's own
                        // entry is not part of the check.
                        for (int i = 0; i < weekdayIndex; i++) {
                            if (!weekStatus.get(i).isTaskSign()) {
                                allPreSigned = false;
                                break;
                            }
                        }
                        // Monday always gives 5. On later days, an unbroken run gives Tuesday 6,
                        // Wednesday 7, Thursday 8, Friday 10, Saturday 25 and Sunday 27, and a
                        // broken run gives 5. For example, Thursday at index 3 with entries 0 to 2
                        // all signed gives 8; if Tuesday was missed, it gives 5. Unlisted weekday
                        // strings keep the default 5.
                        int signSuccessMoney = 5;
                        switch (weekday) {
                            case "星期一":
                                signSuccessMoney = 5;
                                break;
                            case "星期二":
                                signSuccessMoney = allPreSigned ? 6 : 5;
                                break;
                            case "星期三":
                                signSuccessMoney = allPreSigned ? 7 : 5;
                                break;
                            case "星期四":
                                signSuccessMoney = allPreSigned ? 8 : 5;
                                break;
                            case "星期五":
                                signSuccessMoney = allPreSigned ? 10 : 5;
                                break;
                            case "星期六":
                                signSuccessMoney = allPreSigned ? 25 : 5;
                                break;
                            case "星期日":
                                signSuccessMoney = allPreSigned ? 27 : 5;
                                break;
                        }
                        // The dialog text is the amount with a leading plus, for example "+8积分".
                        signSuccessDialog = new SignSuccessDialog(MovablePosterActivity.this, "+" + signSuccessMoney + "积分");
                    } else {
                        // If today's weekday is not in the strip, the dialog shows fixed text
                        // instead of an amount.
                        signSuccessDialog = new SignSuccessDialog(MovablePosterActivity.this, "Weekday not found");
                    }
                    // The dialog is shown before the flag is stored and the event is posted, and
                    // all three happen only when a status reply was held.
                    signSuccessDialog.show();
                    // Stores task_sign as 1 and posts UPDATE_SIGN_STATUS with no payload on the
                    // default EventBus, so any subscriber can refresh its sign-in state.
                    SpzUtils.putInt("task_sign", 1);
                    // 创建签到事件消息
                    EventMessageBean eventMessageBean = new EventMessageBean(null, EventBusCode.UPDATE_SIGN_STATUS);
                    // 发送事件
                    EventBus.getDefault().post(eventMessageBean);
                }
                //获取任务状态
                presenter.getpost("sign/getTaskStatus",RequestBody.create(MediaType.parse("application/json; charset=utf-8"),String.valueOf(new JSONObject(map))), TaskStatusBean.class);
            }
        }
    }


    /**
     * A failed request leaves the screen unchanged, and nothing is shown to the user.
     */
    @Override
    public void error(String error) {

    }
}
