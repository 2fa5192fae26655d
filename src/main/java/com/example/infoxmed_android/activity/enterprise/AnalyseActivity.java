/*
 * Lets the user start an analysis: tapping either the icon or the text opens
 * ChooseAnalyseActivity, passing along the "ids" and "keyword" extras this activity received.
 */
package com.example.infoxmed_android.activity.enterprise;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

public class AnalyseActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.activity_analyse;
    }

    @Override
    public void initView() {

        // The back arrow only finishes this screen.
        new TitleBuilder(this).setTitleText("分析").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        ImageView analyze = findViewById(R.id.iv_analyze);
        TextView tvAnalyze = findViewById(R.id.tv_analyze);


        // Both listeners build the same bundle; the extras are read from the intent at click time
        // and are passed as null if absent.
        analyze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("ids",getIntent().getStringExtra("ids"));
                bundle.putString("keyword",getIntent().getStringExtra("keyword"));
                startActivity(ChooseAnalyseActivity.class,bundle);
            }
        });
        tvAnalyze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("ids",getIntent().getStringExtra("ids"));
                bundle.putString("keyword",getIntent().getStringExtra("keyword"));
                startActivity(ChooseAnalyseActivity.class,bundle);
            }
        });
    }

    @Override
    public void initData() {

    }
}
