/*
 * Bottom dialog that loads a document's notes as soon as it is constructed and lists them with a
 * count in the title. Each row can either delete its note, after a confirmation prompt, or pass
 * the note on to the OnstartDetails callback. Both requests go through the same presenter, and
 * success tells the two replies apart by their bean type. deleID carries the chosen note's id from
 * the delete tap to the reply, where that note is dropped from the local list.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ClassificationAdapter;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.bean.NotesByDocumentIdBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HistorNotesDialog extends BaseDialog implements MyView {
    private NotesByDocumentIdBean notedDocumentsBean;
    private RecyclerView recycleview;
    private ClassificationAdapter myAdapte1r;
    private Context context;
    private int id;
    private String title;
    private TextView tvTitle;
    /**
     * Used as the JSON body for both requests. It is cleared before a delete so that only noteId
     * is sent, not the earlier documentId.
     */
    private HashMap<String,Object> map=new HashMap<>();
    /**
     * The presenter is given this dialog as its view, so every reply comes back through success or
     * error.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Set when a row's delete is tapped, before the user confirms. A successful delete reply
     * removes the entries with this id.
     */
    private int deleID;

    public HistorNotesDialog(Context context,int id,String title,OnstartDetails startDetails) {
        super(context);
        this.context=context;
        this.id=id;
        this.title=title;
        this.OnstartDetails=startDetails;
        // Runs after super(context) because it looks up views on mDialog. It also starts the
        // network request straight away.
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.histor_notes_layout;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean isTouchCancle() {
        return true;
    }

    private  OnstartDetails OnstartDetails;
    private  void initView(){
        tvTitle=mDialog.findViewById(R.id.tv_title);
        recycleview=mDialog.findViewById(R.id.recycleview);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.custom_fffff_divider));
        recycleview.addItemDecoration(dividerItemDecoration);
        recycleview.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL, false));
        // Sends a body such as {"documentId":42}, using the document id passed to the constructor.
        map.put("documentId",id);
        presenter.getpost("home/note/getNotesByDocumentId", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)),NotesByDocumentIdBean.class);
    }
    @Override
    public void success(Object modle) {
        if(modle instanceof NotesByDocumentIdBean){
            notedDocumentsBean=(NotesByDocumentIdBean)modle;
            if (notedDocumentsBean.getData() != null && notedDocumentsBean.getData().size() > 0) {
                // The adapter gets the same list object that getData() returns, so removing items
                // from it later is visible on notifyDataSetChanged.
                myAdapte1r=new ClassificationAdapter(notedDocumentsBean.getData(),context,title);
                recycleview.setAdapter(myAdapte1r);
                // Shows the note count in the title, for example 3 notes gives 历史笔记（3）.
                tvTitle.setText("历史笔记（"+notedDocumentsBean.getData().size()+"）");
                myAdapte1r.setListener(new ClassificationAdapter.onListener() {
                    @Override
                    public void OnListener(int id) {
                         // Inside this callback, id is the note's id from the adapter, which hides
                         // the field holding the document id.
                         deleID=id;
                        ServiceAlertDialog alertDia=new ServiceAlertDialog(context, "提示", "确定要删除此笔记？", "取消", "确定");
                        alertDia.setListener(new ServiceAlertDialog.onListener() {
                            @Override
                            public void OnListener() {
                                map.clear();
                                map.put("noteId",id);
                                presenter.getpost("home/note/deleteNote", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)),SuccesBean.class);
                            }
                        });
                        alertDia.show();
                    }

                    @Override
                    public void OnDetails(int position) {
                        // position indexes the same list the adapter displays, so the callback
                        // receives the matching note bean.
                        OnstartDetails.startDetails(position,notedDocumentsBean.getData().get(position));
                    }
                });
            }else {
                // A null or empty note list shows a toast and closes the dialog instead of showing
                // an empty sheet.
                ToastUtils.show("暂无笔记");
                dismiss();
            }

        } else if(modle instanceof SuccesBean){
            // Only code 0 counts as a successful delete. Any other code leaves the list and title
            // unchanged without a message.
            if(((SuccesBean)modle).getCode()==0){
                ToastUtils.show("删除成功");
                // Removes the deleted note from the local list by id, so the list updates without
                // fetching it again.
                for(int i=0;i<notedDocumentsBean.getData().size();i++){
                    if( notedDocumentsBean.getData().get(i).getId()==deleID){
                        notedDocumentsBean.getData().remove(i);
                    }
                }
                // When the last note is removed, the dialog closes rather than showing an empty
                // list with a zero count.
                if( notedDocumentsBean.getData().size()>0){
                    myAdapte1r.notifyDataSetChanged();
                    tvTitle.setText("历史笔记（"+ notedDocumentsBean.getData().size()+"）");
                }else {
                    dismiss();
                }
            }
        }
    }
    @Override
    public void error(String eString) {

    }
    /**
     * Receives the note's position in the list together with the note itself.
     */
    public interface  OnstartDetails{
        void startDetails(int Id, NotesByDocumentIdBean.DataBean unreadBean);
    }

}
