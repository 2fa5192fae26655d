/*
 * Builds an advanced literature search form: once the server returns field definitions, it turns
 * them into condition rows shown by SeniorSearchAdapter and lets the user set a field, keyword,
 * connector and date range for each row. The shared list of SeniorSearchBean rows is the state
 * that every dialog, popup and picker callback writes into, and showTextContent redraws the
 * readable summary from it. On search, the rows are joined into one query string plus one time
 * range, saved to local history, and passed to AdvancedSearchActivity. initRecycleView relies on
 * the adapter and mTvCondition that initView sets up.
 */
package com.example.infoxmed_android.activity.home;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.HomeSearchAddPopupwindowAdapter;
import com.example.infoxmed_android.adapter.SeniorSearchAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.DefsBean;
import com.example.infoxmed_android.bean.SeniorSearchBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.sqlite.AdvancedSearchHistorySearchSQLiteOpenHelper;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.dialog.PrimaryTitleDialog;
import com.example.infoxmed_android.weight.dialog.SearchWithDialog;
import com.example.infoxmed_android.weight.dialog.ServiceAlertDialog;
import com.example.infoxmed_android.weight.popupwindow.HomeSearchAddPopupWindow;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 高级搜索填充活动页面
 */
public class AdvancedSearchPageActivity extends BaseActivity implements MyView, View.OnClickListener{


    private RecyclerView mRecycleView;
    private TextView tvJia;
    private TextView mTvReset;
    private TextView mTvCondition;
    private TextView mTvSearch;

    private SeniorSearchAdapter seniorSearchAdapter;

    /**
     * Condition rows shared with the adapter; null until the server replies, which is why the
     * reset and search loops check it before use.
     */
    private List<SeniorSearchBean> list;

    /**
     * Field definitions from the latest response; initRecycleView reads def and notDef out of it
     * each time a response arrives.
     */
    private DefsBean.DataBean data1;

    /**
     * 限定字段
     */
    private List<DefsBean.DataBean.DefBean> def;
    /**
     * 不定字段
     */
    private List<DefsBean.DataBean.NotDefBean> notDef;

    /**
     * Keyword passed in the "title" extra; when it is non-empty it pre-fills both starting rows.
     */
    private String mSearchContent;

    private AdvancedSearchHistorySearchSQLiteOpenHelper dbHelper;

    /**
     * Never filled here, so the field request is sent with an empty JSON object as its body.
     */
    private HashMap<String, Object> map = new HashMap<>();

    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    /**
     * Epoch values parsed from the last date row that has both ends set; cleared to 0 at the start
     * of each search, where 0 means no complete range.
     */
    private long strat_tiem = 0;
    private long end_tiem = 0;

    /**
     * Rebuilt from scratch on each showTextContent call, so it holds no state between refreshes.
     */
    private StringBuffer stringCondition;

    @Override
    public void initView() {
        // Read here but used only later, in initRecycleView, after the field definitions arrive.
        mSearchContent = getIntent().getStringExtra("title");
        ImageView title_leftIco = (ImageView) findViewById(R.id.title_leftIco);
        TextView title_rightIco = (TextView) findViewById(R.id.title_rightIco);
        mRecycleView = (RecyclerView) findViewById(R.id.rv_id);
        tvJia = (TextView) findViewById(R.id.tv_jia);
        mTvReset = (TextView) findViewById(R.id.tv_reset);
        mTvCondition = (TextView) findViewById(R.id.tv_condition);
        mTvSearch = (TextView) findViewById(R.id.tv_search);

        mRecycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));//线性布局
        ItemDecorationPowerful decoration = new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, getColor(R.color.color_F1F1F1), DensityUtil.dip2px(this,1));
        mRecycleView.addItemDecoration(decoration);

        // list is still null at this point; the adapter gets the real rows through setList once
        // the server replies.
        seniorSearchAdapter = new SeniorSearchAdapter(this, list);
        mRecycleView.setAdapter(seniorSearchAdapter);
        // With no item animator, notifyItemChanged rebinds a row in place without a change
        // animation.
        mRecycleView.setItemAnimator(null);


        tvJia.setOnClickListener(this);
        mTvReset.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);

        title_leftIco.setOnClickListener(this);
        title_rightIco.setOnClickListener(this);
    }

    @Override
    public void initData() {
        dbHelper = new AdvancedSearchHistorySearchSQLiteOpenHelper(this);
        // Fetches the searchable field definitions; the presenter answers through success with a
        // DefsBean, or through error.
        presenter.getpost("home/getAdvanceSearchField", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), DefsBean.class);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_advanced_search_page;
    }

    @Override
    public void success(Object data) {
        // Other response types are ignored, and each DefsBean response rebuilds the rows from
        // scratch, which drops anything already entered.
        if (data instanceof DefsBean) {
            data1 = ((DefsBean) data).getData();
            initRecycleView();
        }
    }

    /**
     * Failures are ignored, so the form stays empty and list stays null.
     */
    @Override
    public void error(String error) {

    }

    private void initRecycleView() {
        list = new ArrayList<>();
        // def is the response's own list and is extended in place; each notDef entry is copied
        // field by field into a DefBean so the field popup can list both kinds together.
        def = data1.getDef();
        notDef = data1.getNotDef();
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

        // Two starting rows, both set to connector type 1 and keyword kind (primary_type 1); the
        // first gets candelete 2 and the second gets 1, the same value later added rows use.
        SeniorSearchBean seniorSearchBean = new SeniorSearchBean();
        SeniorSearchBean seniorSearchBean1 = new SeniorSearchBean();
        //所有类型
        seniorSearchBean.setType(1);
        seniorSearchBean.setPrimary_title("选择类型");
        seniorSearchBean1.setType(1);
        seniorSearchBean1.setPrimary_type(1);

        seniorSearchBean.setCandelete(2);
        seniorSearchBean1.setPrimary_title("选择类型");
        seniorSearchBean1.setCandelete(1);
        seniorSearchBean.setPrimary_type(1);

        // With a keyword from the caller, the rows become a title search and an author search for
        // it, with "doc_title" and "doc_author" as the enName sent in the query.
        if (mSearchContent != null && !mSearchContent.isEmpty()) {
            seniorSearchBean.setContent(mSearchContent);
            seniorSearchBean1.setContent(mSearchContent);
            seniorSearchBean.setPrimary_title("标题");
            seniorSearchBean1.setPrimary_title("作者");
            seniorSearchBean.setEnName("doc_title");//英文
            seniorSearchBean1.setEnName("doc_author");
        }
        list.add(seniorSearchBean);
        list.add(seniorSearchBean1);
        // Runs before setList so that the summary already shows any pre-filled rows.
        showTextContent();
        seniorSearchAdapter.setList(list);
        seniorSearchAdapter.setListener(new SeniorSearchAdapter.onListener() {
            //搜索关键字
            @Override
            public void OnListener(int i) {
                // The dialog's text is stored with setTitle and its type as the row's connector,
                // which the search maps 1, 2, 3 to AND, OR, NOT.
                SearchWithDialog searchWithDialog = new SearchWithDialog(AdvancedSearchPageActivity.this);

                searchWithDialog.builder(new SearchWithDialog.AlertDialogBtnClickListener() {
                    @Override
                    public void clickPositive(String content, int type) {
                        list.get(i).setTitle(content);
                        list.get(i).setType(type);
                        seniorSearchAdapter.notifyDataSetChanged();
                    }

                }).show();
            }

            //搜索类型
            @Override
            public void OnSeleTypeListener(int position, View view) {

                // The popup lists def, which now holds both field kinds; the chosen index is
                // looked up in the same list.
                HomeSearchAddPopupWindow homeSearchAddPopupWindow = new HomeSearchAddPopupWindow(AdvancedSearchPageActivity.this, def);
                new XPopup.Builder(AdvancedSearchPageActivity.this).hasShadowBg(false)
                        .isTouchThrough(true)
                        .isDestroyOnDismiss(true)
                        .atView(view)
                        .isCenterHorizontal(true)
                        .hasShadowBg(false)
                        .asCustom(homeSearchAddPopupWindow)
                        .show();
                homeSearchAddPopupWindow.setListener(new HomeSearchAddPopupwindowAdapter.onListener() {
                    @Override
                    public void OnListener(int i) {
                        // Choosing a field resets the connector to AND. A "text" field makes the
                        // row a keyword row (1), a "date" field makes it a date-range row (2), and
                        // any other type keeps the previous kind.
                        list.get(position).setType(1);
                        if (def.get(i).getType().equals("text")) {
                            list.get(position).setPrimary_type(1);
                        } else if (def.get(i).getType().equals("date")) {
                            list.get(position).setPrimary_type(2);
                        }
                        list.get(position).setEnName(def.get(i).getEnName());
                        list.get(position).setPrimary_title(def.get(i).getName());
                        // Only the changed row is rebound; the summary is redrawn because it shows
                        // the field label.
                        seniorSearchAdapter.notifyItemChanged(position);
                        showTextContent();
                    }
                });
            }

            @Override
            public void OnTextChangedListener() {
                showTextContent();
            }

            @Override
            public void OnPrimart(int i) {
                PrimaryTitleDialog primaryTitleDialog = new PrimaryTitleDialog(AdvancedSearchPageActivity.this);

                primaryTitleDialog.builder(new PrimaryTitleDialog.AlertDialogBtnClickListener() {
                    @Override
                    public void clickPositive(String content, int type) {
                        // Label and kind come straight from the dialog, not from def, so the row's
                        // enName keeps whatever it held before.
                        list.get(i).setPrimary_title(content);
                        list.get(i).setPrimary_type(type);
                        seniorSearchAdapter.notifyDataSetChanged();
                    }

                }).show();
            }

            @Override
            public void OnStartTime(int i) {
                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(AdvancedSearchPageActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Stored as text in DateUtils.format_search; the search handler parses it
                        // back with the same pattern, so the two must match.
                        String format = DateUtils.format(date, DateUtils.format_search);
                        list.get(i).setStrat_tiem(format);
                        seniorSearchAdapter.setTime(i);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", null, null, null)
                        .isDialog(true)
                        .build();

                pvTime.show();
            }

            @Override
            public void OnEndTime(int i) {
                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(AdvancedSearchPageActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String format = DateUtils.format(date, DateUtils.format_search);
                        // End date is stored in the same pattern as the start date, which the
                        // search parses with the same format.
                        list.get(i).setEnd_tiem(format);
                        seniorSearchAdapter.setTime(i);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", null, null, null)
                        .isDialog(true)
                        .build();

                pvTime.show();
            }

            @Override
            public void OnDeleListener() {
                showTextContent();
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_leftIco:
                finish();
                break;
            case R.id.title_rightIco:
                //搜索历史
                IntentUtils.getIntents().Intent(this, AdvancedSearchHistorySearchActivity.class, null);
                break;
            case R.id.tv_jia://添加一项
                // Caps the form at ten rows by checking for exactly 10, which works because rows
                // are added one per click.
                if (list != null && list.size() == 10) {
                    ToastUtils.show("不能添加更多条件啦");
                    return;
                }
                SeniorSearchBean seniorSearchBean = new SeniorSearchBean();
                seniorSearchBean.setType(1);
                seniorSearchBean.setPrimary_title("选择类型");
                seniorSearchBean.setCandelete(1);
                seniorSearchBean.setPrimary_type(1);
                seniorSearchAdapter.addList(seniorSearchBean);

                break;
            case R.id.tv_reset://重置
                ServiceAlertDialog dialog = new ServiceAlertDialog(this, "您确定重置吗？", "操作不可逆，请谨慎操作", "取消", "确定");
                dialog.setListener(new ServiceAlertDialog.onListener() {
                    @Override
                    public void OnListener() {
                        // Clears the connector, keyword, dates and label on every row but keeps
                        // the rows themselves, along with their enName and primary_type.
                        for (int i = 0; list != null && i < list.size(); i++) {
                            list.get(i).setType(1);
                            list.get(i).setContent(null);
                            list.get(i).setEnd_tiem("");
                            list.get(i).setPrimary_title("选择类型");
                            list.get(i).setStrat_tiem("");
                        }
                        // Set directly to the same placeholder that showTextContent uses for an
                        // empty summary.
                        mTvCondition.setText("搜索条件展示");
                        seniorSearchAdapter.notifyDataSetChanged();
                    }
                });
                dialog.show();


                break;
            case R.id.tv_search://搜索
                StringBuilder stringBuilder = new StringBuilder();
                String strTime = "";
                String name = "";
                strat_tiem = 0;
                end_tiem = 0;
                for (int i = 0; list != null && i < list.size(); i++) {
                    // A date row counts only with both ends set; a later complete date row
                    // overwrites an earlier one, so at most one range and its connector (strTime)
                    // are sent.
                    if (list.get(i).getPrimary_type() == 2) {
                        if (list.get(i).getStrat_tiem() != null && !list.get(i).getStrat_tiem().isEmpty() && list.get(i).getEnd_tiem() != null && !list.get(i).getEnd_tiem().isEmpty()) {
                            switch (list.get(i).getType()) {
                                case 1:
                                    strTime = "AND";
                                    break;
                                case 2:
                                    strTime = "OR";
                                    break;
                                case 3:
                                    strTime = "NOT";
                                    break;
                            }

                            if (!list.get(i).getStrat_tiem().isEmpty() && !list.get(i).getEnd_tiem().isEmpty()) {
                                String s = DateUtils.getTimestamp(list.get(i).getStrat_tiem(), DateUtils.format_search);
                                String s1 = DateUtils.getTimestamp(list.get(i).getEnd_tiem(), DateUtils.format_search);
                                strat_tiem = Long.parseLong(s);
                                end_tiem = Long.parseLong(s1);
                            }


                        }
                    } else if (list.get(i).getPrimary_type() == 1) {
                        // A keyword with no chosen field stops the whole search with a prompt; the
                        // check compares the label against the placeholder text "选择类型".
                        if (list.get(i).getContent() != null && !list.get(i).getContent().isEmpty() && list.get(i).getPrimary_title().equals("选择类型")) {
                            ToastUtils.show("请完善搜索条件");
                            return;
                        }
                        // Each row with a field and a keyword adds one segment, e.g. connector
                        // AND, field doc_title, keyword heart gives "@@AND$$doc_title$$heart". If
                        // the type is not 1 to 3, name keeps its previous value.
                        if (list.get(i).getEnName() != null && !list.get(i).getEnName().isEmpty() && list.get(i).getContent() != null && !list.get(i).getContent().isEmpty()) {
                            switch (list.get(i).getType()) {
                                case 1:
                                    name = "AND";
                                    break;
                                case 2:
                                    name = "OR";
                                    break;
                                case 3:
                                    name = "NOT";
                                    break;
                            }

                            stringBuilder.append("@@" + name + "$$" + list.get(i).getEnName() + "$$" + list.get(i).getContent());

                        }

                    }
                }
                // The search is refused only when there is no keyword and no full time range;
                // strat_tiem and end_tiem are cleared at the start of each search.
                if ((strat_tiem == 0 || end_tiem == 0)&(stringBuilder.toString()== null||stringBuilder.toString().isEmpty())) {
                    ToastUtils.show("请输入搜索条件");
                }else {
                    // Timestamps travel as strings, "0" when no range was set; the summary text
                    // goes along as "condition".
                    Bundle bundle = new Bundle();
                    bundle.putString("context",stringBuilder.toString());
                    bundle.putString("strTime",strTime);
                    bundle.putString("strat_tiem",String.valueOf(strat_tiem));
                    bundle.putString("end_tiem",String.valueOf(end_tiem));
                    bundle.putString("condition",mTvCondition.getText().toString());
                    // History stores the summary as displayed, next to the raw query string.
                    dbHelper.insertRecord(mTvCondition.getText().toString(),stringBuilder.toString());//将搜索记录保存到本地
                    startActivity(AdvancedSearchActivity.class,bundle);
                }
                break;
        }
    }

    /**
     * Walks every row: keyword rows with text add "connector [label]“keyword”", date rows with
     * both ends add "connector [label]“start-end”", and each connector is wrapped in an orange
     * font tag.
     */
    private void showTextContent() {
        stringCondition = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPrimary_type() == 1) {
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
                    stringCondition.append("[" + list.get(i).getPrimary_title() + "]");
                    stringCondition.append("“" + list.get(i).getContent() + "”");
                }
            } else if (list.get(i).getPrimary_type() == 2) {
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
                    stringCondition.append("[" + list.get(i).getPrimary_title() + "]");
                    stringCondition.append("“" + list.get(i).getStrat_tiem() + "-" + list.get(i).getEnd_tiem() + "”");
                }
            }
        }
        // Empty when no row has a keyword or a complete date range.
        if (stringCondition.toString().isEmpty()) {
            mTvCondition.setText("搜索条件展示");
        } else {
            // 去掉开头第一个连接词的标签
            String filterText = stringCondition.substring(36, stringCondition.length()).toString();
            // filterText has lost its first 36 characters, the exact length of "<font color =
            // '#FA6400'> AND </font>", so when the first row uses AND the summary starts at its
            // "[label]".
            Spanned spanned = Html.fromHtml(filterText, Html.FROM_HTML_MODE_LEGACY);
            mTvCondition.setText(spanned);
        }
    }
}
