/*
 * Bottom dialog that moves a set of favorite items into another folder. The constructor binds the
 * views, then posts an empty JSON body to fetch the folder list. The presenter reports back
 * through success with either a FolderListBean, which fills the list, or a SuccesBean from the
 * move request. Tapping a row records its folder name in choiceName. Confirming posts the
 * category, item ids and that name through the same shared map, then on a zero code notifies the
 * listener and closes.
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

public class MobileFavoritesDialog extends BaseDialog implements MyView, View.OnClickListener {
    /**
     * Built during field initialisation with this dialog as its view, so every response comes back
     * through success or error below.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private Context mContext;
    private TextView mTvCancel, mTvdetermine, mTvCurrentFolderName;
    private RecyclerView mRecycleview;
    private String mName;
    /**
     * Shared request body: it is still empty when initData runs, so the folder-list request sends
     * {}. Keys put on confirm stay in it, and a later confirm overwrites the same three keys.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Stays null until a folder row is tapped; the confirm handler refuses to send while it is
     * null or empty.
     */
    private String choiceName;
    private List<Integer> list;
    private int category;

    /**
     * mName is only displayed as the current folder, list holds the ids of the items to move, and
     * category is sent unchanged. initView runs before initData so the views are bound before the
     * folder request is made.
     */
    public MobileFavoritesDialog(Context context, String mName,List<Integer> list,int category) {
        super(context);
        mContext = context;
        this.mName = mName;
        this.list = list;
        this.category = category;
        initView();
        initData();
    }

    private void initView() {
        mTvCancel = mDialog.findViewById(R.id.tv_cancel);
        mRecycleview = mDialog.findViewById(R.id.recycleview);
        mTvdetermine = mDialog.findViewById(R.id.tv_determine);
        mTvCurrentFolderName = mDialog.findViewById(R.id.tv_current_folder_name);

        mTvCurrentFolderName.setText(mName);
        // Draws the one_f1f1f1_divider drawable between the vertical folder rows.
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.one_f1f1f1_divider));
        mRecycleview.addItemDecoration(decoration);
        mRecycleview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        mTvCancel.setOnClickListener(this);
        mTvdetermine.setOnClickListener(this);
    }

    private void initData() {
        presenter.getpost("system/collect/getFolderList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), FolderListBean.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_determine:
                // Without a selected folder no request is sent; a toast asks the user to pick the
                // destination folder instead.
                if (choiceName != null && !choiceName.isEmpty()) {
                    map.put("category", category);
                    map.put("itemIds", list);
                    map.put("destFolderName", choiceName);
                    // The reply arrives in success as a SuccesBean.
                    presenter.getpost("system/collect/changeFolder", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), SuccesBean.class);
                } else ToastUtils.show("请选择移动至文件夹");
                break;
        }
    }

    @Override
    public void success(Object o) {
        // Each folder-list response builds a new adapter. Only row selection is handled; the
        // delete and rename callbacks do nothing here.
        if (o instanceof FolderListBean) {
            FolderListBean bean = (FolderListBean) o;
            List<FolderListBean.DataBean> data = bean.getData();
            FolderListAdapter adapter = new FolderListAdapter(mContext, data);
            mRecycleview.setAdapter(adapter);
            adapter.setListener(new FolderListAdapter.onListener() {
                @Override
                public void OnListener(int position, String name) {
                    // The last tapped row wins; nothing resets the choice when a new list arrives.
                    choiceName = name;
                }

                @Override
                public void OnDelListener(int position) {

                }

                @Override
                public void OnrenameListener(int position) {

                }
            });
        } else {
            if (o instanceof SuccesBean) {
                SuccesBean bean = (SuccesBean) o;
                // A code of 0 means the move succeeded: the listener is told before the dialog
                // closes. On any other code the dialog stays open, and the server message is
                // toasted in both cases.
                if (bean.getCode() == 0) {
                    if (listener != null) listener.OnListener();
                    dismiss();
                }
                ToastUtils.show(bean.getMsg());
            }
        }
    }

    /**
     * Request failures are ignored, so the dialog stays as it was with no message.
     */
    @Override
    public void error(String s) {

    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_mobile_favorites;
    }

    @Override
    public boolean isTouchCancle() {
        return true;
    }

    /**
     * Callback fired only after a move the server accepted, so the caller can refresh its own
     * list.
     */
    public interface onListener {
        void OnListener();
    }

    private onListener listener;
    public void setListener(onListener listener) {
        this.listener =listener ;
    }
}
