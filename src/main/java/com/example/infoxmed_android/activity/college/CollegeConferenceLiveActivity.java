package com.example.infoxmed_android.activity.college;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;

/**
 * 学院-会议-直播
 */
public class CollegeConferenceLiveActivity extends BaseActivity {
    private RecyclerView recyclerView;

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recyclerView);

        // The live list is laid out as a grid with three items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(CollegeConferenceLiveActivity.this, 3));


    }

    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_college_conference_live;
    }
}
