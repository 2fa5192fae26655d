/*
 * Shows a short-lived notification banner as a full-width activity pinned to the top with a
 * transparent background. onCreate picks the icon and title from the "messageSender" extra and the
 * subtitle from "contentType" and "title", then schedules the banner to close. A tap routes by
 * sender: PPT opens a web page built from the "url" extra, and 全文翻译 first fetches a URL through
 * OkHttpUtil.getQiNiuUrl and then opens the document details. Any other sender opens the message
 * list. The finish override makes every close, tapped or timed, happen without a window animation.
 */
package com.example.infoxmed_android.activity.my.message;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.activity.my.MessageActivity;
import com.example.infoxmed_android.callback.NetworkCallback;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.JumpUtil;

public class MessageDialog extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice_item);
        getWindow().setGravity(Gravity.TOP);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //透明背景
        // A touch outside the banner does not close it, and onTouchEvent also consumes the
        // ACTION_OUTSIDE events.
        this.setFinishOnTouchOutside(false);
        LinearLayout lin = (LinearLayout) findViewById(R.id.lin);
        lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sender string alone decides where the tap leads, so it must match these
                // literals exactly.
                if (getIntent().getStringExtra("messageSender").equals("PPT")){
                    String url=getIntent().getStringExtra("url");
                    // The "url" extra is appended as is after "url=" in the page address.
                    JumpUtil.mNewJump(MessageDialog.this, "https://h5.example/app-vue-h5pages/#/pptView?isShowTitleBar=2&url=" + url);
                }else if (getIntent().getStringExtra("messageSender").equals("全文翻译")) {
                    final String documentId = getIntent().getStringExtra("documentId");
                    // The document screen opens only inside the success callback. On error nothing
                    // opens. The finish call below runs right away and does not wait for this
                    // request.
                    OkHttpUtil.getQiNiuUrl(new NetworkCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            Bundle bundle = new Bundle();
                            // documentId must be a decimal integer string for parseInt. It travels
                            // as "id" next to the fetched "url".
                            bundle.putInt("id", Integer.parseInt(documentId));
                            bundle.putString("url", (String) data);
                            IntentUtils.getIntents().Intent(MessageDialog.this, DocumentDetailsActivity.class, bundle);
                        }

                        @Override
                        public void onError(Exception ex) {

                        }
                    }, documentId);
                } else {
                    // Default target for every sender not matched above, including Info 团队, 数据库更新
                    // and 活动福利.
                    IntentUtils.getIntents().Intent(MessageDialog.this, MessageActivity.class, null);
                }
                // Runs after every branch, so a tap always closes the banner whichever navigation
                // was started.
                finish();
            }
        });
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_sub_title = (TextView) findViewById(R.id.tv_sub_title);
        ImageView ic_img = (ImageView) findViewById(R.id.iv_img);
        // A sender not listed in this chain leaves the layout's own icon and title unchanged.
        if (getIntent().getStringExtra("messageSender").equals("Info 团队")) {
            ic_img.setImageDrawable(getResources().getDrawable(R.mipmap.icon_message_info));
            tv_title.setText(getIntent().getStringExtra("messageSender"));
        } else if (getIntent().getStringExtra("messageSender").equals("数据库更新")) {
            ic_img.setImageDrawable(getResources().getDrawable(R.mipmap.icon_database_update));
            tv_title.setText(getIntent().getStringExtra("messageSender"));
        } else if (getIntent().getStringExtra("messageSender").equals("活动福利")) {
            ic_img.setImageDrawable(getResources().getDrawable(R.mipmap.icon_activity_benefits));
            tv_title.setText(getIntent().getStringExtra("messageSender"));
        } else if (getIntent().getStringExtra("messageSender").equals("全文翻译")) {
            ic_img.setImageDrawable(getResources().getDrawable(R.mipmap.icon_message_info));
            tv_title.setText("文献原文翻译完成，快来查看吧~");
        } else if (getIntent().getStringExtra("messageSender").equals("PPT")) {
            ic_img.setImageDrawable(getResources().getDrawable(R.mipmap.icon_message_info));
            tv_title.setText("PPT生成成功");
        }
        // Image messages show the placeholder [图片] instead of the "title" extra.
        if (getIntent().getStringExtra("contentType").equals("图片")) {
            tv_sub_title.setText("[图片]");
        } else {
            tv_sub_title.setText(getIntent().getStringExtra("title"));
        }

        // The delay of 1000 * 4 ms closes the banner after 4 seconds. The overridden finish
        // already clears the animation, so the call after it repeats that step.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                overridePendingTransition(0, 0);
            }
        }, 1000 * 4);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes touches outside the window before the default handling sees
        // them.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) { //表示是否是点击弹出框外的区域
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void finish() {
        // Animation ids of 0 remove both the enter and exit transitions on every finish, including
        // the timed and tapped closes.
        super.finish();
        overridePendingTransition(0, 0);
    }
}
