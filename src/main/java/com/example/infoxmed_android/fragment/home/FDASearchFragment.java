/*
 * Loads drug names from the bundled fda_drugs JSON resource, sorts them, and lists those whose
 * name contains the search text passed in through newInstance. loadData first calls
 * JsonDataToString, which fills namelist and sets the layout manager and divider. A substring
 * filter then copies the matches into mNameList, which feeds a GeneralMoreAdapter drawn with
 * sticky headers. The no-data view is hidden only when at least one name matches.
 */
package com.example.infoxmed_android.fragment.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.DividerDecoration;
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.GeneralMoreAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.ContactsBean;
import com.example.infoxmed_android.bean.FdaBean;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FDASearchFragment extends BasesFragment {
    private  String[] array;
    private List<ContactsBean> namelist = new ArrayList<>();
    private RecyclerView recycleview;
    private LinearLayoutManager manager;
    private String trim;
    private List<ContactsBean> mNameList=new ArrayList<>();
    private GeneralMoreAdapter generalMoreAdapter;
    private LinearLayout noDataLin;
    private List<FdaBean.Data> records;
    /**
     * Stores the search text under the "trim" key, which loadData reads back; a null text is
     * stored as is and later yields no matches.
     */
    public static FDASearchFragment newInstance(String trim) {
        Bundle args = new Bundle();
        args.putString("trim",trim);
        FDASearchFragment fragment = new FDASearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fda_search_layout;
    }

    @Override
    public void initViews(View view) {
        recycleview = view.findViewById(R.id.recycleview);
        noDataLin = view.findViewById(R.id.noDataLin);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));

    }

    @Override
    public void loadData() {
        Bundle arguments = getArguments();
        trim = arguments.getString("trim");
        JsonDataToString();

        // indexOf is a case-sensitive substring test, so "lol" matches "Metoprolol" but "LOL" does
        // not. A null or empty search adds nothing, and the no-data view is left as the layout set
        // it. Matches keep the sorted order of namelist.
        for (int i=0;i< namelist.size();i++){
            //查看的字符串当中包含下标
            if (trim!=null&&!trim.isEmpty()){
                if (namelist.get(i).name.indexOf(trim)!=-1){
                    mNameList.add(new ContactsBean(namelist.get(i).name));
                }
            }

        }
        if (mNameList!=null&&mNameList.size()>0){
            generalMoreAdapter = new GeneralMoreAdapter(getActivity(),mNameList,trim);
            StickyHeaderDecoration decoration = new StickyHeaderDecoration(generalMoreAdapter);
            recycleview.setAdapter(generalMoreAdapter);
            // This runs only when names were parsed, so the divider added in JsonDataToString is
            // already in the list, and index 1 draws the sticky headers after it.
            recycleview.addItemDecoration(decoration, 1);
            noDataLin.setVisibility(View.GONE);
        }

    }

    /**
     * Reads the raw resource line by line, joining the lines without separators, parses the result
     * with Gson as an FdaBean, and turns each record's name into a ContactsBean in namelist.
     */
    private void JsonDataToString() {
        String resultString = "";
        try{
            //将json数据变成字符串
            StringBuilder stringBuilder = new StringBuilder();
            //打开文件并读取
            InputStreamReader isr = new InputStreamReader(getResources().openRawResource(R.raw.fda_drugs),"UTF-8");
            BufferedReader bf = new BufferedReader(isr);
            String line;
            while ((line = bf.readLine()) != null){
                stringBuilder.append(line);
            }
            isr.close();
            bf.close();

            resultString = stringBuilder.toString();
            Log.i("TAG", stringBuilder.toString());
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }

        // If reading threw, resultString still holds its initial value, so only a log line is
        // written and namelist stays empty.
        if (resultString !=""){
            Gson gson = new Gson();
            FdaBean bean = gson.fromJson(resultString, FdaBean.class);
            records = bean.getData();
            array = new String[records.size()];
            for (int i=0;i<records.size();i++){
                array[i] = (records.get(i).getName());
            }

           //初始化数据
            for (int i=0;i<array.length;i++){
                ContactsBean contactsBean = new ContactsBean(array[i]);
                namelist.add(contactsBean);
            }
            // Sorting relies on ContactsBean being Comparable; the filter in loadData keeps this
            // order for the shown list.
            Collections.sort(namelist);
            DividerDecoration decoration = new DividerDecoration.Builder(getActivity())
                    .setHeight(R.dimen.dp_0_5) // Change divider height
                    .setLeftPadding(R.dimen.dp_20)// Left Padding.
                    .setColorResource(R.color.color_F1F1F1)
                    .build();
            // Replaces the layout manager set in initViews with a new default one, which is also
            // vertical.
            manager =  new LinearLayoutManager(getActivity());
            recycleview.setHasFixedSize(true);
            recycleview.setLayoutManager(manager);
            recycleview.addItemDecoration(decoration);
        }else {
            Log.i("TAG","resultString is null");
        }

    }


}
