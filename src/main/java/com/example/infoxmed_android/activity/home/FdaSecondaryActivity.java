/*
 * Detail screen for one FDA drug entry. The title bar shows the intent's "title" extra and has a
 * back icon that closes the page. initView also finds the detail text views of the layout
 * (application number, product number, applicant, market and so on) by their ids.
 */
package com.example.infoxmed_android.activity.home;

import android.view.View;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

public class FdaSecondaryActivity extends BaseActivity {

    private TextView tvTitle;

    @Override
    public int intiLayout() {
        return R.layout.activity_fda_secondary;
    }

    @Override
    public void initView() {
        // The title comes only from the intent. A launch without it passes null to setTitleText.
        String title = getIntent().getStringExtra("title");
        new TitleBuilder(this).setTitleText(title).setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle = findViewById(R.id.tv_title);
        TextView tvDetailsTitle = findViewById(R.id.tv_details_title);
        TextView tvApplicationNumber = findViewById(R.id.tv_application_number);
        TextView tvProductNo = findViewById(R.id.tv_product_no);
        TextView tvApplicationType = findViewById(R.id.tv_application_type);
        TextView tvActiveIngredient = findViewById(R.id.tv_active_ingredient);
        TextView tvGiveWay = findViewById(R.id.tv_give_way);
        TextView tvDose = findViewById(R.id.tv_dose);
        TextView tvDrugs = findViewById(R.id.tv_drugs);
        TextView tvBioequivalence = findViewById(R.id.tv_bioequivalence);
        TextView tvOriginally = findViewById(R.id.tv_originally);
        TextView tvProduct = findViewById(R.id.tv_product);
        TextView tvApplicant = findViewById(R.id.tv_applicant);
        TextView tvMarket = findViewById(R.id.tv_market);
    }

    @Override
    public void initData() {

    }
}
