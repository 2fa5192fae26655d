/*
 * Bottom-sheet dialog for building an advanced search restricted to one journal. The constructor
 * looks up the views and requests the searchable field list from the server. It also binds a list
 * of condition rows to JournalConditionAdapter. When the field list arrives in success, two
 * starting rows are added. Users add rows (up to 10), pick each row's field from a popup, and
 * enter text or a date range; each edit rebuilds the HTML preview through showTextContent. Search
 * joins the usable rows into an @@/$$-delimited query, appends the journal title as a last AND
 * clause, passes it to the listener and dismisses.
 */
package com.example.infoxmed_android.weight.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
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
import com.example.infoxmed_android.adapter.JournalConditionAdapter;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.bean.DefsBean;
import com.example.infoxmed_android.bean.SeniorSearchBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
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

public class JournalSearchDialog extends BaseDialog implements View.OnClickListener, MyView {

    private Context mContext;
    private RecyclerView mrecycleView;
    /**
     * No entries are put into this map, so the field request posts an empty JSON object, "{}".
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * The presenter is built with this dialog as its MyView, so server replies come back through
     * success and error.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private DefsBean defsBean;

    private TextView tvRetrieval;
    private TextView tvReset;
    private ImageView mIvDismiss;
    /**
     * Field choices for the type popup, filled in initRecycleView from the server reply.
     * OnSeleTypeListener reads it by the index picked in the popup.
     */
    private List<DefsBean.DataBean.DefBean> def;
    /**
     * Condition rows shared with journalConditionAdapter: handlers change entries through
     * list.get(i) and then tell the adapter which row to redraw.
     */
    private List<SeniorSearchBean> list;

    private TextView mTvJia;
    private String mTitle;
    private TextView mTvCondition;
    private Activity mActivity;

    /**
     * Holds the start date as text.
     */
    private String mStratTiem; //开始时间
    private JournalConditionAdapter journalConditionAdapter;
    private Calendar startDate;

    public JournalSearchDialog(Context context, Activity activity, String title) {
        super(context);
        this.mContext = context;
        this.mActivity = activity;
        this.mTitle = title;
        // initView must run before initData, because initData attaches the adapter to the
        // RecyclerView that initView looks up.
        initView();
        initData();

    }

    /**
     * 初化控件
     */
    private void initView() {
        mrecycleView = mDialog.findViewById(R.id.recycle);
        tvRetrieval = mDialog.findViewById(R.id.tv_search);
        tvReset = mDialog.findViewById(R.id.tv_reset);
        mTvJia = mDialog.findViewById(R.id.tv_jia);
        mTvCondition = mDialog.findViewById(R.id.tv_condition);
        mIvDismiss = mDialog.findViewById(R.id.iv_dismiss);
        mrecycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Draws a 1dp divider in color_F5F7FB between condition rows.
        ItemDecorationPowerful itemDecorationPowerful = new ItemDecorationPowerful(RecyclerView.VERTICAL, mActivity.getColor(R.color.color_F5F7FB), PixelUtil.dip2px(mContext, 1.0F));
        mrecycleView.addItemDecoration(itemDecorationPowerful);

        tvRetrieval.setOnClickListener(this);
        mIvDismiss.setOnClickListener(this);
        mTvJia.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        // Asks for the searchable field definitions. The DefsBean reply is delivered to success,
        // which builds the initial rows.
        presenter.getpost("home/getAdvanceSearchField", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                String.valueOf(new JSONObject(map))), DefsBean.class);

        // Until a condition is filled in, the preview shows only the fixed journal clause.
        mTvCondition.setText(Html.fromHtml("[期刊]“" + mTitle + "”"));


    }

    private void initData() {
        startDate = Calendar.getInstance();
        startDate.setTime(DateUtils.parseServerTime("1900-01", DateUtils.format_month));
        list = new ArrayList<>();

        journalConditionAdapter = new JournalConditionAdapter(mContext, list);
        mrecycleView.setAdapter(journalConditionAdapter);

        journalConditionAdapter.setListener(new JournalConditionAdapter.onListener() {
            @Override
            public void OnStartTime(int position) {
                setTime(position);

            }

            @Override
            public void OnEndTime(int i) {
                // Date picker limited to year, month and day. The picked date is formatted with
                // DateUtils.format_day and stored as row i's end time, and adapter.setTime(i) then
                // redraws that row.
                TimePickerView pickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String format = DateUtils.format(date, DateUtils.format_day);
                        list.get(i).setEnd_tiem(format);
                        journalConditionAdapter.setTime(i);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月",
                                "日", null, null, null)
                        .isDialog(true)
                        .build();
                pickerView.show();
            }


            @Override
            public void OnSeleTypeListener(int i, View view) {
                // The popup is anchored to the tapped row view and lists every entry in def.
                HomeSearchAddPopupWindow homeSearchAddPopupwindow = new HomeSearchAddPopupWindow(mContext,
                        def);
                new XPopup.Builder(mContext).hasShadowBg(false).isTouchThrough(true)
                        .isDestroyOnDismiss(true)
                        .atView(view)
                        .isCenterHorizontal(true)//是否与目标水平居中对齐
                        .hasShadowBg(false)
                        .asCustom(homeSearchAddPopupwindow).show();
                homeSearchAddPopupwindow.setListener(new HomeSearchAddPopupwindowAdapter.onListener() {

                    @Override
                    public void OnListener(int position2) {
                        // Picking a field resets the row's connector to 1 (AND). Field type "text"
                        // gives primary_type 1 and "date" gives 2; any other type leaves
                        // primary_type as it was. The field's enName and name are then copied into
                        // the row.
                        list.get(i).setType(1);
                        if (def.get(position2).getType().equals("text")) {
                            list.get(i).setPrimary_type(1);
                        } else if (def.get(position2).getType().equals("date")) {
                            list.get(i).setPrimary_type(2);
                        }
                        list.get(i).setEnName(def.get(position2).getEnName());
                        list.get(i).setPrimary_title(def.get(position2).getName());
                        journalConditionAdapter.notifyItemChanged(i);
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dismiss:
                dismiss();
                break;
            case R.id.tv_jia://添加搜索条件
                // Caps the form at 10 rows; a tap at 10 only shows a toast.
                if (list != null && list.size() == 10) {
                    ToastUtils.show("不能添加更多条件啦");
                } else {

                    // New rows default to AND, text input and deletable (candelete 1), with the
                    // placeholder title.
                    SeniorSearchBean seniorSearchBean = new SeniorSearchBean();
                    seniorSearchBean.setType(1);
                    seniorSearchBean.setPrimary_title("选择类型");
                    seniorSearchBean.setCandelete(1);//可删除
                    seniorSearchBean.setPrimary_type(1);
                    journalConditionAdapter.addList(seniorSearchBean);
                }

                break;
            case R.id.tv_reset:
                ServiceAlertDialog serviceAlertDialog = new ServiceAlertDialog(mActivity, "您确定重置吗？",
                        "操作不可逆，请谨慎操作", "取消", "确定");
                serviceAlertDialog.setListener(new ServiceAlertDialog.onListener() {
                    @Override
                    public void OnListener() {
                        // Reset clears the connector, content, dates and title but keeps the
                        // number of rows, each row's primary_type and its enName.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setType(1);
                            list.get(i).setContent(null);
                            list.get(i).setPrimary_title("选择类型");
                            list.get(i).setStrat_tiem("");
                            list.get(i).setEnd_tiem("");
                        }
                        // After a reset the preview shows the journal clause followed by a
                        // trailing AND.
                        mTvCondition.setText(Html.fromHtml("[期刊]“" + mTitle + "”<font color = '#FA6400'> AND </font>"));
                        journalConditionAdapter.notifyDataSetChanged();
                        if (listener != null) {
                            listener.onListenerReset();
                        }
                    }
                });
                serviceAlertDialog.show();

                break;
            case R.id.tv_search:
                String option = "";
                StringBuilder stringBuilder = new StringBuilder();
                StringBuilder stringBuilder1 = new StringBuilder();

                // stringBuilder collects the machine query and stringBuilder1 a readable summary
                // separated by "、". Rows with missing input are skipped by continue and add
                // nothing to either string.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getPrimary_type() == 2) {
                        //查询时间
                        if (list.get(i).getStrat_tiem() == null || list.get(i).getStrat_tiem().isEmpty() ||
                                list.get(i).getEnd_tiem() == null || list.get(i).getEnd_tiem().isEmpty()) {
                            continue;
                        } else {
                            if (!list.get(i).getStrat_tiem().isEmpty() && !list.get(i).getEnd_tiem().isEmpty()) {
                                // Date rows always use AND and the doc_publish_time field,
                                // whatever their type value. For a start S and end E this appends
                                // "@@AND$$doc_publish_time$$S$$E".
                                stringBuilder.append("@@" + "AND" + "$$" + "doc_publish_time" + "$$" + list.get(i).getStrat_tiem() + "$$" + list.get(i).getEnd_tiem());

                                stringBuilder1.append(list.get(i).getStrat_tiem() + "-" + list.get(i).getEnd_tiem() + "、");
                            }

                        }

                    } else if (list.get(i).getPrimary_type() == 1) {

                        if (list.get(i).getEnName() == null || list.get(i).getEnName().isEmpty() ||
                                list.get(i).getContent() == null || list.get(i).getContent().isEmpty()) {
                            continue;
                        } else {
                            // Types 1, 2 and 3 map to AND, OR and NOT. Any other value reuses the
                            // option from the previous text row, or "" if there was none.
                            switch (list.get(i).getType()) {
                                case 1:
                                    option = "AND";
                                    break;
                                case 2:
                                    option = "OR";
                                    break;
                                case 3:
                                    option = "NOT";
                                    break;
                            }
                            // For example, type 2 with enName "title" and content "cancer" appends
                            // "@@OR$$title$$cancer".
                            stringBuilder.append("@@" + option + "$$" + list.get(i).getEnName() + "$$" + list.get(i).getContent());

                            stringBuilder1.append(list.get(i).getContent() + "、");
                        }
                    }
                }

                // If no row qualified, a toast is shown and the dialog stays open.
                if (stringBuilder.toString() == null || stringBuilder.toString().isEmpty()) {
                    ToastUtils.show("请输入搜索条件");
                } else {
                    // The journal clause is appended only after at least one user condition
                    // exists.
                    stringBuilder.append("@@" + "AND" + "$$" + "doc_source_journal" + "$$" + mTitle);
                    // Every row that wrote to stringBuilder also wrote to stringBuilder1, so the
                    // summary is non-empty here. Dropping its last character removes only the
                    // trailing "、".
                    listener.onListener(stringBuilder1.toString().substring(0, stringBuilder1.toString().length() - 1),
                            stringBuilder.toString());
                    dismiss();
                }


                break;
        }
    }

    /**
     * Works the same way as the end-date picker in initData but stores the picked date as row i's
     * start time.
     */
    private void setTime(int i) {


        TimePickerView pickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String format = DateUtils.format(date, DateUtils.format_day);
                list.get(i).setStrat_tiem(format);
                journalConditionAdapter.setTime(i);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月",
                        "日", null, null, null)
                .isDialog(true)
                .build();
        pickerView.show();
    }

    @Override
    public void success(Object object) {
        // Only a DefsBean reply is acted on; any other object is ignored.
        if (object instanceof DefsBean) {
            defsBean = (DefsBean) object;
            initRecycleView();
        }
    }

    /**
     * Merges notDef entries into def by copying each field into a new DefBean. It then removes the
     * entry named 期刊, the same label the preview uses for the fixed journal clause, and adds the
     * two starting rows.
     */
    private void initRecycleView() {
        def = defsBean.getData().getDef();

        List<DefsBean.DataBean.NotDefBean> notDef = defsBean.getData().getNotDef();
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
        for (int i = 0; i < def.size(); i++) {
            if (def.get(i).getName().equals("期刊")) {
                def.remove(i);
            }
        }
        // The first row is not deletable (candelete 2) and the second is deletable (candelete 1).
        // Both start as text rows with AND and the placeholder title.
        SeniorSearchBean seniorSearchBean = new SeniorSearchBean();
        SeniorSearchBean seniorSearchBean2 = new SeniorSearchBean();
        seniorSearchBean.setType(1);
        seniorSearchBean.setPrimary_title("选择类型");
        seniorSearchBean2.setType(1);
        seniorSearchBean2.setPrimary_type(1);

        seniorSearchBean.setCandelete(2);//不可删除
        seniorSearchBean2.setPrimary_title("选择类型");
        seniorSearchBean2.setCandelete(1);//可删除
        seniorSearchBean.setPrimary_type(1);
        list.add(seniorSearchBean);
        list.add(seniorSearchBean2);
        journalConditionAdapter.setList(list);
    }

    /**
     * Called with the results of a search, and on reset after the confirmation dialog.
     */
    private JournalSearchDialog.onListener listener;

    public void setListener(JournalSearchDialog.onListener listener) {
        this.listener = listener;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean isTouchCancle() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.journal_search_layout;
    }

    @Override
    public void error(String msg) {


    }

    /**
     * content is the readable summary joined by "、" and sql is the @@/$$ query string ending in
     * the journal clause.
     */
    public interface onListener {
        void onListener(String content, String sql);

        void onListenerReset();
    }

    private StringBuffer stringCondition;

    /**
     * Rebuilds the preview. A text row appears only when it has content, and a date row only when
     * both dates are set. Each shown row is written as a colored connector, then [title], then its
     * value in quotes; a date row's value is start-end.
     */
    private void showTextContent() {
        stringCondition = new StringBuffer();
        // Starting with a connector keeps every clause in one form, so one fixed-length cut
        // removes the leading AND.
        stringCondition.append("<font color = '#FA6400'> AND </font>");
        stringCondition.append("[期刊]");
        stringCondition.append("“" + mTitle + "”");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPrimary_type() == 1) {
                if (list.get(i).getContent() == null || list.get(i).getContent().isEmpty()) {
                    continue;
                } else {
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
                if (list.get(i).getStrat_tiem() == null || list.get(i).getStrat_tiem().isEmpty() ||
                        list.get(i).getEnd_tiem() == null || list.get(i).getEnd_tiem().isEmpty()) {
                    continue;
                } else {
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

        if (stringCondition.toString().isEmpty()) {
            mTvCondition.setText("搜索条件展示");
        } else {
            // skip the leading " AND " font tag (36 chars)
            Spanned spanned = Html.fromHtml(stringCondition.substring(36, stringCondition.length()).toString(), Html.FROM_HTML_MODE_LEGACY);
            mTvCondition.setText(spanned);
        }

    }
}
