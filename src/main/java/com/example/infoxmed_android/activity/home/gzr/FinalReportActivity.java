/*
 * Shows a report as a sequence of zoomable images, with a horizontal strip of thumbnails below and
 * a page n of m label. The image URLs arrive as a JSON array string in the "data" extra and are
 * parsed into reportAlbum, which the pager adapter, the thumbnail adapter and the label all read.
 * Tapping a thumbnail moves the pager, and each page change updates the label, the highlighted
 * thumbnail and the strip's scroll position.
 */
package com.example.infoxmed_android.activity.home.gzr;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.college.CollegeAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;
import com.google.gson.Gson;

import java.util.List;

public class FinalReportActivity extends BaseActivity {


    private List<String> reportAlbum;
    private ViewPager viewPager;
    private RecyclerView recyclerView;
    private CollegeAdapter thumbnailAdapter;
    private TextView mTvNumber;

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("结题报告").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String data = getIntent().getStringExtra("data");
        viewPager = findViewById(R.id.viewPager);
        recyclerView = findViewById(R.id.recyclerView);
        mTvNumber = findViewById(R.id.tv_number);

        Gson gson = new Gson();
        // Parsing to the raw List class leaves the elements as Gson maps them, so JSON strings
        // become Java strings that Glide then loads as URLs.
        reportAlbum = gson.fromJson(data, List.class);

        // 设置ViewPager的间距
        final int pageMargin = (int) (getResources().getDisplayMetrics().density * 15);
        // The margin is 15 dp converted to pixels; e.g. a density of 3.0 gives 45 px between
        // pages.
        viewPager.setPageMargin(pageMargin);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return reportAlbum.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets a new PhotoView, with enable() switching on its gesture handling;
                // the view itself is returned as the page key, which isViewFromObject compares by
                // identity and destroyItem removes.
                PhotoView photoView = new PhotoView(FinalReportActivity.this);
                photoView.enable();
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(FinalReportActivity.this)
                        .load(reportAlbum.get(position))
                        .into(photoView);
                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });

        thumbnailAdapter = new CollegeAdapter(this, reportAlbum, position -> {
            viewPager.setCurrentItem(position);
            // If the tapped page is already current, onPageSelected does not fire, so the
            // highlight is also updated here; otherwise it is updated twice with the same
            // position.
            thumbnailAdapter.updateSelectedPosition(position);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(thumbnailAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so position 0 shows page 1 of reportAlbum.size().
                mTvNumber.setText("第" + (position + 1) + "页 共" + reportAlbum.size() + "页");
                thumbnailAdapter.updateSelectedPosition(position);
                // Keeps the selected thumbnail in view when the page is changed by swiping.
                scrollToSelectedItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // onPageSelected does not run for the initial page, so the label for the first page is set
        // here.
        mTvNumber.setText("第1页 共" + reportAlbum.size() + "页");
    }

    public void scrollToSelectedItem(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Casts the manager set in initView; scrollToPosition only brings the item into view,
        // without animation.
        layoutManager.scrollToPosition(position);
    }

    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_using_help;
    }


    public class ImageData {
        private String imageUrl;

        public ImageData(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
