/*
 * Shows medical courses filtered by department, with a horizontal department menu, a pop-up quick
 * navigation and paged loading. loadData first fetches the department types, and success then
 * builds the menu labels, "全部" followed by each department name, and requests the first course
 * page. Picking a department in the menu or the pop-up sets departmentId and the selected
 * position, resets pageNum to 1 and reloads. onLoadMore advances pageNum and error rolls it back.
 * Like events arriving over EventBus update the adapter's like state, and the subscription lasts
 * from initViews to onDestroyView.
 */
package com.example.infoxmed_android.fragment.collection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ClassificationConsultingAdapter;
import com.example.infoxmed_android.adapter.college.MedicalCoursesAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.college.KcCourseListBean;
import com.example.infoxmed_android.bean.college.KcCourseTypeBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.popupwindow.MedicalCourseNavigatioPopupWindow;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**@Des:
 * 医学课程
 */
public class MedicalCoursesFragment extends BasesFragment implements MyView, ClassificationConsultingAdapter.onListener, CustomRefreshRecyclerView.OnLoadMoreListener {
    /**
     * Horizontal department menu; its adapter is created only after the department list arrives.
     */
    private RecyclerView mRelativeLayoutMenu;
    private CustomRefreshRecyclerView mCustomRefreshRecyclerView;
    private TextView mTvFastNavigation;
    private ClassificationConsultingAdapter classificationConsultingAdapter;
    private MedicalCoursesAdapter medicalCoursesAdapter;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Menu labels: index 0 is "全部", and index k is the department name of dataList entry k-1.
     */
    private List<String> list = new ArrayList<>();
    /**
     * One-based page number sent with each course request, reset to 1 whenever the department
     * changes.
     */
    private int pageNum = 1;
    /**
     * Also serves as the full-page threshold: a page with fewer than 20 items turns load-more off.
     */
    private int pageSize = 20;
    /**
     * -1 stands for the "全部" entry and is sent as the departmentId in that case.
     */
    private int departmentId = -1;
    private List<KcCourseTypeBean.DataBean> dataList;
    /**
     * Selected menu position, shared by the menu and the pop-up so the pop-up opens on the current
     * choice.
     */
    private int mPotion = 0;

    @Override
    public void initViews(View view) {
        // Registered here and unregistered in onDestroyView, so the subscription follows the
        // view's lifecycle.
        EventBus.getDefault().register(this);
        mRelativeLayoutMenu = view.findViewById(R.id.relativeLayoutMenu);
        mCustomRefreshRecyclerView = view.findViewById(R.id.customRefreshRecyclerView);
        mTvFastNavigation = view.findViewById(R.id.tv_fast_navigation);
        // Built with no data; setData2 fills it when the first page arrives.
        medicalCoursesAdapter = new MedicalCoursesAdapter(getActivity(),null);
        mCustomRefreshRecyclerView.setAdapter(medicalCoursesAdapter);
        mCustomRefreshRecyclerView.setOnLoadMoreListener(this);
        mCustomRefreshRecyclerView.setRefreshing(false);
        mCustomRefreshRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10));
        mRelativeLayoutMenu.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mTvFastNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new pop-up is built on each tap with the current labels and the selected
                // position.
                MedicalCourseNavigatioPopupWindow medicalCourseNavigatioPopupWindow = new MedicalCourseNavigatioPopupWindow(getActivity(), list, mPotion);
                medicalCourseNavigatioPopupWindow.setListener(new MedicalCourseNavigatioPopupWindow.onListener() {
                    @Override
                    public void OnListener(int potion) {
                        // Same mapping as OnListener: position 0 gives departmentId -1, and any
                        // other position p gives the id of dataList entry p-1, so p = 2 picks the
                        // second department.
                        mPotion = potion;
                        mRelativeLayoutMenu.scrollToPosition(potion);
                        if (potion == 0) {
                            departmentId = -1;
                        } else {
                            departmentId = dataList.get(potion - 1).getId();
                        }
                        pageNum = 1;
                        getDataPopularScienceArticle();
                        classificationConsultingAdapter.setI(potion);
                        mCustomRefreshRecyclerView.setRecyclerViewTop();
                    }
                });
                new XPopup.Builder(getActivity())
                        .atView(v)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                        .popupPosition(PopupPosition.Bottom) //手动指定弹窗的位置
                        .enableDrag(false)
                        .asCustom(medicalCourseNavigatioPopupWindow)
                        .show();
            }
        });
    }

    @Override
    public void loadData() {
        // The map is still empty at this point, so the type request posts an empty JSON object.
        presenter.getpost("college/new/getKcCourseType",RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map)),KcCourseTypeBean.class);
    }

    @Override
    public void error(String error) {
        // A failed later page undoes the increment from onLoadMore so the next load-more asks for
        // the same page again; a failed first page changes nothing.
        if (pageNum > 1) {
            pageNum--;
            mCustomRefreshRecyclerView.finishLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void success(Object datas) {
        if (datas instanceof KcCourseTypeBean){
            KcCourseTypeBean kcCourseTypeBean = (KcCourseTypeBean) datas;
            // With no department data, neither the menu nor the course list is loaded.
            if (kcCourseTypeBean.getData() == null || kcCourseTypeBean.getData().isEmpty()){
                return;
            }
            dataList = kcCourseTypeBean.getData();
            // Appends to the field list, so the labels line up with dataList shifted by one.
            list.add("全部");
            for (int i = 0; i < kcCourseTypeBean.getData().size(); i++) {
                list.add(kcCourseTypeBean.getData().get(i).getDepartment());
            }
            // The menu starts with position 0 highlighted, which matches departmentId -1 and
            // mPotion 0.
            classificationConsultingAdapter = new ClassificationConsultingAdapter(getActivity(), list,0);
            classificationConsultingAdapter.setListener(this);
            mRelativeLayoutMenu.setAdapter(classificationConsultingAdapter);
            // Requests the first page for all departments once the menu is ready.
            getDataPopularScienceArticle();
        }else if (datas instanceof KcCourseListBean){
            KcCourseListBean bean = (KcCourseListBean) datas;
            // Inside this branch the local list shadows the field that holds the menu labels.
            List<KcCourseListBean.DataBean.ListBean> list = bean.getData().getList();
            // Page one switches load-more back on before checking the size, so each new department
            // starts with paging enabled; 20 items keep it on and 12 items turn it off.
            if (pageNum == 1) {
                mCustomRefreshRecyclerView.setLoadMoreEnabled(true);
                if (list == null || list.isEmpty()) {
                    mCustomRefreshRecyclerView.showEmptyView();
                } else {
                    medicalCoursesAdapter.setData2(list);
                    mCustomRefreshRecyclerView.showRecyclerView();
                    if (list.size() < pageSize) {
                        mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                    }
                }
            } else {
                // Later pages stop the load-more indicator first and then append; an empty page
                // shows "暂无更多" and leaves load-more enabled.
                mCustomRefreshRecyclerView.finishLoadMore();
                if (list == null || list.isEmpty()) {
                    ToastUtils.showShort("暂无更多");
                } else {
                    medicalCoursesAdapter.addData2(list);
                    if (list.size() < pageSize) {
                        mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                    }
                }
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.layout_medical_courses;
    }

    /**
     * Menu tap handler: maps position i to a departmentId the same way the pop-up does, reloads
     * page 1 for it and highlights i in the menu.
     */
    @Override
    public void OnListener(int i) {
        mPotion = i;
        if (i == 0) {
            departmentId = -1;
        } else {
            departmentId = dataList.get(i - 1).getId();
        }
        pageNum = 1;
        getDataPopularScienceArticle();
        classificationConsultingAdapter.setI(i);
        mCustomRefreshRecyclerView.setRecyclerViewTop();
    }

    @Override
    public void onLoadMore() {
        // Advances the page before the request; error decrements it again if the request fails.
        pageNum++;
        getDataPopularScienceArticle();
    }

    /**
     * 根据科室获取课程集合
     */
    private void getDataPopularScienceArticle() {
        // Cleared each time so the body holds exactly departmentId, pageNum and pageSize, for
        // example -1, 1 and 20 for the first page of all departments.
        map.clear();
        map.put("departmentId", departmentId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("college/new/getKcCourseList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), KcCourseListBean.class);
    }

    // 1049: course liked, 1050: course like cancelled
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        // The message carries the course id as text and Integer.parseInt converts it; a
        // non-numeric message throws NumberFormatException.
        switch (messageEvent.getId()) {
            case EventBusCode.MEDICAL_COURSES_DETAILS_GIVE_LIKE_VIDEOS:
                medicalCoursesAdapter.refreshGiveLikeState(Integer.parseInt(messageEvent.getMessage()));
                break;
            case EventBusCode.MEDICAL_COURSES_DETAILS_CANCEL_GIVE_LIKE_VIDEOS:
                medicalCoursesAdapter.refreshCancelGiveLikeState(Integer.parseInt(messageEvent.getMessage()));
                break;
        }
    }
}
