/*
 * Lets the user pick one of their folders and file a content item, given by category and itemId,
 * into it. The constructor binds the views and at once requests the folder list. Both that reply
 * and the add-to-folder reply arrive in success(), which tells them apart by their type. A
 * folder-list reply installs a new adapter whose selection callback stores the tapped name in
 * addName, and the confirm button posts that name with the item. Creating a folder reloads the
 * list; a zero result code dismisses the dialog, shows a success dialog and notifies the optional
 * listener.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.FolderListAdapter;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.bean.FolderListBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 选择文件夹并收藏内容的弹窗
 */
public class AddFolderDialog extends BaseDialog implements MyView, View.OnClickListener {
    private Context context;
    /**
     * The presenter returns results to this dialog through the MyView callbacks success() and
     * error().
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Shared request body for every call here. It starts empty, so the first folder-list request
     * sends {}; once confirm has run, later requests also carry category, itemId and folderName.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private RecyclerView floderRecycleview;
    /**
     * Stays null until a folder row is tapped, and a list reload does not reset it.
     */
    private String addName = null;//选择收藏的文件夹名
    private int category;//收藏内容的类型
    private int itemId;//内容的id
    private onListener listener;

    /**
     * initView runs before initData because success() later sets the adapter on floderRecycleview,
     * which initView looks up.
     */
    public AddFolderDialog(Context context, int category, int itemId) {
        super(context);
        this.context = context;
        this.category = category;
        this.itemId = itemId;
        initView();
        initData();
    }

    private void initView() {
        floderRecycleview = (RecyclerView) mDialog.findViewById(R.id.recycleview);
        TextView add_folder = (TextView) mDialog.findViewById(R.id.tv_add_folder);
        TextView determine = (TextView) mDialog.findViewById(R.id.tv_determine);
        TextView cancle = (TextView) mDialog.findViewById(R.id.tv_cancel);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // 添加自定义分割线
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.one_f1f1f1_divider));
        floderRecycleview.addItemDecoration(dividerItemDecoration);
        floderRecycleview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        add_folder.setOnClickListener(this);
        determine.setOnClickListener(this);
        cancle.setOnClickListener(this);

    }

    /**
     * The reply arrives in success() as a FolderListBean.
     */
    private void initData() {
        //获取文件夹名列表
        presenter.getpost("system/collect/getFolderList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), FolderListBean.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_folder;
    }

    @Override
    public boolean isTouchCancle() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // After a new folder is created, the callback repeats the list request, so success()
            // rebuilds the adapter with the new folder included.
            case R.id.tv_add_folder:
                //创建文件夹
                new NewFolderDialog(context, new NewFolderDialog.OnstartDetails() {
                    @Override
                    public void startDetails() {
                        //重新获取文件夹名列表，更新列表
                        presenter.getpost("system/collect/getFolderList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), FolderListBean.class);
                    }
                }).show();
                break;
            case R.id.tv_determine:
                //收藏至文件夹
                //addName 是列表中被选中的文件夹名，添加收藏时告诉后端
                if (addName != null && !addName.isEmpty()) {
                    // Example: category 3, itemId 42 and folder "Reading" are posted as the JSON
                    // object with those three keys, in HashMap iteration order.
                    map.put("category", category);
                    map.put("itemId", itemId);
                    map.put("folderName", addName);//文件夹名称
                    presenter.getpost("system/collect/addCollectToFolder", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)),
                            SuccesBean.class);
                } else {
                    ToastUtils.show("请选择收藏至文件夹");
                }
                break;
            case R.id.tv_cancel:
                //取消
                dismiss();
                break;
        }
    }

    @Override
    public void success(Object o) {
        // Each folder-list reply replaces any earlier adapter with a new one over the returned
        // data.
        if (o instanceof FolderListBean) {
            List<FolderListBean.DataBean> data = ((FolderListBean) o).getData();
            FolderListAdapter folderListAdapter = new FolderListAdapter(context, data);
            floderRecycleview.setAdapter(folderListAdapter);
            folderListAdapter.setListener(new FolderListAdapter.onListener() {
                @Override
                public void OnListener(int i, String name) {
                    addName = name;
                    //adapter里点击选择文件夹后，这里回调，并记录
                }

                @Override
                public void OnDelListener(int i) {

                }

                @Override
                public void OnrenameListener(int i) {

                }
            });
        } else if (o instanceof SuccesBean) {
            SuccesBean bean = (SuccesBean) o;
            // Code 0 counts as success: the dialog closes, the success dialog opens, and then the
            // caller's listener runs if one is set. Any other code shows the server message and
            // leaves the dialog open.
            if (bean.getCode() == 0) {
                mDialog.dismiss();
                new CollectionSuccessDialog(context).show();
                if (listener != null) {
                    listener.OnListener();
                }
            } else {
                ToastUtils.show(bean.getMsg());
            }
        }
    }

    /**
     * Failures of either request are ignored, so the dialog stays as it is.
     */
    @Override
    public void error(String msg) {
    }

    /**
     * Optional; it is called only after a successful add.
     */
    public void setListener(AddFolderDialog.onListener listener) {
        this.listener = listener;
    }


    public interface onListener {
        void OnListener();
    }
}
