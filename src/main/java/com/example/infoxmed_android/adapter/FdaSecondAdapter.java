/*
 * Shows FDA drug records, one card per FdaSecondBean.DataBean, with thirteen labelled fields. For
 * each field, the bind checks that the bean's string is non-null and non-empty. If so, it sets the
 * Chinese label plus the value and makes the view visible; if not, it hides the view with GONE, so
 * a card shows only the fields its record has. Views are looked up once per holder, and
 * getItemCount treats a null list as empty.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.FdaSecondBean;

import java.util.List;

/**
 * Fda药品信息
 */
public class FdaSecondAdapter extends RecyclerView.Adapter<FdaSecondAdapter.ViewHolder> {

    private Context context;
    /**
     * Package-private and held by reference; it may be null, and getItemCount then reports zero
     * items.
     */
    List<FdaSecondBean.DataBean> data1;

    public FdaSecondAdapter(Context context, List<FdaSecondBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params while leaving attachment to the RecyclerView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_fdasecond, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An empty string counts as missing, just like null, so a name of '' hides tv_title. A
        // whitespace-only value still counts as present and is shown.
        if (data1.get(position).getName() != null && !data1.get(position).getName().isEmpty()) {
            holder.tv_title.setText("商品名：" + data1.get(position).getName());
            holder.tv_title.setVisibility(View.VISIBLE);
        } else {
            // Hidden views are set back to VISIBLE when a later item has a value, so a recycled
            // row shows that item's text and hides only the fields the item lacks.
            holder.tv_title.setVisibility(View.GONE);
        }

        // Each check sets only its own view, so whether one field is shown never affects another.
        if (data1.get(position).getSubName() != null && !data1.get(position).getSubName().isEmpty()) {
            holder.tv_sub_title.setText("商品详情名：" + data1.get(position).getSubName());
            holder.tv_sub_title.setVisibility(View.VISIBLE);
        } else {
            holder.tv_sub_title.setVisibility(View.GONE);
        }

        // tv_request_numbe shows applyNum under the label 申请号, while tv_application_numbe below
        // shows proNum under 产品号.
        if (data1.get(position).getApplyNum() != null && !data1.get(position).getApplyNum().isEmpty()) {
            holder.tv_request_numbe.setText("申请号：" + data1.get(position).getApplyNum());
            holder.tv_request_numbe.setVisibility(View.VISIBLE);
        } else {
            holder.tv_request_numbe.setVisibility(View.GONE);
        }

        if (data1.get(position).getProNum() != null && !data1.get(position).getProNum().isEmpty()) {
            holder.tv_application_numbe.setText("产品号：" + data1.get(position).getProNum());
            holder.tv_application_numbe.setVisibility(View.VISIBLE);
        } else {
            holder.tv_application_numbe.setVisibility(View.GONE);
        }

        // applyType and, next, activeIngredient follow the same present-or-GONE rule with their
        // own labels.
        if (data1.get(position).getApplyType() != null && !data1.get(position).getApplyType().isEmpty()) {
            holder.tv_application_type.setText("申请类型：" + data1.get(position).getApplyType());
            holder.tv_application_type.setVisibility(View.VISIBLE);
        } else {
            holder.tv_application_type.setVisibility(View.GONE);
        }

        if (data1.get(position).getActiveIngredient() != null && !data1.get(position).getActiveIngredient().isEmpty()) {
            holder.tv_ingredients.setText("活性成分：" + data1.get(position).getActiveIngredient());
            holder.tv_ingredients.setVisibility(View.VISIBLE);
        } else {
            holder.tv_ingredients.setVisibility(View.GONE);
        }

        // tv_dosage shows the specification field.
        if (data1.get(position).getSpecification() != null && !data1.get(position).getSpecification().isEmpty()) {
            holder.tv_dosage.setText("剂型/剂量：" + data1.get(position).getSpecification());
            holder.tv_dosage.setVisibility(View.VISIBLE);
        } else {
            holder.tv_dosage.setVisibility(View.GONE);
        }

        // rld fills tv_reference_drugs, and below it rs fills tv_criteria_bioequivalence.
        if (data1.get(position).getRld() != null && !data1.get(position).getRld().isEmpty()) {
            holder.tv_reference_drugs.setText("参比药物：" + data1.get(position).getRld());
            holder.tv_reference_drugs.setVisibility(View.VISIBLE);
        } else {
            holder.tv_reference_drugs.setVisibility(View.GONE);
        }

        if (data1.get(position).getRs() != null && !data1.get(position).getRs().isEmpty()) {
            holder.tv_criteria_bioequivalence.setText("生物等效参考标准：" + data1.get(position).getRs());
            holder.tv_criteria_bioequivalence.setVisibility(View.VISIBLE);
        } else {
            holder.tv_criteria_bioequivalence.setVisibility(View.GONE);
        }


        // Both date fields are shown as the strings received, with no parsing:
        // provisionalApprovalDate in tv_originally_approved and proNumApproDate in
        // tv_product_number.
        if (data1.get(position).getProvisionalApprovalDate() != null && !data1.get(position).getProvisionalApprovalDate().isEmpty()) {
            holder.tv_originally_approved.setText("申请号原始批准/暂定批准日期：" + data1.get(position).getProvisionalApprovalDate());
            holder.tv_originally_approved.setVisibility(View.VISIBLE);
        } else {
            holder.tv_originally_approved.setVisibility(View.GONE);
        }

        if (data1.get(position).getProNumApproDate() != null && !data1.get(position).getProNumApproDate().isEmpty()) {
            holder.tv_product_number.setText("产品号批准日期：" + data1.get(position).getProNumApproDate());
            holder.tv_product_number.setVisibility(View.VISIBLE);
        } else {
            holder.tv_product_number.setVisibility(View.GONE);
        }

        // applicant is shown in tv_proposer.
        if (data1.get(position).getApplicant() != null && !data1.get(position).getApplicant().isEmpty()) {
            holder.tv_proposer.setText("申请人：" + data1.get(position).getApplicant());
            holder.tv_proposer.setVisibility(View.VISIBLE);
        } else {
            holder.tv_proposer.setVisibility(View.GONE);
        }

        // marketState is the last field. A new field needs its own holder view, lookup and
        // visible/GONE pair, because each check touches only its own view.
        if (data1.get(position).getMarketState() != null && !data1.get(position).getMarketState().isEmpty()) {
            holder.tv_market.setText("市场状态 ：" + data1.get(position).getMarketState());
            holder.tv_market.setVisibility(View.VISIBLE);
        } else {
            holder.tv_market.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0; otherwise the list size is returned.
        return data1 != null && data1.size() > 0 ? data1.size() : 0;
    }

    /**
     * Each of the 13 TextViews is found once when the holder is created and reused for every
     * record bound to it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_sub_title, tv_request_numbe, tv_application_numbe,
                tv_application_type, tv_ingredients, tv_dosage, tv_reference_drugs, tv_criteria_bioequivalence,
                tv_originally_approved, tv_product_number, tv_proposer, tv_market;


        public  ViewHolder(View itemView) {
            super(itemView);

            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_sub_title = (TextView) itemView.findViewById(R.id.tv_sub_title);
            tv_request_numbe = (TextView) itemView.findViewById(R.id.tv_request_numbe);
            tv_application_numbe = (TextView) itemView.findViewById(R.id.tv_application_numbe);
            tv_application_type = (TextView) itemView.findViewById(R.id.tv_application_type);
            tv_ingredients = (TextView) itemView.findViewById(R.id.tv_ingredients);
            tv_dosage = (TextView) itemView.findViewById(R.id.tv_dosage);
            tv_reference_drugs = (TextView) itemView.findViewById(R.id.tv_reference_drugs);
            tv_criteria_bioequivalence = (TextView) itemView.findViewById(R.id.tv_criteria_bioequivalence);
            tv_originally_approved = (TextView) itemView.findViewById(R.id.tv_originally_approved);
            tv_product_number = (TextView) itemView.findViewById(R.id.tv_product_number);
            tv_proposer = (TextView) itemView.findViewById(R.id.tv_proposer);
            tv_market = (TextView) itemView.findViewById(R.id.tv_market);

        }
    }
}
