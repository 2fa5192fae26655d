/*
 * Shows the detail record of one imported drug. initView reads the record id from the "id" intent
 * extra and binds the labels. initData posts that id with type "3" as a JSON body to
 * medtools/getDetailByIdAndType through the presenter. success then copies the fields of the
 * returned ImportBean into the labels. initData uses the id field that initView sets, so the id
 * must be read before the request is built.
 */
package com.example.infoxmed_android.activity.home;

import android.view.View;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.ImportBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ImportActivity extends BaseActivity implements MyView {
    /**
     * Which response field each label shows is set only by the assignments in success, not by the
     * label names; for example, tvProductionAddress receives getCompanyNameC.
     */
    private TextView tvTitle, tvEnglish, tvMedicine, tvClasses, tvFormDrug, tvSpecification, tvMarketingAuthorizationHolder, tvAddressMarketingAuthorizationHolder, tvProductionUnit,
            tvDateApproval, tvProductionAddress, tvOriginalApprovalNumber, tvDrugStandardCode, tvNoteDrugStandardCode, tvNoteStandardCode, tvId2, tvId3, tvId4, tvId5, tvId6, tvId7, tvId8,
            tvId9, tvId10, tvId11, tvId12, tvId13, tvId14, tvId15, tvId16, tvId17, tvId18, tvId19, tvId20, tvId21, tvId22;
    /**
     * Request parameters. initData writes the keys "id" and "type", and Gson turns this map into
     * the JSON request body.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * The presenter is built with this activity as its MyView, so replies come back through
     * success and failures through error.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private String id;

    @Override
    public void initView() {
        DotUtile.addUserUA(this, getResources().getString(R.string.ua_NMPA_details_page));
        new TitleBuilder(this).setTitleText("进口药品").setLeftIco(R.drawable.icon_back).
                setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // The id stays null if the extra is absent, and it is sent as it is.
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
        tvNoteStandardCode = findViewById(R.id.tv_note_standard_code);
        tvId2 = findViewById(R.id.tv_id2);
        tvId3 = findViewById(R.id.tv_id3);
        tvId4 = findViewById(R.id.tv_id4);
        tvId5 = findViewById(R.id.tv_id5);
        tvId6 = findViewById(R.id.tv_id6);
        tvId7 = findViewById(R.id.tv_id7);
        tvId8 = findViewById(R.id.tv_id8);
        tvId9 = findViewById(R.id.tv_id9);
        tvId10 = findViewById(R.id.tv_id10);
        tvId11 = findViewById(R.id.tv_id11);
        tvId12 = findViewById(R.id.tv_id12);
        tvId13 = findViewById(R.id.tv_id13);
        tvId14 = findViewById(R.id.tv_id14);
        tvId15 = findViewById(R.id.tv_id15);
        tvId16 = findViewById(R.id.tv_id16);
        tvId17 = findViewById(R.id.tv_id17);
        tvId18 = findViewById(R.id.tv_id18);
        tvId19 = findViewById(R.id.tv_id19);
        tvId20 = findViewById(R.id.tv_id20);
        tvId21 = findViewById(R.id.tv_id21);
        tvId22 = findViewById(R.id.tv_id22);
    }

    @Override
    public void initData() {
        map.put("id", id);
        // The type is put in as the string "3", so the JSON carries it quoted rather than as a
        // number.
        map.put("type", "3");
        // The body is UTF-8 JSON such as {"id":"42","type":"3"}. ImportBean.class tells the
        // presenter which type to parse the reply into, and success checks for that type.
        presenter.getpost("medtools/getDetailByIdAndType", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), ImportBean.class);
    }

    @Override
    public void error(String error) {

    }

    @Override
    public int intiLayout() {
        // The layout must contain every view id that initView looks up; findViewById returns null
        // for a missing one, and the setText call in success then throws.
        return R.layout.activity_import;
    }

    @Override
    public void success(Object data) {
        // Any reply that is not an ImportBean is ignored.
        if (data instanceof ImportBean) {
            // If the reply has no data object, data1 is null and the first setText call throws a
            // NullPointerException.
            ImportBean.DataBean data1 = ((ImportBean) data).getData();
            tvTitle.setText(data1.getProductNameC());
            tvEnglish.setText(data1.getProductNameE());
            tvMedicine.setText(data1.getProductCategory());
            tvClasses.setText(data1.getRegistrationNumber());
            tvFormDrug.setText(data1.getOriginalRegistrationNumber());
            tvSpecification.setText(data1.getRegistrationRemark());
            tvProductionAddress.setText(data1.getCompanyNameC());
            tvOriginalApprovalNumber.setText(data1.getCompanyNameE());
            tvDrugStandardCode.setText(data1.getStandardCodeRemark());
            tvNoteDrugStandardCode.setText(data1.getAddressC());
            tvNoteStandardCode.setText(data1.getAddressE());
            tvId2.setText(data1.getCountryC());
            tvId3.setText(data1.getCountryE());
            tvId4.setText(data1.getMarketNameC());
            tvId5.setText(data1.getMarketNameE());
            tvId6.setText(data1.getDosageForm());
            tvId7.setText(data1.getSpecification());
            tvId8.setText(data1.getPackageSpec());
            tvId9.setText(data1.getManufacturerC());
            tvId10.setText(data1.getManufacturerE());
            tvId11.setText(data1.getVendorAddressC());
            tvId12.setText(data1.getVendorAddressE());
            tvId13.setText(data1.getVendorCountryC());
            tvId14.setText(data1.getVendorCountryE());
            tvId15.setText(data1.getIssueDate());
            tvId16.setText(data1.getExpirationDate());
            tvId17.setText(data1.getSubPackageNumber());
            tvId18.setText(data1.getSubPackagingName());
            tvId19.setText(data1.getSubPackagingAddress());
            tvId20.setText(data1.getSubPackageApprovalDate());
            tvId21.setText(data1.getSubPackageExpireDate());
            tvId22.setText(data1.getDrugStandardCode());
        }
    }
}
