/*
 * Lists question-bank categories in a bottom sheet and saves the one the user picks. initData sets
 * up the adapter and requests "tiku/getCategory". success fills the list, and when a title is set
 * it also passes the part after "丨" to the adapter. A pick stores the id under "tikuCategoryId",
 * dismisses and posts it to "tiku/upsertUserCategoryId"; a reply code of 0 then fires the optional
 * listener.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ChooseAdapter;
import com.example.infoxmed_android.bean.ChooseSubjectsBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.LogUtil;
import com.example.infoxmed_android.view.MyView;
import com.lxj.xpopup.core.BottomPopupView;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ChooseMedicalQuestionPopupWindow extends BottomPopupView implements MyView {
    private RecyclerView recyclerview;
    /**
     * Shared request body: empty for the category request, then cleared and refilled with
     * categoryId on each pick.
     */
    private HashMap<String, Object> map =new HashMap<>();
    private MyPresenterImpl presenter;
    private List <ChooseSubjectsBean.Data> subjects = new ArrayList<>();
    private ChooseAdapter chooseAdapter;
private String title;
private String substring;
public ChooseMedicalQuestionPopupWindow(@NonNull Context context, String title) {
    super(context);
    this.title = title;
    // The presenter reports back through this view's success and error.
    presenter = new MyPresenterImpl(this);
}

    @Override
    protected void onCreate() {
        super.onCreate();

        initData();

    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_choose_medical_question;
    }

    public void initData() {
        LogUtil.d("ChooseMedicalQuestionPopupWindow","initDatainitData");
        recyclerview = findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        // Holders of view type 1 are not kept in the recycled pool, so that type is inflated anew
        // each time.
        recyclerview.getRecycledViewPool().setMaxRecycledViews(1,0);
        chooseAdapter = new ChooseAdapter(getContext(), subjects);
        recyclerview.setAdapter(chooseAdapter);
        chooseAdapter.setListener(new ChooseAdapter.onListener() {
            @Override
            public void OnListener(int id) {
                // The id is saved locally and the sheet dismissed before the server update, so the
                // local choice does not depend on the request succeeding.
                SpzUtils.putInt("tikuCategoryId", id);
                dismiss();
                map.clear();
                map.put("categoryId",id);
                presenter.getpost("tiku/upsertUserCategoryId", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))),SuccesBean.class);
            }
        });
        // This first request sends an empty JSON object, since map has not been filled yet.
        presenter.getpost("tiku/getCategory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))),ChooseSubjectsBean.class);


    }

    @Override
    public void success(Object o) {
        if (o instanceof ChooseSubjectsBean){
            // Replaces the list handed to the adapter; setData1 is given the new list.
            subjects =    ((ChooseSubjectsBean) o).getData();
            if (title !=null){
                // Without "丨", indexOf returns -1 and the whole title is used; "内科丨心内科" gives
                // "心内科".
                int i = title.indexOf("丨");
                substring = title.substring(i + 1, title.length());
                chooseAdapter.setData1(subjects,substring);
            }else {
                chooseAdapter.setData1(subjects);
            }


        }else if (o instanceof SuccesBean){
            int code = ((SuccesBean) o).getCode();
            // Only code 0 notifies the listener; other codes are dropped silently.
            if (code == 0) {
                if (listener != null) {
                    listener.OnListener();
                }
            }
        }
    }

    @Override
    public void error(String err) {

    }
    /**
     * Optional; success checks it for null before calling it.
     */
    private onListener listener;
    public interface  onListener{
        void OnListener();
    }
    public  void  setListener(onListener listener){
        this.listener = listener;
    }

}
