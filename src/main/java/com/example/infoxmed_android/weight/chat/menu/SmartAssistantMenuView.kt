/*
 * Builds an assistant menu screen in which a four-column grid of shortcut items sits above a
 * SlidingTabLayout and an OuterViewPager holding three SmartAssistantFragment pages. Each page's
 * data comes from getAiDataList, which parses one named array out of the raw ai_chat_menu JSON
 * resource. The grid's items are built in code with createSecondBean. The tab titles, the fragment
 * list and the page-change listener all rely on one index: positions 0, 1 and 2 pair a fragment
 * with dataList, dataList1 and dataList2, and the grid shows dataList until the first page change.
 */
package com.example.infoxmed_android.weight.chat.menu

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ConvertUtils
import com.example.infoxmed_android.R
import com.example.infoxmed_android.adapter.home.chat.AIHomeRecommendationsMenuAdapter
import com.example.infoxmed_android.adapter.viewpager.PageAdapter
import com.example.infoxmed_android.fragment.home.chart.SmartAssistantFragment
import com.example.infoxmed_android.util.shape.ShapeUtils
import com.example.infoxmed_android.weight.tablayout.SlidingTabLayout
import com.example.infoxmed_android.weight.viewpager.OuterViewPager
import com.google.gson.Gson
import com.yf.module_base.constants.aichat.AIChatConstants
import com.yf.module_data.home.ai.AiChatMenuItemBean
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import org.json.JSONObject

class SmartAssistantMenuView : LinearLayout   {

    lateinit var recyclerView: RecyclerView
    lateinit var tabLayout: SlidingTabLayout
    lateinit var viewPager: OuterViewPager
    lateinit var adapter: PageAdapter
    /**
     * Shared by the initial load and the page listener, which hands it a different list through
     * refreshAdapter on each page selection.
     */
    lateinit var aiHomeRecommendationsMenuAdapter: AIHomeRecommendationsMenuAdapter

    /**
     * Tab titles passed to PageAdapter; their order must match the fragment list and the when
     * branches in onPageSelected.
     */
    private val arrayOfMenu = arrayOf("科研智能体", "图书馆智能体", "企业智能体")

    constructor(context: Context) : super(context) {
        initializeView()
    }


    private fun initializeView() {
        // 加载布局文件
        LayoutInflater.from(context)
            .inflate(
                R.layout.layout_smart_assistant_menu_view,
                this,
                true
            )

         recyclerView = this.findViewById(R.id.recyclerView)
         tabLayout = this.findViewById(R.id.tabLayout)
         viewPager = this.findViewById(R.id.outerViewpager)

        // Passing false tells the pager's parents they may intercept touch events again.
        viewPager.requestDisallowInterceptTouchEvent(false)



        tabLayout.background = ShapeUtils.createRoundRect(
            ConvertUtils.dp2px(20F),
            context.getColor(R.color.color_F5F7FB)
        )

        // 创建 Fragment 列表

        val fragments = mutableListOf<Fragment>(
            SmartAssistantFragment.newInstance(getAiDataList("data2")),
            SmartAssistantFragment.newInstance(getAiDataList("data1")),
            SmartAssistantFragment.newInstance(getAiDataList("data3"))
        )
        // 创建适配器
         recyclerView.layoutManager = GridLayoutManager(context, 4) // 4列网格布局
         aiHomeRecommendationsMenuAdapter =  AIHomeRecommendationsMenuAdapter(context)
         recyclerView.adapter = aiHomeRecommendationsMenuAdapter
         recyclerView.background = ShapeUtils.createRoundRect(
              ConvertUtils.dp2px(6F),
              context.getColor(R.color.color_F5F7FB)
         )

        // A FragmentActivity is needed for its fragment manager; any other context throws here,
        // after the grid is set up but before the pager has an adapter.
        val activity = context as? FragmentActivity
            ?: throw IllegalArgumentException("Context 必须是 FragmentActivity 类型")

        val supportFragmentManager = activity.supportFragmentManager
        // Pages receive the "data2", "data1" and "data3" arrays in that order, so the first tab
        // reads the data2 key, not data1.
        adapter = PageAdapter(supportFragmentManager, fragments, arrayOfMenu.toList())
        viewPager.adapter = adapter

        // Runs after viewPager.adapter is assigned, so the pager already holds its three pages
        // when the tabs are bound.
        tabLayout.setViewPager(viewPager)

        // This DataBean only serves as the outer instance for creating SecondBean inner objects;
        // it is never put into any list itself.
        val aiChatMenuItemBean = AiChatMenuItemBean()
        val dataBean = aiChatMenuItemBean.DataBean()


        //智能助手子菜单-科研智能体
        val resourcesArray = arrayOf(
            createSecondBean(
                dataBean,
                "文献检索",
                AIChatConstants.AI_DOCUMENT_SEARCH,
                "https://img.cdn.example/icon_ai_chat_menu.png",
                true,
                false
            ),
            createSecondBean(dataBean, "空白点挖掘", AIChatConstants.AI_ANALYSIS_SCIENTIFIC, "https://img.cdn.example/icon_ai_chat_menu49.png", true, false),
            createSecondBean(dataBean, "国自然查找", AIChatConstants.AI_NATIONAL_NATURAL, "https://img.cdn.example/icon_ai_chat_menu5.png", false, false),
            createSecondBean(dataBean, "论文润色", AIChatConstants.AI_PAPER_POLISHING, "https://img.cdn.example/icon_ai_chat_menu3.png", false, false),
        )
        // The three menu lists are built once here, and all three start with the same
        // document-search entry; the listener below reuses these same list instances on every page
        // change.
        val dataList = resourcesArray.toList()

        //智能助手子菜单-图书馆智能体
        val dataList1 = listOf(
            createSecondBean(
                dataBean,
                "文献检索",
                AIChatConstants.AI_DOCUMENT_SEARCH,
                "https://img.cdn.example/icon_ai_chat_menu.png",
                true,
                false
            ),
            createSecondBean(dataBean, "规培习题", AIChatConstants.AI_CHAT_STANDARDIZED_TRAINING_EXAMINATION, "https://img.cdn.example/icon_ai_chat_menu18.png", true, false),
            createSecondBean(dataBean, "课程学习", AIChatConstants.AI_CHAT_STUDY_COURSE_STUD, "https://img.cdn.example/icon_ai_chat_menu20.png", false, false),
            createSecondBean(dataBean, "国自然查找", AIChatConstants.AI_NATIONAL_NATURAL, "https://img.cdn.example/icon_ai_chat_menu5.png", false, false),
        )
        //智能助手子菜单-企业智能体
        val dataList2 = listOf(
            createSecondBean(
                dataBean,
                "文献检索",
                AIChatConstants.AI_DOCUMENT_SEARCH,
                "https://img.cdn.example/icon_ai_chat_menu.png",
                true,
                false
            ),
            createSecondBean(dataBean, "参会PPT", AIChatConstants.AI_CHAT_MEETING_PPT, "https://img.cdn.example/icon_ai_chat_menu26.png", true, false),
            createSecondBean(dataBean, "专家洞察", 811, "https://img.cdn.example/icon_ai_chat_menu27.png", false, false),
            createSecondBean(dataBean, "肿瘤会议", 821, "https://img.cdn.example/icon_ai_chat_menu24.png", false, false),
        )



        //默认加载“科研智能体”的菜单
        aiHomeRecommendationsMenuAdapter.refreshAdapter(dataList)

        //添加页面滑动事件监听器
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Positions outside 0..2 match no branch, leaving the grid on its current list.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> aiHomeRecommendationsMenuAdapter.refreshAdapter(dataList)
                    1 -> aiHomeRecommendationsMenuAdapter.refreshAdapter(dataList1)
                    2 -> aiHomeRecommendationsMenuAdapter.refreshAdapter(dataList2)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


    }

    /**
     *
     * dataBean: DataBean: 必须传入DataBean对象
     * title: String: 标题
     * functionId: Int: 功能ID
     * subImg: String: 图片路径
     * isHot: Boolean: 是否为热门服务
     * isRecently: Boolean: 是否最近使用
     */
    private fun createSecondBean(
        dataBean: AiChatMenuItemBean.DataBean,
        title: String,
        functionId: Int,
        subImg: String,
        isHot: Boolean,
        isRecently: Boolean
    ): AiChatMenuItemBean.DataBean.SecondBean {
        // The item is created through the given DataBean because SecondBean is an inner class that
        // needs an outer instance; each argument is then copied into the field of the same name.
        val secondBean = dataBean.SecondBean()
        secondBean.title = title
        secondBean.functionId = functionId
        secondBean.subImg = subImg
        secondBean.isHot = isHot
        secondBean.isRecently = isRecently
        return secondBean
    }

    /**
     * Reads and parses the whole raw resource on every call, so building the three pages reads the
     * same file three times. For a key missing from the root object, or on a read or parse failure
     * before any item is added, it returns an empty list; a failure partway through the array
     * keeps the items added before it.
     */
    private fun getAiDataList(data: String): List<AiChatMenuItemBean.DataBean> {
        var jsonObjectStr = ""
        try {
            val stream = resources.openRawResource(R.raw.ai_chat_menu)
            val r = InputStreamReader(stream, "UTF-8")
            val breader = BufferedReader(r)
            var line: String?
            val builder = StringBuilder()
            // readLine drops line breaks, so lines are joined with no separator; valid JSON has no
            // raw line breaks inside strings, so parsing is unaffected.
            while (breader.readLine().also { line = it } != null) {
                builder.append(line)
            }
            r.close()
            breader.close()
            jsonObjectStr = builder.toString()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val mDataBeans = ArrayList<AiChatMenuItemBean.DataBean>()
        // An empty string here means the read failed or the resource was empty, and JSON parsing
        // is skipped.
        if (jsonObjectStr.isEmpty()) return mDataBeans
        try {
            val jsonA = JSONObject(jsonObjectStr)
            val gson = Gson()
            // Expects the root to be an object whose value under data is an array of objects; each
            // element is turned back into text and mapped onto DataBean with Gson.
            if (jsonA.has(data)) {
                val jsonArray = jsonA.getJSONArray(data)
                val length = jsonArray.length()
                for (i in 0 until length) {
                    val itemObj = jsonArray.getJSONObject(i)
                    val dataBean =
                        gson.fromJson(itemObj.toString(), AiChatMenuItemBean.DataBean::class.java)
                    mDataBeans.add(dataBean)
                }
            }
        } catch (e: Exception) {
            // Catches JSONException from a wrong shape as well as Gson mapping errors, returning
            // whatever was collected so far.
            e.printStackTrace()
        }
        return mDataBeans
    }

}
