/*
 * Shows one question from CheckParsingActivity's list as an answer review. The page shows a
 * type-tagged title, options, the user's stored result, the correct key and the analysis, with a
 * label that opens an AI explanation dialog. initData reads the page index from the arguments and
 * the list from the host activity. initQues then fills the texts, and initRecycler splits the
 * result and key into letters for CheckParsingAdapter. When the adapter reports a tapped option,
 * the listener rewrites that question's result and each option's que_state in the list returned by
 * the activity, then refreshes the adapter.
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
import com.example.infoxmed_android.activity.question.CheckParsingActivity;
import com.example.infoxmed_android.activity.question.QuestionSearchActivity;
import com.example.infoxmed_android.adapter.CheckParsingAdapter;
import com.example.infoxmed_android.bean.QuickExerciseOptionsBean;
import com.example.infoxmed_android.fragment.ExamFragment;
import com.example.infoxmed_android.weight.dialog.AiTranslationDialog;

import java.util.ArrayList;
import java.util.List;

public class CheckParsingFragment extends ExamFragment {
    private RecyclerView recycleAnswer;
    private TextView tvYouAnswer,tvRiginAnswer,tvAnalysis,tvTitle;
    private StringBuilder stringBuilder ;
    private final static String TAG_PARENT_POSITION = "ParentPosition";
    private int position ;
    private List<QuickExerciseOptionsBean> questionList=null;
    private String tikuType = "";
    private CheckParsingAdapter deyailsAdapter;
    /**
     * User's answer letters, one per entry; filled in initRecycler and passed to the adapter
     * together with answerKeyList.
     */
    private List<String> resultList=new ArrayList<String>();
    private List<String> answerKeyList=new ArrayList<String>();
    private TextView tvAiAnalyze;

    /**
     * Stores the page index in the arguments so it survives fragment recreation.
     */
    public static CheckParsingFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_PARENT_POSITION, position);
        CheckParsingFragment fragment = new CheckParsingFragment();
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
        tvAiAnalyze=view.findViewById(R.id.tv_ai_analyze);
    }

    @Override
    public void initData(Context mContext) {
        // Requires the fragment to come from newInstance and to be hosted by CheckParsingActivity,
        // or the argument read or the cast fails.
        position = getArguments().getInt(TAG_PARENT_POSITION);
        questionList = ((CheckParsingActivity) getActivity()).getQuestionList();
        if (questionList != null && !questionList.isEmpty()) {
            String question_title = questionList.get(position).getQuestion_title();
            int question_type = questionList.get(position).getQuestion_type();
            List<QuickExerciseOptionsBean.Data> answerList = questionList.get(position).getData();
            initQues(question_type,question_title);
            initRecycler(answerList,question_type);
        }
        tvAiAnalyze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Option titles are joined with no separator, and a multi-letter key gets a comma
                // after each letter: "BC" gives "B,C," while a single "A" stays "A".
                StringBuffer stringBuffer = new StringBuffer();
                StringBuffer stringBuffer1 = new StringBuffer();
                for (int j = 0; j < questionList.get(position).getData().size(); j++) {
                    stringBuffer.append(questionList.get(position).getData().get(j).getTitle());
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
                // The prompt joins the question title, the option titles and the formatted key
                // after the "correct answer is" label.
                new AiTranslationDialog(context,2,questionList.get(position).getQuestion_title()+"："+stringBuffer+"正确答案为："+stringBuffer1.toString()).show();
            }
        });
    }


    /**
     * Codes 1, 2 and 3 become single choice, multiple choice and true/false labels; other codes
     * keep the previous tikuType, which is empty on a new fragment.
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
            default:
                break;
        }
        // The label is the start of the title text and is covered by a TagSpan, so it is drawn as
        // a tag graphic instead of plain characters.
        String tagStr = tikuType + title;
        SpannableString spannableString = new SpannableString(tagStr);
        spannableString.setSpan(new TagSpan(tikuType), tagStr.indexOf(tikuType), tagStr.indexOf(tikuType) + tikuType.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTitle.setText(spannableString);
        tvAnalysis .setText(questionList.get(position).getAnalysis());
        // Shows "Your answer:" followed by the stored result, or only the label when the result is
        // null or empty.
        tvYouAnswer.setText(questionList.get(position).getResult()!=null&&!questionList.get(position).getResult().isEmpty()?("您的答案："+questionList.get(position).getResult()):"您的答案：");
        tvRiginAnswer.setText("正确答案："+questionList.get(position).getAnswer_key());
    }

    /**
     * Builds resultList and answerKeyList one character per entry, so result "AC" gives ["A","C"].
     * Both lists are appended to without clearing, so this should run only once per view.
     */
    private void initRecycler(final List<QuickExerciseOptionsBean.Data> answerList, int questionType) {
        String result=questionList.get(position).getResult();
        String answer_key=questionList.get(position).getAnswer_key();
        if (result!=null&&!result.isEmpty()){
            for (int i = 0; i < result.length(); i++) {
                if (i != result.length()) {
                    resultList.add(result.substring(i, i+1));
                } else {
                    resultList.add(result.substring(result.length() - 1, result.length()));
                }
            }
        }
        if (answer_key!=null&&!answer_key.isEmpty()){
            for (int i = 0; i < answer_key.length(); i++) {
                if (i != answer_key.length()) {
                    answerKeyList.add(answer_key.substring(i, i+1));
                } else {
                    answerKeyList.add(answer_key.substring(answer_key.length() - 1, answer_key.length()));
                }
            }
        }
        recycleAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleAnswer.setNestedScrollingEnabled(false);
        deyailsAdapter=new CheckParsingAdapter(getActivity(),position,answerList,resultList,answerKeyList);
        recycleAnswer.setAdapter(deyailsAdapter);
        // The adapter reports the question index and the tapped option index. Types 1 and 2 update
        // the stored answer; any other type, including 3, only gets the refresh at the end.
        deyailsAdapter.setListener(new CheckParsingAdapter.onListener() {
            @Override
            public void OnListener(int quesPosition, int answerPosition) {
                List<QuickExerciseOptionsBean> questionList = ((CheckParsingActivity) getActivity()).getQuestionList();
                // Single choice: the result becomes the first character of the tapped option's
                // title, so a title starting with "B" gives "B". Then the tapped option gets
                // que_state 1 and every other option gets 0.
                if (questionList.get(quesPosition).getQuestion_type() == 1) {
                    String substring = questionList.get(quesPosition).getData().get(answerPosition).getTitle().substring(0, 1);
                    questionList.get(quesPosition).setResult(substring);
                    for (int i = 0; i <answerList.size() ; i++) {
                        if (i == answerPosition) {
                            ((CheckParsingActivity) getActivity()).getQuestionList().get(quesPosition).getData().get(answerPosition).que_state = 1;
                        } else {
                            ((CheckParsingActivity) getActivity()).getQuestionList().get(quesPosition).getData().get(i).que_state = 0;
                        }
                    }
                    // After the loop at least one option has state 1, so this call sets the tapped
                    // option to 1 again.
                    updateQuesState(quesPosition, answerPosition,questionType);
                } else if (questionList.get(quesPosition).getQuestion_type() == 2){
                    // Multiple choice: the tapped option's que_state flips between 0 and 1. The
                    // result is then rebuilt from the first character of each selected title in
                    // option order, so tapping C and then A yields "AC". The rebuild sees the flip
                    // only if answerList holds the same Data objects as the activity's list.
                    if (answerList.get(answerPosition).que_state == 0) {
                        ((CheckParsingActivity) getActivity()).getQuestionList().get(quesPosition).getData().get(answerPosition).que_state = 1;
                    } else {
                        ((CheckParsingActivity) getActivity()).getQuestionList().get(quesPosition).getData().get(answerPosition).que_state = 0;
                    }
                    stringBuilder = new StringBuilder();
                    for (int i = 0; i < answerList.size(); i++) {
                        if (answerList.get(i).que_state == 1) {
                            String title = answerList.get(i).getTitle();
                            String substring = title.substring(0, 1);
                            stringBuilder.append(substring);
                        }
                    }
                    questionList.get(quesPosition).setResult(stringBuilder.toString());
                }
                // Redraws every row so the changed selection states appear.
                deyailsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Splits comma-separated text into a list, so "A,B" gives ["A","B"]; null or empty input
     * returns null, not an empty list. split drops trailing empty strings, so "A,B," also gives
     * two entries.
     */
    public static  List<String> StringToList(String listText) {
        if ((listText != null) && (!listText.equals(""))) {
            String text = listText.substring(0);
            List<String> list = new ArrayList<>();
            String[] arr = text.split(",");
            for (String s : arr) {
                list.add(s);
            }
            return list;
        }
        return null;
    }

    /**
     * Counts the options with que_state 1. If there is at least one, the given option is set to 1;
     * if there are none, it is set to 0, which leaves it unchanged.
     */
    private void updateQuesState(int quesPosition, int answerPosition,int questionType) {
        List<QuickExerciseOptionsBean.Data> data = ((CheckParsingActivity) getActivity())
                .getQuestionList().get(quesPosition).getData();
        int pos = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).que_state == 1) {
                ++pos;
            }
        }
        if (pos > 0) {
            ((CheckParsingActivity) getActivity()).getQuestionList().get(quesPosition).getData().get(answerPosition).que_state = 1;
        } else {
            ((CheckParsingActivity) getActivity()).getQuestionList().get(quesPosition).getData().get(answerPosition).que_state = 0;
        }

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
         * Space in pixels, from 5dp, kept between the tag and the title text.
         */
        private final int marginEnd = QuestionSearchActivity.dp2px(5.0F);

        /**
         * Inflated with no parent, the tag view must be measured here with unspecified specs to
         * learn its natural width, which getSize later reports.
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
         * Line width for the span is the tag width plus the margin; font metrics are not changed.
         */
        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            return mWidth + marginEnd;
        }
        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            paint.setAntiAlias(true);
            // A bitmap is produced from the view on each draw and placed at the text's ascent line
            // by adding the negative ascent to the baseline.
            canvas.drawBitmap(QuestionSearchActivity.view2Bitmap(view), x, y + paint.ascent(), paint);
        }
    }
}
