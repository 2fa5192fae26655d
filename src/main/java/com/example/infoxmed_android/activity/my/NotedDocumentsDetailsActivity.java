/*
 * Shows one note passed in the launching Intent. The screen holds the note text, its creation
 * time, the name and avatar saved under the "name" and "header" keys, and either the quoted
 * paragraph or the document title depending on the note type. initView reads the extras and wires
 * the buttons, and initData fills the views and records the type that the share button later
 * reads. Deleting goes through a confirmation dialog and a POST to home/note/deleteNote. The
 * presenter then calls success, which on code 0 returns RESULT_OK with the launching Intent and
 * closes the screen.
 */
package com.example.infoxmed_android.activity.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.NotesByDocumentIdBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.NotedDocumentsDetailsShareDialog;
import com.example.infoxmed_android.weight.dialog.ServiceAlertDialog;
import com.google.gson.Gson;
import com.yf.module_base.util.sp.SpzUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NotedDocumentsDetailsActivity extends BaseActivity implements View.OnClickListener, MyView {
    private CircleImageView ivHead;
    private TextView tvName;
    private TextView tvContent;
    private TextView tvTime;
    private LinearLayout lin_paragraph;
    private LinearLayout lin_original;
    private TextView tvParagraph;
    private TextView tvOriginal;
    private TextView tvSee;
    private TextView tvSeeText;
    private TextView tvDel;
    private NotesByDocumentIdBean.DataBean dataBean;
    private String title;
    /**
     * Set from the note in initData. Type 0 shows the paragraph section with getOriginalText, type
     * 1 shows the original section with the passed title, and any other value shows neither
     * section.
     */
    private int type;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    @Override
    public int intiLayout() {
        return R.layout.activity_noted_documents_details;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("详情").setLeftIco(R.drawable.icon_back).setRightIco(R.drawable.icon_pdfshare).setRightIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String noteText = dataBean.getNoteText();
                // The shared paragraph is the original text for type 0 and the title otherwise, so
                // a type other than 0 or 1 still shares the title even though the screen shows
                // neither section.
                String paragraph = type == 0 ? dataBean.getOriginalText() : title;
                String createdTime = DateUtils.getDateToMinuteString(dataBean.getCreatedTime());
                new NotedDocumentsDetailsShareDialog(NotedDocumentsDetailsActivity.this, NotedDocumentsDetailsActivity.this, noteText, paragraph, createdTime).show();
            }
        }).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // dataBean must be non-null, because initData and every click handler dereference it.
        dataBean = (NotesByDocumentIdBean.DataBean) getIntent().getSerializableExtra("data");
        title = getIntent().getStringExtra("title");
        ivHead = findViewById(R.id.iv_head);
        tvName = findViewById(R.id.tv_name);
        tvContent = findViewById(R.id.tv_content);
        tvTime = findViewById(R.id.tv_time);
        lin_paragraph = findViewById(R.id.lin_paragraph);
        lin_original = findViewById(R.id.lin_original);
        tvParagraph = findViewById(R.id.tv_paragraph);
        tvOriginal = findViewById(R.id.tv_original);
        tvSee = findViewById(R.id.tv_see);
        tvSeeText = findViewById(R.id.tv_tv_see_text);
        tvDel = findViewById(R.id.tv_del);
        tvSee.setOnClickListener(this);
        tvSeeText.setOnClickListener(this);
        tvDel.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The avatar is loaded and cropped to a circle only when a non-empty header URL is stored;
        // otherwise ivHead keeps its layout image.
        if (SpzUtils.getString("header") != null && !SpzUtils.getString("header").isEmpty()) {
            Glide.with(this).load(SpzUtils.getString("header")).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
        }
        tvName.setText(SpzUtils.getString("name"));
        tvContent.setText(dataBean.getNoteText());
        tvTime.setText("于" + DateUtils.getDateToMinuteString(dataBean.getCreatedTime()) + "记录");
        type = dataBean.getType();
        if (type == 0) {
            lin_paragraph.setVisibility(View.VISIBLE);
            tvParagraph.setText(dataBean.getOriginalText());
        } else if (type == 1) {
            lin_original.setVisibility(View.VISIBLE);
            tvOriginal.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the view-original and the view-document links open the same document details
        // screen, keyed by the note's document id, with null as the third argument.
        if (id == R.id.tv_see || id == R.id.tv_tv_see_text) {//查看原文 / 查看文档
            IntentUtils.getIntents().toDocumentDetailsActivity(this, String.valueOf(dataBean.getDocumentId()), null);
        } else if (id == R.id.tv_del) {//删除
            ServiceAlertDialog dialog = new ServiceAlertDialog(this, "提示", "确定要删除此笔记？", "取消", "确定");
            dialog.setListener(new ServiceAlertDialog.onListener() {
                @Override
                public void OnListener() {
                    // The request runs only after the user confirms, and the shared map is cleared
                    // so that the body holds just noteId.
                    map.clear();
                    map.put("noteId", dataBean.getId());
                    presenter.getpost("home/note/deleteNote", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            new Gson().toJson(map)), SuccesBean.class);
                }
            });
            dialog.show();
        }
    }

    @Override
    public void success(Object data) {
        if (data instanceof SuccesBean) {
            if (((SuccesBean) data).getCode() == 0) {
                // -1 is Activity.RESULT_OK, and the launching Intent goes back unchanged so the
                // caller can tell the note was deleted. Any other code keeps the screen open with
                // no message.
                setResult(-1, getIntent());
                finish();
            }
        }
    }

    /**
     * Request failures are dropped: the screen stays open and nothing is shown.
     */
    @Override
    public void error(String error) {

    }
}
