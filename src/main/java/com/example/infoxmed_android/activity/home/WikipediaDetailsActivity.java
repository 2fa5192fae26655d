/*
 * Shows one disease-encyclopedia entry. initView builds a nine-tab horizontal strip, a shared
 * detail text view and a related-literature list. initData posts the id to fetch the details, and
 * success then chains a second post by disease name for similar documents. Tab taps copy the
 * matching field of the stored dataBean into the text view, mark only the tapped tab selected and
 * scroll it toward screen centre. One request map is reused by both posts and is cleared between
 * them.
 */
package com.example.infoxmed_android.activity.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.adapter.LiteratureAdapter;
import com.example.infoxmed_android.adapter.WikipediaFDetailsAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.bean.WikipedBean;
import com.example.infoxmed_android.bean.WikipediaDetailsBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.loading.LoadingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WikipediaDetailsActivity extends BaseActivity implements MyView {
    /**
     * Tab labels in switch order: tapping position i shows the field mapped by case i in the tab
     * listener, so reordering labels means reordering the cases too.
     */
    private String[] titles = new String[]{"简介", "发病机制", "诊断", "治疗", "鉴别诊断", "常见并发症", "预后", "预防", "随访"};
    /**
     * Arrays.asList gives a fixed-size list backed by titles; only initRecyclerViewData reads it.
     */
    private List<String> mDataList = Arrays.asList(titles);
    private TextView tv_name;
    private RecyclerView rv_related, rv_details;
    private TextView tv_details;
    private String id;

    /**
     * Tab models shared with WikipediaFDetailsAdapter; the tap listener flips their sele flags in
     * place and then notifies the adapter, which redraws from this same list.
     */
    private List<WikipedBean> list = new ArrayList<>();
    /**
     * First holds id and type for the details post, then is cleared and refilled with only name
     * for the literature post.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private List<LiteratureBean.DataBean> literatureList;
    private WikipediaFDetailsAdapter wikipediaFDetailsAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Starts as an empty bean, so tab taps before the details response arrive read its unset
     * fields and take the fallback branch.
     */
    private WikipediaDetailsBean.DataBean dataBean=new WikipediaDetailsBean.DataBean();
    @Override
    public int intiLayout() {
        return R.layout.activity_wikipedia_details;
    }

    @Override
    public void initView() {
        DotUtile.addUserUA(this,getResources().getString(R.string.ua_Disease_Encyclopedia_Details_Page));
        new TitleBuilder(this)
                .setTitleText("疾病百科")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // initData sends this value as "id", so it relies on initView having stored it first.
        id = getIntent().getStringExtra("id");
        tv_name = findViewById(R.id.tv_name);
        TextView tv_name_en = findViewById(R.id.tv_enname);
        rv_related = findViewById(R.id.rv_related);
        rv_details = findViewById(R.id.rv_details);
        tv_details = findViewById(R.id.tv_details);
        rv_related.setLayoutManager(new LinearLayoutManager(WikipediaDetailsActivity.this, RecyclerView.VERTICAL, false));
        // Horizontal so the tab strip scrolls on x, which moveToCenter depends on.
        rv_details.setLayoutManager(new LinearLayoutManager(WikipediaDetailsActivity.this, RecyclerView.HORIZONTAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(WikipediaDetailsActivity.this, DividerItemDecoration.VERTICAL);
        Drawable customDivider = ContextCompat.getDrawable(WikipediaDetailsActivity.this, R.drawable.custom_divider);
        dividerItemDecoration.setDrawable(customDivider);
        rv_related.addItemDecoration(dividerItemDecoration);

        // Must run before the adapter is built, because it fills list, which the adapter is given;
        // it also marks tab 0 selected so the overview tab starts highlighted.
        initRecyclerViewData();
        wikipediaFDetailsAdapter = new WikipediaFDetailsAdapter(list, this);
        rv_details.setAdapter(wikipediaFDetailsAdapter);


        wikipediaFDetailsAdapter.setListener(new WikipediaFDetailsAdapter.onListener() {
            @Override
            public void OnListener(int position, View view) {
                moveToCenter(view);
                // Positions 0 to 7 map to the first eight titles. The details carry no follow-up
                // field, so position 8 shows the fallback text.
                switch (position) {
                    case 0:
                        tv_details.setText(dataBean.getOverview() != null && !dataBean.getOverview().isEmpty() ? dataBean.getOverview() : "暂无");
                        break;
                    case 1:
                        tv_details.setText(dataBean.getPathogenesis() != null && !dataBean.getPathogenesis().isEmpty() ? dataBean.getPathogenesis() : "暂无");
                        break;
                    case 2:
                        tv_details.setText(dataBean.getDiagnosis() != null && !dataBean.getDiagnosis().isEmpty() ? dataBean.getDiagnosis() : "暂无");
                        break;
                    case 3:
                        tv_details.setText(dataBean.getTreatment() != null && !dataBean.getTreatment().isEmpty() ? dataBean.getTreatment() : "暂无");
                        break;
                    case 4:
                        tv_details.setText(dataBean.getDifferDiag() != null && !dataBean.getDifferDiag().isEmpty() ? dataBean.getDifferDiag() : "暂无");
                        break;
                    case 5:
                        tv_details.setText(dataBean.getComplication() != null && !dataBean.getComplication().isEmpty() ? dataBean.getComplication() : "暂无");
                        break;
                    case 6:
                        tv_details.setText(dataBean.getPrognosis() != null && !dataBean.getPrognosis().isEmpty() ? dataBean.getPrognosis() : "暂无");
                        break;
                    case 7:
                        tv_details.setText(dataBean.getPrevention() != null && !dataBean.getPrevention().isEmpty() ? dataBean.getPrevention() : "暂无");
                        break;
                    case 8:
                        tv_details.setText("暂无");
                        break;
                }
                // Every index other than the tapped one is cleared, so exactly one tab is selected
                // when notifyDataSetChanged redraws all rows.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSele(true);

                    } else {
                        list.get(i).setSele(false);
                    }
                }
                wikipediaFDetailsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Scrolls the tab strip by the distance between the tapped item's centre on screen and the
     * screen's centre, using absolute screen coordinates rather than RecyclerView offsets.
     */
    private void moveToCenter(View itemView) {
        // 获取 item 在屏幕上的位置信息
        int[] location = new int[2];
        itemView.getLocationOnScreen(location);
        int itemLeft = location[0];
        // Holds the item's full width; the offset formula halves it to reach the item's centre.
        int itemCenter =  itemView.getWidth();

        // 获取屏幕宽度
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenCenter = screenWidth / 2;

        // 计算滚动的偏移量
        int scrollOffset = itemLeft - screenCenter + itemCenter / 2;

        // 滚动到该 item 的中心点位置
        rv_details.smoothScrollBy(scrollOffset, 0);
    }

    @Override
    public void initData() {
        loadingDialog=new LoadingDialog(this,"加载中");
        loadingDialog.show();
        map.put("id", id);
        // A fixed type value sent with the id on this endpoint.
        map.put("type", "4");
        // Gson turns the map into a JSON body; the response is parsed into WikipediaDetailsBean,
        // the class success uses to tell this reply apart.
        presenter.getpost("medtools/getDetailByIdAndType", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), WikipediaDetailsBean.class);

    }

    @Override
    public void success(Object object) {
        // Both posts report through this one callback, so instanceof on the parsed class routes
        // each reply to its branch.
        if (object instanceof LiteratureBean) {
            literatureList = ((LiteratureBean) object).getData();

            // The dialog opened in initData stays up until this related-literature response
            // returns or a request fails. The details response does not close it.
            if (loadingDialog!=null)
                loadingDialog.close();
            // A null or empty list leaves rv_related without an adapter, so the section shows
            // nothing.
            if (literatureList != null && literatureList.size() > 0) {
                LiteratureAdapter literatureAdapter = new LiteratureAdapter(WikipediaDetailsActivity.this, literatureList);
                rv_related.setAdapter(literatureAdapter);
                literatureAdapter.setListener(new LiteratureAdapter.onListener() {
                    @Override
                    public void OnListener(int position) {
                        Bundle bundle = new Bundle();
                        // position indexes the literatureList captured here; the id is passed as a
                        // string under DOCUMENT_ID.
                        bundle.putString(DocumentDetailsActivity.DOCUMENT_ID, String.valueOf(literatureList.get(position).getId()));
                        IntentUtils.getIntents().Intent(WikipediaDetailsActivity.this, DocumentDetailsActivity.class, bundle);
                    }
                });
            }
        } else if (object instanceof WikipediaDetailsBean) {
            WikipediaDetailsBean wikipediaDetailsBean = (WikipediaDetailsBean) object;
            tv_name.setText(wikipediaDetailsBean.getData().getDiseaseName());
            dataBean = wikipediaDetailsBean.getData();
            // Tab 0 starts selected, so the overview is shown first; null or empty text falls back
            // to the placeholder.
            tv_details.setText(dataBean.getOverview() != null && !dataBean.getOverview().isEmpty() ? dataBean.getOverview() : "暂无");




            // Cleared so the second body carries only name, not the id and type from the first
            // request.
            map.clear();
            map.put("name", dataBean.getDiseaseName());
            // This second request is chained off the first response. Its result arrives back in
            // success as a LiteratureBean, and that is the only success branch that closes the
            // loading dialog.
            presenter.getpost("medtools/getSimilarDocumentByName", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), LiteratureBean.class);


        }
    }

    @Override
    public void error(String error) {
        // A failure of either post closes the dialog; it runs no retry.
        if (loadingDialog!=null)
            loadingDialog.close();
    }

    private void initRecyclerViewData() {
        // Nine matches the nine titles; a larger count would read past the end of mDataList.
        for (int i = 0; i < 9; i++) {
            WikipedBean wikipedBean = new WikipedBean();
            wikipedBean.setSele(false);
            wikipedBean.setTitle(mDataList.get(i));
            list.add(wikipedBean);

        }
        list.get(0).setSele(true);
        tv_details.setText(dataBean.getOverview());
    }


}
