/*
 * Shows a full-screen pager of images taken from the "data" extra. It opens on the "position"
 * extra and keeps a "n/total" counter in step with the page. The save button shows a loading
 * dialog and downloads the current image on a worker thread. That thread stores the bitmap in a
 * shared field and messages the handler, which closes the dialog and saves the bitmap to the
 * gallery.
 */
package com.example.infoxmed_android.activity.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ClinicalViewPagerAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.ChartBean;
import com.example.infoxmed_android.fragment.college.ViewBigPictureFragment;
import com.example.infoxmed_android.util.PerfectClickListener;
import com.example.infoxmed_android.util.TMNetUrlToBitmapHelper;
import com.example.infoxmed_android.weight.loading.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ViewBigPictureActivity extends BaseActivity {

    /**
     * Index of the page on screen. The download reads it to choose which URL to fetch.
     */
    private int mPosition;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private List<ChartBean.DataBean> data1;
    private LoadingDialog loadingDialog;
    /**
     * Written by the download thread and read by the handler once message 1 arrives.
     */
    private Bitmap bitmap;



    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_view_big_picture1;
    }

    @Override
    public void initView() {

        loadingDialog = new LoadingDialog(this, "正在下载");

        ViewPager viewpager = findViewById(R.id.viewpager);
        TextView tv_num = findViewById(R.id.tv_num);
        ImageView finish = findViewById(R.id.title_leftIco);
        TextView preservation = findViewById(R.id.preservation);

        Intent intent = getIntent();
        mPosition = intent.getIntExtra("position", 0);
        // The "data" extra must be present: the loop below calls size() on it straight away.
        data1 = (List<ChartBean.DataBean>) intent.getSerializableExtra("data");
        for (int i = 0; i < data1.size(); i++) {
            fragmentList.add(ViewBigPictureFragment.newInstance(data1.get(i).getUrl(), data1.get(i).getText()));
        }
        // The counter is 1-based, so position 0 of five images shows "1/5".
        tv_num.setText((mPosition + 1) + "/" + data1.size());

        viewpager.setAdapter(new ClinicalViewPagerAdapter(getSupportFragmentManager(), fragmentList));
        // Setting the limit to the item count keeps every fragment alive instead of rebuilding
        // pages while swiping.
        viewpager.setOffscreenPageLimit(data1.size());

        viewpager.setCurrentItem(mPosition);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                tv_num.setText((position + 1) + "/" + (data1.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        preservation.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                loadingDialog.show();
                returnBitMap();
            }
        });

    }

    @Override
    public void initData() {

    }

    // 后台线程下载当前图片，完成后通知 handler 保存到相册
    public Bitmap returnBitMap() {
        // The thread runs in the background, so the value returned below is whatever the field
        // held before, not this download. The click handler ignores it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // mPosition is read when the thread runs, so the page on screen at that moment is
                // the one downloaded.
                bitmap = TMNetUrlToBitmapHelper.getBitmap(data1.get(mPosition).getUrl(), ViewBigPictureActivity.this);
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        }).start();
        return bitmap;
    }

    /**
     * Made with no Looper argument while the activity is built, so it runs on the main thread. The
     * dialog close and gallery save therefore happen there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                loadingDialog.close();
                TMNetUrlToBitmapHelper.saveImageToGallery(ViewBigPictureActivity.this, bitmap);
            }
        }
    };


}
