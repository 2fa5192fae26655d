/*
 * Edits a list of review-writing parameters. Type 1 rows show a horizontal chip list handled by
 * OptionsRecyclerViewAdapter, and type 2 rows show key and value text fields. Edits are written
 * back into the ReviewWritingParameterBean objects in mList, which getList returns so the caller
 * can read the collected values. addList appends one row with an insert notification, and the
 * delete icon removes its row and rebinds all rows. Text watchers are kept on the holder so that
 * each bind can remove the previous pair before adding new ones.
 */
package com.example.infoxmed_android.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.home.ReviewWritingParameterBean;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;

import java.util.List;

public class ReviewWritingParameterAdapter extends RecyclerView.Adapter<ReviewWritingParameterAdapter.ViewHolder> {
    /**
     * Held by reference; addList and the delete handler change it, so it must be a mutable list.
     */
    private List<ReviewWritingParameterBean> mList;
    private Context context;

    public ReviewWritingParameterAdapter(Context context, List<ReviewWritingParameterBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public void setmList(List<ReviewWritingParameterBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void addList(ReviewWritingParameterBean reviewWritingParameterBean) {
        // The size before adding is the new item's index: with 3 items the new one is inserted at
        // 3.
        int i = mList.size();
        mList.add(reviewWritingParameterBean);
        notifyItemInserted(i);
    }

    public List<ReviewWritingParameterBean> getList() {
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_review_writing_parameters, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        int type = mList.get(position).getType();
        int requiredFields = mList.get(position).getRequiredFields();
        String title = mList.get(position).getTitle();

        // Types other than 1 and 2 leave both areas as the recycled view last had them.
        switch (type) {
            case 1:
                holder.mOptionsRecyclerView.setVisibility(View.VISIBLE);
                holder.mLinearlayoutEt.setVisibility(View.GONE);
                // Holders are reused, so the layout manager and decoration are added only when
                // missing; adding them on every bind would stack decorations and widen the gaps
                // each time.
                if (holder.mOptionsRecyclerView.getLayoutManager() == null) {
                    holder.mOptionsRecyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                }
                if (holder.mOptionsRecyclerView.getItemDecorationCount() == 0) {
                    // 8dp white divider between chips.
                    ItemDecorationPowerful itemDecorationPowerful = new ItemDecorationPowerful(ItemDecorationPowerful.HORIZONTAL_DIV,
                            ContextCompat.getColor(context, R.color.color_FFFFFF),
                            DensityUtil.dip2px(context, 8));
                    holder.mOptionsRecyclerView.addItemDecoration(itemDecorationPowerful);
                }
                List<ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean> reviewWritingParameterLevelTwoSelectionBeans = mList.get(position).getReviewWritingParameterLevelTwoSelectionBeans();
                // A new inner adapter is made on each bind, sharing this bean's choice list, so
                // chip taps update this bean.
                OptionsRecyclerViewAdapter optionsRecyclerViewAdapter = new OptionsRecyclerViewAdapter(context, reviewWritingParameterLevelTwoSelectionBeans);
                holder.mOptionsRecyclerView.setAdapter(optionsRecyclerViewAdapter);
                break;
            case 2:
                holder.mOptionsRecyclerView.setVisibility(View.GONE);
                holder.mLinearlayoutEt.setVisibility(View.VISIBLE);
                String key = mList.get(position).getKey();
                String value = mList.get(position).getValue();
                // Fills the fields from the bean; in type 1 rows the fields are hidden but still
                // have watchers attached below.
                holder.mEtKey.setText(key);
                holder.mEtValue.setText(value);
                break;
        }
        // The previous watchers are removed on every bind, and the new ones read the holder's
        // current position when the text changes.
        holder.mEtKey.removeTextChangedListener(holder.mKeyWatcher);
        holder.mEtValue.removeTextChangedListener(holder.mValueWatcher);
        holder.mKeyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // The position is read when the text changes rather than captured at bind, so the
                // watcher writes into whichever bean the holder shows then. NO_POSITION and the
                // size check guard against a row that is being removed.
                int pos = holder.getAdapterPosition();
                // Empty text is never stored, so clearing a field keeps the last non-empty value
                // in the bean: erasing "abc" leaves "abc" stored.
                if (!StringUtils.isEmpty(s) && pos != RecyclerView.NO_POSITION && pos < mList.size()) {
                    mList.get(pos).setKey(s);
                }
            }
        };
        holder.mEtKey.addTextChangedListener(holder.mKeyWatcher);
        holder.mValueWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                int pos = holder.getAdapterPosition();
                if (!StringUtils.isEmpty(s) && pos != RecyclerView.NO_POSITION && pos < mList.size()) {
                    mList.get(pos).setValue(s);
                }
            }
        };
        holder.mEtValue.addTextChangedListener(holder.mValueWatcher);

        // A value of 1 shows the required marker; anything else hides it.
        holder.mTvRequiredFields.setVisibility(requiredFields == 1 ? View.VISIBLE : View.GONE);
        holder.mTvTitle.setText(title);
        holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the position captured at bind; the full rebind that follows gives
                // every remaining row a listener with its new index.
                mList.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null && !mList.isEmpty() ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvRequiredFields, mTvTitle;
        private RecyclerView mOptionsRecyclerView;
        private LinearLayout mLinearlayoutEt;
        private EditText mEtKey, mEtValue;
        private ImageView mIvDelete;
        /**
         * Stored so that the next bind can remove exactly these listener instances from the
         * fields.
         */
        private TextWatcher mKeyWatcher, mValueWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvRequiredFields = itemView.findViewById(R.id.tv_required_fields);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mOptionsRecyclerView = itemView.findViewById(R.id.optionsRecyclerView);
            mLinearlayoutEt = itemView.findViewById(R.id.linearlayoutEt);
            mEtKey = itemView.findViewById(R.id.et_key);
            mEtValue = itemView.findViewById(R.id.et_value);
            mIvDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
