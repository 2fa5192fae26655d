/*
 * Shows the result summary after a quick-exercise round. It reads the option list and question
 * list that were stored in DataHelper under keys "1" and "2", then counts the correct and the
 * attempted entries. It shows those counts, a correctness percentage, the user's avatar and a
 * six-column grid of the options. The buttons close the screen, open CheckParsingActivity for
 * review, or wipe every result and isRight mark from the option list before opening
 * PatternsActivity. Both review and retry finish this screen.
 */
package com.example.infoxmed_android.activity.question;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.AnswerSheetAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.QuickExerciseBean;
import com.example.infoxmed_android.bean.QuickExerciseOptionsBean;
import com.example.infoxmed_android.util.DataHelper;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PercentUtil;
import com.example.infoxmed_android.weight.GlideCircleWithBorder;
import com.yf.module_base.util.sp.SpzUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AnswerSheetActivity extends BaseActivity implements View.OnClickListener {
    private List<QuickExerciseOptionsBean> quickExerciseOptionsBean;
    private List<QuickExerciseBean.Data> questionList;
    private RecyclerView recyclerviewSheet;
    /**
     * Correct-answer count (entries with isRight == 1) and attempted count (entries with a
     * non-empty result). Both are filled only by the loop in initView.
     */
    private int rigint=0;
    private int answerable=0;
    private CircleImageView ivHead;

    @Override
    public int intiLayout() {
        return R.layout.activity_answer_sheet;
    }




    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void initView() {
        // Both lists must already be stored under these keys before the activity starts; the loop
        // below dereferences the option list directly.
        quickExerciseOptionsBean= (List<QuickExerciseOptionsBean>) DataHelper.getInstance().getData("1");
        questionList= (List<QuickExerciseBean.Data>) DataHelper.getInstance().getData("2");
        ImageView titleLeftIco=findViewById(R.id.title_leftIco);
        TextView tvGrand=findViewById(R.id.tv_grand);
        TextView tv_right=findViewById(R.id.tv_right);
        TextView tvCorrect=findViewById(R.id.tv_correct);
        recyclerviewSheet=findViewById(R.id.recyclerview_sheet);
        TextView tvPatterns=findViewById(R.id.tv_patterns);
        TextView tvProblemModel=findViewById(R.id.tv_problem_model);
        titleLeftIco.setOnClickListener(this);
        tvPatterns.setOnClickListener(this);
        tvProblemModel.setOnClickListener(this);
        // The two checks are independent. Example: 10 options, 7 with a non-empty result and 5
        // with isRight 1 give tvGrand "7", tv_right "5" and PercentUtil.get(5, 7).
        for (int i = 0; i < quickExerciseOptionsBean.size(); i++) {
            if(quickExerciseOptionsBean.get(i).getIsRight()==1){
                rigint++;
            }if(quickExerciseOptionsBean.get(i).getResult()!=null&&!quickExerciseOptionsBean.get(i).getResult().isEmpty()){
                answerable++;
            }
        }
        tvGrand.setText(answerable+"");
        tv_right.setText(rigint+"");
        // With no correct answers the label is fixed to "0%" without calling PercentUtil.
        if(rigint==0){
            tvCorrect.setText("0%");
        }else {
            tvCorrect.setText(PercentUtil.get(rigint,answerable));
        }
        GridLayoutManager manager=new GridLayoutManager(AnswerSheetActivity.this,6);
        recyclerviewSheet.setLayoutManager(manager);
        AnswerSheetAdapter answerSheetAdapter=new AnswerSheetAdapter(AnswerSheetActivity.this,quickExerciseOptionsBean);
        recyclerviewSheet.setAdapter(answerSheetAdapter);
        ivHead = (CircleImageView) findViewById(R.id.iv_head);
        // The avatar is loaded only when a non-empty "header" string is stored; otherwise the
        // layout's default image stays. It is cropped to a circle and drawn with a 2-unit border.
        String header = SpzUtils.getString("header");
        if (header != null && !(header.isEmpty())) {
            Glide.with(this).load(header).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .transform(new GlideCircleWithBorder(this, 2, Color.parseColor("#4B639F"))).into(ivHead);
        }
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
            // The screen finishes after opening the review, so Back from the review does not
            // return here.
            case R.id.tv_patterns:
                IntentUtils.getIntents().Intent(this,CheckParsingActivity.class,null);
                finish();
                break;
            case R.id.tv_problem_model:
                // Clears the answer and the correctness mark of every entry in the list obtained
                // from DataHelper, so the list holds no answers when PatternsActivity opens.
                for (int i = 0; i < quickExerciseOptionsBean.size(); i++) {
                    quickExerciseOptionsBean.get(i).setResult("");
                    quickExerciseOptionsBean.get(i).setIsRight(0);
                }
                IntentUtils.getIntents().Intent(this,PatternsActivity.class,null);
                finish();
                break;
        }
    }
}
