/*
 * Lists meetings in pages, filtered by country, department and year chosen from three popup
 * pickers, and opens a detail screen for a tapped meeting. initLoad posts the current filters with
 * pageNum and pageSize as a JSON body, and success replaces or appends the list. After the first
 * meeting reply, success requests the country list, and when that arrives it requests the
 * department list; each list gets a "全部" entry at the front. The area and department pickers do
 * nothing until their lists have arrived. Any filter choice resets paging to page 1 and reloads.
 */
package com.example.infoxmed_android.fragment.college;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.college.PublicListActivity;
import com.example.infoxmed_android.adapter.MeetingNoticeAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.AllDepartmentBean;
import com.example.infoxmed_android.bean.MeetingNoticeBean;
import com.example.infoxmed_android.bean.MettingAllCountrBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.popupwindow.PublicBouncedPopupwindow;
import com.example.infoxmed_android.weight.popupwindow.PublicLiftPopupwindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * @describe 会议预告
 */
public class MeetingNoticeFragment extends BasesFragment implements MyView, View.OnClickListener, BaseViewHolder.OnItemClickListener<MeetingNoticeBean.DataBean>, CustomRefreshRecyclerView.OnLoadMoreListener {
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Country options with "全部" at index 0; null until the country reply arrives, which keeps
     * areaClick from opening.
     */
    private List<String> data1;
    /**
     * Department options with "全部" at index 0; stays null until that reply arrives, and error
     * checks it to let the lookups run again.
     */
    private List<String> data2;
    private PublicLiftPopupwindow publicBouncedPopupwindow;
    private PublicBouncedPopupwindow publicdepartmentPopupwindow;
    /**
     * Sent with every list request: null before any choice and "" after choosing "全部".
     */
    private String country;
    private String department;
    /**
     * "0" means every year; otherwise it holds the year digits taken from a listTime entry.
     */
    private String year = "0";
    private TextView tvLiveArea;
    private TextView tvLiveDepartment;
    private List<String> listTime = new ArrayList<>();
    private PublicBouncedPopupwindow publicTimePopupwindow;
    private TextView tvTime;
    private MeetingNoticeAdapter meetingNoticeAdapter;
    /**
     * Set once the country request is sent, so later meeting replies from paging or filter changes
     * do not send it again.
     */
    private boolean finalistType = false;

    @Override
    public void initViews(View view) {
        LinearLayout linLiveArea = view.findViewById(R.id.lin_live_area);
        tvLiveArea = view.findViewById(R.id.tv_live_area);
        LinearLayout linLiveTime = view.findViewById(R.id.lin_live_time);

        tvLiveDepartment = view.findViewById(R.id.tv_live_department);
        LinearLayout linLiveDepartment = view.findViewById(R.id.lin_live_department);
        mCustomRecyclerView = view.findViewById(R.id.customRecyclerView);

        tvTime = view.findViewById(R.id.tv_time);


        mCustomRecyclerView.showRecyclerView();
        linLiveArea.setOnClickListener(this);
        linLiveTime.setOnClickListener(this);
        linLiveDepartment.setOnClickListener(this);

    }

    @Override
    public void loadData() {

        // Starts with no data; success fills it.
        meetingNoticeAdapter = new MeetingNoticeAdapter(getActivity(), R.layout.item_meeting_notice, null);
        meetingNoticeAdapter.setOnItemClickListener(this);
        mCustomRecyclerView.setRefreshing(false);
        //设置item间距
        mCustomRecyclerView.setItemDecoration(LinearLayout.VERTICAL, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10));
        mCustomRecyclerView.setAdapter(meetingNoticeAdapter);
        mCustomRecyclerView.setOnLoadMoreListener(this);

        // The first request goes out with country and department still null and year "0".
        initLoad();

        // Entry 0 "全部" maps to year "0"; every other entry is a year followed by one character,
        // which timeClick strips.
        listTime.add("全部");
        listTime.add("2023年");
        listTime.add("2024年");
        listTime.add("2025年");
        listTime.add("2026年");
        listTime.add("2027年");
        listTime.add("2028年");
        listTime.add("2029年");
        listTime.add("2030年");
    }

    @Override
    public void success(Object data) {
        if (data instanceof MeetingNoticeBean) {
            MeetingNoticeBean lectureHomeBean = (MeetingNoticeBean) data;
            List<MeetingNoticeBean.DataBean> data1 = lectureHomeBean.getData();
            // Page 1 replaces the list and later pages append. A first page shorter than pageSize
            // ends paging: with pageSize 20, 8 items turn load more off. An empty later page shows
            // a toast.
            if (pageNum == 1) {
                if (data1==null||data1.isEmpty()) {
                    mCustomRecyclerView.showEmptyView();
                } else {
                    mCustomRecyclerView.showRecyclerView();
                    meetingNoticeAdapter.refreshAdapter(lectureHomeBean.getData(), true);
                    if (data1.size()<pageSize) {
                        mCustomRecyclerView.setLoadMoreEnabled(false);
                    }
                }
            } else {
                mCustomRecyclerView.finishLoadMore();
                if (data1!=null&&!data1.isEmpty()) {
                    meetingNoticeAdapter.refreshAdapter(lectureHomeBean.getData(), false);
                } else {
                    ToastUtils.showShort("暂无更多");
                }
            }
            if (!finalistType) {
            map.clear();
            // The map is cleared first, so the country request body is an empty JSON object.
            presenter.getpost("college/meeting/getAllCountry", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), MettingAllCountrBean.class);
            finalistType = true;
            }
        } else if (data instanceof MettingAllCountrBean) {
            MettingAllCountrBean mettingAllCountrBean = (MettingAllCountrBean) data;
            data1 = mettingAllCountrBean.getData();
            // Putting "全部" first makes picker position 0 mean no filter.
            data1.add(0, "全部");
            // Departments are requested only after countries arrive, so data2 is always the last
            // of the two lists to be set.
            presenter.getpost("college/meeting/getAllDepartment", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), AllDepartmentBean.class);
        } else if (data instanceof AllDepartmentBean) {
            AllDepartmentBean allDepartmentBean = (AllDepartmentBean) data;
            data2 = allDepartmentBean.getData();
            data2.add(0, "全部");
        }
    }

    @Override
    public void error(String error) {
        // A failed load-more rolls the page back, for example from 3 to 2, so the next load-more
        // asks for the same page again.
        if (pageNum > 1) {
            mCustomRecyclerView.finishLoadMore();
            pageNum = pageNum - 1;
        }
        // error is not told which request failed, so any failure while departments are still
        // missing, including a meeting-list failure, clears the flag, and the next meeting reply
        // sends the country request again.
        if (data2 == null) {
            finalistType = false;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.meeting_motic_layout;
    }


    /**
     * 地域筛选
     */
    public void areaClick(View view) {
        // Without the country list there is nothing to pick, so the tap is ignored.
        if (data1 == null) {
            return;
        }
        // The popup is built on the first tap and shown again with show() on later taps.
        if (publicBouncedPopupwindow != null) {
            publicBouncedPopupwindow.show();
        } else {
            //滚轮
            publicBouncedPopupwindow = new PublicLiftPopupwindow(getActivity(), view, getActivity(), data1, 57, 5);
        }
        // The listener is attached on every tap, whether the popup is new or reused.
        publicBouncedPopupwindow.setListener(new PublicLiftPopupwindow.onListener() {
            @Override
            public void OnListener(int position) {
                // "全部" clears the filter to "" and restores the grey placeholder label; any other
                // entry becomes both the filter value and the highlighted label.
                if (data1.get(position).equals("全部")) {
                    tvLiveArea.setTextColor(Color.parseColor("#666666"));
                    tvLiveArea.setText("地域");
                    country = "";
                } else {
                    tvLiveArea.setTextColor(Color.parseColor("#4B639F"));
                    tvLiveArea.setText(data1.get(position));
                    country = data1.get(position);
                }
                //刷新
                pageNum = 1;
                // Re-enabled because a short page under the old filter may have turned paging off.
                mCustomRecyclerView.setLoadMoreEnabled(true);
                initLoad();
            }
        });


    }


    /**
     * 科室筛选
     */
    public void departmentClick(View view) {
        // Without the department list there is nothing to pick, so the tap is ignored.
        if (data2 == null) {
            return;
        }
        if (publicdepartmentPopupwindow != null) {
            publicdepartmentPopupwindow.show();
        } else {
            publicdepartmentPopupwindow = new PublicBouncedPopupwindow(getActivity(), view, getActivity(), data2, -127, 5);
        }

        publicdepartmentPopupwindow.setListener(new PublicBouncedPopupwindow.onListener() {
            @Override
            public void OnListener(int position) {
                // Same mapping as the area picker: "全部" clears the filter, and any other entry
                // becomes the department value and its label.
                if (data2.get(position).equals("全部")) {
                    tvLiveDepartment.setTextColor(Color.parseColor("#666666"));
                    department = "";
                    tvLiveDepartment.setText("科室");
                } else {
                    tvLiveDepartment.setTextColor(Color.parseColor("#4B639F"));
                    department = data2.get(position);
                    tvLiveDepartment.setText(data2.get(position));
                }
                //刷新
                pageNum = 1;
                mCustomRecyclerView.setLoadMoreEnabled(true);
                initLoad();
            }
        });

    }

    /**
     * 时间筛选
     */
    public void timeClick(View view) {
        // Unlike the other two pickers this needs no server data, because listTime is filled in
        // loadData.
        if (publicTimePopupwindow != null) {
            publicTimePopupwindow.show();
        } else {
            publicTimePopupwindow = new PublicBouncedPopupwindow(getActivity(), view, getActivity(), listTime, -97, 5);
        }

        publicTimePopupwindow.setListener(new PublicBouncedPopupwindow.onListener() {
            @Override
            public void OnListener(int position) {
                if (listTime.get(position).equals("全部")) {
                    tvTime.setTextColor(Color.parseColor("#666666"));
                    year = "0";
                    tvTime.setText("年份");
                } else {
                    tvTime.setTextColor(Color.parseColor("#4B639F"));
                    // Drops the last character, so "2024年" gives year "2024".
                    year = listTime.get(position).substring(0, listTime.get(position).length() - 1);
                    tvTime.setText(listTime.get(position));
                }
                //刷新
                pageNum = 1;
                mCustomRecyclerView.setLoadMoreEnabled(true);
                initLoad();
            }
        });

    }


    @Override
    public void onClick(View view) {
        // Each filter bar opens its own picker and passes the clicked bar along as the popup's
        // anchor view.
        switch (view.getId()) {
            case R.id.lin_live_area:
                //筛选
                areaClick(view);
                break;

            case R.id.lin_live_department:
                //筛选
                departmentClick(view);
                break;

            case R.id.lin_live_time:
                //筛选
                timeClick(view);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the body from all five fields through org.json's JSONObject and sends it as text.
     */
    private void initLoad() {
        map.clear();
        map.put("country", country);
        map.put("department", department);
        map.put("year", year);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("college/meeting/getGlobalMeetingList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), MeetingNoticeBean.class);
    }

    /**
     * RecyclerView监听
     *
     * @param viewHolder 点击对应的Item statics holder
     * @param position   点击对应的Item position
     * @param itemData   数据源 statics 点击对应的Item
     * @param type       点击的action类型 statics 事件标识
     */
    @Override
    public void onItemClick(BaseViewHolder viewHolder, int position, MeetingNoticeBean.DataBean itemData, Object type) {
        // The whole tapped item goes to the detail screen as a Serializable under the key "data".
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", itemData);
        IntentUtils.getIntents().Intent(getActivity(), PublicListActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(BaseViewHolder viewHolder, int position, MeetingNoticeBean.DataBean itemData, Object type) {
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request; error lowers it again on failure.
        pageNum = pageNum + 1;
        initLoad();
    }
}
