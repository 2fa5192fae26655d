/*
 * Shows one favorites folder as ten pages of collected items in a ViewPager, with a
 * MagicIndicatorView tab strip whose titles come from R.array.collect_menu. initData builds the
 * page fragments, and several things share one page index: the fragment fields, the order of
 * mListFragment, mPosition and every switch. The manage button flips one isMultipleChoice flag,
 * shows or hides the move bar, and passes the flag to the current page's fragment; leaving the
 * page through the tab strip or a scroll turns the flag off again. The move button reads that
 * fragment's selected ids and opens MobileFavoritesDialog with the page's category, whose callback
 * reloads the page. A search or clear replaces every fragment with one built from the keyword and
 * notifies the adapter.
 */
package com.example.infoxmed_android.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ClinicalViewPagerAdapter;
import com.example.infoxmed_android.adapter.college.MedicalCoursesFragmentCollectionFragment;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.fragment.collection.ConsultingCollectionFragment;
import com.example.infoxmed_android.fragment.collection.DocumentCollectionFragment;
import com.example.infoxmed_android.fragment.collection.GuiDeCollectionFragment;
import com.example.infoxmed_android.fragment.collection.InstitutePlaybackFragment;
import com.example.infoxmed_android.fragment.collection.InstituteVideoFragment;
import com.example.infoxmed_android.fragment.collection.LiteratureCollectionFragment;
import com.example.infoxmed_android.fragment.collection.NationalNatureFeagmrnt;
import com.example.infoxmed_android.fragment.college.ClassificationArticleCollectionFragment;
import com.example.infoxmed_android.fragment.college.PopularScienceVideoCollectionFragment;
import com.example.infoxmed_android.weight.CustomSearchBox;
import com.example.infoxmed_android.weight.MagicIndicatorView;
import com.example.infoxmed_android.weight.dialog.MobileFavoritesDialog;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 收藏夹内容页面，按类别分页展示收藏
 */
public class CollectionActivity extends BaseActivity implements View.OnClickListener, CustomSearchBox.OnSearchBoxClickListener {


    //学院视频收藏fragment
    private InstituteVideoFragment instituteVideoFragment;

    //文档收藏fragment
    private DocumentCollectionFragment documentCollectionFragment;

    //学院回放收藏fragment
    private InstitutePlaybackFragment institutePlaybackFragment;

    //资讯收藏fragment
    private ConsultingCollectionFragment consultingCollectionFragment;

    //文献收藏fragment
    private LiteratureCollectionFragment literatureCollectionFragment;

    //指南收藏fragment
    private GuiDeCollectionFragment mDuiDeCollectionFragment;

    /**
     * Fragment for page 2; onPageSelected maps that page to NATIONAL_NATURE.
     */
    private NationalNatureFeagmrnt nationalNatureFeagmrnt;

    //科普视频收藏
    private PopularScienceVideoCollectionFragment popularScienceVideoCollectionFragment;

    //医学科普文章收藏
    private ClassificationArticleCollectionFragment classificationArticleCollectionFragment;

    //医学课程收藏
    private MedicalCoursesFragmentCollectionFragment medicalCoursesFragmentCollectionFragment;

    /**
     * Page fragments in ViewPager order: the index in this list is the position held in mPosition
     * and tested by every switch. initData and getFragmentData add the fragments in the same
     * order, so changing it means changing every switch and onPageSelected to match.
     */
    private ArrayList<Fragment> mListFragment = new ArrayList<>();

    private TextView tvMove;
    private ViewPager viewpager;

    /**
     * Folder name read from the intent extra "folderName". It is shown as the title and passed to
     * each page fragment and to MobileFavoritesDialog.
     */
    private String mFolderName;

    /**
     * Ids picked on the current page when move is tapped. It is set to null when the current page
     * has no case in the move switch.
     */
    private List<Integer> selectID;

    /**
     * Tab titles, where title i labels page i. Arrays.asList returns a fixed-size list backed by
     * the resource array.
     */
    private List<String> mDataList;//----------------------收藏分类标题

    /**
     * Move bar. Every place that changes isMultipleChoice also sets this bar's visibility, so the
     * bar is visible exactly while the flag is true.
     */
    private RelativeLayout mRelativeMove;//-----------------------------批处理布局

    // 默认为单选状态
    private boolean isMultipleChoice = false;

    /**
     * Built once in initData over mListFragment; after that, getFragmentData only refills the list
     * and notifies it.
     */
    private ClinicalViewPagerAdapter adapter;

    //搜索文本框中的关键字
    private String mSearchContent;
    //-----------------------------收藏类型

    //文献
    public static final int DOCUMENT = 1;

    //学术视频
    public static final int ACADEMIC_VIDEO = 3;

    //学术文档
    public static final int ACADEMIC_DOCUMENT = 4;

    //学术直播
    public static final int ACADEMIC_LIVE = 5;

    //学术录播
    public static final int ACADEMIC_RECORDED = 6;

    //题库练习
    public static final int QUESTION_BANK = 7;

    //学术短视频
    public static final int ACADEMIC_SHORT_VIDEO = 8;

    /**
     * Category code sent to the move dialog for page 2.
     */
    public static final int NATIONAL_NATURE = 9;

    //指南
    public static final int GUIDE = 10;

    //资讯文章
    public static final int INFORMATION = 2;

    //科普视频
    public static final int POPULAR_SCIENCE_VIDE = 12;

    //医学科普文章
    public static final int MEDICAL_SCIENCE_ARTICLES = 13;

    //医学课程
    public static final int MEDICAL_COURSES = 14;

    //当前页面的收藏类型
    private int category = CollectionActivity.DOCUMENT;

    //当前页码
    private int mPosition;

    /**
     * Returns the layout resource whose views initView looks up by id.
     */
    @Override
    public int intiLayout() {
        return R.layout.activity_collection;
    }

    /**
     * Finds the views and wires the listeners. The back icon, manage and move taps go to onClick;
     * the search box goes to onSearch and onDeleteClicked. initData passes the mFolderName set
     * here to each fragment, so it needs this method to have run first.
     */
    @Override
    public void initView() {
        mFolderName = getIntent().getStringExtra("folderName");

        /**
         * 收藏分类标题
         */
        String[] strings = getResources().getStringArray(R.array.collect_menu);

        mDataList = Arrays.asList(strings);

        TextView titleText = findViewById(R.id.title_text);

        ImageView imageView = findViewById(R.id.title_leftIco);

        TextView tvManage = findViewById(R.id.tv_manage);

        //设置标题名字
        titleText.setText(mFolderName);

        viewpager = findViewById(R.id.viewPager);

        //---------------------------------------移动收藏夹
        mRelativeMove = findViewById(R.id.relative_move);

        tvMove = findViewById(R.id.tv_move);//---------------------移动文本

        // Search box events land in onSearch and onDeleteClicked, which both rebuild all pages
        // through getFragmentData.
        CustomSearchBox customSearchBox = findViewById(R.id.customSearchBox);
        customSearchBox.setHint(getString(R.string.home_keyword_search));
        customSearchBox.setOnSearchBoxClickListener(this);
        imageView.setOnClickListener(this);
        tvManage.setOnClickListener(this);
        tvMove.setOnClickListener(this);
    }

    /**
     * Creates ten fragments for the folder with a null keyword and fills mListFragment. It then
     * wires the tab indicator and the page-change listener, and sets the ViewPager adapter.
     */
    @Override
    public void initData() {
        literatureCollectionFragment = LiteratureCollectionFragment
                .newInstance(mFolderName, null);

        mDuiDeCollectionFragment = GuiDeCollectionFragment.newInstance(mFolderName, null);

        nationalNatureFeagmrnt = NationalNatureFeagmrnt.newInstance(mFolderName, null);

        consultingCollectionFragment = ConsultingCollectionFragment.newInstance(mFolderName, null);

        instituteVideoFragment = InstituteVideoFragment.newInstance(mFolderName, null);

        documentCollectionFragment = DocumentCollectionFragment.newInstance(mFolderName, null);

        institutePlaybackFragment = InstitutePlaybackFragment.newInstance(mFolderName, null);

        popularScienceVideoCollectionFragment = PopularScienceVideoCollectionFragment.newInstance(mFolderName,null);

        classificationArticleCollectionFragment = ClassificationArticleCollectionFragment.newInstance(mFolderName,null);

        medicalCoursesFragmentCollectionFragment = MedicalCoursesFragmentCollectionFragment.newInstance(mFolderName,null);

        // Add order fixes page positions. For example, the guide fragment added second becomes
        // page 1, the position that onPageSelected maps to GUIDE.
        mListFragment.add(literatureCollectionFragment);

        mListFragment.add(mDuiDeCollectionFragment);

        mListFragment.add(nationalNatureFeagmrnt);

        mListFragment.add(consultingCollectionFragment);

        mListFragment.add(instituteVideoFragment);

        mListFragment.add(documentCollectionFragment);

        mListFragment.add(institutePlaybackFragment);

        mListFragment.add(popularScienceVideoCollectionFragment);

        mListFragment.add(classificationArticleCollectionFragment);

        mListFragment.add(medicalCoursesFragmentCollectionFragment);

        adapter = new ClinicalViewPagerAdapter(getSupportFragmentManager(), mListFragment);

        // The indicator callback ignores its position argument. It acts on mPosition, which is
        // still the page last reported to onPageSelected, so that page's fragment leaves
        // multi-select and the move bar hides.
        new MagicIndicatorView(this, viewpager, mDataList).setListener(position -> {
            if (isMultipleChoice) {
                isMultipleChoice = false;
                mRelativeMove.setVisibility(View.GONE);
                switch (mPosition) {
                    case 0:
                        literatureCollectionFragment.multipleChoice(isMultipleChoice);
                        break;

                    case 1:
                        mDuiDeCollectionFragment.multipleChoice(isMultipleChoice);
                        break;

                    case 2:
                        nationalNatureFeagmrnt.multipleChoice(isMultipleChoice);
                        break;

                    case 3:
                        consultingCollectionFragment.multipleChoice(isMultipleChoice);
                        break;

                    case 4:
                        instituteVideoFragment.multipleChoice(isMultipleChoice);
                        break;

                    case 5:
                        documentCollectionFragment.multipleChoice(isMultipleChoice);
                        break;

                    case 6:
                        institutePlaybackFragment.multipleChoice(isMultipleChoice);
                        break;
                }

            }
        });

        // A limit equal to the page count keeps every page's fragment retained off screen, so
        // swiping between pages does not recreate them.
        viewpager.setOffscreenPageLimit(mListFragment.size());
        viewpager.setAdapter(adapter);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Called on every scroll step. The first call made while multi-select is on turns it
            // off for mPosition, the page last selected, because mPosition changes only in
            // onPageSelected. Later calls find the flag false and do nothing.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (isMultipleChoice) {
                    isMultipleChoice = false;
                    mRelativeMove.setVisibility(View.GONE);
                    switch (mPosition) {
                        case 0:
                            literatureCollectionFragment.multipleChoice(isMultipleChoice);
                            break;

                        case 1:
                            mDuiDeCollectionFragment.multipleChoice(isMultipleChoice);
                            break;

                        case 2:
                            nationalNatureFeagmrnt.multipleChoice(isMultipleChoice);
                            break;

                        case 3:
                            consultingCollectionFragment.multipleChoice(isMultipleChoice);
                            break;

                        case 4:
                            instituteVideoFragment.multipleChoice(isMultipleChoice);
                            break;

                        case 5:
                            documentCollectionFragment.multipleChoice(isMultipleChoice);
                            break;

                        case 6:
                            institutePlaybackFragment.multipleChoice(isMultipleChoice);
                            break;
                    }

                }
            }

            // Records the page and picks the category code the move dialog receives. For example,
            // swiping to position 3 sets category to INFORMATION (2). The field defaults DOCUMENT
            // and 0 match page 0 before any selection is reported.
            @Override
            public void onPageSelected(int position) {
                mPosition = position;

                switch (position) {
                    case 0:
                        category = CollectionActivity.DOCUMENT;
                        break;

                    case 1:
                        category = CollectionActivity.GUIDE;
                        break;

                    case 2:
                        category = CollectionActivity.NATIONAL_NATURE;
                        break;

                    case 3:
                        category = CollectionActivity.INFORMATION;
                        break;

                    case 4:
                        category = CollectionActivity.ACADEMIC_VIDEO;
                        break;

                    case 5:
                        category = CollectionActivity.ACADEMIC_DOCUMENT;
                        break;

                    case 6:
                        category = CollectionActivity.ACADEMIC_RECORDED;
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Handles taps by view id: the back icon closes the screen, manage toggles multi-select, and
     * move opens the folder-move dialog.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_leftIco) {
            finish();

        } else if (id == R.id.tv_manage) {
            // One shared flag covers all pages. It flips on each tap, and the move bar follows it.
            if (isMultipleChoice) {
                isMultipleChoice = false;
                mRelativeMove.setVisibility(View.GONE);
            } else {
                isMultipleChoice = true;
                mRelativeMove.setVisibility(View.VISIBLE);
            }

            // Only the fragment at mPosition is told the new flag value.
            switch (mPosition) {
                case 0:
                    literatureCollectionFragment.multipleChoice(isMultipleChoice);
                    break;

                case 1:
                    mDuiDeCollectionFragment.multipleChoice(isMultipleChoice);
                    break;

                case 2:
                    nationalNatureFeagmrnt.multipleChoice(isMultipleChoice);
                    break;

                case 3:
                    consultingCollectionFragment.multipleChoice(isMultipleChoice);
                    break;

                case 4:
                    instituteVideoFragment.multipleChoice(isMultipleChoice);
                    break;

                case 5:
                    documentCollectionFragment.multipleChoice(isMultipleChoice);
                    break;

                case 6:
                    institutePlaybackFragment.multipleChoice(isMultipleChoice);
                    break;
            }

//------------------------点击移动------------------------------
        } else if (id == R.id.tv_move) {
            // Reads the ids picked on the current page. A page with no case has nothing to pick,
            // so no ids from an earlier move are sent again.
            switch (mPosition) {
                case 0:
                    selectID = literatureCollectionFragment.getSelect();
                    break;

                case 1:
                    selectID = mDuiDeCollectionFragment.getSelect();
                    break;

                case 2:
                    selectID = nationalNatureFeagmrnt.getSelect();
                    break;

                case 3:
                    selectID = consultingCollectionFragment.getSelect();
                    break;

                case 4:
                    selectID = instituteVideoFragment.getSelect();
                    break;

                case 5:
                    selectID = documentCollectionFragment.getSelect();
                    break;

                case 6:
                    selectID = institutePlaybackFragment.getSelect();
                    break;

                default:
                    selectID = null;
                    break;
            }

            // When the selection is null or empty, a toast asks the user to pick items and no
            // dialog opens.
            if (selectID != null && selectID.size() > 0) {
                // Both the ids and the category come from the page at mPosition, since
                // onPageSelected set category for that same page.
                MobileFavoritesDialog mobileFavoritesDialog = new MobileFavoritesDialog(this,
                        mFolderName, selectID, category);
                // When the dialog calls back, this leaves multi-select and hides the move bar. The
                // current page calls getList to reload its items, then its selection mode is
                // turned off.
                mobileFavoritesDialog.setListener(new MobileFavoritesDialog.onListener() {
                    @Override
                    public void OnListener() {
                        isMultipleChoice = false;
                        mRelativeMove.setVisibility(View.GONE);
                        switch (mPosition) {
                            case 0:
                                literatureCollectionFragment.getList();
                                literatureCollectionFragment.multipleChoice(
                                        isMultipleChoice);
                                break;

                            case 1:
                                mDuiDeCollectionFragment.getList();
                                mDuiDeCollectionFragment.multipleChoice(
                                        isMultipleChoice);
                                break;

                            case 2:
                                nationalNatureFeagmrnt.getList();
                                nationalNatureFeagmrnt.multipleChoice(
                                        isMultipleChoice);
                                break;

                            case 3:
                                consultingCollectionFragment.getList();
                                consultingCollectionFragment.multipleChoice(
                                        isMultipleChoice);
                                break;

                            case 4:
                                instituteVideoFragment.getList();
                                instituteVideoFragment.multipleChoice(
                                        isMultipleChoice);
                                break;

                            case 5:
                                documentCollectionFragment.getList();
                                documentCollectionFragment.multipleChoice(
                                        isMultipleChoice);
                                break;

                            case 6:
                                institutePlaybackFragment.getList();
                                institutePlaybackFragment.multipleChoice(
                                        isMultipleChoice);

                                break;
                        }
                    }
                });

                mobileFavoritesDialog.show();
            } else {
                ToastUtils.show("请选择");
            }
        }
    }

    /**
     * Clearing the search box sets the keyword to an empty string and rebuilds every page with it.
     */
    @Override
    public void onDeleteClicked() {
        mSearchContent = "";
        getFragmentData();
    }

    /**
     * Stores the keyword and rebuilds every page so each fragment is created with it.
     */
    @Override
    public void onSearch(String key) {
        mSearchContent = key;
        getFragmentData();
    }

    /**
     * Builds a new instance of every page fragment with mSearchContent, in the same order as
     * initData, then notifies the adapter. Because the fields are reassigned, the switches in
     * onClick and in the listeners reach the new instances.
     */
    private void getFragmentData() {
        // Clears the list in place instead of creating a new one, because initData gave the
        // adapter this list object.
        mListFragment.clear();
        literatureCollectionFragment = LiteratureCollectionFragment
                .newInstance(mFolderName, mSearchContent);

        mDuiDeCollectionFragment = GuiDeCollectionFragment.newInstance(mFolderName, mSearchContent);

        nationalNatureFeagmrnt = NationalNatureFeagmrnt.newInstance(mFolderName, mSearchContent);

        consultingCollectionFragment = ConsultingCollectionFragment.newInstance(mFolderName, mSearchContent);

        instituteVideoFragment = InstituteVideoFragment.newInstance(mFolderName, mSearchContent);

        documentCollectionFragment = DocumentCollectionFragment.newInstance(mFolderName, mSearchContent);

        institutePlaybackFragment = InstitutePlaybackFragment.newInstance(mFolderName, mSearchContent);

        popularScienceVideoCollectionFragment = PopularScienceVideoCollectionFragment.newInstance(mFolderName, mSearchContent);

        classificationArticleCollectionFragment = ClassificationArticleCollectionFragment.newInstance(mFolderName, mSearchContent);

        medicalCoursesFragmentCollectionFragment = MedicalCoursesFragmentCollectionFragment.newInstance(mFolderName, mSearchContent);

        mListFragment.add(literatureCollectionFragment);

        mListFragment.add(mDuiDeCollectionFragment);

        mListFragment.add(nationalNatureFeagmrnt);

        mListFragment.add(consultingCollectionFragment);

        mListFragment.add(instituteVideoFragment);

        mListFragment.add(documentCollectionFragment);

        mListFragment.add(institutePlaybackFragment);

        mListFragment.add(popularScienceVideoCollectionFragment);

        mListFragment.add(classificationArticleCollectionFragment);

        mListFragment.add(medicalCoursesFragmentCollectionFragment);

        // Tells the adapter that the list behind it now holds the new fragments.
        adapter.notifyDataSetChanged();
    }
}
