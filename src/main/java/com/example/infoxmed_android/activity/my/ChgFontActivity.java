/*
 * Lets the user pick one of four text scales (0.875, 1.0, 1.25, 1.375) against a sample layout,
 * marking the choice with a check image. The scale is kept in fontSizeScale while the user taps
 * the rows. On confirm, a dialog's listener writes the scale to SpInfoUtil under the font-size
 * key, finishes every activity tracked by ActivityCollectorUtil and restarts from SplashActivity.
 */
package com.example.infoxmed_android.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.SplashActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.ActivityCollectorUtil;
import com.example.infoxmed_android.util.SpInfoUtil;
import com.example.infoxmed_android.weight.dialog.ServiceAlertDialog;

public class ChgFontActivity extends BaseActivity implements View.OnClickListener {


    private TextView tvTitle;
    private TextView tvSbtitle;
    private TextView tvJournal;
    private TextView tvDoo;
    private TextView tvTime;
    private TextView tvInfo;
    private TextView tvPmid;
    /**
     * Starts as the stored scale (0 when none was chosen yet, which the check below treats the
     * same as standard), so confirming without a tap keeps the current size.
     */
    private float fontSizeScale = SpInfoUtil.getFloat("字体大小调整", 0f);
    private ImageView iv_small;
    private ImageView iv_stander;
    private ImageView iv_big1;
    private ImageView iv_big2;

    @Override
    public int intiLayout() {
        return R.layout.activity_chg_font;
    }

    @Override
    public void initView() {
        TextView tvBack = findViewById(R.id.tv_back);
        TextView tvSure = findViewById(R.id.tv_sure);
        //标题
        tvTitle = findViewById(R.id.tv_title);
        //副标题
        tvSbtitle = findViewById(R.id.tv_sbtitle);
        //期刊名称
        tvJournal = findViewById(R.id.tv_journal);
        //DOO
        tvDoo = findViewById(R.id.tv_doo);
        //期刊时间
        tvTime = findViewById(R.id.tv_time);
        tvInfo = findViewById(R.id.tv_info);
        //PMID
        tvPmid = findViewById(R.id.tv_pmid);

        RelativeLayout rlSmall = findViewById(R.id.rl_small);
        RelativeLayout rlStander = findViewById(R.id.rl_stander);
        RelativeLayout rlBig1 = findViewById(R.id.rl_big1);
        RelativeLayout rlBig2 = findViewById(R.id.rl_big2);

        iv_small = findViewById(R.id.iv_small);
        iv_stander = findViewById(R.id.iv_stander);
        iv_big1 = findViewById(R.id.iv_big1);
        iv_big2 = findViewById(R.id.iv_big2);


        tvBack.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        rlSmall.setOnClickListener(this);
        rlStander.setOnClickListener(this);
        rlBig1.setOnClickListener(this);
        rlBig2.setOnClickListener(this);

        // Marks the stored scale when the screen opens. A value below 1 and non-zero is small;
        // exactly 1, or 0 when nothing was saved, is standard; 1.25 and 1.375 are the two large
        // sizes. The exact == tests work because 1.25 (5/4) and 1.375 (11/8) are exactly
        // representable as floats and match the literals written in onClick. A stored value
        // outside these cases shows no mark.
        if (SpInfoUtil.getFloat("字体大小调整",fontSizeScale) < 1.0F && SpInfoUtil.getFloat("字体大小调整",fontSizeScale) != 0) {
            iv_small.setVisibility(View.VISIBLE);
        } else if (SpInfoUtil.getFloat("字体大小调整",fontSizeScale) == 1.0 || SpInfoUtil.getFloat("字体大小调整",fontSizeScale) == 0) {
            iv_stander.setVisibility(View.VISIBLE);
        } else if (SpInfoUtil.getFloat("字体大小调整",fontSizeScale) == 1.25) {
            iv_big1.setVisibility(View.VISIBLE);
        } else if (SpInfoUtil.getFloat("字体大小调整",fontSizeScale) == 1.375) {
            iv_big2.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // The scale is written only inside the dialog's listener, so tapping a row by itself
            // changes nothing that is stored.
            case R.id.tv_sure:
                ServiceAlertDialog serviceAlertDialog = new ServiceAlertDialog(this, "提示",
                        "新的字体需要重启才能生效？", "取消", "确定");
                serviceAlertDialog.setListener(new ServiceAlertDialog.onListener() {
                    @Override
                    public void OnListener() {
                        // The value is saved before the activities are finished and SplashActivity
                        // is started, because the dialog says the new size only applies after that
                        // restart.
                        SpInfoUtil.putFloat("字体大小调整",fontSizeScale);
                        ActivityCollectorUtil.finishAllActivity();
                        startActivity(SplashActivity.class);
                    }
                });
                serviceAlertDialog.show();
                break;
            // Each row sets fontSizeScale to its value and shows only its own check image. After
            // any tap exactly one of the four marks is visible, and it matches what confirm will
            // save.
            case R.id.rl_small:
                fontSizeScale = 0.875f;
                iv_small.setVisibility(View.VISIBLE);
                iv_stander.setVisibility(View.GONE);
                iv_big1.setVisibility(View.GONE);
                iv_big2.setVisibility(View.GONE);
                break;
            case R.id.rl_stander:
                fontSizeScale = 1.0f;
                iv_small.setVisibility(View.GONE);
                iv_stander.setVisibility(View.VISIBLE);
                iv_big1.setVisibility(View.GONE);
                iv_big2.setVisibility(View.GONE);
                break;
            case R.id.rl_big1:
                fontSizeScale = 1.25f;
                iv_small.setVisibility(View.GONE);
                iv_stander.setVisibility(View.GONE);
                iv_big1.setVisibility(View.VISIBLE);
                iv_big2.setVisibility(View.GONE);
                break;
            case R.id.rl_big2:
                fontSizeScale = 1.375f;
                iv_small.setVisibility(View.GONE);
                iv_stander.setVisibility(View.GONE);
                iv_big1.setVisibility(View.GONE);
                iv_big2.setVisibility(View.VISIBLE);
                break;
        }
    }
}
