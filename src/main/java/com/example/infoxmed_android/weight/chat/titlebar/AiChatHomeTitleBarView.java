/*
 * Title bar for the AI chat home screen. It holds a back icon, a title, a login button, a new-chat
 * icon and an agent-switch arrow. Every constructor runs initView, which inflates the layout and
 * routes all clicks to onClick. It also queues a two-page newbie guide, sets buttons by login
 * state, and builds the agent-switch popup once. Back and new-chat clicks, plus agent choices, go
 * to the listener set with setChatTitleBarListener. The login button opens the login screen
 * itself. The popup's show and dismiss callbacks flip the arrow icon, so the popup and arrow stay
 * in step.
 */
package com.example.infoxmed_android.weight.chat.titlebar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.callback.SwitchAgentCallback;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.popupwindow.SwitchAgentPop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class AiChatHomeTitleBarView extends RelativeLayout implements View.OnClickListener {

    private ImageView mTitleLeft,ivSwitch;
    private TextView mTitleText;
    private TextView mTitleRight;
    private ImageView mIvNewChat;
    private LinearLayout mLinearlayout;

    /**
     * Back and new-chat clicks check this for null. The popup's agent callback calls it directly,
     * so it should be set before the popup can be opened.
     */
    private onChatTitleBarListener mChatTitleBarListener;

    /**
     * Built in initView, which every constructor runs, so it is non-null after construction.
     */
    private SwitchAgentPop popupView;

    public AiChatHomeTitleBarView(Context context) {
        super(context);
        initView();
    }

    public AiChatHomeTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AiChatHomeTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    //设置选择的智能体
    public void setSelectAgent(int type){
        if(popupView!=null){
            popupView.setAgentType(type);
        }
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_home_title_bar_view, this, true);
        mTitleLeft = findViewById(R.id.title_left);
        mTitleText = findViewById(R.id.title_text);
        mTitleRight = findViewById(R.id.title_right);
        mIvNewChat = findViewById(R.id.iv_new_chat);
        ivSwitch = findViewById(R.id.iv_switch);
        mLinearlayout = findViewById(R.id.linearlayout);
        mTitleLeft.setOnClickListener(this);
        mTitleRight.setOnClickListener(this);
        mIvNewChat.setOnClickListener(this);
        ivSwitch.setOnClickListener(this);
        mTitleText.setOnClickListener(this);
        // Posting delays the guide until the view is attached and laid out, so the highlighted
        // views have positions to measure. The cast requires this view to be created with an
        // Activity context.
        mTitleLeft.post(new Runnable() {
            @Override
            public void run() {
                NewbieGuide.with((Activity)getContext())//传入activity
                        .setLabel("page")//设置引导页标示
                        .addGuidePage(//添加一页引导页
                                GuidePage.newInstance()//创建一个实例
                                        .addHighLight(mTitleLeft, HighLight.Shape.CIRCLE, new RelativeGuide(R.layout.layer_simple_frends, 80,10))//添加要高亮的view
                        )
                        .addGuidePage(GuidePage.newInstance()
                                .addHighLight(mLinearlayout, HighLight.Shape.ROUND_RECTANGLE, new RelativeGuide(R.layout.layer_simple_frends1, 80))
                        ).show();
            }
        });
        mTitleRight.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(10), ContextCompat.getColor(getContext(), R.color.color_121212), ContextCompat.getColor(getContext(), R.color.color_121212), 0));
        // The login button shows only when logged out and the new-chat icon only when logged in.
        // This is read once here, so setLogin must be called when the state changes later.
        mTitleRight.setVisibility(SystemUtil.isLogin()?GONE:VISIBLE);
        mIvNewChat.setVisibility(SystemUtil.isLogin()?VISIBLE:GONE);
        if(popupView==null){
            // The popup is anchored under mLinearlayout, centered horizontally and has no dimmed
            // background. It is built once and reused on every show().
            popupView = (SwitchAgentPop) new XPopup.Builder(getContext())
                    .atView(mLinearlayout)
                    .hasShadowBg(false)
                    .isLightStatusBar(true)
                    .isCenterHorizontal(true)
                    .setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            // The arrow points up while the popup is open and back down in
                            // onDismiss.
                            ivSwitch.setImageResource(R.mipmap.icon_switch_up);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            ivSwitch.setImageResource(R.mipmap.icon_switch_down);
                        }

                        @Override
                        public void beforeShow(BasePopupView popupView) {
                        }

                        @Override
                        public void beforeDismiss(BasePopupView popupView) {

                        }

                        @Override
                        public boolean onBackPressed(BasePopupView popupView) {
                            return false;
                        }

                        @Override
                        public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                        }

                        @Override
                        public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                        }

                        @Override
                        public void onClickOutside(BasePopupView popupView) {

                        }

                        @Override
                        public void onCreated(BasePopupView popupView) {

                        }
                    })
                    .asCustom(new SwitchAgentPop(getContext(), new SwitchAgentCallback() {


                        @Override
                        public void switchAgent(int type) {
                            // Passes the chosen agent type straight to the listener, with no null
                            // check.
                            mChatTitleBarListener.onTitleBarSwitchListener(type);
                        }
                    }));
        }
    }

    public void setTitleText(String title) {
        if (mTitleText != null) {
            mTitleText.setText(title);
        }
    }

    //根据登录状态切换按钮显示
    public void setLogin(boolean isLogin){
        mTitleRight.setVisibility(isLogin?GONE:VISIBLE);
        mIvNewChat.setVisibility(isLogin?VISIBLE:GONE);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left://左侧点击
                if (mChatTitleBarListener != null) {
                    mChatTitleBarListener.onTitleBarLeftListener();
                }
                break;
            case R.id.title_right://右侧点击
                // Opens the login screen directly, without going through the listener.
                IntentUtils.getIntents().Intent(getContext(), LoginActivity.class,null);
                break;
            case R.id.iv_new_chat:
                if (mChatTitleBarListener != null) {
                    // The new-chat icon, not title_right, is what triggers
                    // onTitleBarRightListener.
                    mChatTitleBarListener.onTitleBarRightListener();
                }
                break;
            // Tapping the arrow or the title both open the same agent popup.
            case R.id.iv_switch:
            case R.id.title_text:
                popupView.show();
                break;
        }
    }




    public void setChatTitleBarListener(onChatTitleBarListener chatTitleBarListener) {
        mChatTitleBarListener = chatTitleBarListener;
    }

    /**
     * Implemented by the host screen. onTitleBarRightListener fires for the new-chat icon, and
     * onTitleBarSwitchListener gets the agent type chosen in the popup.
     */
    public interface onChatTitleBarListener {

        void onTitleBarLeftListener();

        void onTitleBarRightListener();

        void onTitleBarSwitchListener(int type);

    }


}
