/*
 * Lists drug entries with a name, a dosage form and a company, and opens a web detail page for a
 * tapped entry. setData1 replaces the list and rebinds every row. A null or empty list shows no
 * rows.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.CgyyDetailListBean;
import com.example.infoxmed_android.util.JumpUtil;

import java.util.List;

public class SecondDetailsAdapter extends RecyclerView.Adapter<SecondDetailsAdapter.MyViewHolder> {
    private List<CgyyDetailListBean.DataBean> data1;
    private Context context;


    public SecondDetailsAdapter(Context context,List<CgyyDetailListBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;

    }
    public void setData1(List<CgyyDetailListBean.DataBean> mDdata1){
        data1=mDdata1;
        notifyDataSetChanged();
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_seconddetails, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.mtvId.setText(data1.get(position).getOrigin_name());
        // The form field is parsed as HTML, so markup in it shows as styled text rather than
        // literal tags.
        holder.factoryName.setText(Html.fromHtml(data1.get(position).getForm()));
        // The company name goes into the view held as tv_dose, and the origin name above goes into
        // the view held as mtvId.
        holder.tv_dose.setText(data1.get(position).getCompany_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped item's id fills the drugId query parameter at the end of the page
                // address, so id 42 ends it with "drugId=42"; JumpUtil.mH5Jump opens it.
                JumpUtil.mH5Jump(context,"https://h5.app.example/newH5pages/#/drugDetails?entryMode=list&token=&drugId="+data1.get(position).getId());
            }
        });



    }

    @Override
    public int getItemCount() {
        if(data1 != null &&data1.size()>0){
            return data1.size();
        }
        // A null or empty list gives zero rows, so bind never runs against it.
        return 0;
    }
    public class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView mtvId;
        private TextView factoryName;
        private TextView tv_dose;
        public MyViewHolder(View itemView) {
            super(itemView);
            mtvId = itemView.findViewById(R.id.tv_id);
            factoryName=itemView.findViewById(R.id.factoryName);
            tv_dose=itemView.findViewById(R.id.tv_dose);
        }
    }

}
