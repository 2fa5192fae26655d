/*
 * Shows a tab strip over a swipeable pager of three assistant categories, each page a
 * SmartAssistantsFragment filled from the bundled raw JSON menu resource. The fragment list is
 * built while the property initializers run, before init, so the JSON is read and parsed once per
 * tab at construction. initializeView then inflates the layout and binds tabs, pager and fragments
 * through the hosting FragmentActivity. clearFragments is the teardown step a host calls to remove
 * those fragments from the activity again.
 */
package com.example.infoxmed_android.weight.chat.menu

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ConvertUtils
import com.example.infoxmed_android.R
import com.example.infoxmed_android.adapter.viewpager.PageAdapter
import com.example.infoxmed_android.fragment.home.chart.SmartAssistantsFragment
import com.example.infoxmed_android.util.shape.ShapeUtils
import com.example.infoxmed_android.weight.tablayout.SlidingTabLayout
import com.example.infoxmed_android.weight.viewpager.OuterViewPager
import com.google.gson.Gson
import com.yf.module_data.home.ai.AiChatMenuItemBean
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import org.json.JSONObject

class SmartAssistantMenuViews
@JvmOverloads constructor(context: Context,type: Int) : LinearLayout(context) {
    // Copy of the constructor type; the fragments below receive the parameter directly, not this
    // property.
    var typeList = type
    lateinit var tabLayout: SlidingTabLayout
    lateinit var viewPagers: OuterViewPager
    lateinit var adapter: PageAdapter

    // 菜单项数据
    private val arrayOfMenu = arrayOf(
        "科研助手",
        "医生助手",
        "企业助手",
    )

   // 对应的 Fragment 列表（使用 SmartAssistantsFragment）
   val fragmentList = arrayListOf<Fragment>(
        SmartAssistantsFragment.newInstance(getAiDataList("data2"),type),// 科研助手
        SmartAssistantsFragment.newInstance(getAiDataList("data1"),type),// 医生助手
        SmartAssistantsFragment.newInstance(getAiDataList("data3"),type),// 企业助手
    )

    // Runs after arrayOfMenu and fragmentList are initialized, since Kotlin runs initializers and
    // init blocks in declaration order.
    init {
        initializeView()
    }
    private fun initializeView() {
        LayoutInflater.from(context).inflate(R.layout.layout_smart_assistant_menu_views, this, true)
        // 初始化视图
        tabLayout = findViewById<SlidingTabLayout>(R.id.popTabLayout)
        viewPagers = findViewById<OuterViewPager>(R.id.popViewPager)
        viewPagers.requestDisallowInterceptTouchEvent(false)
        tabLayout.background = ShapeUtils.createRoundRect(ConvertUtils.dp2px(20f), context.getColor(R.color.color_F5F7FB))

        // 设置 ViewPager 和 TabLayout
        (context as? FragmentActivity)?.let { activity ->
            tabLayout.setViewPager(viewPagers, arrayOfMenu, activity, fragmentList)
        }?: throw IllegalArgumentException("Context 必须是 FragmentActivity 类型")
    }
    /**
     * 获取AI数据列表
     */
    private fun getAiDataList(dataKey: String): List<AiChatMenuItemBean.DataBean> {
        // The whole raw file is read again on each call, so building the three tabs reads it three
        // times.
        val jsonString = readJsonFile(R.raw.ai_chat_menu)
        val dataList = ArrayList<AiChatMenuItemBean.DataBean>()

        // An unreadable file yields "" and therefore an empty list rather than an exception.
        if (jsonString.isNotEmpty()) {
            try {
                val jsonObject = JSONObject(jsonString)
                val gson = Gson()

                // 检查该key是否存在
                if (jsonObject.has(dataKey)) {
                    val dataArray = jsonObject.getJSONArray(dataKey)
                    for (i in 0 until dataArray.length()) {
                        val itemObject = dataArray.getJSONObject(i)
                        // Each array element is re-serialized and mapped by Gson onto DataBean's
                        // fields.
                        val dataBean = gson.fromJson(itemObject.toString(), AiChatMenuItemBean.DataBean::class.java)
                        dataList.add(dataBean)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return dataList
    }
    /**
     * 读取JSON文件
     */
    private fun readJsonFile(resId: Int): String {
        val stringBuilder = StringBuilder()
        try {
            val inputStreamReader = InputStreamReader(resources.openRawResource(resId), "UTF-8")
            val bufferedReader = BufferedReader(inputStreamReader)
            var currentLine: String?

            while (bufferedReader.readLine().also { currentLine = it } != null) {
                stringBuilder.append(currentLine)
            }

            inputStreamReader.close()
            bufferedReader.close()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return ""
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }

        return stringBuilder.toString()
    }
    // Removes every page fragment in one transaction; commitAllowingStateLoss lets it run even
    // after the activity has saved its state, and it does nothing if the context is not an
    // AppCompatActivity.
    fun clearFragments() {
        val activity = context as? AppCompatActivity ?: return
        val transaction = activity.supportFragmentManager.beginTransaction()
        for (f in fragmentList) {
            transaction.remove(f)
        }
        transaction.commitAllowingStateLoss()
    }
}
