/*
 * Shows the collected guides of one folder, or only those matching a search, and opens a tapped
 * guide. loadData() builds the list view and the adapter, which is created there rather than in
 * initViews(), and then calls getList(). Its category 10 request lands in success(), which stores
 * data1 and refreshes or clears the adapter. In selection mode, which is read from the adapter
 * rather than a field, a tap toggles the item and getSelect() returns the selected ids. Otherwise
 * a tap marks the item clicked and opens GuideDetailsActivity.
 */
package com.example.infoxmed_android.fragment.collection;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.GuideDetailsActivity;
import com.example.infoxmed_android.adapter.GuideAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.my.GuiDeListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class GuiDeCollectionFragment extends BasesFragment implements MyView, BaseViewHolder.OnItemClickListener<GuiDeListBean.DataBean> {
    private GuideAdapter guideAdapter;//指南适配器
    private RelativeLayout mRelative;//数据显示位置
    /**
     * Stays null until the first reply; getSelect() returns an empty list until then.
     */
    private List<GuiDeListBean.DataBean> data1;//指南数据
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private String mSearchContent;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);


    public static GuiDeCollectionFragment newInstance(String scientificType, String searchContent) {
        Bundle bundle = new Bundle();
        bundle.putString("name", scientificType);
        bundle.putString("searchContent", searchContent);
        GuiDeCollectionFragment fragment = new GuiDeCollectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_literature_collection;
    }

    @Override
    public void initViews(View rootView) {
        mRelative = rootView.findViewById(R.id.relative);
    }

    @Override
    public void loadData() {
        mCustomRecyclerView = new CustomRefreshRecyclerView(getActivity());
        mRelative.addView(mCustomRecyclerView);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10));
        // The adapter starts with no list; success() fills it via refreshAdapter().
        guideAdapter = new GuideAdapter(getActivity(), R.layout.layout_item_guide, null);
        guideAdapter.setOnItemClickListener(this);
        mCustomRecyclerView.setAdapter(guideAdapter);
        // Load-more is switched off only later, in success(), when a non-empty reply arrives.
        mCustomRecyclerView.setRefreshing(false);
        mSearchContent = getArguments().getString("searchContent");
        getList();
    }

    //切换编辑多选状态
    public void multipleChoice(boolean isMultipleChoice) {
        // Before the first reply, or after a reply without data has set data1 to null, the mode
        // change is dropped.
        if (data1 != null) {
            guideAdapter.setMultipleChoice(isMultipleChoice);
        }
    }

    public List<Integer> getSelect() {
        List<Integer> list = new ArrayList<>();
        // For example, ids 12, 15 and 20 with 15 and 20 selected give [15, 20]; a null data1 gives
        // an empty list.
        for (int i = 0; data1 != null && i < data1.size(); i++) {
            if (data1.get(i).isSelected()) {
                list.add(data1.get(i).getId());
            }
        }
        return list;
    }

    @Override
    public void success(Object data) {
        if (data instanceof GuiDeListBean) {
            List<GuiDeListBean.DataBean> data1 = ((GuiDeListBean) data).getData();
            this.data1 = data1;
            if (data1 != null && data1.size() > 0) {
                mCustomRecyclerView.showRecyclerView();
                mCustomRecyclerView.setLoadMoreEnabled(false);
                guideAdapter.refreshAdapter(data1);
            } else {
                mCustomRecyclerView.showEmptyView();
                // The adapter is cleared so rows from an earlier reply are dropped when the empty
                // view is shown.
                guideAdapter.clearAdaper();
            }
        }
    }

    @Override
    public void error(String error) {
    }

    public void getList() {
        map.clear();
        // Blank search text uses the plain folder list, otherwise the keyword search; both send
        // category 10 and the folder name from the arguments, and the map is cleared first.
        if (StringUtils.isNotBlank(mSearchContent)) {
            map.put("keywords", mSearchContent);
            map.put("category", 10);
            map.put("folderName", getArguments().getString("name"));
            presenter.getpost("system/collect/searchFolder", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), GuiDeListBean.class);

        } else {
            map.put("category", 10);
            map.put("folderName", getArguments().getString("name"));
            presenter.getpost("system/collect/getFolderCollectList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), GuiDeListBean.class);
        }
    }

    @Override
    public void onItemClick(BaseViewHolder viewHolder, int position, GuiDeListBean.DataBean itemData, Object type) {
        //判断是否为编辑状态，编辑状态选中/取消，不跳转 否则选中条目进入
        if (guideAdapter.getMultipleChoice()) {
            //状态：选中/取消
            itemData.setSelected(!itemData.isSelected());
            // Only the tapped row is redrawn; getSelect() later reads the flag toggled on the
            // item.
            guideAdapter.notifyItemChanged(position);
        } else {
            //点击进入指南详情
            // 不可快速点击
            if (NoDoubleClick.check(500)) return;
            // Reached only when NoDoubleClick.check(500) returned false. The item is marked
            // clicked and its row is redrawn before GuideDetailsActivity opens with the int id
            // under "guide_id". The "7" event is sent after the activity start has been requested.
            itemData.setClick(true);
            Bundle bundle = new Bundle();
            guideAdapter.notifyItemChanged(position);
            bundle.putInt("guide_id", itemData.getId());
            IntentUtils.getIntents().Intent(getActivity(), GuideDetailsActivity.class, bundle);
            //用户点击指南后返回点击状态=>请求接口
            DotUtile.requestRetrofit("7", itemData.getId(), SpzUtils.getStringsUserId());
        }
    }

    /**
     * Long presses do nothing.
     */
    @Override
    public void onItemLongClick(BaseViewHolder viewHolder, int position, GuiDeListBean.DataBean itemData, Object type) {

    }


}
