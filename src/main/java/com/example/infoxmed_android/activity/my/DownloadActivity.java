/*
 * Shows the PDFs recorded in the local download database as expandable groups keyed by their
 * pdftime value. initView reads every row of query() into DownloadInfo objects and reads the
 * values returned by time(). It then builds one DownLoadPdfBean group per value, holding the
 * matching records, reverses both levels and passes the result to ExPandableListViewAdapter.
 * Deleting an entry removes its PDF file, its database row and its adapter item, and drops a group
 * once it is empty. Between initView and onDestroy the activity is registered with EventBus and
 * shows a toast for each download status it receives.
 */
package com.example.infoxmed_android.activity.my;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.infoxmed_android.App;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ExPandableListViewAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.DownLoadPdfBean;
import com.example.infoxmed_android.download.DownloadInfo;
import com.example.infoxmed_android.sqlite.DownloadSQliteOpenHelper;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.FileUtils;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadActivity extends BaseActivity {
    private ExpandableListView expandablelistview;
    private ExPandableListViewAdapter adapter;
    private DownloadSQliteOpenHelper downloadSQliteOpenHelper;
    private LinearLayout noDataLin;
    private DownLoadPdfBean downLoadPdfBean;
    /**
     * Every row returned by query(), in cursor order; it is filled once in initView and only read
     * afterwards, while the groups are built.
     */
    private List<DownloadInfo> list = new ArrayList<>();
    /**
     * One entry per row of time(); each entry becomes one group, so a value appearing twice would
     * produce two groups holding the same items.
     */
    private List<String> datelist = new ArrayList<>();
    private String dataTime ;

    @Override
    public int intiLayout() {
        return R.layout.activity_download;
    }

    @Override
    public void initView() {
        TitleBuilder titleBuilder =new TitleBuilder(this);
        titleBuilder.setTitleText("本地PDF").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // This registration pairs with the unregister in onDestroy; update() receives DownloadInfo
        // events only while the activity is between the two calls.
        EventBus.getDefault().register(DownloadActivity.this);

        expandablelistview = findViewById(R.id.expandablelistview);
        noDataLin = findViewById(R.id.noDataLin);
        //设置view类型之间的分割线
        expandablelistview.setDividerHeight(DensityUtil.dip2px(this,10));
        //获取数据
        downloadSQliteOpenHelper = new DownloadSQliteOpenHelper(this);
        // Each row becomes a DownloadInfo built from its url; most columns are read directly by
        // name, but zkyArea and citedBy are looked up first so rows from a table without them
        // still load.
        Cursor cursor = downloadSQliteOpenHelper.query();
        if (cursor.getCount()>0){
            while (cursor.moveToNext()){
                int documentId = cursor.getInt(cursor.getColumnIndex("documentId"));
                String title = cursor.getString(cursor.getColumnIndex("name"));
                String author = cursor.getString(cursor.getColumnIndex("author"));
                String pmid = cursor.getString(cursor.getColumnIndex("pmid"));
                String pdftime = cursor.getString(cursor.getColumnIndex("pdftime"));
                String time = cursor.getString(cursor.getColumnIndex("time"));
                String zkyArea = "";
                // getColumnIndex returns -1 for a column the cursor lacks; in that case the
                // empty-string default is kept rather than calling getString(-1).
                int zkyAreaIndex = cursor.getColumnIndex("zkyArea");
                if (zkyAreaIndex != -1) {
                    zkyArea = cursor.getString(zkyAreaIndex);
                }

                int citedBy = 0;
                int citedByIndex = cursor.getColumnIndex("citedBy");
                // Same guard as for zkyArea, falling back to 0 citations.
                if (citedByIndex != -1) {
                    citedBy = cursor.getInt(citedByIndex);
                }

                String docPublishType = cursor.getString(cursor.getColumnIndex("docPublishType"));
                String docKeywords = cursor.getString(cursor.getColumnIndex("docKeywords"));
                String sourcejournal = cursor.getString(cursor.getColumnIndex("sourcejournal"));
                String docdoi = cursor.getString(cursor.getColumnIndex("docdoi"));
                String url = cursor.getString(cursor.getColumnIndex("url"));
                // The float is stored as text through String.valueOf, so 3.5f becomes "3.5" and 5f
                // becomes "5.0".
                float inif = cursor.getFloat(cursor.getColumnIndex("inif"));
                int progress = cursor.getInt(cursor.getColumnIndex("progress"));
                DownloadInfo downloadInfo =new DownloadInfo(url);
                downloadInfo.setId(documentId);
                downloadInfo.setTitle(title);
                downloadInfo.setAuthor(author);
                downloadInfo.setPmid(pmid);
                downloadInfo.setDocdoi(docdoi);
                downloadInfo.setSourcejournal(sourcejournal);
                downloadInfo.setPdftime(pdftime);
                downloadInfo.setTime(time);
                downloadInfo.setZkyArea(zkyArea);
                downloadInfo.setCitedBy(citedBy);
                downloadInfo.setTitle(title);
                downloadInfo.setDocPublishType(docPublishType);
                downloadInfo.setDocKeywords(docKeywords);
                downloadInfo.setProgress(progress);
                downloadInfo.setInfo(String.valueOf(inif));
                list.add(downloadInfo);
            }
            cursor.close();
        }
        Cursor cursorTime = downloadSQliteOpenHelper.time();
        // When time() returns rows the empty-state layout is hidden; otherwise the list is hidden.
        if (cursorTime.getCount()>0){
            while (cursorTime.moveToNext()){
                String pdftime = cursorTime.getString(cursorTime.getColumnIndex("pdftime"));
                datelist.add(pdftime);
            }
            noDataLin.setVisibility(View.GONE);
        }else {
            expandablelistview.setVisibility(View.GONE);
        }


        //解析数据
        List<DownLoadPdfBean> dataBeans = new ArrayList<>();
        // Groups by exact string match: with dates [A, B] and items whose pdftime is A, B, A,
        // group A gets items 1 and 3 and group B gets item 2; an item whose pdftime matches no
        // date appears in no group.
        for (int i = 0 ;i<datelist.size() ; i++){
            dataTime = datelist.get(i);
            downLoadPdfBean = new DownLoadPdfBean();
            downLoadPdfBean.setTime(dataTime);
            List<DownLoadPdfBean.data> datas =new ArrayList<>();
            for (int j = 0 ; j<list.size() ; j++){
                if (dataTime.equals(list.get(j).getPdftime())){
                    DownLoadPdfBean.data data =new DownLoadPdfBean.data();
                    data.setName(list.get(j).getTitle());
                    data.setId(list.get(j).getId());
                    data.setAuthor(list.get(j).getAuthor());
                    data.setDocdoi(list.get(j).getDocdoi());
                    data.setInfo(list.get(j).getInfo());
                    data.setTime(list.get(j).getTime());
                    data.setPmid(list.get(j).getPmid());
                    data.setZkyArea(list.get(j).getZkyArea());
                    data.setCitedBy(list.get(j).getCitedBy());
                    data.setDocKeywords(list.get(j).getDocKeywords());
                    data.setDocPublishType(list.get(j).getDocPublishType());
                    data.setSourcejournal(list.get(j).getSourcejournal());
                    data.setProgress(list.get(j).getProgress());
                    datas.add(data);
                }
            }
             //逆序
            Collections.reverse(datas);
            downLoadPdfBean.setData(datas);
            dataBeans.add(downLoadPdfBean);
        }
        //逆序
        Collections.reverse(dataBeans);
        adapter =new ExPandableListViewAdapter(DownloadActivity.this,dataBeans);
        expandablelistview.setAdapter(adapter);
        expandablelistview.setVisibility(View.VISIBLE);
        // 设置分组指示器为null，展开group的功能由自己处理
        expandablelistview.setGroupIndicator(null);
        //默认展开所有的组别
        for(int i = 0; i < dataBeans.size(); i ++){
            expandablelistview.expandGroup(i);
        }
        //让子项展开，不可缩
        expandablelistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
        // Delete callback: groupPosition and position index into dataBeans, so the id is read
        // before anything is removed. The order is: delete the file, delete the database row,
        // remove the item, drop the group if it is now empty, then refresh the adapter.
        adapter.setListener(new ExPandableListViewAdapter.onListener() {
            @Override
            public void OnListener(int groupPosition,int position) {
                ToastUtil.showImageToas(DownloadActivity.this,"删除成功");
                int id = dataBeans.get(groupPosition).getData().get(position).getId();
                DownloadSQliteOpenHelper downloadSQliteOpenHelper = new DownloadSQliteOpenHelper(App.appContext);
                String fileName = downloadSQliteOpenHelper.queryFileName(id);
                // The path is the name stored for this id under the app files directory plus
                // ".pdf", e.g. "abc" becomes <filesDir>/abc.pdf.
                File file =new File(getFilesDir().getPath()+"/"+fileName+".pdf");
                FileUtils.deleteDirOrFile(file);
                Log.e(TAG, "onItemClick: "+fileName+"-----"+getFilesDir().getPath()+"/"+fileName+".pdf" );
                //点击删除，移除数据库数据
                downloadSQliteOpenHelper.delete(id);
                // remove(int) removes by index, so this must run after the id has been read from
                // the same position.
                dataBeans.get(groupPosition).getData().remove(position);
                //删除父类
                if (dataBeans.get(groupPosition).getData().size()==0){
                    dataBeans.remove(groupPosition);
                }
                //刷新
                adapter.refresh();

                //检测当前是否有数据
                if (dataBeans.size()==0){
                    expandablelistview.setVisibility(View.GONE);
                    noDataLin.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Runs on the main thread, which Toast requires; "download" status and any unrecognised status
     * produce no toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(DownloadInfo downloadInfo) {
        if ("download".equals(downloadInfo.getDownloadStatus())) {

        } else if ("over".equals(downloadInfo.getDownloadStatus())) {
            Toast.makeText(this, "下载成功", Toast.LENGTH_SHORT).show();
        } else if ("pause".equals(downloadInfo.getDownloadStatus())) {
            Toast.makeText(this, "下载暂停", Toast.LENGTH_SHORT).show();
        } else if ("cancel".equals(downloadInfo.getDownloadStatus())) {
            Toast.makeText(this, "下载取消", Toast.LENGTH_SHORT).show();
        } else if ("error".equals(downloadInfo.getDownloadStatus())) {
            Toast.makeText(this, "下载出错", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops delivering events to a destroyed activity.
        EventBus.getDefault().unregister(DownloadActivity.this);
    }
}
