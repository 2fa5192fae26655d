/*
 * Builds a screen of search conditions that are scoped to one journal, and turns them into a query
 * string for a results screen. On start it posts to home/getAdvanceSearchField. The DefsBean reply
 * fills the selectable field list def and seeds two condition rows. JournalConditionAdapter shows
 * the shared list of SeniorSearchBean rows and reports picks, edits and deletions back through a
 * listener. Each change rebuilds the summary in mTvCondition via showTextContent. The search
 * button joins the filled rows plus a fixed journal clause into one @@/$$-delimited expression and
 * starts JournalSearchActivity.
 */
package com.example.infoxmed_android.activity.home;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.HomeSearchAddPopupwindowAdapter;
import com.example.infoxmed_android.adapter.JournalConditionAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.DefsBean;
import com.example.infoxmed_android.bean.PeriodicalBean;
import com.example.infoxmed_android.bean.SeniorSearchBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.dialog.ServiceAlertDialog;
import com.example.infoxmed_android.weight.popupwindow.HomeSearchAddPopupWindow;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class JournalDetailsSearchActivity extends BaseActivity implements View.OnClickListener, MyView {
    private RecyclerView mRecyclerView;
    private JournalConditionAdapter journalConditionAdapter;
    /**
     * Condition rows shared with journalConditionAdapter. Rows are edited in place here and then
     * redrawn through the adapter. primary_type 1 means a text term and 2 means a date range; type
     * 1, 2 and 3 mean AND, OR and NOT.
     */
    private List<SeniorSearchBean> list;
    private MyPresenterImpl presenter=new MyPresenterImpl(this);
    private HashMap<String, Object> map = new HashMap<>();
    private TextView tvRetrieval;
    private TextView tvReset;
    private TextView mTvJia;
    private StringBuffer stringCondition;
    private TextView mTvCondition;
    private DefsBean defsBean;
    /**
     * Fields offered in the type popup: the server's def entries plus its notDef entries, with the
     * journal field taken out.
     */
    private List<DefsBean.DataBean.DefBean> def;
    //时间戳
    private Calendar startDate;
    /**
     * Journal record passed in by the caller; it is only forwarded unchanged to the results
     * screen.
     */
    private PeriodicalBean.DataBean data3;
    private String mStratTiem;
    /**
     * Journal name used as the fixed first clause of the summary and as the value of the
     * doc_source_journal clause.
     */
    private String mTitle;

    @Override
    public int intiLayout() {
        return R.layout.activity_pdf_horizontal;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("期刊内搜索")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });

        mRecyclerView = findViewById(R.id.recyclerView);
        tvRetrieval = findViewById(R.id.tv_search);
        tvReset = findViewById(R.id.tv_reset);
        mTvJia = findViewById(R.id.tv_jia);
        mTvCondition = findViewById(R.id.tv_condition);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Draws a 1dp divider in color_F5F7FB between rows; removing the item animator lets
        // notifyItemChanged redraw a row without the default change animation.
        mRecyclerView.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, ContextCompat.getColor(this, R.color.color_F5F7FB), PixelUtil.dip2px(this, 1)));

        mRecyclerView.setItemAnimator(null);
        tvRetrieval.setOnClickListener(this);
        mTvJia.setOnClickListener(this);
        tvReset.setOnClickListener(this);



        // map holds no entries here, so the body is the JSON text {}; the reply arrives in success
        // as a DefsBean.
        presenter.getpost("home/getAdvanceSearchField", RequestBody.
                create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), DefsBean.class);

    }



    @Override
    public void initData() {
        mTitle = getIntent().getStringExtra("fullName");
        data3 = (PeriodicalBean.DataBean) getIntent().getSerializableExtra("data");
        // Shows the journal as the only condition until showTextContent rebuilds the summary.
        mTvCondition.setText(Html.fromHtml("[期刊]"+ "“"+mTitle+"”"));
        startDate = Calendar.getInstance();
        startDate.setTime(DateUtils.parseServerTime("1900-01", DateUtils.format_month));

        list = new ArrayList<>();
        journalConditionAdapter = new JournalConditionAdapter(this, list);
        mRecyclerView.setAdapter(journalConditionAdapter);

        // Every row callback from the adapter ends in a list update, a summary refresh, or both.
        journalConditionAdapter.setListener(new JournalConditionAdapter.onListener() {
            @Override
            public void OnStartTime(int i) {
                setTime(i);
            }

            @Override
            public void OnEndTime(int i) {


                // End-date picker for row i, mirroring setTime. It shows only year, month and day,
                // and writes the end date formatted with format_day before asking the adapter to
                // redraw that row's time.
                new TimePickerBuilder(JournalDetailsSearchActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回
                        String time = DateUtils.format(date, DateUtils.format_day);
                        list.get(i).setEnd_tiem(time);
                        journalConditionAdapter.setTime(i);

                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", null, null, null)
                        .isDialog(true)//建议最外层使用RelativeLayout，否则弹窗展示不全
                        .build().show();

            }

            @Override
            public void OnSeleTypeListener(int position, View view) {
                // The popup lists def, so it reflects whatever initRecycleView last placed there.
                HomeSearchAddPopupWindow homeSearchAddPopupWindow = new HomeSearchAddPopupWindow(JournalDetailsSearchActivity.this, def);
                new XPopup.Builder(JournalDetailsSearchActivity.this)
                        .hasShadowBg(false)
                        .isTouchThrough(true)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .atView(view)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                        .isCenterHorizontal(true)

                        .hasShadowBg(false)
                        .asCustom(homeSearchAddPopupWindow)
                        .show();


                homeSearchAddPopupWindow.setListener(new HomeSearchAddPopupwindowAdapter.onListener() {
                    @Override
                    public void OnListener(int i) {

                        // Picking a new field puts the row's relation back to AND. The row becomes
                        // a text row for type "text" and a date row for "date"; any other type
                        // keeps its previous primary_type.
                        list.get(position).setType(1);
                        if (def.get(i).getType().equals("text")) {
                            list.get(position).setPrimary_type(1);
                        } else if (def.get(i).getType().equals("date")) {
                            list.get(position).setPrimary_type(2);

                        }
                        // enName is the key that goes into the query expression, while the display
                        // name becomes the row title shown in brackets in the summary.
                        list.get(position).setEnName(def.get(i).getEnName());
                        list.get(position).setPrimary_title(def.get(i).getName());
                        journalConditionAdapter.notifyItemChanged(position);
                        showTextContent();
                    }

                });

            }

            @Override
            public void OnTextChangedListener() {

                showTextContent();
            }



            @Override
            public void OnDeleteListener() {
                showTextContent();

            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                // The reset runs only if the user confirms the dialog.
                ServiceAlertDialog serviceAlertDialog = new ServiceAlertDialog(this, "您确定重置吗？", "操作不可逆，请谨慎操作", "取消", "确定");
                serviceAlertDialog.setListener(new ServiceAlertDialog.onListener() {
                    @Override
                    public void OnListener() {
                        // Clears the values and relation of each row, but leaves primary_type,
                        // enName and the delete flag as they were, so every row keeps its place in
                        // the list.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setType(1);
                            list.get(i).setContent(null);
                            list.get(i).setPrimary_title("选择类型");
                            list.get(i).setStrat_tiem("");
                            list.get(i).setEnd_tiem("");
                        }
                        // After a reset the summary is the journal clause followed by a trailing
                        // orange AND marker.
                        mTvCondition.setText(Html.fromHtml("[期刊]"+ "“"+mTitle+"”"+ "<font color = '#FA6400'> AND </font>"));

                        journalConditionAdapter.notifyDataSetChanged();
                    }
                });
                serviceAlertDialog.show();
                break;
            case R.id.tv_search:
                // code_expression collects the query segments, and condition collects the
                // human-readable terms joined by "、" for the results screen.
                StringBuilder code_expression = new StringBuilder();
                StringBuilder condition = new StringBuilder();
                //创建关键字zu

                String relation = "";
                // Rows missing a field or a value add nothing. A text row needs both enName and
                // content, and a date row needs both a start and an end date.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getPrimary_type()==2){
                        if (list.get(i).getStrat_tiem() != null && !list.get(i).getStrat_tiem().isEmpty() && list.get(i).getEnd_tiem() != null && !list.get(i).getEnd_tiem().isEmpty()) {
                            list.get(i).getType();
                            if (!list.get(i).getStrat_tiem().isEmpty() && !list.get(i).getEnd_tiem().isEmpty()){
                                // Date ranges are always joined with AND regardless of the row's
                                // type. For example, 2020-01-01 to 2021-01-01 gives
                                // @@AND$$doc_publish_time$$2020-01-01$$2021-01-01.
                                code_expression.append("@@" + "AND"  + "$$" + "doc_publish_time"   +"$$" + list.get(i).getStrat_tiem()  +"$$" + list.get(i).getEnd_tiem() );
                                condition.append(list.get(i).getStrat_tiem()+"-"+list.get(i).getEnd_tiem()+ "、");
                            }



                        }



                    }else   if (list.get(i).getPrimary_type()==1){
                        if (list.get(i).getEnName() != null && !list.get(i).getEnName().isEmpty() && list.get(i).getContent() != null && !list.get(i).getContent().isEmpty()) {
                            // relation is declared outside the loop, so a type other than 1, 2 or
                            // 3 reuses the previous row's relation, or "" if no earlier text row
                            // set one.
                            switch (list.get(i).getType()) {
                                case 1:
                                    relation = "AND";
                                    break;
                                case 2:
                                    relation = "OR";
                                    break;
                                case 3:
                                    relation = "NOT";
                                    break;
                            }

                            // For example, a text row with type 2, enName title and content cancer
                            // appends @@OR$$title$$cancer and adds cancer、 to the display list.
                            code_expression.append("@@" + relation + "$$" + list.get(i).getEnName() + "$$" + list.get(i).getContent());

                            condition.append(list.get(i).getContent()+ "、");


                        }


                    }
                }
                // Each segment added to code_expression comes with a term in condition, so
                // condition is non-empty whenever this check passes.
                if (code_expression.toString() != null && !code_expression.toString().isEmpty()) {
                    // The journal restriction is always added last. For journal J, the example
                    // above becomes @@OR$$title$$cancer@@AND$$doc_source_journal$$J.
                    code_expression.append("@@AND$$doc_source_journal$$"+mTitle);
                    Bundle bundlese = new Bundle();
                    bundlese.putSerializable("data", data3);
                    bundlese.putString("mSearchContext", code_expression.toString());
                    // Drops the trailing "、" from the display list, so "cancer、" becomes "cancer".
                    bundlese.putString("mSearchExhibit", condition.toString().substring(0,condition.toString().length()-1));
                    startActivityForResult(JournalSearchActivity.class, bundlese,1);
                } else {
                    ToastUtils.show("请输入搜索条件");
                }

                break;
            case R.id.tv_jia:

                // The add button is refused once the list holds 10 rows.
                if (list != null && list.size() == 10) {
                    ToastUtils.show("不能添加更多条件啦");
                    return;
                }
                // Rows added by hand start as a deletable text row with an AND relation and the
                // placeholder title.
                SeniorSearchBean homeSea = new SeniorSearchBean();
                homeSea.setType(1);
                homeSea.setPrimary_title("选择类型");
                homeSea.setCandelete(1);
                homeSea.setPrimary_type(1);
                journalConditionAdapter.addList(homeSea);
                break;
        }
    }

    /**
     * Start-date picker for row i. It shows year, month and day, stores the date formatted with
     * format_day, and asks the adapter to redraw only that row's time.
     */
    private void setTime(int i) {
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回
                String time = DateUtils.format(date, DateUtils.format_day);
                list.get(i).setStrat_tiem(time);
                journalConditionAdapter.setTime(i);

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", null, null, null)
                .isDialog(true)//建议最外层使用RelativeLayout，否则弹窗展示不全
                .build().show();
    }


    @Override
    public void error(String s) {

    }

    @Override
    public void success(Object o) {
        // Only DefsBean replies are handled; any other successful reply is ignored.
        if (o instanceof DefsBean) {

            defsBean = (DefsBean) o;
            initRecycleView();
        }
    }

    private void initRecycleView() {
        // def is the server's own list object, so notDef entries are appended to it directly.
        def = defsBean.getData().getDef();
        List<DefsBean.DataBean.NotDefBean> notDef = defsBean.getData().getNotDef();
        // Each notDef entry is copied field by field into a DefBean so that both kinds can be
        // offered in the same popup.
        if (notDef != null && notDef.size() > 0) {
            for (int i = 0; i < notDef.size(); i++) {
                DefsBean.DataBean.DefBean defBean = new DefsBean.DataBean.DefBean();
                defBean.setType(notDef.get(i).getType());
                defBean.setCanDelete(notDef.get(i).getCanDelete());
                defBean.setEnName(notDef.get(i).getEnName());
                defBean.setName(notDef.get(i).getName());
                defBean.setId(notDef.get(i).getId());
                defBean.setIsDefault(notDef.get(i).getIsDefault());
                def.add(defBean);
            }
        }
        //把期刊去掉
        for (int i = 0; i < def.size(); i++) {
            // Removes the journal field, since the journal is already fixed by mTitle and added to
            // every query.
            if (def.get(i).getName().equals("期刊")) {
                def.remove(i);

            }
        }
        // Seeds two empty text rows with an AND relation. The first gets candelete 2 and the
        // second gets candelete 1, which is the same value used for rows added with the add
        // button.
        SeniorSearchBean homeSea = new SeniorSearchBean();
        SeniorSearchBean seniorSearchBean = new SeniorSearchBean();
        homeSea.setType(1);
        homeSea.setPrimary_title("选择类型");
        seniorSearchBean.setType(1);
        seniorSearchBean.setPrimary_type(1);
        homeSea.setCandelete(2);
        seniorSearchBean.setPrimary_title("选择类型");
        seniorSearchBean.setCandelete(1);
        homeSea.setPrimary_type(1);
        list.add(homeSea);
        list.add(seniorSearchBean);

        // Passes the same list object back to the adapter so that it shows the two seeded rows.
        journalConditionAdapter.setList(list);

    }

    /**
     * Rebuilds the summary in HTML. An orange AND marker comes first, then [期刊]“title”, then for
     * each complete row an orange operator, its [title] and its quoted value or date range.
     */
    private void showTextContent() {
        stringCondition = new StringBuffer();


        //第一元素
        stringCondition.append("<font color = '#FA6400'> AND </font>");
        // Together with the marker above, this always writes the journal clause first, so the
        // buffer is never empty at the check below.
        stringCondition.append("[期刊]");
        stringCondition.append( "“"+mTitle+"”");
        //  :第二个元素之后
        for (int i = 0; i < list.size(); i++) {

            // Text rows are shown only once content is set. Unlike the search, no enName is
            // required here, so a typed value under the placeholder title still appears in the
            // summary.
            if (list.get(i).getPrimary_type()==1){
                if (list.get(i).getContent() != null && !list.get(i).getContent().isEmpty()) {
                    switch (list.get(i).getType()) {
                        case 1:
                            stringCondition.append("<font color = '#FA6400'> AND </font>");
                            break;
                        case 2:
                            stringCondition.append("<font color =  '#FA6400'> OR </font>");
                            break;
                        case 3:
                            stringCondition.append("<font color = '#FA6400'> NOT </font>");
                            break;
                    }

                    stringCondition.append("["+list.get(i).getPrimary_title()+"]");
                    stringCondition.append("“"+list.get(i).getContent()+"”");

                }
            }else   if (list.get(i).getPrimary_type()==2){
                // Date rows appear only when both dates are set, and show the row's own operator
                // even though the search joins dates with AND.
                if (list.get(i).getStrat_tiem() != null && !list.get(i).getStrat_tiem().isEmpty() && list.get(i).getEnd_tiem() != null && !list.get(i).getEnd_tiem().isEmpty()) {

                    switch (list.get(i).getType()) {
                        case 1:
                            stringCondition.append("<font color = '#FA6400'> AND </font>");
                            break;
                        case 2:
                            stringCondition.append("<font color = '#FA6400'> OR </font>");
                            break;
                        case 3:
                            stringCondition.append("<font color = '#FA6400'> NOT </font>");
                            break;
                    }

                    stringCondition.append("["+list.get(i).getPrimary_title()+"]");
                    stringCondition.append("“"+list.get(i).getStrat_tiem()+"-"+list.get(i).getEnd_tiem()+"”");

                }

            }


        }
        // The 36 characters cut off are exactly the leading marker, so the visible summary starts
        // with [期刊]“title” and has no operator in front.
        if (stringCondition.toString().isEmpty()) {
            mTvCondition.setText("搜索条件展示");
        } else {
            // 跳过开头的 AND 标签（36 个字符）
            Spanned spanned = Html.fromHtml(
                    stringCondition.substring(36,
                            stringCondition.length()
                    ).toString(), Html.FROM_HTML_MODE_LEGACY

            );
            mTvCondition.setText(spanned);
        }

    }
}
