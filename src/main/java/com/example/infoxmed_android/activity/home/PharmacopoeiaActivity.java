/*
 * Builds a tabbed screen of medication categories. initData posts an empty JSON object to
 * medtools/getCgyy2Menu, and success() turns each returned category into a tab title and a
 * PharmacopoeiaFragment built from that category's children. The names go to a MagicIndicatorView
 * tied to the ViewPager and to a ViewPagerAdapter with the fragments. The title bar offers back
 * and a link to DictionarySearchActivity.
 */
package com.example.infoxmed_android.activity.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ViewPagerAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.PharmacopoeiaBean;
import com.example.infoxmed_android.fragment.home.PharmacopoeiaFragment;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.MagicIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class PharmacopoeiaActivity extends BaseActivity implements MyView {

    private ViewPager mViewPager;
    private List<PharmacopoeiaBean.DataBean> data1;
    private List<String> mList;
    private List<Fragment> mListFragment;
    /**
     * Nothing in this class puts anything into the map, so the request body is always {}.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    /**
     * The lists are created here so success() can append to them; they are never cleared, so a
     * second successful response would add its categories after the first ones.
     */
    public PharmacopoeiaActivity() {
        mListFragment = new ArrayList<>();
        mList = new ArrayList<>();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_pharmacopoeia;
    }

    @Override
    public void initView() {
        // Sets up the title bar: the left icon closes the screen and the right icon opens
        // DictionarySearchActivity.
        new TitleBuilder(this).setTitleText("常规用药").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setRightIco(R.drawable.icon_clinicalcase).setRightIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DictionarySearchActivity.class);
            }
        });
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
    }

    @Override
    public void initData() {
        presenter.getpost("medtools/getCgyy2Menu", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))),PharmacopoeiaBean.class);
    }

    @Override
    public void success(Object data) {
        if (data instanceof PharmacopoeiaBean){
            data1 = ((PharmacopoeiaBean) data).getData();

            // A response without data builds no tabs.
            if (data1 == null) {
                return;
            }
            // mList feeds the tab indicator, and fTitle is built separately from the same names
            // for the pager adapter.
            for (int i=0;i<data1.size();i++){
                mList.add(data1.get(i).getName());
            }

            // Created only for what it does to mViewPager; no reference to it is kept.
            new MagicIndicatorView(this, mViewPager, mList);

            //页面标题
            List<String> fTitle= new ArrayList<>();
            for (int j=0;j<data1.size();j++){
                //创建需要加载的fragment
                mListFragment.add(PharmacopoeiaFragment.newInstance(data1.get(j).getChildren()));
                fTitle.add(data1.get(j).getName());
            }

            //创建页面适配器
            ViewPagerAdapter pagerAdapte=new ViewPagerAdapter(getSupportFragmentManager(),mListFragment,fTitle);

            //设置适配器
            mViewPager.setAdapter(pagerAdapte);
        }
    }

    /**
     * Failures are ignored, so the screen stays without tabs.
     */
    @Override
    public void error(String error) {

    }
}
