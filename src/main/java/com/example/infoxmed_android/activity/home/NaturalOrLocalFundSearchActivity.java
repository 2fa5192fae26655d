/*
 * Hosts one fund search page chosen by the starting intent: "title" fills the title bar and "type"
 * picks the fragment. Type 1 puts NationalNaturalFoundationFragment into R.id.fragmentContainer,
 * type 2 puts LocalFundFragment there, and any other value, including the default 0 when the extra
 * is missing, leaves the container empty. initData has nothing to load.
 */
package com.example.infoxmed_android.activity.home;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.fragment.home.LocalFundFragment;
import com.example.infoxmed_android.fragment.home.NationalNaturalFoundationFragment;
import com.example.infoxmed_android.util.TitleBuilder;

public class NaturalOrLocalFundSearchActivity extends BaseActivity {
/**
 * Read once in initView; it only decides which fragment is added.
 */
private int type;
    @Override
    public void initView() {
        String title = this.getIntent().getStringExtra("title");
        new TitleBuilder(this).setTitleText(title)
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        type = this.getIntent().getIntExtra("type",0);
        // Type 1 returns right after committing, so the type 2 check is never reached for it.
        if(type == 1){
            NationalNaturalFoundationFragment nationalNaturalFoundationFragment = new NationalNaturalFoundationFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // replace removes whatever fragment is already in the container before adding this
            // one; commit schedules the change rather than applying it immediately.
            fragmentTransaction.replace( R.id.fragmentContainer, nationalNaturalFoundationFragment).commit();
            return;
        }
        if(type == 2){
            LocalFundFragment localFundFragment = new LocalFundFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace( R.id.fragmentContainer, localFundFragment).commit();
        }
    }



    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_natural_or_local_fund_search;
    }
}
