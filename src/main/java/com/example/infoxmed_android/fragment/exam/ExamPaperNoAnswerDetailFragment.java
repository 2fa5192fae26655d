/*
 * Shows one question from the list held by PatternsActivity and writes the user's choice back into
 * that list. newInstance puts the question index into the arguments. initData reads that index,
 * fetches the list from the host activity and, if the list is non-empty, builds the title with
 * initQues and the options with initRecycler, so initView must have bound the views first. Tapping
 * an option changes que_state on the activity's option objects: single-choice and true/false
 * questions store their result at once, while multiple choice collects letters until the confirm
 * button stores them. TagSpan draws the question-type label as an inflated view in front of the
 * title text.
 */
package com.example.infoxmed_android.fragment.exam;

import android.annotation.SuppressLint;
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
import com.example.infoxmed_android.activity.question.PatternsActivity;
import com.example.infoxmed_android.activity.question.QuestionSearchActivity;
import com.example.infoxmed_android.adapter.ExamPaperNoAnswerFragmentDetailAdapter;
import com.example.infoxmed_android.bean.QuickExerciseOptionsBean;
import com.example.infoxmed_android.fragment.ExamFragment;
import com.example.infoxmed_android.util.DotUtile;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class ExamPaperNoAnswerDetailFragment extends ExamFragment {
    private TextView tvTitle, tvSure;//标题 确认答案
    private RecyclerView recycleAnswer;//选项
    /**
     * Index of this fragment's question in the host activity's list. It is read from the arguments
     * in initData, is also given to the adapter's constructor, and is the question the confirm
     * button saves into.
     */
    private int position;
    private String tikuType = "";//题目类型
    private ExamPaperNoAnswerFragmentDetailAdapter deyailsAdapter;
    private static final String TAG_PARENT_POSITION = "ParentPosition";
    /**
     * stringBuilder holds the selected letters with no separator, e.g. "AC", and jiexiSb holds the
     * same letters each followed by a comma, e.g. "A,C,". Both are rebuilt on every
     * multiple-choice tap and stay null until the first such tap, which the confirm handler checks
     * for.
     */
    private StringBuilder stringBuilder, jiexiSb;//选项结果 多个答案的结果
    private List<QuickExerciseOptionsBean> questionList = null;

    /**
     * The index goes into the arguments bundle under TAG_PARENT_POSITION so that initData can read
     * it back after the fragment is attached.
     */
    public static ExamPaperNoAnswerDetailFragment newInstance(int parentPosition) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_PARENT_POSITION, parentPosition);
        ExamPaperNoAnswerDetailFragment fragment = new ExamPaperNoAnswerDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvSure = (TextView) view.findViewById(R.id.tv_sure);
        recycleAnswer = (RecyclerView) view.findViewById(R.id.recycleAnswer);
        // Tapping this view asks the host to run isHide(). The cast means the fragment only works
        // inside a PatternsActivity.
        view.findViewById(R.id.view_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PatternsActivity)getActivity()).isHide();
            }
        });
    }

    @Override
    public void initData(Context mContext) {
        position = getArguments().getInt(TAG_PARENT_POSITION);
        questionList = ((PatternsActivity)getActivity()).getQuestionList();
        // With a null or empty list nothing is bound: the title stays empty, the RecyclerView has
        // no adapter and the confirm button gets no listener.
        if (questionList != null && !questionList.isEmpty()) {
            String question_title = questionList.get(position).getQuestion_title();
            int question_type = questionList.get(position).getQuestion_type();
            List<QuickExerciseOptionsBean.Data> answerList = questionList.get(position).getData();
            initQues(question_type, question_title);
            initRecycler(answerList,question_type);
        }
    }


    /*
     * 题目
     * */
    private void initQues(int question_type, String title) {
        // Types 1, 2 and 3 map to the single-choice, multiple-choice and true/false labels. Any
        // other value leaves tikuType as it was.
        switch (question_type) {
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
        //标题
        String content =tikuType+title;
        SpannableString spannableString = new SpannableString(content);//创建文本
        // The label is put at the front of the title, so indexOf finds it at offset 0 and the span
        // covers exactly its characters. For a multiple-choice title "X", content is "多选题X" and
        // the span runs from 0 to 3, which TagSpan then draws as a tag.
        spannableString.setSpan(new TagSpan(tikuType),
                content.indexOf(tikuType),
                content.indexOf(tikuType) + tikuType.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTitle.setText(spannableString);

        // Only multiple choice needs an explicit confirm; the other types save, and may advance,
        // as soon as an option is tapped.
        if(question_type==2){
            //多选题显示确定按钮
            tvSure.setVisibility(View.VISIBLE);
        }else {
            tvSure.setVisibility(View.GONE);
        }
    }

    /*
     * 答案
     * */
    @SuppressLint("NotifyDataSetChanged")
    private void initRecycler(final List<QuickExerciseOptionsBean.Data> answerList, int question_type) {
        recycleAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleAnswer.setNestedScrollingEnabled(false);
        // The adapter receives the question index and this question's options. Its listener
        // reports taps as (chapterPosition, position), where the inner position is the option
        // index and shadows the field.
        deyailsAdapter = new ExamPaperNoAnswerFragmentDetailAdapter(getActivity(), position, answerList);
        recycleAnswer.setAdapter(deyailsAdapter);
        deyailsAdapter.setListener(new ExamPaperNoAnswerFragmentDetailAdapter.onListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void OnListener(int chapterPosition, int position) {
                // The list is fetched again from the activity instead of using the field. The
                // question id is logged as an answer click before any state changes.
                List<QuickExerciseOptionsBean> questionList = ((PatternsActivity)getActivity()).getQuestionList();
                //记录答题点击
                DotUtile.addUserUA(getActivity(),"[APP]练习答题",questionList.get(chapterPosition).getId());
                // For single choice and true/false, the first character of the tapped option's
                // title becomes the result, e.g. a title starting with "B" stores "B". The loop
                // then sets the tapped index to 1 and every other index to 0.
                if (questionList.get(chapterPosition).getQuestion_type() == 1 || questionList.get(chapterPosition).getQuestion_type() == 3) {
                    String substring = questionList.get(chapterPosition).getData().get(position).getTitle().substring(0, 1);
                    //赋值结果 回显
                    questionList.get(chapterPosition).setResult(substring);
                    for (int j = 0; j < answerList.size(); j++) {
                        if (j == position) {
                            ((PatternsActivity)getActivity()).getQuestionList().get(chapterPosition).getData().get(position).que_state = 1;
                        } else {
                            ((PatternsActivity)getActivity()).getQuestionList().get(chapterPosition).getData().get(j).que_state = 0;
                        }
                    }
                    //更新选项状态
                    updateQuesState(chapterPosition, position, question_type);
                } else if (questionList.get(chapterPosition).getQuestion_type() == 2) {
                    //多选答案
                    if (answerList.get(position).que_state == 0) {
                        ((PatternsActivity)getActivity()).getQuestionList().get(chapterPosition).getData().get(position).que_state = 1;
                    } else {
                        ((PatternsActivity)getActivity()).getQuestionList().get(chapterPosition).getData().get(position).que_state = 0;
                    }
                    //储存答案
                    stringBuilder = new StringBuilder();
                    // After the tapped option is toggled, the letters of all selected options are
                    // collected in list order, so picking C and then A gives "AC" and "A,C,".
                    // Deselecting everything leaves both builders empty, which the confirm button
                    // rejects.
                    jiexiSb = new StringBuilder();
                    for (int j = 0; j < answerList.size(); j++) {
                        if (answerList.get(j).que_state == 1) {
                            String selectedId = answerList.get(j).getTitle().substring(0, 1);
                            stringBuilder.append(selectedId);
                            jiexiSb.append(selectedId + ",");
                        }
                    }
                }
                //刷新
                deyailsAdapter.notifyDataSetChanged();
            }
        });
        //确认答案
        tvSure.setOnClickListener(new View.OnClickListener() {
            // The saved result goes to this fragment's own question (the field position), not to
            // the tapped chapterPosition. setCurrent then asks the activity to move on.
            @Override
            public void onClick(View v) {
                //已选择答案
                if (stringBuilder != null && stringBuilder.toString() != null && !stringBuilder.toString().isEmpty()) {
                    //保存答案
                    questionList.get(position).setResult(stringBuilder.toString());
                    ((PatternsActivity)getActivity()).setCurrent();
                } else {
                    // Shown before any multiple-choice tap, and also after all options have been
                    // toggled off.
                    ToastUtils.show("请选择选项");
                }
            }
        });
    }
    /*
     * 更新选项状态，并判断是否自动下一题
     * */
    private void updateQuesState(int chapterPosition, int p, int question_type) {
        //que_state选项的状态 1 选中 0 未选中
        List<QuickExerciseOptionsBean.Data> dataList = ((PatternsActivity)getActivity()).getQuestionList().get(chapterPosition).getData();
        // Counts the options with que_state 1 on the tapped question in the activity's list. The
        // tapped option is then set to 1 if the count is above zero and to 0 otherwise.
        int selectedOptionCount = 0;
        for (int j = 0; j < dataList.size(); j++) {
            if (dataList.get(j).que_state == 1) {
                selectedOptionCount++;
            }
        }
        // The auto-advance below uses question_type as passed from initRecycler, i.e. this
        // fragment's question type. It fires only when the activity's getisNext() is true and that
        // type is not multiple choice.
        if (selectedOptionCount > 0) {
            ((PatternsActivity)getActivity()).getQuestionList().get(chapterPosition).getData().get(p).que_state = 1;
        } else {
            ((PatternsActivity)getActivity()).getQuestionList().get(chapterPosition).getData().get(p).que_state = 0;
        }
        //是否自动下一题
        if (((PatternsActivity)getActivity()).getisNext() && question_type != 2) {
            ((PatternsActivity)getActivity()).setCurrent();
        }

    }
    @Override
    public int initLayout() {
        return R.layout.fragment_viewpager_exam_paper_no_answer_layout;
    }

    /*
    * 适配标签
    * */
    public class TagSpan extends ReplacementSpan {
        /**
         * The inflated tag layout, kept so that every draw can render it to a bitmap.
         */
        private final View view;
        /**
         * Natural width of the tag for its label, measured with unconstrained specs in both
         * directions.
         */
        private final int mWidth;
        // 标签后留出间距
        private final int marginEnd = QuestionSearchActivity.dp2px(5.0F);
        public TagSpan(String tagStr) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tag, null);
            TextView tvName = view.findViewById(R.id.tv_name_tag);
            tvName.setText(tagStr);
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            mWidth = view.getMeasuredWidth();
        }

        /**************************************************************/
        /***************************以下是必须实现的方法************************/
        /**************************************************************/

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {

            // Reserves the tag width plus a 5 dp gap. fm is left untouched, so the line height
            // comes from the surrounding text.
            return mWidth + marginEnd;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            paint.setAntiAlias(true);
            // y is the baseline and ascent is negative, so the bitmap's top lines up with the
            // font's ascent. The view is converted to a bitmap again on every draw.
            canvas.drawBitmap(QuestionSearchActivity.view2Bitmap(view), x, y + paint.ascent(), paint);

        }

    }
}
