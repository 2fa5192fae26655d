/*
 * Shows a horizontal, selectable list of strings with a subscribe entry above it. The adapter
 * reports taps back through OnListener, which records the new position, tells the adapter to
 * highlight it and forwards it to the optional onSeleListener. The subscribe button logs a usage
 * event and opens the subscription screen when the user is logged in, and opens the login screen
 * otherwise. The presenter is built with this view as its callback, and its success and error
 * handlers do nothing.
 */
package com.example.infoxmed_android.weight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.SubscribeSubjectActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.adapter.ClassificationConsultingAdapter;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;

import java.util.HashMap;
import java.util.List;

/**
 * 期刊主题view
 */
public class HomeJournalSubjectView extends LinearLayout implements MyView, ClassificationConsultingAdapter.onListener {
    private Context mContent;
    private List<String> mList;
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Last selected position. It starts at 0 to match the selection index 0 that initView passes
     * to the adapter.
     */
    private int potion;

    private ClassificationConsultingAdapter classificationConsultingAdapter;

    public HomeJournalSubjectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContent = context;
        initView();
    }

    public HomeJournalSubjectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContent = context;
        initView();
    }

    public HomeJournalSubjectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContent = context;
        initView();
    }

    private onSeleListener listener;

    /**
     * Lets the hosting screen hear about selection changes; it is told only about positions that
     * differ from the current one.
     */
    public interface onSeleListener {
        void OnListener(int i);
    }

    public void setListener(onSeleListener listener) {
        this.listener = listener;
    }

    public HomeJournalSubjectView(Context context, List<String> mList) {
        super(context);
        mContent = context;
        // This is assigned before initView because the adapter is built there from this reference;
        // the attribute-set constructors pass no list.
        this.mList = mList;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_home_journal_subject, this);
        TextView subscription = findViewById(R.id.subscription);
        RecyclerView recycleView = findViewById(R.id.recycleView);
        recycleView.setLayoutManager(new LinearLayoutManager(mContent, LinearLayoutManager.HORIZONTAL, false));
        recycleView.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.HORIZONTAL_DIV, mContent.getColor(R.color.color_F5F7FB), 10));
        classificationConsultingAdapter = new ClassificationConsultingAdapter(mContent, mList, 0);
        classificationConsultingAdapter.setListener(this);
        recycleView.setAdapter(classificationConsultingAdapter);
        subscription.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Subscribing needs an account, so logged-out users are sent to login first and no
                // usage event is recorded for them.
                if (SystemUtil.isLogin()) {
                    DotUtile.addUserUA(mContent, mContent.getResources().getString(R.string.ua_home_subscribe));
                    IntentUtils.getIntents().Intent(mContent, SubscribeSubjectActivity.class, null);
                } else {
                    IntentUtils.getIntents().Intent(mContent, LoginActivity.class, null);
                }
            }
        });


    }

    @Override
    public void success(Object object) {
    }

    @Override
    public void error(String error) {
    }

    @Override
    public void OnListener(int position) {
        // Repeat taps on the selected item are ignored. With potion at 0, tapping item 0 changes
        // nothing, while tapping item 2 sets potion to 2, updates the adapter and notifies the
        // listener once.
        if (potion != position) {
            potion = position;
            classificationConsultingAdapter.setI(position);
            if (listener != null) {
                listener.OnListener(position);
            }
        }
    }
}
