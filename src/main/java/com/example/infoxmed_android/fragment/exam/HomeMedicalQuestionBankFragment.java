/*
 * Shows the question-bank home screen. The first time through, it offers a subject picker, and
 * after a subject is chosen it shows the user's practice statistics and notices. loadData chooses
 * between two paths from a locally stored category id. One path requests statistics, whose success
 * then requests notifications. The other path requests the category list and waits for a pick in
 * OnListener, which saves the id and sends it to the server. A successful save hides the picker
 * and requests statistics again. All requests go through one presenter and return in success(),
 * which tells replies apart by bean type and shares one request map.
 */
package com.example.infoxmed_android.fragment.exam;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.question.ChooseSubjectsActivity;
import com.example.infoxmed_android.activity.question.ExaminationActivity;
import com.example.infoxmed_android.activity.question.MistakesActivity;
import com.example.infoxmed_android.activity.question.RapidFocusDrillActivity;
import com.example.infoxmed_android.activity.question.TiKuCollectActivity;
import com.example.infoxmed_android.adapter.ChooseAdapter;
import com.example.infoxmed_android.adapter.NotificationsAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.ChooseSubjectsBean;
import com.example.infoxmed_android.bean.NotificationsBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.bean.UserStatisticsInfoBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.Constant;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class HomeMedicalQuestionBankFragment extends BasesFragment implements MyView, View.OnClickListener,ChooseAdapter.onListener{
    private TextView tvTitle, tvGrand, tvToday, tvCorrect, tvCategory;
    private ImageView ivWrong, ivExamination, tvCollectTopic, ivRapidFocusDrill;
    private RecyclerView mRvAnnouncement, mRecyclerview;
    private UserStatisticsInfoBean userStatisticsInfoBean;
    /**
     * Shared request body for every call. It is empty for the statistics, category and
     * notification requests and holds only categoryId for the upsert. The SuccesBean branch clears
     * it before asking for statistics again.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * The presenter is built with this fragment as its MyView, so replies to getpost arrive in
     * success() or error().
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Starts empty for the adapter and is replaced by the server's list when a ChooseSubjectsBean
     * arrives.
     */
    private List<ChooseSubjectsBean.Data> data1 = new ArrayList<>();
    private ChooseAdapter chooseAdapter;
    private ScrollView mScrollview;
    private LinearLayout mOneLinear;

    @Override
    public int getLayout() {
        return R.layout.home_medical_question_bank_layout;
    }

    @Override
    public void initViews(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        tvGrand = view.findViewById(R.id.tv_grand);
        tvToday = view.findViewById(R.id.tv_today);
        ivWrong = view.findViewById(R.id.iv_wrong);
        tvCorrect = view.findViewById(R.id.tv_correct);
        tvCategory = view.findViewById(R.id.tv_category);
        ivExamination = view.findViewById(R.id.iv_examination);
        tvCollectTopic = view.findViewById(R.id.tv_collect_topic);
        mRvAnnouncement = view.findViewById(R.id.rv_announcement);
        ivRapidFocusDrill = view.findViewById(R.id.iv_rapid_focus_drill);
        mScrollview = view.findViewById(R.id.scrollview);
        mOneLinear = view.findViewById(R.id.one_linear);
        mRecyclerview = view.findViewById(R.id.recyclerview);
        ivWrong.setOnClickListener(this);
        tvCategory.setOnClickListener(this);
        ivExamination.setOnClickListener(this);
        tvCollectTopic.setOnClickListener(this);
        ivRapidFocusDrill.setOnClickListener(this);
        // Only the layout manager is set here; the announcement adapter is attached once a
        // non-empty notification list comes back.
        mRvAnnouncement.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    @Override
    public void loadData() {
        DotUtile.addUserUA(getActivity(), getResources().getString(R.string.question_practice));
        // Registration happens here and is undone in onDestroy, so update() only gets events after
        // loadData has run.
        EventBus.getDefault().register(this);
        // A stored id of 0, which is also the default when nothing was stored, means no subject
        // has been picked yet, so the picker branch runs.
        if (SpzUtils.getInt("tikuCategoryId", 0) != 0) {
            mOneLinear.setVisibility(View.GONE);
            // With the map still empty, Gson serialises it to "{}", so the request carries an
            // empty JSON object.
            presenter.getpost("tiku/getUserStatisticsInfo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), UserStatisticsInfoBean.class);
        } else {
            mOneLinear.setVisibility(View.VISIBLE);
            mScrollview.setVisibility(View.GONE);
            mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            // The pool keeps zero views of view type 1, so rows of that type are always inflated
            // fresh instead of reused.
            mRecyclerview.getRecycledViewPool().setMaxRecycledViews(1, 0);
            chooseAdapter = new ChooseAdapter(getActivity(), data1);
            mRecyclerview.setAdapter(chooseAdapter);
            chooseAdapter.setListener(this);
            // The category list comes back as a ChooseSubjectsBean and fills chooseAdapter in
            // success().
            presenter.getpost("tiku/getCategory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), ChooseSubjectsBean.class);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_rapid_focus_drill:
                DotUtile.addUserUA(getActivity(), "[APP]练习题库");
                IntentUtils.getIntents().Intent(getActivity(), RapidFocusDrillActivity.class, null);
                break;
            case R.id.iv_wrong:
                // The wrong-answer, test-site and category targets need the statistics reply, so a
                // tap before it arrives does nothing. The drill and favorites targets need no data
                // and are not guarded.
                if (userStatisticsInfoBean == null || userStatisticsInfoBean.getData() == null) break;
                DotUtile.addUserUA(getActivity(), getResources().getString(R.string.ua_My_wrong_title_page));
                Bundle bundle = new Bundle();
                bundle.putString("wrongCount", userStatisticsInfoBean.getData().getWrongCount());
                IntentUtils.getIntents().Intent(getActivity(), MistakesActivity.class, bundle);
                break;
            case R.id.iv_examination:
                if (userStatisticsInfoBean == null || userStatisticsInfoBean.getData() == null) break;
                DotUtile.addUserUA(getActivity(), getResources().getString(R.string.ua_Test_site_practice_page));
                Bundle bundle1 = new Bundle();
                // The ">>" suffix matches the text shown on tvCategory.
                bundle1.putString("title", userStatisticsInfoBean.getData().getCategory() + ">>");
                IntentUtils.getIntents().Intent(getActivity(), ExaminationActivity.class, bundle1);
                break;
            case R.id.tv_category:
                if (userStatisticsInfoBean == null || userStatisticsInfoBean.getData() == null) break;
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", userStatisticsInfoBean.getData().getCategory());
                IntentUtils.getIntents().Intent(getActivity(), ChooseSubjectsActivity.class, bundle3);
                break;
            case R.id.tv_collect_topic:
                DotUtile.addUserUA(getActivity(), getResources().getString(R.string.ua_Favorite_topic_page));
                IntentUtils.getIntents().Intent(getActivity(), TiKuCollectActivity.class, null);
                break;
        }
    }

    @Override
    public void success(Object data) {
        if (data instanceof UserStatisticsInfoBean) {
            // The bean is kept even when its code is non-zero, so the onClick guards pass as long
            // as getData() is non-null.
            userStatisticsInfoBean = (UserStatisticsInfoBean) data;
            if (userStatisticsInfoBean.getCode() == 0) {
                // Needed because the picker branch of loadData hid the scroll view.
                mScrollview.setVisibility(View.VISIBLE);
                tvGrand.setText(userStatisticsInfoBean.getData().getTotalExerciseCount() + "");
                tvToday.setText(userStatisticsInfoBean.getData().getTodayExerciseCount() + "");
                tvCorrect.setText(userStatisticsInfoBean.getData().getRightRate());
                tvTitle.setText(userStatisticsInfoBean.getData().getMotto());
                tvCategory.setText(userStatisticsInfoBean.getData().getCategory() + ">>");
                // Notifications are only requested after a successful statistics reply, so they
                // always load second.
                presenter.getpost("tiku/getNotifications", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), NotificationsBean.class);
            }
        } else if (data instanceof NotificationsBean) {
            NotificationsBean notificationsBean = (NotificationsBean) data;
            // A null or empty list leaves any adapter set earlier unchanged.
            if (notificationsBean.getData() != null && notificationsBean.getData().size() > 0) {
                NotificationsAdapter notificationsAdapter = new NotificationsAdapter(getActivity(), notificationsBean.getData());
                mRvAnnouncement.setAdapter(notificationsAdapter);
            }
        } else if (data instanceof ChooseSubjectsBean) {
            // Only requested from the picker branch of loadData, which is the only place
            // chooseAdapter is created.
            data1 = ((ChooseSubjectsBean) data).getData();
            chooseAdapter.setData1(data1, "");
        } else if (data instanceof SuccesBean) {
            // Reply to the upsert sent by OnListener; a code of 0 means the subject was saved.
            if (((SuccesBean) data).getCode() == 0) {
                mOneLinear.setVisibility(View.GONE);
                mScrollview.setVisibility(View.VISIBLE);
                // Removes categoryId so the statistics request is sent as "{}".
                map.clear();
                presenter.getpost("tiku/getUserStatisticsInfo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), UserStatisticsInfoBean.class);
            }
        }
    }

    /**
     * Failures are ignored and the views keep whatever they showed before.
     */
    @Override
    public void error(String data) {

    }

    @Override
    public void OnListener(int id) {
        // The id is stored locally before the server confirms, so the next loadData skips the
        // picker even if the upsert fails.
        SpzUtils.putInt("tikuCategoryId", id);
        map.clear();
        map.put("categoryId", id);
        // The map now holds only the chosen id, so the body is a one-key JSON object, e.g.
        // {"categoryId":7} for id 7.
        presenter.getpost("tiku/upsertUserCategoryId", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), SuccesBean.class);
    }
    @Subscribe
    public void update(EventMessageBean messageEvent) {
        // Statistics are requested again with the map as it stands when a subject-change event is
        // posted.
        if (messageEvent.getId() == Constant.SELECT_SUBJECT_OF_INTEREST) {
            presenter.getpost("tiku/getUserStatisticsInfo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), UserStatisticsInfoBean.class);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
