/*
 * Shows a list of messages handed in through the launching Intent, with no network request.
 * initView reads the "title" and serializable "data" extras, sets the title bar, and prepares a
 * vertical list with spacing. initData needs initView to have run first because it reads the
 * stored list. It then shows either the list or the empty-state layout.
 */
package com.example.infoxmed_android.activity.my.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.InfoTeamAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.MessageListBean;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;

import java.util.List;

public class InfoTeamActivity extends BaseActivity {
    private RecyclerView mRecyclerView;
    private LinearLayout mNoDataLin;
    private List<MessageListBean> messageListBeans;

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText(getIntent().getStringExtra("title"))
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // The extra is cast unchecked to a list of MessageListBean. When it is absent the field
        // stays null, and initData shows the empty view.
        messageListBeans = (List<MessageListBean>) getIntent().getSerializableExtra("data");
        mNoDataLin = (LinearLayout) findViewById(R.id.noDataLin);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // Vertical divider in color_FFFFFF, with 10 dp converted to pixels for the current screen
        // density.
        ItemDecorationPowerful mItemDecorationPowerful = new ItemDecorationPowerful(LinearLayout.VERTICAL, getColor(R.color.color_FFFFFF), DensityUtil.dip2px(this, 10));
        mRecyclerView.addItemDecoration(mItemDecorationPowerful);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void initData() {
        // A null list and an empty list take the same branch. In both branches exactly one of the
        // empty layout and the list is visible.
        if (messageListBeans != null && messageListBeans.size() > 0) {
            InfoTeamAdapter mInfoTeamAdapter = new InfoTeamAdapter(messageListBeans, this);
            mRecyclerView.setAdapter(mInfoTeamAdapter);
            mNoDataLin.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mNoDataLin.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int intiLayout() {
        // The layout must contain the noDataLin and recyclerview ids that initView looks up and
        // casts.
        return R.layout.activity_info_team;
    }
}
