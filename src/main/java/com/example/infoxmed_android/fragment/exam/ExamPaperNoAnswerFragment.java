/*
 * Shows a single question from the list held by ExaminationPracticePageActivity and records the
 * selected options back into it. The question index goes into the arguments through newInstance.
 * initData reads the index, gets the list from the host activity and, if the list has entries,
 * sets up the labelled title with initQues and the option list with initRecycler; both rely on the
 * views bound earlier in initView. Single-choice and true/false taps store a one-letter result
 * right away and may advance, while multiple-choice taps only toggle options until the confirm
 * button saves the collected letters. TagSpan renders the type label as a drawn view ahead of the
 * title.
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
import com.example.infoxmed_android.activity.question.ExaminationPracticePageActivity;
import com.example.infoxmed_android.activity.question.QuestionSearchActivity;
import com.example.infoxmed_android.adapter.ExamPaperNoAnswerFragmentDetailAdapter;
import com.example.infoxmed_android.bean.QuickExerciseOptionsBean;
import com.example.infoxmed_android.fragment.ExamFragment;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class ExamPaperNoAnswerFragment extends ExamFragment {
    private TextView tvTitle, tvSure;//标题 确认答案
    private RecyclerView recycleAnswer;//选项
    /**
     * Position of this fragment's question in the activity's list. It comes from the arguments, is
     * passed to the adapter's constructor, and names the question that a confirmed multiple-choice
     * answer is written to.
     */
    private int position;
    private String tikuType = "";//题目类型
    private ExamPaperNoAnswerFragmentDetailAdapter deyailsAdapter;
    private static final String TAG_PARENT_POSITION = "ParentPositions";
    /**
     * stringBuilder gathers the chosen letters back to back, e.g. "BD", and jiexiSb gathers them
     * comma-terminated, e.g. "B,D,". Both are recreated on each multiple-choice tap and are null
     * until one happens.
     */
    private StringBuilder stringBuilder, jiexiSb;//选项结果 多个答案的结果
    private List<QuickExerciseOptionsBean> questionList = null;
    /*
     *   创建实例
     * */
    public static ExamPaperNoAnswerFragment newInstance(int parentPosition) {
        // The bundle carries the index under TAG_PARENT_POSITION, which initData reads once the
        // fragment is attached.
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_PARENT_POSITION, parentPosition);
        ExamPaperNoAnswerFragment fragment = new ExamPaperNoAnswerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvSure = (TextView) view.findViewById(R.id.tv_sure);
        recycleAnswer = (RecyclerView) view.findViewById(R.id.recycleAnswer);
        // Forwards a tap on this view to the host's isHide(). The cast requires the host to be an
        // ExaminationPracticePageActivity.
        view.findViewById(R.id.view_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ExaminationPracticePageActivity) getActivity()).isHide();
            }
        });
    }

    @Override
    protected void initData(Context mContext) {
        position = getArguments().getInt(TAG_PARENT_POSITION);
        questionList = ((ExaminationPracticePageActivity) getActivity()).getQuestionList();
        // If the list is null or empty, no title, adapter or confirm listener is set up.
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
        // Only the values 1, 2 and 3 set a label (single choice, multiple choice, true/false).
        // Other values keep the current tikuType.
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
        // Because the label starts the content, indexOf returns 0 and the span covers only the
        // label. For example, a true/false title "Y" gives "判断题Y" with the span over characters 0
        // to 3, which are replaced by the drawn tag.
        spannableString.setSpan( new TagSpan(tikuType),
                content.indexOf(tikuType),
                content.indexOf(tikuType) + tikuType.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTitle.setText(spannableString);

        // The confirm button appears only for multiple choice, since the other types are answered
        // by a single tap.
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
        // The adapter is built from this question's index and options. Taps come back as
        // (chapterPosition, position), where position is the option index and hides the field of
        // the same name inside the listener.
        deyailsAdapter = new ExamPaperNoAnswerFragmentDetailAdapter(getActivity(), position, answerList);
        recycleAnswer.setAdapter(deyailsAdapter);
        deyailsAdapter.setListener(new ExamPaperNoAnswerFragmentDetailAdapter.onListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void OnListener(int chapterPosition, int position) {
                // A fresh copy of the list reference is fetched from the activity on every tap,
                // and the que_state writes below go through it.
                List<QuickExerciseOptionsBean> questionList = ((ExaminationPracticePageActivity)getActivity()).getQuestionList();
                // For single choice and true/false, the tapped option's first title character is
                // saved as the result, e.g. "A". Then the tapped index is set to 1 and all other
                // indices to 0.
                if (questionList.get(chapterPosition).getQuestion_type() == 1 || questionList.get(chapterPosition).getQuestion_type() == 3) {
                    String substring = questionList.get(chapterPosition).getData().get(position).getTitle().substring(0, 1);
                    //赋值结果 回显
                    questionList.get(chapterPosition).setResult(substring);
                    for (int j = 0; j < answerList.size(); j++) {
                        if (j == position) {
                            ((ExaminationPracticePageActivity)getActivity()).getQuestionList().get(chapterPosition).getData().get(position).que_state = 1;
                        } else {
                            ((ExaminationPracticePageActivity)getActivity()).getQuestionList().get(chapterPosition).getData().get(j).que_state = 0;
                        }
                    }
                    //更新选项状态
                    updateQuesState(chapterPosition, position, question_type);
                } else if (questionList.get(chapterPosition).getQuestion_type() == 2) {
                    //多选答案
                    if (answerList.get(position).que_state == 0) {
                        ((ExaminationPracticePageActivity)getActivity()).getQuestionList().get(chapterPosition).getData().get(position).que_state = 1;
                    } else {
                        ((ExaminationPracticePageActivity)getActivity()).getQuestionList().get(chapterPosition).getData().get(position).que_state = 0;
                    }
                    //储存答案
                    stringBuilder = new StringBuilder();
                    // Once the tapped option is toggled, the builders are refilled from every
                    // option with que_state 1 in list order. Choosing D and then B yields "BD" and
                    // "B,D,", and clearing all choices leaves them empty.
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
            // Writes the collected letters to the fragment's own question at the field position,
            // then calls setCurrent on the activity to go on.
            @Override
            public void onClick(View v) {
                //已选择答案
                if (stringBuilder != null && stringBuilder.toString() != null && !stringBuilder.toString().isEmpty()) {
                    //保存答案
                    questionList.get(position).setResult(stringBuilder.toString());
                    ((ExaminationPracticePageActivity)getActivity()).setCurrent();
                } else {
                    // Appears when no multiple-choice tap has happened yet, or when every option
                    // was deselected.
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
        List<QuickExerciseOptionsBean.Data> dataList = ((ExaminationPracticePageActivity)getActivity()).getQuestionList().get(chapterPosition).getData();
        // Counts the selected options of the tapped question in the activity's list. The tapped
        // option becomes 1 if at least one option is selected and 0 if none is.
        int selectedOptionCount = 0;
        for (int j = 0; j < dataList.size(); j++) {
            if (dataList.get(j).que_state == 1) {
                selectedOptionCount++;
            }
        }
        // The auto-advance check uses the question_type handed down from initRecycler. It advances
        // only when getisNext() is true and that type is not 2.
        if (selectedOptionCount > 0) {
            ((ExaminationPracticePageActivity)getActivity()).getQuestionList().get(chapterPosition).getData().get(p).que_state = 1;
        } else {
            ((ExaminationPracticePageActivity)getActivity()).getQuestionList().get(chapterPosition).getData().get(p).que_state = 0;
        }
        //是否自动下一题
        if (((ExaminationPracticePageActivity)getActivity()).getisNext() && question_type != 2) {
            ((ExaminationPracticePageActivity)getActivity()).setCurrent();
        }

    }
    @Override
    protected int initLayout() {
        return R.layout.exampapernoanswer_layout;
    }

    /*
     * 适配标签
     * */
    public class TagSpan extends ReplacementSpan {
        /**
         * Inflated tag view, kept so each draw can turn it into a bitmap.
         */
        private final View view;
        /**
         * Width the tag wants for its label, taken from a measure pass with UNSPECIFIED specs.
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

            // Tag width plus a 5 dp gap. Font metrics are not changed, so the surrounding text
            // sets the line height.
            return mWidth + marginEnd;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            paint.setAntiAlias(true);
            // Drawing at y plus the negative ascent puts the bitmap's top on the text's ascent
            // line. view2Bitmap is called anew on each draw.
            canvas.drawBitmap(QuestionSearchActivity.view2Bitmap(view), x, y + paint.ascent(), paint);

        }

    }
}
