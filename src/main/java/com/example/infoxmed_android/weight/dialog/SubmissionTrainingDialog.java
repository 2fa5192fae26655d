/*
 * Bottom-anchored answer sheet that lists a question set in a six-column grid through
 * SubmissionTrainingAdapter, with a header showing the total count. The adapter receives the list
 * and lastPositionOffsetPixels as given. Each item tap is forwarded as a position to the
 * onListener set through setListener. The dialog stays open after a tap, and outside taps may
 * cancel it.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.SubmissionTrainingAdapter;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.bean.YkbQuestionListBean;

import java.util.List;

public class SubmissionTrainingDialog extends BaseDialog {


    private onListener listener;
    private int lastPositionOffsetPixels;
    private Context context;

    private List<YkbQuestionListBean.DataDTO> mData1;

    /**
     * mData1 must be non-null, because initView calls size() on it right away.
     */
    public SubmissionTrainingDialog(@NonNull Context context, List<YkbQuestionListBean.DataDTO> mData1, int lastPositionOffsetPixels) {
        super(context);
        this.lastPositionOffsetPixels = lastPositionOffsetPixels;
        this.context = context;
        this.mData1 = mData1;
        initView();
    }

    private void initView(){
        TextView numb=mDialog.findViewById(R.id.numb);
        RecyclerView mRecyclerView=mDialog.findViewById(R.id.recycleview);
        // Example: a list of 30 questions shows (总共30道题目).
        numb.setText("(总共"+mData1.size()+"道题目)");
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));

        SubmissionTrainingAdapter mHomeAdapter = new SubmissionTrainingAdapter(context,mData1,lastPositionOffsetPixels);
        mHomeAdapter.setListener(new SubmissionTrainingAdapter.onListener() {
            @Override
            public void OnListener(int position) {
                // Taps made with no listener set are dropped, and the dialog is not dismissed
                // either way.
                if (listener!=null){
                    listener.OnListener(position);
                }
            }
        });
        mRecyclerView.setAdapter(mHomeAdapter);
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.submission_training_layout;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean isTouchCancle() {
        return true;
    }
}
