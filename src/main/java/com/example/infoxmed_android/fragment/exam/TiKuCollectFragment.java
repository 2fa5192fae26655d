/*
 * Displays one collected question as a read-only page: the title with a drawn type tag, the
 * correct answer and the explanation, with the options in a list. newInstance stores the page
 * position in the arguments. initData reads it back and takes the question list from the host
 * TiKuCollectActivity, then builds the title and the option list for that one entry. TagSpan draws
 * the type label as an inflated view turned into a bitmap in front of the title text.
 */
package com.example.infoxmed_android.fragment.exam;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ReplacementSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.question.QuestionSearchActivity;
import com.example.infoxmed_android.activity.question.TiKuCollectActivity;
import com.example.infoxmed_android.adapter.TiKuCollectAdapter;
import com.example.infoxmed_android.bean.QuickExerciseBean;
import com.example.infoxmed_android.fragment.ExamFragment;

import java.util.ArrayList;
import java.util.List;

public class TiKuCollectFragment extends ExamFragment {

    private static final String TAG_PARENT_POSITION = "ParentPosition";
    private int position;
    private TextView tvTitle, tvYouAnswer, tvRiginAnswer, tvAnalysis, tvAiAnalyze;
    private RecyclerView recycleAnswer;
    /**
     * Owned by the host activity; fetched in initData, not copied into this fragment's own list.
     */
    private List<QuickExerciseBean.Data> questionList = null;
    private List<String> resultList = new ArrayList<>();
    private List<String> answerKeyList = new ArrayList<>();
    private TiKuCollectAdapter deyailsAdapter;
    private String tikuType = "";
    private StringBuilder stringBuilder;

    public static TiKuCollectFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_PARENT_POSITION, position);
        TiKuCollectFragment fragment = new TiKuCollectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        tvTitle = rootView.findViewById(R.id.tv_title);
        recycleAnswer = rootView.findViewById(R.id.recycleAnswer);
        tvYouAnswer = rootView.findViewById(R.id.tv_you_answer);
        tvRiginAnswer = rootView.findViewById(R.id.tv_rigin_answer);
        tvAnalysis = rootView.findViewById(R.id.tv_analysis);
        tvAiAnalyze = rootView.findViewById(R.id.tv_ai_analyze);

        // Only the correct answer and the explanation are shown, so the user's-answer and
        // AI-analysis views are hidden.
        tvYouAnswer.setVisibility(View.GONE);
        tvAiAnalyze.setVisibility(View.GONE);

    }

    @Override
    public void initData(Context mContext) {
        // Index into the activity's list; the host must be TiKuCollectActivity, or the cast on the
        // next line throws.
        position = getArguments().getInt(TAG_PARENT_POSITION);
        questionList = ((TiKuCollectActivity) getActivity()).getQuestionList();
        // With a null or empty list, no title or options are set and the views keep their layout
        // defaults.
        if (questionList != null && !questionList.isEmpty()) {
            String questionTitle = questionList.get(position).getQuestion_title();
            int questionType = questionList.get(position).getQuestion_type();
            initQues(questionType, questionTitle);
            initRecycler(questionList, questionType);
        }
    }

    @Override
    public int initLayout() {
        return R.layout.checkparsing_layout;
    }

    /**
     * Type codes 1, 2 and 3 each set a label. Any other code leaves tikuType at its initial "", so
     * the title shows alone and the span below covers zero characters.
     */
    private void initQues(int quesCode, String title) {
        switch (quesCode) {
            case 1:
                tikuType = "单选题";
                break;
            case 2:
                tikuType = "多选题";
                break;
            case 3:
                tikuType = "判断题";
                break;
        }
        String questiontype = tikuType + title;
        SpannableString spannableString = new SpannableString(questiontype);
        // The label is the prefix of questiontype, so indexOf returns 0. The span replaces exactly
        // the label's characters with the tag image.
        spannableString.setSpan(new TagSpan(tikuType), questiontype.indexOf(tikuType), questiontype.indexOf(tikuType) + tikuType.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTitle.setText(spannableString);
        tvAnalysis.setText(questionList.get(position).getAnswer_parse());
        tvRiginAnswer.setText("正确答案：" + questionList.get(position).getAnswer_key());
    }

    /**
     * The tag layout is inflated and measured once with UNSPECIFIED specs, so mWidth is the
     * natural width of the label text in that layout.
     */
    public class TagSpan extends ReplacementSpan {
        private final View view;
        private final int mWidth;
        private final int marginEnd = QuestionSearchActivity.dp2px(5);

        public TagSpan(String str) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tag, null);
            ((TextView) view.findViewById(R.id.tv_name_tag)).setText(str);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, heightSpec);
            mWidth = view.getMeasuredWidth();
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence charSequence, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            // Reserves the tag width plus a 5dp gap converted by dp2px, so the question text
            // starts after the gap. fm is left untouched, so the line height comes from the text.
            return mWidth + marginEnd;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            paint.setAntiAlias(true);//开启抗锯齿
            //view转bitmap
            Bitmap bitmap = QuestionSearchActivity.view2Bitmap(view);
            //将bitmap绘制到画布上
            canvas.drawBitmap(bitmap, x, y + paint.ascent(), paint);
        }
    }

    /**
     * Splits the answer key into one-character strings, e.g. "ABD" becomes ["A", "B", "D"]. A null
     * or empty key leaves answerKeyList empty.
     */
    private void initRecycler(final List<QuickExerciseBean.Data> questionList, int questiontype) {
        String answerKey = questionList.get(position).getAnswer_key();
        if (answerKey != null && !answerKey.isEmpty()) {
            for (int i = 0; i < answerKey.length(); i++) {
                if (i != answerKey.length()) {
                    answerKeyList.add(answerKey.substring(i, i + 1));
                } else {
                    answerKeyList.add(answerKey.substring(answerKey.length() - 1, answerKey.length()));
                }
            }
        }
        recycleAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleAnswer.setNestedScrollingEnabled(false);
        List<String> answerList = questionList.get(position).getOptions();
        // The adapter gets this page's options and the split correct letters along with the
        // position.
        deyailsAdapter = new TiKuCollectAdapter(getActivity(), position, answerList, answerKeyList);
        recycleAnswer.setAdapter(deyailsAdapter);
    }

}
