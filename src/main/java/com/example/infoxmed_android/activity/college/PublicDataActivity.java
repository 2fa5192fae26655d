/*
 * Shows the notes attached to one document, identified by the "id" and "title" intent extras, and
 * lets the user delete a note or open its details. initView binds the views and reads the extras,
 * then initData posts the document id to fetch the notes. success handles both the note-list
 * response and the delete response, told apart by bean type. The shared map is reused for both
 * requests, and deleID and onClcikposition record which note a pending delete or detail screen
 * refers to, so the list can be trimmed when the result returns. Removing the last note closes the
 * activity.
 */
package com.example.infoxmed_android.activity.college;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.NotedDocumentsDetailsActivity;
import com.example.infoxmed_android.adapter.ClassificationAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.NotesByDocumentIdBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.ServiceAlertDialog;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PublicDataActivity extends BaseActivity implements MyView{
    private ClassificationAdapter myAdapte1r;
    private TextView tvTitle, tvAllSize;
    private RecyclerView recyclerView;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Holds the last note-list response; the delete and detail-return paths remove entries from
     * its list before refreshing the adapter.
     */
    private NotesByDocumentIdBean notedDocumentsBean;

    private String id, title;

    @Override
    public void initView() {
        // Records a page-visit event under the note-details label string.
        DotUtile.addUserUA(this,getResources().getString(R.string.ua_Note_details_page));

        new TitleBuilder(this).setTitleText("详情").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        recyclerView = findViewById(R.id.rv_id);

        tvTitle = findViewById(R.id.tv_title);
        tvAllSize = findViewById(R.id.tv_all_size);


        DividerItemDecoration rvDivider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        rvDivider.setDrawable(ContextCompat.getDrawable(this,R.drawable.custom_fffff_divider));
        recyclerView.addItemDecoration(rvDivider);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));


        tvTitle.setText(title);
    }

    @Override
    public void initData() {
        // The request sends JSON {"documentId": id}; the response arrives in success as a
        // NotesByDocumentIdBean.
        map.put("documentId", id);
        presenter.getpost("home/note/getNotesByDocumentId", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map)), NotesByDocumentIdBean.class);


    }

    @Override
    public void success(Object data) {
        if (data instanceof NotesByDocumentIdBean) {
            notedDocumentsBean = (NotesByDocumentIdBean) data;
            // A missing or empty list leaves the adapter unset, so the count label and click
            // handlers stay untouched.
            if (notedDocumentsBean.getData() != null && notedDocumentsBean.getData().size() > 0) {
                myAdapte1r = new ClassificationAdapter(notedDocumentsBean.getData(), this, title);
                recyclerView.setAdapter(myAdapte1r);
                tvAllSize.setText("共" + notedDocumentsBean.getData().size() + "个笔记");
                myAdapte1r.setListener(new ClassificationAdapter.onListener() {
                    @Override
                    public void OnListener(int id) {

                            // Remembers which note the dialog is about, so the SuccesBean branch
                            // knows what to remove once the server confirms.
                            deleID = id;
                            ServiceAlertDialog alertDialog = new ServiceAlertDialog(PublicDataActivity.this, "提示", "确定要删除此笔记？", "取消", "确定");
                            alertDialog.setListener(new ServiceAlertDialog.onListener() {
                                @Override
                                public void OnListener() {
                                    // Clearing drops the earlier documentId so the delete body
                                    // carries only noteId.
                                    map.clear();
                                    map.put("noteId", id);
                                    presenter.getpost("home/note/deleteNote", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                            new Gson().toJson(map)), SuccesBean.class);
                                }
                            });
                            alertDialog.show();


            }

                    @Override
                    public void OnDetails(int position) {
                        // Saved so onActivityResult can drop this row when the detail screen
                        // returns RESULT_OK.
                        onClcikposition = position;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", notedDocumentsBean.getData().get(position));
                        bundle.putString("title", title);
                        // Request code 1 is the value onActivityResult matches on.
                        startActivityForResult(NotedDocumentsDetailsActivity.class, bundle, 1);
                    }
                });
            }
        } else if (data instanceof SuccesBean) {
            SuccesBean succesBean = (SuccesBean) data;
            // Code 0 is treated as a successful delete; any other code leaves the list as it is.
            if (succesBean.getCode() == 0) {

                int index = -1;
                // Walks the list and removes the entry whose id equals deleID.
                for (int i = 0; i < notedDocumentsBean.getData().size(); i++) {
                    if (notedDocumentsBean.getData().get(i).getId() == deleID) {
                        index = i;
                        notedDocumentsBean.getData().remove(index);
                    }
                }
                // Example: with 3 notes and one deleted, the label reads 共2个笔记; deleting the only
                // note finishes the activity instead.
                if (notedDocumentsBean.getData().size() > 0) {
                    myAdapte1r.notifyDataSetChanged();
                    tvAllSize.setText("共" + notedDocumentsBean.getData().size() + "个笔记");
                } else {
                    this.finish();
                }
            }
        }
    }

    /**
     * Request failures are ignored and the screen keeps its current state.
     */
    @Override
    public void error(String error) {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_public_data;
    }
    /**
     * Shared by success and onActivityResult: onClcikposition is an index into the note list,
     * deleID is a note id.
     */
    private int onClcikposition = 0,deleID;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK for request 1 means the opened note is removed by its saved position; the
        // count label is not updated on this path.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                notedDocumentsBean.getData().remove(onClcikposition);
                if (notedDocumentsBean.getData().size() > 0) {
                    myAdapte1r.notifyDataSetChanged();
                } else {
                    this.finish();
                }
            }
        }
    }
}
