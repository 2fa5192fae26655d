/*
 * Builds a list of per-year entries for one journal. The constructor stores the journal id and the
 * journal's PeriodicalBean data, initView puts a refreshable list inside the inflated layout, and
 * getData posts the id to home/getJournalInfo and fills the list from the JSON reply. Tapping a
 * row opens JournalActivity with that row's year and count plus the stored journal data.
 */
package com.example.infoxmed_android.weight.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.JournalActivity;
import com.example.infoxmed_android.adapter.JournalDetailsAdapter;
import com.example.infoxmed_android.bean.JournalInfoBean;
import com.example.infoxmed_android.bean.PeriodicalBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class YearJournalView extends LinearLayout {
    private String mJournalId;
    private Context mContext;
    private CustomRefreshRecyclerView mCustomRecyclerView;
    /**
     * Passed unchanged to JournalActivity under the "data" key on each row tap.
     */
    private PeriodicalBean.DataBean data3;

    public YearJournalView(Context context, String journalId, PeriodicalBean.DataBean data3) {
        super(context);
        this.mContext = context;
        this.data3 = data3;
        this.mJournalId = journalId;
        initView();

    }


    /**
     * getData starts the request before the list is added to the layout; the callbacks only touch
     * mCustomRecyclerView, which already exists by then.
     */
    private void initView() {

        LayoutInflater.from(mContext).inflate(R.layout.relativelayout, this);
        RelativeLayout relativeLayout = findViewById(R.id.relative);
        mCustomRecyclerView = new CustomRefreshRecyclerView(mContext);
        getData();

        relativeLayout.addView(mCustomRecyclerView);
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("journalId", mJournalId);
        OkHttpUtils.build().postAsync(Urls.BASEURL + "home/getJournalInfo", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String json) {
                // A null reply does nothing, so the list is left untouched and refreshing is not
                // stopped.
                if (json != null) {
                    Gson gson = new Gson();
                    JournalInfoBean bean = gson.fromJson(json, JournalInfoBean.class);
                    List<JournalInfoBean.DataBean> data1 = bean.getData();
                    // Each reply builds a new adapter over the parsed entries.
                    JournalDetailsAdapter adapter = new JournalDetailsAdapter(mContext, data1);
                    mCustomRecyclerView.setAdapter(adapter);
                    adapter.setListener(new JournalDetailsAdapter.onListener() {
                        @Override
                        public void OnListener(int position) {
                            Bundle bundle = new Bundle();
                            // Year and count are sent as strings under "yean" and "num"; for
                            // example, year 2020 with count 12 becomes "2020" and "12".
                            bundle.putString("yean", data1.get(position).getYear()+"");
                            bundle.putString("num", data1.get(position).getCount()+"");
                            bundle.putSerializable("data", data3);
                            IntentUtils.getIntents().Intent(mContext, JournalActivity.class, bundle);
                        }
                    });

                    // All entries arrive in one reply, so refreshing stops and load-more is turned
                    // off.
                    mCustomRecyclerView.showRecyclerView();
                    mCustomRecyclerView.setRefreshing(false);
                    mCustomRecyclerView.setLoadMoreEnabled(false);
                }
            }

            @Override
            public void onError(Exception e) {
                // On failure the list is still shown and refreshing stops, and a toast asks the
                // user to try again.
                mCustomRecyclerView.showRecyclerView();
                mCustomRecyclerView.setRefreshing(false);
                Toast.makeText(mContext, "加载失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
