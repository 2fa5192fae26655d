/*
 * Shows a news feed split into five categories, with a horizontal tab list above a vertical list
 * of articles. Tab clicks, setUi and the first load each request page 1 of the current category
 * with TYPE false. Success then replaces the list and sets TYPE. The scroll listener requests
 * further pages, which success appends. page and CLASS are the shared state sent in every request,
 * and error lowers page after a failed later page.
 */
package com.example.infoxmed_android.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.ConsultingDetailsActivity;
import com.example.infoxmed_android.adapter.ClassificationConsultingAdapter;
import com.example.infoxmed_android.adapter.ConsultingAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.ConsultingBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.view.MyView;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ConsultingFragment extends BasesFragment implements MyView {
    private RecyclerView rv_consulting,recyclerview;
    /**
     * Tab labels; the label at index i maps to category i + 1 in the request.
     */
    private List<String> list = new ArrayList<>();
    private MyPresenterImpl presenter;
    /**
     * Kept as a field because the scroll listener asks it for the last visible position.
     */
    private LinearLayoutManager linearLayoutManager;
    private HashMap<String, Object> map = new HashMap<>();
    private int page = 1;
    private ConsultingAdapter consultingAdapter;
    private int lastVisibleItem = 0;
    private final int PAGE_COUNT = 10;
    /**
     * Category sent to the server. It starts at 1 to match tab 0, which the tab adapter is created
     * with as selected.
     */
    private int CLASS = 1;
    private ClassificationConsultingAdapter classificationConsultingAdapter;
    /**
     * False means the next reply is a first page that replaces the list; success sets it true so
     * later replies are appended.
     */
    private boolean TYPE = false;
    private LinearLayout lin_nodata;
    /**
     * List held by this fragment and given to the adapter; a first page clears and refills it
     * instead of replacing the reference.
     */
    private List<ConsultingBean.DataBean> alldata1=new ArrayList<>();


    @Override
    public int getLayout() {
        return R.layout.consulting_layout;
    }

    @Override
    public void initViews(View viewsById) {
        presenter = new MyPresenterImpl(this);
        rv_consulting = viewsById.findViewById(R.id.rv_consulting);
        recyclerview = viewsById.findViewById(R.id.recyclerview);
        lin_nodata = viewsById.findViewById(R.id.lin_nodata);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_consulting.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.custom_divider));
        recyclerview.addItemDecoration(dividerItemDecoration);
        recyclerview.setLayoutManager(linearLayoutManager);
        list.add("实时资讯");
        list.add("医药研发");
        list.add("国际前沿");
        list.add("国家政策");
        list.add("International");
        classificationConsultingAdapter = new ClassificationConsultingAdapter(getActivity(), list, 0);
        rv_consulting.setAdapter(classificationConsultingAdapter);
        iniuClassOnclick();
    }

    @Override
    public void loadData() {
        map.put("category", CLASS);
        map.put("pageNum", page);
        map.put("pageSize", PAGE_COUNT);
        presenter.getpost("news/getLatestNewsByCategory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), ConsultingBean.class);
        consultingAdapter = new ConsultingAdapter(getActivity(), alldata1);
        recyclerview.setAdapter(consultingAdapter);
        initUpdata();
        // Opening an item reports it with type "2" and the user id, then starts the details screen
        // with the id as a string and the title.
        consultingAdapter.setListener(new ConsultingAdapter.onListener() {
            @Override
            public void OnListener(int position, ConsultingBean.DataBean dataBean) {
                DotUtile.requestRetrofit("2",dataBean.getId(),SpzUtils.getStringsUserId());
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(dataBean.getId()));
                bundle.putString("title", dataBean.getTitle());
                IntentUtils.getIntents().Intent(getActivity(), ConsultingDetailsActivity.class,bundle);
            }
        });
    }

    /**
     * Restarts the current category from page 1 without changing tab; the reply replaces the list
     * because TYPE is reset.
     */
    public void setUi(){
        TYPE =false;
        page =1;
        map.put("category", CLASS);
        map.put("pageNum", page);
        map.put("pageSize", PAGE_COUNT);
        presenter.getpost("news/getLatestNewsByCategory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), ConsultingBean.class);
    }

    @Override
    public void success(Object data) {
        if (data instanceof ConsultingBean) {
            lin_nodata.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            ConsultingBean consultingBean = (ConsultingBean) data;
            // Later pages: a non-empty reply goes to updateList with true, and an empty one calls
            // updateList(null, false).
            if (TYPE) {
                if (consultingBean.getData().size() > 0) {
                    consultingAdapter.updateList(consultingBean.getData(), true);
                } else {
                    consultingAdapter.updateList(null, false);
                }
            } else {
                // First page: refill the shared list in place and pass it to the adapter, then
                // switch to append mode.
                TYPE = true;
                alldata1.clear();
                alldata1.addAll(consultingBean.getData());
                consultingAdapter.setData1(alldata1);
            }
        }
    }

    @Override
    public void error(String error) {
        // Undoes the increment from updateRecyclerView so the next scroll to the end retries the
        // same page; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }

    /**
     * RecyclerView 滑动到底部时加载更多
     */
    private void initUpdata() {

        // A new page is requested only when scrolling stops, the adapter reports more data, and
        // the last visible row is the last item. With 11 items the trigger is lastVisibleItem 10,
        // since 10 + 1 == 11. onScrolled keeps lastVisibleItem current for this check.
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //newState == RecyclerView.SCROLL_STATE_IDLE  不滑动的状态
                //lastVisibleItem + 1 == consultingAdapter.getItemCount() 已经滑动到最后一个item
                //consultingAdapter.isFadeTips() false 还有更多数据
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !consultingAdapter.isFadeTips() &&
                        (lastVisibleItem + 1 == consultingAdapter.getItemCount())) {
                    //加载下一页
                    updateRecyclerView(consultingAdapter.getRealLastPosition(), consultingAdapter.getRealLastPosition() + PAGE_COUNT);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Raises page and requests it for the current category, using the same map keys as the first
     * load.
     */
    private void updateRecyclerView(int fromIndex, int toIndex) {
        page++;
        map.put("category", CLASS);
        map.put("pageNum", page);
        map.put("pageSize", PAGE_COUNT);
        presenter.getpost("news/getLatestNewsByCategory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), ConsultingBean.class);
    }

    private void iniuClassOnclick() {
        classificationConsultingAdapter.setListener(new ClassificationConsultingAdapter.onListener() {
            @Override
            public void OnListener(int i) {
                TYPE = false;
                page = 1;
                // Tab index is zero-based and the category one-based: the third tab, index 2,
                // requests category 3 from page 1 in replace mode. setI(i) then passes the index
                // to the tab adapter.
                CLASS = i + 1;
                map.put("category", CLASS);
                map.put("pageNum", page);
                map.put("pageSize", PAGE_COUNT);
                presenter.getpost("news/getLatestNewsByCategory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), ConsultingBean.class);
                classificationConsultingAdapter.setI(i);

            }
        });
    }
}
