/*
 * Shows a bottom sheet on a transparent dialog style that lists the videos in a short-video album.
 * It starts with an empty list and at once posts the album URL to the
 * college/shortVideo/getShortVideoAlbum endpoint through MyPresenterImpl. When the response
 * arrives, success puts the returned items into the adapter. Items the user taps are forwarded to
 * a CollectionAdapter.onListener set with setListener. The back icon closes the sheet.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.CollectionAdapter;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.bean.ShortVideoAlbumBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CollectionDialog extends BaseDialog implements View.OnClickListener, MyView {
    private Context context;
    /**
     * Starts empty, so the list shows nothing until the album request succeeds.
     */
    private List<ShortVideoAlbumBean.DataDTO> data1 = new ArrayList<>();
    private HashMap<String, Object> map=new HashMap<>();
    private CollectionAdapter collectionAdapter;
    private CollectionAdapter.onListener listener;
    private MyPresenterImpl presenter=new MyPresenterImpl(this);
    private String mAlbumUrl;
    private int mIndex;

    public CollectionDialog(Context context, int index, String albumUrl) {
        super(context);
        this.context=context;
        mIndex=index;
        mAlbumUrl=albumUrl;
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.collection_layout;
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
    public int getStyle() {
        return R.style.transparentDialogStyle;
    }

    private void initView(){
        RecyclerView recyclerView=mDialog.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
        // mIndex goes only to the adapter. The adapter is created before the request is sent, so
        // success always has an adapter to update.
        collectionAdapter = new CollectionAdapter(context, data1,mIndex);
        recyclerView.setAdapter(collectionAdapter);


        collectionAdapter.setListener(new CollectionAdapter.onListener() {
            @Override
            public void OnListener( ShortVideoAlbumBean.DataDTO dataDTO) {
                // With no listener set, taps on items are dropped.
                if (listener!=null)listener.OnListener(dataDTO);
            }
        });

        ImageView imageView=mDialog.findViewById(R.id.iv_back);
        imageView.setOnClickListener(this);

        // The request goes out from the constructor, so each new dialog fetches the album again.
        // The map holds only albumUrl.
        map.put("albumUrl",mAlbumUrl);
        presenter.getpost("college/shortVideo/getShortVideoAlbum", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), ShortVideoAlbumBean.class);
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.iv_back){
            mDialog.dismiss();
        }
    }

    @Override
    public void success(Object data) {
        if (data instanceof ShortVideoAlbumBean){
            // Replaces the list reference with the server data and passes the new list to the
            // adapter through setData1.
            data1=((ShortVideoAlbumBean)data).getData();
            collectionAdapter.setData1(data1);
        }
    }

    /**
     * Errors are ignored, so a failed request leaves the list empty and the sheet still open.
     */
    @Override
    public void error(String message) {

    }

    public void setListener(CollectionAdapter.onListener listener) {
        this.listener = listener;
    }

    public interface onListener{
        void OnListener(ShortVideoAlbumBean.DataDTO dataDTO);
    }
}
