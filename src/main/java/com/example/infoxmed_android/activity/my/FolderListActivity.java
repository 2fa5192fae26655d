/*
 * Shows the user's collection folders in a vertical list with dividers, and lets the user open,
 * create, rename or delete a folder. Every request goes through the presenter, and its reply
 * arrives in success(). A folder-list reply rebuilds the adapter and wires its row callbacks. A
 * SuccesBean reply is handled as the result of a delete. Creating and renaming are handed to
 * dialogs whose completion callbacks request the folder list again, so those changes appear
 * through that reload.
 */
package com.example.infoxmed_android.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.FolderListAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.FolderListBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.NewFolderDialog;
import com.example.infoxmed_android.weight.dialog.RenameDialog;
import com.example.infoxmed_android.weight.dialog.ServiceAlertDialog;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FolderListActivity extends BaseActivity implements MyView {

    private RecyclerView floderRecycleview;
    /**
     * The presenter is built with this activity as its MyView, so each reply comes back through
     * success() or error() below.
     */
    private MyPresenterImpl presenter=new MyPresenterImpl(this);
    /**
     * One request body is shared by every call here. It starts empty, so the first list request
     * posts "{}". After a delete it still holds folderName, so that key is also sent with every
     * later list request.
     */
    private HashMap<String, Object> map=new HashMap<>();
    private FolderListAdapter folderListAdapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_folder_list;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("我的收藏").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        floderRecycleview = findViewById(R.id.floder_recycleview);
        ImageView ivAdd=findViewById(R.id.iv_add_folder);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // The drawable replaces the default divider look for the rows.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.one_divider));
        floderRecycleview.addItemDecoration(dividerItemDecoration);
        floderRecycleview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the dialog reports completion, the folder list is requested again so the
                // new folder shows up.
                new NewFolderDialog(FolderListActivity.this, new NewFolderDialog.OnstartDetails() {
                    @Override
                    public void startDetails() {
                        presenter.getpost("system/collect/getFolderList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map))
                                ,FolderListBean.class);
                    }
                }).show();

            }
        });
    }

    @Override
    public void initData() {
        // Initial load of the folder list; the reply is parsed as FolderListBean and handled in
        // success().
        presenter.getpost("system/collect/getFolderList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map))
                ,FolderListBean.class);
    }

    @Override
    public void success(Object o) {
        if (o instanceof FolderListBean) {
            List<FolderListBean.DataBean> data = ((FolderListBean) o).getData();
            // Each list reply builds a new adapter. The callbacks below capture this reply's data,
            // so the positions they receive index into exactly the list now on screen.
            folderListAdapter = new FolderListAdapter(this, data,true);
            floderRecycleview.setAdapter(folderListAdapter);

            folderListAdapter.setListener(new FolderListAdapter.onListener() {
                @Override
                public void OnListener(int position, String folderName) {
                    // When check() returns true, the tap is dropped without opening anything.
                    if (NoDoubleClick.check()){
                        return;
                    }
                    Bundle bundle=new Bundle();
                    // The tapped folder's name is passed to CollectionActivity under the key
                    // "folderName".
                    bundle.putString("folderName",folderName);
                    IntentUtils.getIntents().Intent(FolderListActivity.this, CollectionActivity.class,bundle);
                }

                @Override
                public void OnDelListener(int position) {
                    // Nothing is sent unless the user picks the confirm button of this dialog.
                    ServiceAlertDialog dialog = new ServiceAlertDialog(FolderListActivity.this,"提示",
                            "确定删除吗？","取消","确定");
                    dialog.setListener(new ServiceAlertDialog.onListener() {
                        @Override
                        public void OnListener() {
                            // The folder is looked up by position in the captured data and
                            // identified to the server by its name.
                            map.put("folderName",data.get(position).getFolderName());
                            presenter.getpost("system/collect/deleteFolder", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map))
                                    ,SuccesBean.class);
                        }
                    });
                    dialog.show();
                }

                @Override
                public void OnrenameListener(int position) {

                    // The rename dialog is given the folder's current name. On completion, the
                    // list is fetched again to show the new name.
                    new RenameDialog(FolderListActivity.this, data.get(position).getFolderName(), new RenameDialog.OnstartDetails() {
                        @Override
                        public void startDetails() {
                            presenter.getpost("system/collect/getFolderList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map))
                                    ,FolderListBean.class);
                        }
                    }).show();
                }
            });
        }else if (o instanceof SuccesBean) {
            // Only delete requests map to SuccesBean here, and they can only start from an adapter
            // row, so folderListAdapter is already set when this branch runs.
            SuccesBean sb=(SuccesBean) o;
            if (sb.getCode() == 0){
                // Code 0 counts as success, and the adapter's removeData() updates the rows
                // without a reload. Any other code only shows the server's message.
                ToastUtils.show("刪除成功");
                folderListAdapter.removeData();
            }else {
                ToastUtils.show(sb.getMsg());
            }
        }

    }

    /**
     * Request failures are ignored: no message is shown and the list stays as it was.
     */
    @Override
    public void error(String error) {

    }
}
