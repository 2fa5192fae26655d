/*
 * Renders one question from the host activity's question list as a read-only review page. The page
 * shows the title with a drawn question-type tag in front, the options, the correct key and the
 * answer parse. The page index comes from the fragment arguments, and the list comes from
 * BackProblemModelActivity. initQues fills the text views, and initRecycler splits the key into
 * single letters for TiKuCollectAdapter. A tap on the AI label sends the title, options and
 * formatted key to AiTranslationDialog.
 */
package com.example.infoxmed_android.fragment.exam;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.question.BackProblemModelActivity;
import com.example.infoxmed_android.activity.question.QuestionSearchActivity;
import com.example.infoxmed_android.adapter.TiKuCollectAdapter;
import com.example.infoxmed_android.bean.QuickExerciseBean;
import com.example.infoxmed_android.fragment.ExamFragment;
import com.example.infoxmed_android.weight.dialog.AiTranslationDialog;

import java.util.ArrayList;
import java.util.List;

public class BackProblemModelFragmet extends ExamFragment {
    private RecyclerView recycleAnswer;
    private TextView tvYouAnswer,tvRiginAnswer,tvAnalysis,tvTitle;
    private StringBuilder stringBuilder ;
    private final static String TAG_PARENT_POSITION = "ParentPosition";
    /**
     * Index into questionList for this page; it is set from the arguments in initData and used by
     * every later lookup, so it must be within the list's range.
     */
    private int position ;
    private List<QuickExerciseBean.Data> questionList=null;
    private String tikuType = "";
    private TiKuCollectAdapter deyailsAdapter;
    private List<String> resultList=new ArrayList<String>();
    /**
     * Correct-key letters, one per entry, handed to the adapter; initRecycler appends to it
     * without clearing it first.
     */
    private List<String> answerKeyList=new ArrayList<String>();
    private TextView tvAiAnalyze;

    /**
     * The index goes into the arguments bundle rather than a field, so it is restored when the
     * system recreates the fragment.
     */
    public static BackProblemModelFragmet newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_PARENT_POSITION, position);
        BackProblemModelFragmet fragment = new BackProblemModelFragmet();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        recycleAnswer = view.findViewById(R.id.recycleAnswer);
        tvYouAnswer= view.findViewById(R.id.tv_you_answer);
        tvRiginAnswer=view.findViewById(R.id.tv_rigin_answer);
        tvAnalysis=view.findViewById(R.id.tv_analysis);
        View view_id=view.findViewById(R.id.view_id);
        tvAiAnalyze=view.findViewById(R.id.tv_ai_analyze);
        // The user's-answer row stays hidden on this page; only the key and the parse are shown.
        tvYouAnswer.setVisibility(View.GONE);
        // Taps on this area are forwarded to the host's isHide, so the host must be a
        // BackProblemModelActivity or the cast throws.
        view_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BackProblemModelActivity) getActivity()).isHide();
            }
        });
    }

    @Override
    public void initData(Context mContext) {
        position = getArguments().getInt(TAG_PARENT_POSITION);
        questionList = ((BackProblemModelActivity) getActivity()).getQuestionList();
        // With a null or empty list the texts and options stay unfilled, but the AI listener below
        // is still attached.
        if (questionList != null && !questionList.isEmpty()) {
            String question_title = questionList.get(position).getQuestion_title();
            int question_type = questionList.get(position).getQuestion_type();
            initQues(question_type,question_title);
            initRecycler(questionList,question_type);
        }
        tvAiAnalyze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Options are joined with no separator, and a key longer than one letter gets a
                // comma after every letter, so "ABD" becomes "A,B,D," while "C" stays "C".
                StringBuffer stringBuffer = new StringBuffer();
                StringBuffer stringBuffer1 = new StringBuffer();
                for (int j = 0; j < questionList.get(position).getOptions().size(); j++) {
                    stringBuffer.append(questionList.get(position).getOptions().get(j));
                }
                String answer_key = questionList.get(position).getAnswer_key();
                if (answer_key.length()> 1){
                    for (int i = 0; i < answer_key.length(); i++) {
                        if (i!=answer_key.length()){
                            stringBuffer1.append(answer_key.substring(i,i+1)+",");
                        }
                    }
                }else {
                    stringBuffer1.append(answer_key);
                }
                new AiTranslationDialog(context,2,questionList.get(position).getQuestion_title()+"："+stringBuffer+"正确答案为："+stringBuffer1.toString()).show();
            }
        });
    }

    /**
     * Maps type code 1 to single choice, 2 to multiple choice and 3 to true/false; any other code
     * keeps the previous tikuType, which is empty on a new fragment.
     */
    private void initQues(int quesCode, String  title) {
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
            default:
                break;
        }
        // The label is the prefix of the title, so indexOf returns 0 and the TagSpan covers
        // exactly the label's characters, drawing a tag in their place.
        String tagStr = tikuType + title;
        SpannableString spannableString = new SpannableString(tagStr);
        spannableString.setSpan(new TagSpan(tikuType), tagStr.indexOf(tikuType), tagStr.indexOf(tikuType) + tikuType.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTitle.setText(spannableString);
        tvAnalysis .setText(questionList.get(position).getAnswer_parse());
        tvRiginAnswer.setText("正确答案："+questionList.get(position).getAnswer_key());
    }

    /**
     * Turns the key into one-character strings, so "AC" gives ["A","C"]; a null or empty key adds
     * nothing.
     */
    private void initRecycler(final List<QuickExerciseBean.Data> answerList, int questionType) {
        String answer_key=questionList.get(position).getAnswer_key();
        if (answer_key!=null&&!answer_key.isEmpty()){
            for (int i = 0; i < answer_key.length(); i++) {
                if (i != answer_key.length()) {
                    answerKeyList.add(answer_key.substring(i, i+1));
                } else {
                    answerKeyList.add(answer_key.substring(answer_key.length() - 1, answer_key.length()));
                }
            }
        }
        // Nested scrolling is off so the enclosing scrolling parent handles scrolling.
        recycleAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleAnswer.setNestedScrollingEnabled(false);
        List<String> option=answerList.get(position).getOptions();
        // The adapter gets the page index, this question's option strings and the key letters.
        deyailsAdapter=new TiKuCollectAdapter(getActivity(),position,option,answerKeyList);
        recycleAnswer.setAdapter(deyailsAdapter);
    }

    @Override
    public int initLayout() {
        return R.layout.checkparsing_layout;
    }

    /** Draws the question-type tag layout as an inline bitmap in front of the title. */
    public class TagSpan extends ReplacementSpan {
        private final View view;
        private final int mWidth;
        /**
         * Gap in pixels after the tag, converted from 5dp, so the title text does not touch it.
         */
        private final int marginEnd = QuestionSearchActivity.dp2px(5.0F);

        /**
         * The tag layout is inflated without a parent and measured with unspecified specs to get
         * its natural width; without the measure pass the measured width would be 0 and the span
         * would take no space.
         */
        public TagSpan(String tagStr) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tag, null);
            TextView tvTag = view.findViewById(R.id.tv_name_tag);
            tvTag.setText(tagStr);
            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(measureSpec, measureSpec);
            mWidth = view.getMeasuredWidth();
        }
        /**
         * Reserves the tag width plus the margin; fm is left unchanged, so line height still comes
         * from the text.
         */
        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            return mWidth + marginEnd;
        }
        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            paint.setAntiAlias(true);
            // The view is turned into a bitmap on every draw; y plus the negative ascent places
            // the bitmap's top on the font's ascent line.
            canvas.drawBitmap(QuestionSearchActivity.view2Bitmap(view), x, y + paint.ascent(), paint);
        }
    }
}
