/*
 * Shows one calculator screen picked by the integer "id" intent extra. initView sets up the title
 * bar with a back button, then calls setBottomController, which places the matching fragment into
 * the R.id.lin_add container in a single transaction. The guard at the start of
 * setBottomController keeps a second fragment from being added when the container already holds
 * one.
 */
package com.example.infoxmed_android.activity.home;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.fragment.wikipedia.ConsumptionFragment;
import com.example.infoxmed_android.fragment.wikipedia.HarrisBenedicFragment;
import com.example.infoxmed_android.fragment.wikipedia.IdealFragment;
import com.example.infoxmed_android.fragment.wikipedia.MetabolicFragment;
import com.example.infoxmed_android.fragment.wikipedia.NutritionFragment;
import com.example.infoxmed_android.fragment.wikipedia.Shizgal_RosdFragment;
import com.example.infoxmed_android.fragment.wikipedia.StandardWeightFragment;
import com.example.infoxmed_android.fragment.wikipedia.VeinsFillFragment;
import com.example.infoxmed_android.fragment.wikipedia.WeightBrocaFragment;
import com.example.infoxmed_android.fragment.wikipedia.WeightFragment;
import com.example.infoxmed_android.util.TitleBuilder;

/**
 * info计算器
 */
public class CalculatorDetailsActivity extends BaseActivity {
    @Override
    public int intiLayout() {
        return R.layout.activity_calculator_details;
    }

    @Override
    public void initView() {
        // If the extra is absent, the value is 0, so the WeightFragment screen is shown.
        int anInt = getIntent().getIntExtra("id", 0);
        new TitleBuilder(this).setTitleText("info计算器").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setBottomController(anInt);

    }

    /**
     * The parameter is the same id read in initView. Each value from 0 to 9 selects exactly one
     * fragment class.
     */
    private void setBottomController(int netDotUa) {
        // After a configuration change, the fragment manager restores the previous fragment into
        // lin_add. Adding another one here would stack a duplicate on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.lin_add) != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Any value outside 0 to 9 matches no case. The empty transaction is still committed, and
        // the container stays blank.
        switch (netDotUa) {
            case 0:
                transaction.add(R.id.lin_add, new WeightFragment());
                break;
            case 1:
                transaction.add(R.id.lin_add, new ConsumptionFragment());
                break;
            case 2:
                transaction.add(R.id.lin_add, new IdealFragment());
                break;
            case 3:
                transaction.add(R.id.lin_add, new StandardWeightFragment());
                break;
            case 4:
                transaction.add(R.id.lin_add, new WeightBrocaFragment());
                break;
            case 5:
                transaction.add(R.id.lin_add, new HarrisBenedicFragment());
                break;
            case 6:
                transaction.add(R.id.lin_add, new Shizgal_RosdFragment());
                break;
            case 7:
                transaction.add(R.id.lin_add, new VeinsFillFragment());
                break;
            case 8:
                transaction.add(R.id.lin_add, new MetabolicFragment());
                break;
            case 9:
                transaction.add(R.id.lin_add, new NutritionFragment());
                break;
        }
        // commit only schedules the add, so the fragment is attached later on the main thread, not
        // before this method returns.
        transaction.commit();
    }

    @Override
    public void initData() {

    }

}
