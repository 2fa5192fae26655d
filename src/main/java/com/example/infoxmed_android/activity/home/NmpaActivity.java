/*
 * Shows a paged list of drug entries that can be switched between domestic (type 0) and imported
 * (type 1), and loads more pages as the user scrolls. initView wires the tabs and a RefreshLayout
 * that only loads more, initData posts the first page to medtools/getNmpaDrugsList, and success()
 * passes each page to an adapter. The fields map, pageNum, loadType and search hold request state
 * between calls. update() goes back to page 1 and replaces the list, and a load-more gesture goes
 * through mHandler one second later, which raises pageNum and posts the next page to the list or
 * search endpoint.
 */
package com.example.infoxmed_android.activity.home;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.NmpaAdapter;
import com.example.infoxmed_android.adapter.NmpaSearchAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.NmpaDrugsListBean;
import com.example.infoxmed_android.bean.SearschNmpaBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class NmpaActivity extends BaseActivity implements View.OnClickListener, MyView {

    private RecyclerView rvId;
    private RefreshLayout mRefreshLayout;
    private ImageView ivBack,ivSearch;
    private TextView tvDomestic,tvImport;
    /**
     * Parameters for every request body, reused between calls; only update() clears it, and the
     * other builders just overwrite the keys they set.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private RequestBody body;
    /**
     * success() sets this to true after any non-empty page, so later pages are appended; update()
     * and updateSeartion() set it back to false.
     */
    private boolean loadType=false;//判断是刷新还是加载的标识,false---刷新,true---加载
    private NmpaAdapter nmpaAdapter;
    private NmpaSearchAdapter nmpaSearchAdapter;
    /**
     * search picks the endpoint the load-more handler calls (1 means search, anything else the
     * plain list); pageSize 20 goes into every request.
     */
    private int search=0,type=0,pageNum=1,pageSize=20;//type==0国产,1==进口
    /**
     * Holds only the most recent page returned, since success() reassigns it; the adapter is given
     * each page through setContent or addData.
     */
    private List<NmpaDrugsListBean.DataBean.ContentBean> content=new ArrayList<>();
    private String trim;
    /**
     * Most recent page of search results, handled the same way as content.
     */
    private List<SearschNmpaBean.DataBean> data1=new ArrayList<>();

    /**
     * Undoes the pageNum++ from the load-more handler, so if page 3 fails pageNum goes back to 2
     * and the next pull asks for page 3 again; page 1 is never decremented.
     */
    @Override
    public void error(String error) {
        if (pageNum>1){
            pageNum--;
        }
        ToastUtils.show(error);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_nmpa;
    }

    /**
     * Both adapters are built once with the starting type, and the list adapter is attached first;
     * the search adapter replaces it only when a first page of search results arrives.
     */
    @Override
    public void initView() {
        rvId = (RecyclerView) findViewById(R.id.rv_id);
        mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivSearch = (ImageView) findViewById(R.id.iv_search);
        tvDomestic = (TextView) findViewById(R.id.tv_domestic);
        tvImport = (TextView) findViewById(R.id.tv_import);
        tvDomestic.setOnClickListener(this);
        tvImport.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        rvId.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        nmpaAdapter = new NmpaAdapter(content,this,type);
        nmpaSearchAdapter = new NmpaSearchAdapter(data1,this,type);
        rvId.setAdapter(nmpaAdapter);

        //禁用下拉
        mRefreshLayout.setEnableRefresh(false);
        initRefresh();
    }

    /**
     * Builds the first request from the current type, pageNum and pageSize fields.
     */
    @Override
    public void initData() {
        map.put("type",type);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        // new JSONObject(map) turns the map into a body such as
        // {"type":0,"pageNum":1,"pageSize":20}.
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map)));
        presenter.getpost("medtools/getNmpaDrugsList",body,NmpaDrugsListBean.class);
    }

    /**
     * The two tabs are exclusive: the chosen one gets 19-size black text and the other 14-size
     * grey, then update() reloads page 1.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_search:
                startActivity(DictionarySearchActivity.class);
                break;

            //国产
            case R.id.tv_domestic:
                // type must be set before update(), because update() reads the field into the
                // request.
                type=0;
                tvDomestic.setTextSize(19);
                tvImport.setTextSize(14);
                tvDomestic.setTextColor(getColor(R.color.color_000000));
                tvImport.setTextColor(getColor(R.color.color_666666));
                update();
                break;

            //进口
            case R.id.tv_import:
                type=1;
                tvImport.setTextSize(19);
                tvDomestic.setTextSize(14);
                tvImport.setTextColor(getColor(R.color.color_000000));
                tvDomestic.setTextColor(getColor(R.color.color_666666));
                update();
                break;

        }
    }

    /**
     * Both endpoints report through this one callback, so the bean class decides which list is
     * updated.
     */
    @Override
    public void success(Object data) {
        //判断是哪个接口的参数
        if (data instanceof NmpaDrugsListBean){
            // A null or empty page changes nothing: the adapter, loadType and the load-more
            // setting stay as they were.
            content = ((NmpaDrugsListBean) data).getData().getContent();
            if (content!=null&&content.size()>0){
                //不足10条表示最后一页，需要禁用加载效果
                if (content.size()<10){
                    mRefreshLayout.setEnableLoadMore(false);
                }
                //判断是刷新还是加载###加载需要在之前的基础上添加
                if (!loadType){
                    // Replaces the adapter's data and passes the current type so rows are shown
                    // for that category.
                    nmpaAdapter.setContent(content,type);
                }else {
                    nmpaAdapter.addData(content,type);
                }
                // From now on further pages are appended, until update() resets the flag.
                loadType=true;
            }
        }else if (data instanceof SearschNmpaBean){
            data1 = ((SearschNmpaBean) data).getData();
            if (data1!=null&&data1.size()>0){
                //不足10条表示最后一页，需要禁用加载效果
                if (data1.size()<10){
                    mRefreshLayout.setEnableLoadMore(false);
                }
                //判断是刷新还是加载###加载需要在之前的基础上添加
                if (!loadType){
                    nmpaSearchAdapter.setContent(data1,type);
                    // The first page of search results switches the RecyclerView to the search
                    // adapter; later pages are only appended to it.
                    rvId.setAdapter(nmpaSearchAdapter);
                }else {
                    nmpaSearchAdapter.addData(data1,type);
                }
                loadType=true;
            }else {
                // With no results, search goes back to 0, so the next load-more uses the plain
                // list endpoint.
                search = 0;
                loadType=true;
                ToastUtils.show("暂无");
            }
        }
    }

    private void initRefresh(){
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more callback does not fetch directly; it posts message 2 to mHandler
                // with a 1000 ms delay.
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message,1000);
            }
        });
    }

    //加载
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only message 2 is handled; pageNum goes up before the request is sent, and error()
            // lowers it again if the request fails.
            if (msg.what == 2){
                //上拉加载页码增加
                pageNum++;
                // Closes the load-more footer right away, before the response arrives, so neither
                // success() nor error() has to close it.
                mRefreshLayout.finishLoadMore(true);
                //判断是查询还是逻辑调节
                if (search==1){
                    map.put("keywords",trim);
                    map.put("type",type);
                    map.put("pageNum",pageNum);
                    map.put("pageSize",pageSize);
                    JSONObject object = new JSONObject(map);
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(object));
                    presenter.getpost("medtools/searchNmpa",body,SearschNmpaBean.class);
                }else {
                    map.put("type",type);
                    map.put("pageNum",pageNum);
                    map.put("pageSize",pageSize);
                    JSONObject object = new JSONObject(map);
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(object));
                    presenter.getpost("medtools/getNmpaDrugsList",body,NmpaDrugsListBean.class);
                }
            }
            // Returning false lets the Handler's own handleMessage run too, which is empty for a
            // plain Handler.
            return false;
        }
    });

    //改变列表数据
    private void update(){
        //下拉刷新页码
        pageNum=1;
        //清空之前的数据
        loadType=false;//刷新
        // Clearing the map removes any leftover "keywords", so this list request carries only
        // type, pageNum and pageSize.
        map.clear();
        map.put("type",type);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        presenter.getpost("medtools/getNmpaDrugsList",RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))),NmpaDrugsListBean.class);
        // Turns load-more back on, since a short page of the previous type may have turned it off.
        mRefreshLayout.setEnableLoadMore(true);
    }

    /**
     * Requests page 1 of search results for the given text; the trim parameter hides the field of
     * the same name, and the load-more handler reads the field.
     */
    private void updateSeartion(String trim){
        //下拉刷新页码
        pageNum=1;
        //清空之前的数据
        loadType=false;//刷新
        map.put("keywords",trim);
        map.put("type",type);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        JSONObject object = new JSONObject(map);
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(object));
        presenter.getpost("medtools/searchNmpa",body,SearschNmpaBean.class);
    }
}
