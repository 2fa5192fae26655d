package com.example.infoxmed_android.fragment.exam;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.infoxmed_android.R;

/**
 * Usage guide laid over the practice screen (PatternsActivity): how to move between questions and
 * answer them. Tapping "know" closes it.
 */
public class ExamUsedGuideDialogFragment extends DialogFragment {

    public static ExamUsedGuideDialogFragment newInstance() {
        return new ExamUsedGuideDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_exam_used_guide, container, false);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText("左右滑动切换题目\n点击选项作答，多选题选好后点击确定\n底部可标记、收藏题目和查看答题卡");
        TextView tvKnow = view.findViewById(R.id.tv_know);
        tvKnow.setText("我知道了");
        tvKnow.setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Covers the whole screen with a see-through background so the questions show beneath.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
