/*
 * Manages the user's list of follow keywords on the server: it loads the list, adds the typed
 * keyword and deletes a tapped entry, each as a JSON POST through one presenter. Every reply comes
 * back through success, which tells the replies apart by type. A SuccesBean from an add or delete
 * clears the input and reloads the list. A list reply with code 0 posts an EventBus event and
 * refreshes the adapter. The shared map is the body for every call and is cleared before each add,
 * delete and reload.
 */
package com.example.infoxmed_android.activity.my;

import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiChatFollowWordAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.view.MyView;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChatFollowWordsBean;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AiChatCustomizedLiteratureActivity extends BaseActivity implements View.OnClickListener, MyView{
    /**
     * Scratch request body reused by every call; in initData it is still empty, so the first list
     * request sends {}.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private EditText mEtKeyWords;
    private TextView mTvSureAdd;
    private AiChatFollowWordAdapter aiChatFollowWordAdapter;
    /**
     * Last list reply; a delete looks up the entry id by adapter position here, which lines up
     * because the adapter is filled from this same reply.
     */
    private AiChatFollowWordsBean aiChatFollowWordsBean;
    private LinearLayout mLinTitleBar;

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("我的定制")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        mLinTitleBar = findViewById(R.id.lin_title_bar);
        ImageView imageviewBg = findViewById(R.id.imageviewBg);
        mEtKeyWords = findViewById(R.id.et_keyWords);
        mTvSureAdd = findViewById(R.id.tv_sure_add);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        // Pushes the title bar down by the status-bar height so the full-screen mode this activity
        // asks for does not put it under the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mLinTitleBar);
        GlideUtils.loadImage(this, "https://img.infox-med.com/icon_ai_chart_home_bg.png",imageviewBg);
        mLinTitleBar.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(0), getColor(R.color.color_00000000)));
        mEtKeyWords.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(6), getColor(R.color.color_F5F7FB),getColor(R.color.color_F5F7FB),0));
        mTvSureAdd.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(4), getColor(R.color.color_03D7FF), getColor(R.color.color_7F25FC), GradientDrawable.Orientation.LEFT_RIGHT));

        mTvSureAdd.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts with no data; rows appear once the first list reply reaches success.
        recyclerView.setAdapter(aiChatFollowWordAdapter = new AiChatFollowWordAdapter(AiChatCustomizedLiteratureActivity.this, R.layout.item_ai_chat_follow_word, null));
        aiChatFollowWordAdapter.setListener(new AiChatFollowWordAdapter.onListener() {
            @Override
            public void OnListener(int position) {
                map.clear();
                // The tapped position indexes the stored reply's data to get the entry id; the
                // delete reply is a SuccesBean, which triggers a list reload in success.
                map.put("followWordsId",aiChatFollowWordsBean.getData().get(position).getId());
                JSONObject json=new JSONObject(map);
                RequestBody body=
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(json));
                presenter.getpost("infoxmed20/deleteWxydFollowWords",body, SuccesBean.class);
            }
        });
    }

    @Override
    public void initData() {
        JSONObject json=new JSONObject(map);
        RequestBody body=
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(json));
        presenter.getpost("infoxmed20/getWxydFollowWordsList",body, AiChatFollowWordsBean.class);
        mEtKeyWords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String sCode = s.toString();
                // The add button is shown only while the field has text; clearing the field after
                // a successful add hides it again through this watcher.
                if (StringUtils.isEmpty(sCode) || sCode.length() <= 0) {
                    mTvSureAdd.setVisibility(View.GONE);
                } else {
                    mTvSureAdd.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_nick_name;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure_add) {
            map.clear();
            // Sends the raw field text; the button is hidden while the field is empty, so an empty
            // keyword cannot be sent from here.
            map.put("followWords",mEtKeyWords.getText().toString());
            JSONObject json=new JSONObject(map);
            RequestBody body=
                    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(json));
            presenter.getpost("infoxmed20/addWxydFollowWords",body, SuccesBean.class);
            // The action code goes to DotUtile right after the request is sent, before any reply
            // arrives.
            DotUtile.addUserUA(AiChatCustomizedLiteratureActivity.this, "AI$009$002");
        }
    }

    @Override
    public void success(Object data) {
        if (data instanceof SuccesBean){
            // A non-zero code is dropped with no message, leaving the input and list as they were.
            if (((SuccesBean) data).getCode()==0){
                // Clearing the field before the reload also hides the add button through the text
                // watcher.
                mEtKeyWords.setText("");
                map.clear();
                JSONObject json=new JSONObject(map);
                RequestBody body=
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(json));
                presenter.getpost("infoxmed20/getWxydFollowWordsList",body, AiChatFollowWordsBean.class);
            }
        }else if (data instanceof AiChatFollowWordsBean){
            aiChatFollowWordsBean = (AiChatFollowWordsBean) data;
            if (aiChatFollowWordsBean.getCode()==0){
                // This event goes out on every list load with code 0, including the first one from
                // initData, and before the adapter is refreshed.
                EventBus.getDefault().post(new EventMessageBean(null, EventBusCode.AI_CHAT_LITERATURE_READING));
                aiChatFollowWordAdapter.refreshAdapter(aiChatFollowWordsBean.getData(), true);
            }
        }

    }

    @Override
    public void error(String error) {

    }
}
