/*
 * Builds a form of labeled rows from InformationBean items. When a bean's isShowEt is true, the
 * row shows an EditText and every edit is written back into that bean's content, so the list
 * itself holds what the user typed. Other rows show the content, or the hint when there is no
 * content, in a TextView next to an image. A tap on one of those rows reports its position to the
 * listener. Reading the beans back from the list gives the current form values.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.InformationBean;

import java.util.List;

/**
 * 填写信息界面的adapter
 */
public class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.ViewHolder> {


    private Context context;
    private List<InformationBean> lists;

    public InformationAdapter(Context context,List<InformationBean> lists){

        this.context = context;
        this.lists = lists;
    }


    @NonNull
    @Override
    public InformationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_information, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InformationAdapter.ViewHolder holder, final int position) {

        String title =lists.get(position).getTitle();
        holder.mTvTitle.setText(title);


        // isShowEt picks between an editable row and a tap-to-choose row for this bean.
        if (lists.get(position).isShowEt()){

            holder.mTvContent.setVisibility(View.GONE);
            holder.mEtContent.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);
            //当页面ViewHolder重用的时候，会把之前的监听传进来
            if (holder.textWatcher != null){
                // The watcher must come off before the setText calls below. Otherwise they would
                // fire the previous row's watcher and overwrite that row's bean with this row's
                // text, and recycled holders would collect more and more watchers.
                holder.mEtContent.removeTextChangedListener(holder.textWatcher);
            }
            holder.textWatcher = null;

            // Clearing the field first stops a recycled EditText from keeping the previous row's
            // text when this bean's content is null or empty.
            holder.mEtContent.setText("");
            //先判断list集合里的数据有没有值，没值的时候显示hint，有值数据直接显示在EditText里面
            if (lists.get(position).getContent() != null && !lists.get(position).getContent().isEmpty()){

                holder.mEtContent.setText(lists.get(position).getContent());
            }

            // The hint shows only while the EditText is empty.
            holder.mEtContent.setHint(lists.get(position).getHincontent());

             holder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    //拿到edittext的值，设置到list集合
                    String text = s.toString();

                    // The position was captured at bind time, so each keystroke writes the full
                    // text into the bean at that index.
                    lists.get(position).setContent(text);
                }
            };
            // The watcher is attached only after the text is filled in, so loading the bean's own
            // content does not write back into it.
            holder.mEtContent.addTextChangedListener(holder.textWatcher);

            // Clears any click listener that a recycled holder kept from a previous non-editable
            // row.
            holder.itemView.setOnClickListener(null);
        }else {

            holder.image.setVisibility(View.VISIBLE);
            holder.mEtContent.setVisibility(View.GONE);
            holder.mTvContent.setVisibility(View.VISIBLE);
            //判断如果集合有数据话就显示有数据的textView的内容，没数据就显示hint中的内容
            if (lists.get(position).getContent() != null && !lists.get(position).getContent().isEmpty()){

                holder.mTvContent.setText(lists.get(position).getContent());
            }else if ((lists.get(position).getHincontent() !=null)){

                holder.mTvContent.setText(lists.get(position).getHincontent());
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){

                        // The caller gets the position and is expected to update that bean and
                        // rebind for the new value to appear.
                        listener.OnListener(position);
                    }
                }
            });

        }


    }

    @Override
    public int getItemCount() {
        if (lists != null&& lists.size()>0){
            return lists.size();
        }else {
            return 0;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvTitle,mTvContent;
        EditText mEtContent;
        /**
         * Holds the watcher currently attached to mEtContent, so the next bind can remove it.
         */
        private TextWatcher textWatcher;
        ImageView image;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mEtContent = itemView.findViewById(R.id.et_content);
            image = itemView.findViewById(R.id.image);
            mTvContent = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface  onListener{

        void OnListener(int position);
    }
    /**
     * Stays null until setListener is called, and taps are ignored while it is null.
     */
    private  InformationAdapter.onListener listener;

    public void setListener(InformationAdapter.onListener listener){

        this.listener = listener;
    }
}
