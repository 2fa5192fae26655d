/*
 * Shows a journal's latest issue: a header built from a TodayLatestJournalBean passed in the
 * launching intent, and a list of documents fetched from the server. initView binds the title bar
 * and header, and initData posts the "id" extra as journalId through the presenter. The presenter
 * answers through success with a LiteratureBean, which fills the list and the article count label.
 * success uses mRecycleView and mTvNumberPian, so it relies on initView having set them first.
 */
package com.example.infoxmed_android.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.selection.LatestIssueAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.bean.selection.TodayLatestJournalBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class LatestIssueActivity extends BaseActivity implements MyView {

    private RecyclerView mRecycleView;
    /**
     * Request parameters, holding only journalId, serialised as a JSON object for the request
     * body.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Built with this activity as its MyView, so responses come back through success and error.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private TextView mTvNumberPian;

    @Override
    public int intiLayout() {
        return R.layout.activity_latest_issue;
    }

    @Override
    public void initView() {
        // An empty "title" extra falls back to a fixed default title, and the back icon closes the
        // screen.
        new TitleBuilder(this).setTitleText(getIntent().getStringExtra("title").isEmpty() ? "期刊" : getIntent().getStringExtra("title")).setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Every header field below is read from this serialised bean, not from the network
        // response.
        TodayLatestJournalBean.DataBean data = (TodayLatestJournalBean.DataBean) getIntent().getSerializableExtra("data");
        mRecycleView = findViewById(R.id.recycleView);
        mTvNumberPian = findViewById(R.id.tv_number_pian);
        TextView mTvTitle = findViewById(R.id.tv_title);
        ImageView mImage = findViewById(R.id.image);
        TextView mTvLy = findViewById(R.id.tv_ly);
        TextView mTvIssn = findViewById(R.id.tv_issn);
        TextView mTvNumber = findViewById(R.id.tv_number);
        TextView mTvIf = findViewById(R.id.tv_if);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Puts a 10dp gap, converted to pixels for the device density, between list items.
        ItemDecorationPowerful item = new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, getColor(R.color.color_FFFFFF), DensityUtil.dip2px(this, 10), true);
        mRecycleView.addItemDecoration(item);


        // The yearsCount total on the next lines is, for example, 5 + 7 = 12 for "2020:5 2021:7",
        // and tokens without a colon are skipped.
        GlideUtils.loadRoundCircleImagethere(this, data.getCover(), mImage);
        mTvTitle.setText(data.getFullName());
        mTvLy.setText("领域：" + data.getFirstSubject() + " | " + data.getSecondSubject());
        mTvIssn.setText("ISSN：" + data.getIssn());
        // yearsCount holds space-separated "year:count" pairs; show the summed count
        mTvNumber.setText("文献数量：" + Arrays.stream(data.getYearsCount().split(" ")).filter(s -> s.contains(":")).mapToInt(s -> Integer.valueOf(s.split(":")[1])).sum());
        mTvIf.setText("IF：" + data.getImportFactor());
    }

    @Override
    public void initData() {
        map.put("journalId", getIntent().getStringExtra("id"));
        // The body is {"journalId": id}, and the response is parsed into a LiteratureBean.
        presenter.getpost("today/getTodayLatestDocumentByJournal",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))),
                LiteratureBean.class);
    }

    @Override
    public void success(Object data) {
        // success receives a plain Object, so only LiteratureBean results are handled here.
        if (data instanceof LiteratureBean) {
            List<LiteratureBean.DataBean> data1 = ((LiteratureBean) data).getData();
            LatestIssueAdapter adapter = new LatestIssueAdapter(this, data1);
            // The count shown is the number of documents returned, not the yearsCount total in the
            // header.
            mTvNumberPian.setText("共" + data1.size() + "篇");
            mRecycleView.setAdapter(adapter);
        }
    }

    /**
     * Failures are not shown, so the list and count label keep their initial state.
     */
    @Override
    public void error(String error) {

    }
}
