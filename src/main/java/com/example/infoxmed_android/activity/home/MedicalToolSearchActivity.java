/*
 * Serves as the medical tools hub: it wires every tool row to a click handler that opens the
 * matching screen, logs usage strings through DotUtile, and hosts a search box whose target screen
 * depends on a chosen search type. initData fills mGeneralList with three labels, and a popup
 * built from that list on the first lin_search tap writes the picked position into searchType. The
 * tv_search branch of onClick then reads searchType to choose between dictionary, research and
 * disease search. searchType, mGeneralList and the popup field are the state shared between these
 * steps, so the list must be filled before the first lin_search tap.
 */
package com.example.infoxmed_android.activity.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.ScanActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.weight.popupwindow.MedicalToolSearchPopupwomdow;
import com.example.infoxmed_android.weight.popupwindow.PublicBouncedPopupwindow;

import java.util.ArrayList;
import java.util.List;

public class MedicalToolSearchActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout mLinFda;
    private LinearLayout mLinToolsDiseaseCode;
    private LinearLayout mLinNmpa;
    private TextView tvSearch;
    private LinearLayout mLinSearch;
    private TextView tvSearchType;
    private LinearLayout mLinPharmacopoeia;
    private LinearLayout mLinClinicalTrials;

    /**
     * 0搜药典 1搜科研 2搜疾病
     */
    private int searchType = 0;
    private LinearLayout mLinToolsClinicalTrials;
    private LinearLayout mLinToolsClinicalPathway;
    private LinearLayout mLinToolsResearchProgress;
    /**
     * Built on the first lin_search tap and kept afterwards, so later taps reuse the same popup
     * instead of creating a new one.
     */
    private MedicalToolSearchPopupwomdow publicBouncedPopupwindow;
    /**
     * Labels shown in the popup; an entry's index is the position the popup reports, and that
     * position becomes searchType, so the order must stay in line with the switch cases in onClick
     * and searchTimeClick.
     */
    private List<String> mGeneralList = new ArrayList<>();


    @Override
    public void initView() {
        mLinFda = (LinearLayout) findViewById(R.id.lin_fda);
        mLinNmpa = (LinearLayout) findViewById(R.id.lin_nmpa);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        mLinSearch = (LinearLayout) findViewById(R.id.lin_search);
        tvSearchType = (TextView) findViewById(R.id.tv_search_type);
        mLinPharmacopoeia = (LinearLayout) findViewById(R.id.lin_pharmacopoeia);
        // Back icon and the medicine-recognition row are kept as locals because they only need a
        // click listener and are never read again.
        ImageView ivMore = (ImageView)findViewById( R.id.title_leftIco);
        mLinClinicalTrials = (LinearLayout) findViewById(R.id.lin_clinical_trials);
        mLinToolsDiseaseCode = (LinearLayout) findViewById(R.id.lin_tools_disease_code);
        LinearLayout linKnowMedicine = (LinearLayout)findViewById( R.id.lin_know_medicine);
        mLinToolsClinicalTrials = (LinearLayout) findViewById(R.id.lin_tools_clinical_trials);
        mLinToolsClinicalPathway = (LinearLayout) findViewById(R.id.lin_tools_clinical_pathway);
        mLinToolsResearchProgress = (LinearLayout) findViewById(R.id.lin_tools_research_progress);
        mLinFda.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        mLinNmpa.setOnClickListener(this);
        mLinSearch.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        linKnowMedicine.setOnClickListener(this);
        mLinPharmacopoeia.setOnClickListener(this);
        mLinClinicalTrials.setOnClickListener(this);
        mLinToolsDiseaseCode.setOnClickListener(this);
        mLinToolsClinicalTrials.setOnClickListener(this);
        mLinToolsClinicalPathway.setOnClickListener(this);
        mLinToolsResearchProgress.setOnClickListener(this);
    }

    @Override
    public void initData() {
        //用户UA信息
        DotUtile.addUserUA(this, "[APP]药典访问");
        mGeneralList.add("搜药典");
        mGeneralList.add("搜科研");
        mGeneralList.add("搜疾病");
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_medical_tool_search;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                //用户UA信息
                DotUtile.addUserUA(this, getResources().getString(R.string.ua_pharmacopoeia_search_page));
                // searchType starts at 0, so before any popup choice the search box opens
                // DictionarySearchActivity; a value outside 0–2 matches no case and nothing opens.
                switch (searchType) {
                    case 0:
                        startActivity(DictionarySearchActivity.class);
                        break;
                    case 1:
                        //科研
                        startActivity(ResearchSeachActivity.class);
                        break;
                    case 2:
                        //搜疾病
                        startActivity(PublicListSearchActivity.class);
                        break;
                }
                break;
            case R.id.lin_pharmacopoeia:
                startActivity(PharmacopoeiaActivity.class);
                //用户UA信息
                DotUtile.addUserUA(this, "[APP]常规用药");
                break;
            case R.id.lin_fda:
                //美国FDA
                startActivity(FDAActivity.class);
                break;
            case R.id.lin_nmpa:
                startActivity(NmpaActivity.class);
                break;
            case R.id.lin_clinical_trials:
                //CT临床试验
                startActivity(WikipediaActivity.class);
                break;
            case R.id.lin_tools_disease_code:
                //国际ICD疾病编码
                //用户UA信息
                DotUtile.addUserUA(this, getResources().getString(R.string.ua_Disease_code_details_page));
                startActivity(ToolsDiseaseCodeActivity.class);
                break;
            case R.id.lin_tools_clinical_trials:
                //临床试验
                startActivity(ClinicalriTalActivity.class);
                break;
            case R.id.lin_tools_clinical_pathway:
                startActivity(ResearchProgressActivity.class);
                break;
            case R.id.lin_tools_research_progress:
                //临床路径
                startActivity(ClinicalPathwayActivity.class);
                break;
            case R.id.lin_search:
                searchTimeClick(v);
                break;
            case R.id.title_leftIco:
                finish();
                break;
            case R.id.lin_know_medicine:
                // 动态权限申请
                int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    // 先申请权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
                    return;
                }
                Bundle bundle = new Bundle();
                // ScanActivity receives type 1 in its bundle from this entry point.
                bundle.putInt("type",1);
                IntentUtils.getIntents().Intent(this, ScanActivity.class, bundle);
                break;
        }
    }

    /**
     * The first tap constructs the popup around the tapped view and the label list, and later taps
     * call show() on the stored one; in both cases a fresh listener is passed afterwards.
     */
    public void searchTimeClick(View view) {
        if (publicBouncedPopupwindow != null){
            //不为空则直接显示
            publicBouncedPopupwindow.show();
        }else{
            //创建
            publicBouncedPopupwindow = new MedicalToolSearchPopupwomdow(this, view, this, mGeneralList,0,5);
        }
        //popup赋值接口
        publicBouncedPopupwindow.setListener(new PublicBouncedPopupwindow.onListener() {
            @Override
            public void OnListener(int position) {
                // The position is stored as is, so the label and the target of the next search-box
                // tap stay in step; for example, picking the second row gives 1, shows "搜科研", and
                // the next tv_search tap opens ResearchSeachActivity.
                searchType = position;
                switch (position) {
                    case 0:
                        tvSearchType.setText("搜药典");
                        break;
                    case 1:
                        tvSearchType.setText("搜科研");
                        break;
                    case 2:
                        tvSearchType.setText("搜疾病");
                        break;
                }
            }
        });
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_536FB4;
    }
}
