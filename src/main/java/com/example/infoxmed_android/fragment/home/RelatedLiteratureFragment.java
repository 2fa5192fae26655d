package com.example.infoxmed_android.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.adapter.LiteratureAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.view.MyView;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**相关文献
 * fragment
 */
public class RelatedLiteratureFragment extends BasesFragment implements MyView {

    private RecyclerView recyRelatedLiterature;
    private List<LiteratureBean.DataBean> data1;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private LinearLayout noDataLin;
    /**
     * Never read in this class.
     */
    private boolean isFirst = false;
    private LinearLayout f_vdd_layout;

    public static RelatedLiteratureFragment newInstance(String id){
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        RelatedLiteratureFragment fragment = new RelatedLiteratureFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getLayout() {
        return R.layout.related_literyture_layout;
    }

    @Override
    public void initViews(View view) {
        noDataLin = view.findViewById(R.id.noDataLin);
        f_vdd_layout = view.findViewById(R.id.f_vdd_layout);
        recyRelatedLiterature = view.findViewById(R.id.rectangles);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyRelatedLiterature.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.custom_divider));
        recyRelatedLiterature.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void loadData() {
        // The id comes from the bundle written by newInstance, and getArguments is null if that
        // was skipped.
        map.put("documentId",getArguments().getString("id"));
        presenter.getpost("home/getSimilarDocument",RequestBody.create( MediaType.parse( "application/json; charset=utf-8" ), String.valueOf( new JSONObject(map))),LiteratureBean.class);
    }

    @Override
    public void success(Object data) {
        if(data instanceof LiteratureBean){
            data1 = ((LiteratureBean) data).getData();
            // When the result is null or empty, noDataLin keeps whatever visibility the layout
            // gives it.
            if(data1 != null && data1.size() > 0){
                noDataLin.setVisibility(View.GONE);
                // A new adapter is created for every successful response, replacing the old one
                // instead of merging rows.
                LiteratureAdapter literatureAdapter = new LiteratureAdapter(getActivity(),data1);
                recyRelatedLiterature.setAdapter(literatureAdapter);
                literatureAdapter.setListener(new LiteratureAdapter.onListener() {
                    @Override
                    public void OnListener(int i) {
                        // The tapped item is marked as clicked and the whole list is redrawn
                        // before opening the details screen, so the mark shows on return.
                        data1.get(i).setClick(true);
                        literatureAdapter.notifyDataSetChanged();
                        Bundle bundle = new Bundle();
                        // The id is passed as a string under DocumentDetailsActivity.DOCUMENT_ID.
                        bundle.putString(DocumentDetailsActivity.DOCUMENT_ID,String.valueOf(data1.get(i).getId()));
                        IntentUtils.getIntents().Intent(getActivity(),DocumentDetailsActivity.class,bundle);
                    }
                });
            }
        }
    }

    @Override
    public void error(String error) {

    }


}
