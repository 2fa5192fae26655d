/*
 * Renders the editable rows of an advanced-search form and writes each edit straight back into the
 * shared SeniorSearchBean list. Each row is either a text field or a start/end date pair, and
 * every row after the first carries an and/or/not connector. Edits, connector changes and MeSH
 * picks update the bean and then call OnTextChangedListener, so the owner can rebuild its query.
 * Date taps, delete taps and field-type taps are only reported through onListener; the owner
 * changes the bean and then calls setTime or setList to redraw. The static isSelect map keeps
 * connector codes by row position across all adapter instances.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.SeniorSearchBean;
import com.example.infoxmed_android.weight.edittext.EditTextField;
import com.example.infoxmed_android.weight.popupwindow.MesHSearchPopupWinDown;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.HashMap;
import java.util.List;

public class SeniorSearchAdapter extends RecyclerView.Adapter<SeniorSearchAdapter.MyViewHodel> {

    private List<SeniorSearchBean> list;
    private Context context;
    private int layoutPosition;
    /**
     * Connector code per row position: 0 for and, 1 for or, 2 for not. Because the map is static,
     * every SeniorSearchAdapter instance reads and writes the same map.
     */
    private static HashMap<Integer,Integer> isSelect = new HashMap<>();
    private onListener listener;
    /**
     * Last connector picked in any row, read by setSelectCondition to choose the code it stores.
     */
    private String searchConnector;
    public SeniorSearchAdapter(Context context,List<SeniorSearchBean> list) {
        this.context = context;
        this.list = list;
    }
    public void setList(List<SeniorSearchBean> lists){
        list = lists;
        notifyDataSetChanged();
    }
    /**
     * Redraws one row after the owner has written a start or end time into its bean, then tells
     * the listener that the search conditions changed.
     */
    public void setTime(int positon){
        notifyItemChanged(positon);
        listener.OnTextChangedListener();
    }
    public void addList(SeniorSearchBean lists){
        list.add(lists);
        notifyDataSetChanged();
    }
    /**
     * Gives every position its own view type, so RecyclerView only reuses a holder at the position
     * it was created for.
     */
    @Override
    public int getItemViewType(int position) {
            return position;
    }

    @Override
    public MyViewHodel onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_seniorsearch,parent,false);
        return new MyViewHodel(view);
    }

    @Override
    public void onBindViewHolder(MyViewHodel holder, int position) {
        //当是第一个的时候，和不是第一个的情况
        try {
            // The listener is detached before setChecked below; otherwise restoring the saved
            // connector would fire onCheckedChanged and overwrite the bean as though the user had
            // tapped it.
            holder.rgId.setOnCheckedChangeListener(null);
            // The first row has nothing before it to join, so it has no connector. Type 1, 2 and 3
            // select and, or and not; any other type leaves the radio buttons as they are.
            if (position == 0) {
                holder.rgId.setVisibility(View.GONE);
            } else {
                holder.rgId.setVisibility(View.VISIBLE);
                if (list.get(position).getType() == 1) {
                    holder.rb_and.setChecked(true);
                } else if (list.get(position).getType() == 2) {
                    holder.rb_or.setChecked(true);
                } else if (list.get(position).getType() == 3) {
                    holder.rb_not.setChecked(true);
                }
            }
            holder.rgId.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // The position captured at bind time is what indexes the list and the map;
                    // layoutPosition only keeps the holder's current position.
                    layoutPosition = holder.getLayoutPosition();
                    if (group.getCheckedRadioButtonId() == R.id.rb_and) {
                        searchConnector = "and";
                        list.get(position).setType(1);
                    }else if (group.getCheckedRadioButtonId() == R.id.rb_or) {
                        searchConnector = "or";
                        list.get(position).setType(2);
                    }else  if (group.getCheckedRadioButtonId() == R.id.rb_not){
                        searchConnector = "not";
                        list.get(position).setType(3);
                    }
                    setSelectCondition(position,"");
                    listener.OnTextChangedListener();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
        holder.tv_name.setText(list.get(position).getPrimary_title());
        // Primary_type 1 shows the free-text input and hides the dates; every other type shows the
        // start/end date pickers.
        if (list.get(position).getPrimary_type() == 1) {
            holder.lin_input.setVisibility(View.VISIBLE);
            holder.lin_time.setVisibility(View.GONE);
        }else {
            holder.lin_input.setVisibility(View.GONE);
            holder.lin_time.setVisibility(View.VISIBLE);
        }

        // Empty or missing times show placeholder labels ("结束时间" is end time, "开始时间" is start
        // time) instead of a blank field.
        if (list.get(position).getEnd_tiem() == null || list.get(position).getEnd_tiem().isEmpty()){
            holder.tv_end_time.setText("结束时间");
        }else {
            holder.tv_end_time.setText(list.get(position).getEnd_tiem());
        }
        if (list.get(position).getStrat_tiem() == null || list.get(position).getStrat_tiem().isEmpty()){
            holder.tv_start_time.setText("开始时间");
        }else {
            holder.tv_start_time.setText(list.get(position).getStrat_tiem());
        }

        // 移除之前可能添加的TextWatcher
        if (holder.et_content.getTag() instanceof TextWatcher) {
            // The watcher from the previous bind is removed before setText; otherwise loading this
            // row's content would fire that watcher and write into the bean it was bound to.
            holder.et_content.removeTextChangedListener(((TextWatcher) holder.et_content.getTag()));
        }
        holder.et_content.setText(list.get(position).getContent());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The size check skips the write when the row's index is no longer in the list,
                // for example after rows were removed.
                if (list.size() > position) {
                    list.get(position).setContent(holder.et_content.getText().toString());
                }
                // The clear icon is shown only while the field holds text.
                if (editable.toString().isEmpty()){
                    holder.iv_et_del.setVisibility(View.GONE);
                }else {
                    holder.iv_et_del.setVisibility(View.VISIBLE);
                }
                listener.OnTextChangedListener();
            }
        };
        holder.et_content.addTextChangedListener(textWatcher);
        // The tag keeps the watcher so the next bind of this holder can find it and remove it.
        holder.et_content.setTag(textWatcher);

        holder.iv_et_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the bean first; the setText that follows then fires afterTextChanged,
                // which hides the clear icon and notifies the listener.
                list.get(position).setContent("");
                holder.et_content.setText("");
            }
        });

        // 根据类型设置EditText的点击事件和可编辑性
        if (list.get(position).getPrimary_type() == 1 && list.get(position).getPrimary_title().equals("MeSH")) {
            holder.et_content.setFocusable(false);
            holder.et_content.setFocusableInTouchMode(false);
            holder.et_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MesHSearchPopupWinDown mesHSearchPopupWinDown = new MesHSearchPopupWinDown(context);
                    mesHSearchPopupWinDown.setListener(new MesHSearchPopupWinDown.onListener() {
                        @Override
                        public void OnListener(String content) {
                            // Only results that carry the "[mesh]" marker are accepted, and the
                            // text before the marker is kept: "Neoplasms[mesh]" stores
                            // "Neoplasms". notifyItemChanged then rebinds the row so the field
                            // shows the new content.
                            if(content.contains("[mesh]")) {
                                String parts[] = content.split("\\[mesh\\]");
                                list.get(position).setContent(parts[0]);
                                notifyItemChanged(position);
                                listener.OnTextChangedListener();
                            }
                        }
                    });
                    new XPopup.Builder(context)
                            .popupPosition(PopupPosition.Bottom)
                            .enableDrag(false)
                            .moveUpToKeyboard(false)
                            .asCustom(mesHSearchPopupWinDown)
                            .show();
                }
            });

        } else {
            // Other rows are typed into directly. The click handler from a MeSH bind is removed so
            // a tap no longer opens the popup.
            holder.et_content.setFocusable(true);
            holder.et_content.setFocusableInTouchMode(true);
            // 移除之前可能设置的点击事件
            holder.et_content.setOnClickListener(null);
        }

        holder.tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)listener.OnStartTime(position);
            }
        });
        holder.tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)listener.OnEndTime(position);
            }
        });
        if (list.get(position).getCandelete() == 1){
            holder.iv_dele.setVisibility(View.VISIBLE);
        }else {
            holder.iv_dele.setVisibility(View.GONE);
        }
        // The removal is followed by a full refresh, so every remaining row is bound again and its
        // click handlers capture the new positions.
        holder.iv_dele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.remove(position);
                removeDeleteCondition(position);
                notifyDataSetChanged();
                if (listener != null)listener.OnDeleListener();
            }
        });
        holder.lin_sele_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)listener.OnSeleTypeListener(position,holder.lin_sele_type);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        if (list != null && list.size() > 0)return list.size();
        return 0;
    }

    public void setListener(onListener listener){
        this.listener = listener;
    }
    /**
     * Owner callbacks. Each one carries the row position where a row is involved, and
     * OnSeleTypeListener also passes the tapped view so a picker can be anchored to it.
     */
    public interface onListener{
        void OnListener(int pos);
        void OnPrimart(int pos);
        void OnStartTime(int pos);
        void OnEndTime(int pos);
        void OnDeleListener();
        void OnTextChangedListener();
        void OnSeleTypeListener(int pos, View anchorView);
    }
    /**
     * Stores the code for searchConnector under the row position, replacing any earlier entry. The
     * string argument is not read.
     */
    public void setSelectCondition(int position,String string){
        if (searchConnector.equals("and")){
            isSelect.remove(position);
            isSelect.put(position,0);
        }else if (searchConnector.equals("or")){
            isSelect.remove(position);
            isSelect.put(position,1);
        }else  if (searchConnector.equals("not")){
            isSelect.remove(position);
            isSelect.put(position,2);
        }
    }

    private void removeDeleteCondition(int position){
        isSelect.remove(position);
    }
    public class MyViewHodel extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private LinearLayout lin_input;
        private LinearLayout lin_time;
        private EditTextField et_content;
        private TextView tv_start_time;
        private TextView tv_end_time;
        private RadioGroup rgId;
        private ImageView iv_dele;
        private RadioButton rb_and;
        private RadioButton rb_or;
        private RadioButton rb_not;
        private LinearLayout lin_sele_type;
        private ImageView iv_et_del;
        public MyViewHodel(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            lin_input = itemView.findViewById(R.id.lin_input);
            lin_time = itemView.findViewById(R.id.lin_time);
            et_content = itemView.findViewById(R.id.et_content);
            tv_start_time = itemView.findViewById(R.id.tv_start_time);
            tv_end_time = itemView.findViewById(R.id.tv_end_time);
            rgId = itemView.findViewById(R.id.rg_id);
            iv_dele = itemView.findViewById(R.id.iv_dele);
            rb_and = itemView.findViewById(R.id.rb_and);
            rb_or = itemView.findViewById(R.id.rb_or);
            rb_not = itemView.findViewById(R.id.rb_not);
            lin_sele_type = itemView.findViewById(R.id.lin_sele_type);
            iv_et_del = itemView.findViewById(R.id.iv_et_del);
        }
    }

}
