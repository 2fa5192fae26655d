/*
 * Shows the details of one drug record. It reads an id from the launching intent, posts it with
 * type "2" to the detail endpoint through the presenter, and copies the fields of the returned
 * HomegrownBean into fourteen text views.
 */
package com.example.infoxmed_android.activity.home;

import android.view.View;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.HomegrownBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomegrownActivity extends BaseActivity implements MyView {
    /**
     * Request body, filled once in initData with the id and the type.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Value of the intent extra "id"; null when the extra is absent.
     */
    private String id;
    private TextView tvTitle;
    private TextView tvEnglish;
    private TextView tvMedicine;
    private TextView tvClasses;
    private TextView tvFormDrug;
    private TextView tvSpecification;
    private TextView tvMarketingAuthorizationHolder;
    private TextView tvAddressMarketingAuthorizationHolder;
    private TextView tvProductionUnit;
    private TextView tvDateApproval;
    private TextView tvProductionAddress;
    private TextView tvOriginalApprovalNumber;
    private TextView tvDrugStandardCode;
    private TextView tvNoteDrugStandardCode;

    @Override
    public int intiLayout() {
        return R.layout.activity_homegrown;
    }

    @Override
    public void initView() {
        // Passes this activity and a string resource to DotUtile.addUserUA before the title and
        // views are set up.
        DotUtile.addUserUA(this,getResources().getString(R.string.ua_NMPA_details_page));
        new TitleBuilder(this).setTitleText("国产药品").
                setLeftIco(R.drawable.icon_back).
                setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // Read here and sent in initData.
        id = getIntent().getStringExtra("id");
        tvTitle = findViewById(R.id.tv_title);
        tvEnglish = findViewById(R.id.tv_english);
        tvMedicine = findViewById(R.id.tv_medicine);
        tvClasses = findViewById(R.id.tv_classes);
        tvFormDrug = findViewById(R.id.tv_form_drug);
        tvSpecification = findViewById(R.id.tv_specification);
        tvMarketingAuthorizationHolder = findViewById(R.id.tv_marketing_authorization_holder);
        tvAddressMarketingAuthorizationHolder = findViewById(R.id.tv_address_marketing_authorization_holder);
        tvProductionUnit = findViewById(R.id.tv_production_unit);
        tvDateApproval = findViewById(R.id.tv_date_approval);
        tvProductionAddress = findViewById(R.id.tv_production_address);
        tvOriginalApprovalNumber = findViewById(R.id.tv_original_approval_number);
        tvDrugStandardCode = findViewById(R.id.tv_drug_standard_code);
        tvNoteDrugStandardCode = findViewById(R.id.tv_note_drug_standard_code);
    }

    @Override
    public void initData() {
        map.put("id",id);
        // The type is sent as the string "2". Gson turns the map into a body such as
        // {"id":"7","type":"2"}; with default settings Gson drops null values, so a missing id
        // leaves only the type.
        map.put("type","2");
        presenter.getpost("medtools/getDetailByIdAndType", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new  Gson().toJson(map)),
                HomegrownBean.class);

    }

    /**
     * Errors are ignored, and the views keep whatever text the layout gave them.
     */
    @Override
    public void error(String error) {

    }

    @Override
    public void success(Object data) {
        if(data instanceof HomegrownBean){
            HomegrownBean.DataBean data1 = ((HomegrownBean) data).getData();
            tvTitle.setText(data1.getProductName());
            tvEnglish.setText(data1.getEnglishName());
            // tvMedicine shows the approval number, not a name.
            tvMedicine.setText(data1.getApprovalNumber());
            tvClasses.setText(data1.getProductCategory());
            tvFormDrug.setText(data1.getDosageForm());
            tvSpecification.setText(data1.getSpecification());
            // The holder and holder-address rows use getProductionUnit and getProductionAddress,
            // the same getters as the production rows below, so both pairs show the same text.
            tvMarketingAuthorizationHolder.setText(data1.getProductionUnit());
            tvAddressMarketingAuthorizationHolder.setText(data1.getProductionAddress());
            tvProductionUnit.setText(data1.getProductionUnit());
            tvDateApproval.setText(data1.getApprovalDate());
            tvProductionAddress.setText(data1.getProductionAddress());
            tvOriginalApprovalNumber.setText(data1.getOriginalApprovalNumber());
            tvDrugStandardCode.setText(data1.getDrugCode());
            tvNoteDrugStandardCode.setText(data1.getRemarkDrugCode());

        }
    }
}
