/*
 * Bottom popup that lets the user choose writing parameters and returns them as one line of text.
 * onCreate parses the built-in JSON into ReviewWritingParameterBean rows and shows them in a
 * vertical list through ReviewWritingParameterAdapter. It also wires the buttons: close dismisses,
 * reset hands the adapter a freshly parsed copy, and add appends an editable custom row. Confirm
 * calls getReviewWritingParameter, which joins the chosen values, passes them to the registered
 * listener and dismisses. The layout comes from getImplLayoutId, which the popup inflates before
 * onCreate looks up its views.
 */
package com.example.infoxmed_android.weight.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.ReviewWritingParameterAdapter;
import com.example.infoxmed_android.bean.home.ReviewWritingParameterBean;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 综述写作参数弹窗
 */
public class ReviewWritingParameterPopupWindow extends BottomPopupView {

    /**
     * Defines the three built-in groups. Each is type 1, with a title and options whose selection
     * flag 1 marks the preselected one. The first two groups carry requiredFields 1 and the third
     * carries 0. Gson maps the keys onto ReviewWritingParameterBean by name.
     */
    private  String jsonString = "[\n" +
            "  {\n" +
            "\"requiredFields\": 1,\n" +
            "    \"type\": 1,\n" +
            "    \"title\": \"写作语言：\",\n" +
            "    \"reviewWritingParameterLevelTwoSelectionBeans\": [\n" +
            "      {\n" +
            "        \"selectionTitle\": \"中文\",\n" +
            "        \"selection\": 1\n" +
            "      },\n" +
            "      {\n" +
            "        \"selectionTitle\": \"英文\",\n" +
            "        \"selection\": 0\n" +
            "      }\n" +
            "    ]\n" +
            "  },  {\n" +
            "    \"requiredFields\": 1,\n" +
            "    \"type\": 1,\n" +
            "    \"title\": \"篇幅长度：\",\n" +
            "    \"reviewWritingParameterLevelTwoSelectionBeans\": [\n" +
            "      {\n" +
            "        \"selectionTitle\": \"短:约1000字\",\n" +
            "        \"selection\": 1\n" +
            "      },\n" +
            "      {\n" +
            "        \"selectionTitle\": \"中:约3000字\",\n" +
            "        \"selection\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"selectionTitle\": \"长:约5000字\",\n" +
            "        \"selection\": 0\n" +
            "      }\n" +
            "    ]\n" +
            "  },  {\n" +
            "    \"requiredFields\": 0,\n" +
            "    \"type\": 1,\n" +
            "    \"title\": \"选择模板：\",\n" +
            "    \"reviewWritingParameterLevelTwoSelectionBeans\": [\n" +
            "      {\n" +
            "        \"selectionTitle\": \"Review\",\n" +
            "        \"selection\": 1\n" +
            "      },\n" +
            "      {\n" +
            "        \"selectionTitle\": \"系统综述\",\n" +
            "        \"selection\": 0\n" +
            "      },\n" +
            "      {\n" +
            "        \"selectionTitle\": \"Meta-分析\",\n" +
            "        \"selection\": 0\n" +
            "      }\n" +
            "    ]\n" +
            "  }\n" +
            "]";
    /**
     * Holds the list parsed in onCreate and handed to the adapter; getReviewWritingParameter reads
     * this list when building the result.
     */
    private List<ReviewWritingParameterBean> reviewWritingParameterBeanList;

    private onDetermineParametersListener mDetermineParametersListener;

    /**
     * Receives the joined parameter text when the user confirms.
     */
    public interface onDetermineParametersListener {
        void onGetParametersListener(String parameter);
    }

    public ReviewWritingParameterPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout linearlayout = findViewById(R.id.linearlayout);
        ImageView imageview = findViewById(R.id.imageview);
        Gson gson = new Gson();
        Type type = new TypeToken<List<ReviewWritingParameterBean>>() {
        }.getType();
        // The TypeToken supplies the generic List element type, which Gson cannot recover from a
        // plain class literal.
        reviewWritingParameterBeanList = gson.fromJson(jsonString, type);
        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Dividers are white and 12 dp, converted to pixels for the current screen density.
        ItemDecorationPowerful itemDecoration = new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, ContextCompat.getColor(getContext(), R.color.color_FFFFFF), DensityUtil.dip2px(getContext(), 12), true);
        mRecyclerView.addItemDecoration(itemDecoration);
        ReviewWritingParameterAdapter adapter = new ReviewWritingParameterAdapter(getContext(), reviewWritingParameterBeanList);
        mRecyclerView.setAdapter(adapter);
        LinearLayout linearlayoutBottom = findViewById(R.id.linearlayoutBottom);
        TextView tv_reset = findViewById(R.id.tv_reset);
        TextView tv_determine = findViewById(R.id.tv_determine);
        TextView tv_defining_parameters = findViewById(R.id.tv_defining_parameters);
        linearlayoutBottom.setVisibility(VISIBLE);
        linearlayout.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8), ConvertUtils.dp2px(8), 0, 0, getActivity().getColor(R.color.color_FFFFFF), getActivity().getColor(R.color.color_FFFFFF), ConvertUtils.dp2px(1)));
        tv_reset.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8), getActivity().getColor(R.color.color_F5F7FB), getActivity().getColor(R.color.color_4B639F), ConvertUtils.dp2px(1)));
        tv_determine.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(6), ContextCompat.getColor(getContext(), R.color.color_4B639F)));
        imageview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //重置
        tv_reset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Parsing the string again yields new bean objects, so choices made on the old
                // rows do not carry into the reset list. Custom rows added earlier are dropped as
                // well, since the JSON holds only the three groups.
                adapter.setmList(gson.fromJson(jsonString, type));
            }
        });
        //确定
        tv_determine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getReviewWritingParameter();
            }
        });
        //定义参数
        tv_defining_parameters.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three built-in groups plus at most three custom rows makes six, so this size
                // check caps custom rows at three, as the toast says.
                if (adapter.getList().size() == 6) {
                    ToastUtils.showShort("最多添加3条");
                    return;
                }
                ReviewWritingParameterBean reviewWritingParameterBean = new ReviewWritingParameterBean();
                reviewWritingParameterBean.setRequiredFields(0);
                // Type 2 marks a free key and value row; getReviewWritingParameter reads its
                // getKey and getValue instead of options.
                reviewWritingParameterBean.setType(2);
                reviewWritingParameterBean.setTitle("+ 定义参数：");
                adapter.addList(reviewWritingParameterBean);
            }
        });

    }


    public void getReviewWritingParameter() {
        // With no listener registered, nothing is built and the popup stays open.
        if (mDetermineParametersListener != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < reviewWritingParameterBeanList.size(); i++) {
                int type = reviewWritingParameterBeanList.get(i).getType();
                if (type == 1) {
                    String title = reviewWritingParameterBeanList.get(i).getTitle();
                    List<ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean> reviewWritingParameterLevelTwoSelectionBeans = reviewWritingParameterBeanList.get(i).getReviewWritingParameterLevelTwoSelectionBeans();
                    for (int j = 0; j < reviewWritingParameterLevelTwoSelectionBeans.size(); j++) {
                        if (reviewWritingParameterLevelTwoSelectionBeans.get(j).getSelection() == 1) {
                            // Every option with selection 1 adds its own segment, so the defaults
                            // give 写作语言：中文； 篇幅长度：短:约1000字； 选择模板：Review； and a type-1 group with
                            // nothing selected adds nothing.
                            builder.append(title + reviewWritingParameterLevelTwoSelectionBeans.get(j).getSelectionTitle() + "； ");
                        }
                    }

                } else if (type == 2) {
                    // A custom row adds its key, a full-width colon, its value and the same
                    // separator, in list order.
                    builder.append(reviewWritingParameterBeanList.get(i).getKey() + "：" + reviewWritingParameterBeanList.get(i).getValue() + "； ");
                }
            }
            mDetermineParametersListener.onGetParametersListener(builder.toString());
            // Closes the sheet only after the caller has received the text.
            dismiss();
        }
    }

    /**
     * Must be set before the user confirms, because getReviewWritingParameter does nothing while
     * this is null.
     */
    public void setDetermineParametersListener(onDetermineParametersListener determineParametersListener) {
        this.mDetermineParametersListener = determineParametersListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_review_writing_parameters;
    }
}
