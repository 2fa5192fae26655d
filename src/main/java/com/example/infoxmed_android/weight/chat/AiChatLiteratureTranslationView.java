/*
 * Shows four translation tabs for one document, each a DetailedTranslationDocumentsFragment built
 * with mode 1 to 4 and the document id. Each page selection records an analytics event through
 * DotUtile. With a null DocumentBean.DataBean, init() returns before inflating and leaves an empty
 * layout.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.DocumentBean;
import com.example.infoxmed_android.fragment.home.chart.DetailedTranslationDocumentsFragment;
import com.example.infoxmed_android.util.DotUtile;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class AiChatLiteratureTranslationView extends LinearLayout {
    private DocumentBean.DataBean dataBean;

    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private SlidingTabLayout mTabLayout;
    private ViewPager mTranslationViewPager;

    public AiChatLiteratureTranslationView(Context context, DocumentBean.DataBean dataBean) {
        super(context);
        this.dataBean = dataBean;
        init();
    }


    private void init() {
        if (dataBean == null) {
            return;
        }


        LayoutInflater.from(getContext()).inflate(R.layout.layout_ai_chat_literature_translation, this, true);
        mTabLayout = findViewById(R.id.tabLayout);
        mTranslationViewPager = findViewById(R.id.translationViewPager);
        // The listener is attached before setViewPager, independent of whether the tabs get linked
        // below.
        setupViewPagerListener(mTranslationViewPager);

        fragmentList.clear();
        // Page position p holds the fragment with mode p + 1. Example: position 2 shows mode 3 and
        // logs the third case in onPageSelected.
        fragmentList.add(DetailedTranslationDocumentsFragment.newInstance(1, dataBean.getId()));
        fragmentList.add(DetailedTranslationDocumentsFragment.newInstance(2, dataBean.getId()));
        fragmentList.add(DetailedTranslationDocumentsFragment.newInstance(3, dataBean.getId()));
        fragmentList.add(DetailedTranslationDocumentsFragment.newInstance(4, dataBean.getId()));
        // Without a FragmentActivity context the fragments are never attached and the pager stays
        // empty.
        if (getContext() instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) getContext();
            mTabLayout.setViewPager(mTranslationViewPager, getContext().getResources().getStringArray(R.array.document_translation_menu), fragmentActivity, fragmentList);
        }
    }

    private void setupViewPagerListener(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 to 3 are logged, one per fragment in fragmentList. The initial
                // page does not trigger onPageSelected, so opening the view logs nothing.
                switch (position) {
                    case 0:
                        DotUtile.addUserUA(getContext(), "AI$029$004");
                        break;
                    case 1:
                        DotUtile.addUserUA(getContext(), "AI$029$005");
                        break;
                    case 2:
                        DotUtile.addUserUA(getContext(), "AI$029$006");
                        break;
                    case 3:
                        DotUtile.addUserUA(getContext(), "AI$029$007");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
