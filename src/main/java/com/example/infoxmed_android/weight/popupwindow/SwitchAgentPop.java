/*
 * Attached popup with four rows for picking an agent. Each row shows its check icon, hides the
 * other three, reports its choice to the SwitchAgentCallback and dismisses. On creation it marks
 * the row matching AiFragment's current conversation type through setAgentType. Rows report
 * zero-based values 0 to 3, while setAgentType maps 1 to 4 onto the first to fourth rows. For
 * example, a current type of 2 checks the second row, and tapping that row reports 1.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.callback.SwitchAgentCallback;
import com.example.infoxmed_android.fragment.ai.AiFragment;
import com.lxj.xpopup.core.AttachPopupView;

public class SwitchAgentPop  extends AttachPopupView implements View.OnClickListener {

    private RelativeLayout rl_switch1;
    private RelativeLayout rl_switch2;
    private RelativeLayout rl_switch3;
    private RelativeLayout rl_switch4;
    private ImageView iv_item1;
    private ImageView iv_item2;
    private ImageView iv_item3;
    private ImageView iv_item4;
    private SwitchAgentCallback callback;
    public SwitchAgentPop(@NonNull Context context,SwitchAgentCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.switch_agent_pop;
    }

    /**
     * The views are bound here, so setAgentType has an effect only after this has run.
     */
    @Override
    protected void onCreate() {
        rl_switch1 = findViewById(R.id.rl_switch1);
        rl_switch2 = findViewById(R.id.rl_switch2);
        rl_switch3 = findViewById(R.id.rl_switch3);
        rl_switch4 = findViewById(R.id.rl_switch4);
        rl_switch1.setOnClickListener(this);
        rl_switch2.setOnClickListener(this);
        rl_switch3.setOnClickListener(this);
        rl_switch4.setOnClickListener(this);
        iv_item1 = findViewById(R.id.iv_item1);
        iv_item2 = findViewById(R.id.iv_item2);
        iv_item3 = findViewById(R.id.iv_item3);
        iv_item4 = findViewById(R.id.iv_item4);

        // Read from a static getter on AiFragment, so the mark reflects the type at the moment
        // onCreate runs.
        int currentType = AiFragment.getMCurrentConversationType();
        setAgentType(currentType);
    }

    @Override
    public void onClick(View v) {
        // The check icons are updated just before dismiss, and the callback receives the row's
        // zero-based position, 0 for rl_switch1 through 3 for rl_switch4.
        switch (v.getId()) {
            case R.id.rl_switch1:
                iv_item1.setVisibility(View.VISIBLE);
                iv_item2.setVisibility(View.GONE);
                iv_item3.setVisibility(View.GONE);
                iv_item3.setVisibility(View.GONE);
                iv_item4.setVisibility(View.GONE);
                callback.switchAgent(0);
                dismiss();
                break;
            case R.id.rl_switch2:
                iv_item1.setVisibility(View.GONE);
                iv_item2.setVisibility(View.VISIBLE);
                iv_item3.setVisibility(View.GONE);
                iv_item4.setVisibility(View.GONE);
                callback.switchAgent(1);
                dismiss();
                break;
            case R.id.rl_switch3:
                iv_item1.setVisibility(View.GONE);
                iv_item2.setVisibility(View.GONE);
                iv_item4.setVisibility(View.GONE);
                iv_item3.setVisibility(View.VISIBLE);
                callback.switchAgent(2);
                dismiss();
                break;
            case R.id.rl_switch4:
                iv_item1.setVisibility(View.GONE);
                iv_item2.setVisibility(View.GONE);
                iv_item3.setVisibility(View.GONE);
                iv_item4.setVisibility(View.VISIBLE);
                callback.switchAgent(3);
                dismiss();
                break;
        }

    }

    /**
     * Public so a caller can re-mark a row. It returns early while any of the first three icons is
     * still unbound, that is, before onCreate. Values outside 1 to 4 leave every icon as it was.
     */
    public void setAgentType(int agentType) {
        if(iv_item1==null || iv_item2==null || iv_item3==null){
            return;
        }
        switch (agentType){
            case 1:
                iv_item1.setVisibility(View.VISIBLE);
                iv_item2.setVisibility(View.GONE);
                iv_item3.setVisibility(View.GONE);
                iv_item4.setVisibility(GONE);
                break;
            case 2:
                iv_item1.setVisibility(View.GONE);
                iv_item2.setVisibility(View.VISIBLE);
                iv_item3.setVisibility(View.GONE);
                iv_item4.setVisibility(GONE);
                break;
            case 3:
                iv_item1.setVisibility(View.GONE);
                iv_item2.setVisibility(View.GONE);
                iv_item4.setVisibility(GONE);
                iv_item3.setVisibility(View.VISIBLE);
                break;
            case 4:
                iv_item1.setVisibility(View.GONE);
                iv_item2.setVisibility(View.GONE);
                iv_item3.setVisibility(View.GONE);
                iv_item4.setVisibility(View.VISIBLE);
                break;
        }
    }
}
