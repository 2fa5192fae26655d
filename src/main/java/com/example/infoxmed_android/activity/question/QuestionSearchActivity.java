/*
 * Shows one question passed in through the intent: a title with a rendered type badge, the correct
 * answer, the explanation and a list of the options, and lets the user add it to or take it off
 * their collection. initView does all the rendering once, and the title icon drives the network
 * calls. The icon posts an add request; success() reads the reply and, if the add did not return
 * code 0, sends a remove request with the same map. The outcome then sets the icon. The badge is a
 * ReplacementSpan that draws an inflated tag layout as a bitmap in place of the type label's
 * characters.
 */
package com.example.infoxmed_android.activity.question;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.QuestionDetailsSearchAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.CollectStatusBean;
import com.example.infoxmed_android.bean.PharmacopoeiaBean;
import com.example.infoxmed_android.bean.QuestionBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QuestionSearchActivity extends BaseActivity implements View.OnClickListener, MyView {
    private TextView tvTitle;
    private ImageView title_rightIco;
    private QuestionBean.DataBean dataBean;
    private String tikuType;
    private SpannableString spannableStr;
    /**
     * Holds the body of the last collect request; success() sends it again unchanged for
     * removeCollect, so nothing may touch it between the add call and its reply.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    @Override
    public int intiLayout() {
        return R.layout.activity_question_search;
    }

    @Override
    public void initView() {
        // The intent must carry a QuestionBean.DataBean under "data", since every later step in
        // this method dereferences it.
        dataBean = (QuestionBean.DataBean) getIntent().getSerializableExtra("data");
        tvTitle = findViewById(R.id.tv_title);
        TextView tvRightAnswers = findViewById(R.id.tv_right_answers);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        ImageView titleLeftIco = findViewById(R.id.title_leftIco);
        TextView tvAnalysis = findViewById(R.id.tv_analysis);
        title_rightIco = findViewById(R.id.title_rightIco);
        titleLeftIco.setOnClickListener(this);
        title_rightIco.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        // Question types 1, 2 and 3 set a tag label. Any other type gets an empty label and no tag,
        // so tikuType is never null.
        switch (dataBean.getQuestion_type()){
            case 1:
                tikuType = "单选题";
                break;
            case 2:
                tikuType = "多选题";
                break;
            case 3:
                tikuType = "判断题";
                break;
            default:
                tikuType = "";
                break;
        }
        // The label is prepended to the question text, so when it is not empty it always starts at
        // index 0; for a type 2 question the span covers characters 0 to 3.
        String titleContent = tikuType + dataBean.getQuestion_title();
        spannableStr = new SpannableString(titleContent);
        if (!tikuType.isEmpty()) {
            // The span replaces the label's characters with the drawn badge, so the text is not
            // drawn twice.
            spannableStr.setSpan(new TagSpan(tikuType),titleContent.indexOf(tikuType),titleContent.indexOf(tikuType) + tikuType.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvTitle.setText(spannableStr);

        tvRightAnswers.setText("正确答案：" + dataBean.getAnswer_key());
        tvAnalysis.setText(dataBean.getAnswer_parse());
        List<String> options = dataBean.getOptions();
        // The adapter receives the option strings as they are; this screen adds no answer
        // selection or marking to them.
        QuestionDetailsSearchAdapter adapter = new QuestionDetailsSearchAdapter(this,options);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_leftIco:
                finish();
                break;
            // Starts the collect toggle: category "7" and the question id are put in a freshly
            // cleared map and posted to addCollect, and the reply is parsed as CollectStatusBean.
            case R.id.title_rightIco:
                map.clear();
                map.put("category","7");
                map.put("itemId",dataBean.getQuestion_id());
                presenter.getpost("system/addCollect", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map)),CollectStatusBean.class);
                break;
        }
    }

    /**
     * Tells the two replies apart by their bean class: CollectStatusBean comes back from
     * addCollect and PharmacopoeiaBean from removeCollect.
     */
    @Override
    public void success(Object obj) {
        if(obj instanceof CollectStatusBean){
            if(((CollectStatusBean) obj).getCode() == 0){
                ToastUtils.show("收藏成功");
                isTag(true);
            }else {
                // Any non-zero code from the add is handled by posting the same map to
                // removeCollect, so one tap either collects or uncollects the question.
                presenter.getpost("system/removeCollect", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map)),PharmacopoeiaBean.class);
            }
        }else if(obj instanceof PharmacopoeiaBean){
            if(((PharmacopoeiaBean) obj).getCode() == 0){
                ToastUtils.show("取消成功");
                isTag(false);
            }
        }
    }
    /**
     * true shows the cancel-collection icon (the question is collected); false shows the plain
     * collect icon.
     */
    private void isTag(boolean isTag){
        if(isTag){
            title_rightIco.setImageResource(R.mipmap.icon_cancel_collection);
        }else {
            title_rightIco.setImageResource(R.mipmap.icon_collections);
        }
    }
    /**
     * Failures are ignored, so the icon keeps its last state and no message is shown.
     */
    @Override
    public void error(String error) {

    }
    /**
     * Converts dp to pixels with the system density and rounds half up; at density 2.75, 5dp gives
     * 13.75 + 0.5 = 14.25, which becomes 14.
     */
    public static int dp2px(final float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * Inner class, because it needs the activity as a context to inflate the tag layout.
     */
    public class TagSpan extends ReplacementSpan {
        private final int mWidth;
        private final View view;
        /**
         * Spacing after the badge, so the question text does not touch it.
         */
        private final int marginEnd = dp2px(5);

        public TagSpan(final String name) {
            // The layout is inflated with no parent, and the measure below uses UNSPECIFIED in
            // both directions, so the badge takes the natural size of its text.
            view = LayoutInflater.from(QuestionSearchActivity.this)
                    .inflate(R.layout.layout_tag, null);
            ((TextView) view.findViewById(R.id.tv_name_tag)).setText(name);
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            mWidth = view.getMeasuredWidth();
        }

        /**
         * Reports the badge width plus the margin as the span's advance width. fm is left
         * untouched, so the line height comes from the surrounding text.
         */
        @Override
        public int getSize(@NonNull final Paint paint, final CharSequence text,
                           int start, int end, @Nullable final Paint.FontMetricsInt fm) {
            return mWidth + marginEnd;
        }

        @Override
        public void draw(@NonNull final Canvas canvas, final CharSequence text,
                         final int start, final int end, final float x, final int top,
                         final int y, final int bottom, @NonNull final Paint paint) {
            paint.setAntiAlias(true);
            // Renders the view to a new bitmap on every draw and puts its top at the text ascent
            // above the baseline y, so the badge lines up with the top of the glyphs.
            canvas.drawBitmap(view2Bitmap(view), x, y + paint.ascent(), paint);
        }
    }
    /**
     * 获得View的镜像
     *
     * @param view {@link View}
     * @return View的位图，view为null时返回null
     */
    public static Bitmap view2Bitmap(final View view) {
        if (view == null) {
            return null;
        }
        // Saves both drawing-cache flags, so they can be put back once the copy is made.
        final boolean cacheEnabled = view.isDrawingCacheEnabled();
        final boolean willNotDraw = view.willNotCacheDrawing();
        view.setDrawingCacheEnabled(true);
        view.setWillNotCacheDrawing(false);
        final Bitmap viewBitmap = view.getDrawingCache();
        final Bitmap bitmap;
        if (viewBitmap != null && !viewBitmap.isRecycled()) {
            // Copied so that the returned bitmap stays independent of the cache, which may be
            // discarded when the flags are restored below.
            bitmap = Bitmap.createBitmap(viewBitmap);
        } else {
            // If no usable cache exists, the view is measured and laid out at its natural size,
            // and a cache is built from that layout.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.buildDrawingCache();
            final Bitmap cacheBitmap = view.getDrawingCache();
            if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
                bitmap = Bitmap.createBitmap(cacheBitmap);
            } else {
                // Last fallback: the view draws itself straight into a new bitmap. RGB_565 has no
                // alpha channel.
                bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                        Bitmap.Config.RGB_565);
                view.draw(new Canvas(bitmap));
            }
        }
        // Restored in reverse order of setting.
        view.setWillNotCacheDrawing(willNotDraw);
        view.setDrawingCacheEnabled(cacheEnabled);
        return bitmap;
    }
}
