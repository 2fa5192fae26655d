/*
 * Binds the rows of an advanced search form, one SeniorSearchBean per row, each with an and/or/not
 * radio group and either a free-text field or a start/end time pair chosen by the bean's primary
 * type. User edits are written straight back into the bean at that row's position. Operator
 * changes, text edits, MeSH picks and setTime each end in listener.OnTextChangedListener so the
 * host can rebuild its query. Picking times and the field type is left to the host through the
 * listener, and after storing a time the host calls setTime to redraw that row. The operator
 * chosen for each position is also kept in a static map shared by every instance of the adapter.
 */
package com.example.infoxmed_android.adapter;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.SeniorSearchBean;
import com.example.infoxmed_android.weight.popupwindow.MesHSearchPopupWinDown;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.HashMap;
import java.util.List;

public class JournalConditionAdapter extends RecyclerView.Adapter<JournalConditionAdapter.ViewHodel> {

    private Context context;
    private List<SeniorSearchBean> list;
    private onListener listener;
    /**
     * Operator last picked in any row; the radio listener writes it just before setSelectCondition
     * reads it.
     */
    private String logicOperator;
    /**
     * Static, so it is shared by every adapter instance and outlives any one of them; it maps a
     * row position to 0 for and, 1 for or and 2 for not.
     */
    private  static   HashMap<Integer, Integer> isSelect = new HashMap<>();

    public JournalConditionAdapter(Context context, List<SeniorSearchBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the backing list reference and redraws every row.
     */
    public void setList(List<SeniorSearchBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list in place, so the list handed in earlier must allow add.
     */
    public void addList(SeniorSearchBean lists) {
        list.add(lists);
        notifyDataSetChanged();
    }

    /**
     * The host calls this after storing a start or end time in the bean at pos; rebinding that row
     * shows the new value, then the listener is told. The listener is called without a null check,
     * so setListener must come first.
     */
    public void setTime(int pos) {
        notifyItemChanged(pos);

        listener.OnTextChangedListener();
    }

    @Override
    public JournalConditionAdapter.ViewHodel onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_journa_condition, viewGroup, false);
        return new ViewHodel(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHodel holder, @SuppressLint("RecyclerView") final int position) {
        holder.rgId.setOnCheckedChangeListener(null);
        // Type codes 1, 2 and 3 map to and, or and not; any other value leaves the group as it
        // was.
        if (list.get(position).getType() == 1) {
            holder.rb_and.setChecked(true);
        } else if (list.get(position).getType() == 2) {
            holder.rb_or.setChecked(true);
        } else if (list.get(position).getType() == 3) {
            holder.rb_not.setChecked(true);
        }

        holder.tv_name.setText(list.get(position).getPrimary_title());

        // The host decides the field type; it receives the row position and the clicked view.
        holder.lin_sele_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnSeleTypeListener(position,holder.lin_sele_type);
                }
            }
        });

        // Set after the radio button is checked above, so binding itself does not fire this; the
        // old listener of a recycled holder is cleared before setChecked runs.
        holder.rgId.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button sets both the operator string and the bean's type code, then
                // setSelectCondition stores the map code: tapping or in row 2 gives type 2 and an
                // isSelect entry of 2 to 1.
                if (group.getCheckedRadioButtonId() == R.id.rb_and) {
                    logicOperator = "and";
                    list.get(position).setType(1);
                } else if (group.getCheckedRadioButtonId() == R.id.rb_or) {
                    logicOperator = "or";
                    list.get(position).setType(2);
                } else if (group.getCheckedRadioButtonId() == R.id.rb_not) {
                    logicOperator = "not";
                    list.get(position).setType(3);
                }
                setSelectCondition(position,"");
                listener.OnTextChangedListener();

            }
        });


        // Primary type 1 shows the text field and 2 shows the time pair; other values leave
        // visibility as it was last set.
        if (list.get(position).getPrimary_type() == 1) {
            holder.rl_input.setVisibility(View.VISIBLE);
            holder.lin_time.setVisibility(View.GONE);
        } else if (list.get(position).getPrimary_type() == 2) {
            holder.rl_input.setVisibility(View.GONE);
            holder.lin_time.setVisibility(View.VISIBLE);

            // A null or empty time shows a fixed placeholder label instead; the start time below
            // follows the same rule.
            if (list.get(position).getEnd_tiem() != null && !list.get(position).getEnd_tiem().isEmpty()) {
                holder.tv_end_time.setText(list.get(position).getEnd_tiem());
            }else{
                holder.tv_end_time.setText("结束时间");
            }


            if (list.get(position).getStrat_tiem() != null && !list.get(position).getStrat_tiem().isEmpty()) {
                holder.tv_start_time.setText(list.get(position).getStrat_tiem());
            }else{
                holder.tv_start_time.setText("开始时间");
            }

        }

        // INVISIBLE rather than GONE keeps the clear icon's space in the row whether or not there
        // is text.
        if (list.get(position).getContent() !=null && !list.get(position).getContent().isEmpty()) {
            holder.iv_del.setVisibility(View.VISIBLE);
        }else{
            holder.iv_del.setVisibility(View.INVISIBLE);
        }



        if (holder.et_content.getTag() instanceof TextWatcher) {
            //将上次绑定的watcher进行清除，避免了设置文字的时候调用watcher
            holder.et_content.removeTextChangedListener((TextWatcher)holder.et_content.getTag());
        }
        holder.et_content.setText(list.get(position).getContent());
        // A new watcher is built on every bind, capturing this position and holder; it is stored
        // as the field's tag so the next bind can find and remove it.
        TextWatcher watcher =  new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The bounds check skips the write-back when position no longer falls inside the
                // list, for example after rows were removed.
                if (list.size()>position) {
                    list.get(position).setContent(holder.et_content.getText().toString());
                }

                // Recomputes the clear icon from the edited text, matching the rule applied at
                // bind time.
                if (editable.toString().length() >0) {
                    holder.iv_del.setVisibility(View.VISIBLE);
                }else{
                    holder.iv_del.setVisibility(View.INVISIBLE);
                }

                listener.OnTextChangedListener();
            }
        };

        holder.et_content.addTextChangedListener(watcher);
        holder.et_content.setTag(watcher);


        // MeSH text rows cannot be typed into: a tap opens a bottom popup, and only the term
        // picked there fills the field.
        if (list.get(position).getPrimary_type() == 1 && list.get(position).getPrimary_title().equals("MeSH")) {
            holder.et_content.setFocusable(false);
            holder.et_content.setFocusableInTouchMode(false);
            holder.et_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MesHSearchPopupWinDown meshSearchPopup = new MesHSearchPopupWinDown(context);
                    meshSearchPopup.setListener(new MesHSearchPopupWinDown.onListener() {
                        @Override
                        public void OnListener(String content) {
                            // Only results carrying the [mesh] marker are used, and the part
                            // before it becomes the content, so Heart Failure[mesh] stores Heart
                            // Failure; the row is then rebound to show it.
                            if (content.contains("[mesh]")) {
                                // The brackets are escaped because split takes a regular
                                // expression.
                                String[] split = content.split("\\[mesh\\]");

                                list.get(position).setContent(split[0]);
                                notifyItemChanged(position);
                                listener.OnTextChangedListener();
                            }
                        }
                    });
                    new XPopup.Builder(context)
                            .popupPosition(PopupPosition.Bottom)
                            .enableDrag(false)
                            .moveUpToKeyboard(false)
                            .asCustom(meshSearchPopup)
                            .show();
                }
            });
        }else{
            // Holders are recycled, so other rows restore focus and drop any popup click listener
            // a MeSH row left behind.
            holder.et_content.setFocusable(true);
            holder.et_content.setFocusableInTouchMode(true);
            holder.et_content.setOnClickListener(null);
        }

        holder.tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnStartTime(position);
                }
            }
        });

        holder.tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnEndTime(position);
                }
            }
        });



        // Clearing relies on the attached watcher: setText(null) empties the field, which fires
        // afterTextChanged and so still notifies the listener.
        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.get(position).setContent("");
                holder.et_content.setText(null);
                holder.iv_del.setVisibility(View.INVISIBLE);
            }
        });



        // Only a candelete value of 1 shows the delete button; otherwise the button takes no
        // space.
        if (list.get(position).getCandelete() == 1) {
            holder.iv_dele.setVisibility(View.VISIBLE);
        }else{
            holder.iv_dele.setVisibility(View.GONE);
        }

        holder.iv_dele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the row and its map entry, then redraws all rows so each new closure
                // captures its shifted position.
                list.remove(position);
                removeDeleteCondition(position);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.OnDeleteListener();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        if (this.list == null || this.list.size() <= 0) {
            return 0;
        } else {
            return this.list.size();
        }

    }


    /**
     * Caches the row's views once per holder; rl_input holds the lin_input view.
     */
    public class ViewHodel extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private LinearLayout rl_input;
        private LinearLayout lin_time;
        private EditText et_content;
        private TextView tv_start_time;
        private TextView tv_end_time;
        private RadioGroup rgId;
        private RadioButton rb_and;
        private RadioButton rb_or;
        private RadioButton rb_not;
        private ImageView iv_del;
        private LinearLayout lin_sele_type;
        private ImageView iv_dele;

        public ViewHodel(@NonNull View itemView) {
            super(itemView);
            this.tv_name = itemView.findViewById(R.id.tv_name);
            this.rl_input = itemView.findViewById(R.id.lin_input);
            this.lin_time = itemView.findViewById(R.id.lin_time);
            this.et_content = itemView.findViewById(R.id.et_content);
            this.tv_start_time = itemView.findViewById(R.id.tv_start_time);
            this.tv_end_time = itemView.findViewById(R.id.tv_end_time);
            this.rgId = itemView.findViewById(R.id.rg_id);
            this.rb_and = itemView.findViewById(R.id.rb_and);
            this.rb_or = itemView.findViewById(R.id.rb_or);
            this.rb_not = itemView.findViewById(R.id.rb_not);
            this.iv_del = itemView.findViewById(R.id.iv_del);
            this.lin_sele_type = itemView.findViewById(R.id.lin_sele_type);
            this.iv_dele = itemView.findViewById(R.id.iv_dele);

        }

    }

    /**
     * Host callbacks: OnTextChangedListener follows content, operator and time changes, and the
     * others report which row was tapped.
     */
    public interface onListener {
        void OnTextChangedListener();
        void OnStartTime(int pos);
        void OnEndTime(int pos);
        void OnDeleteListener();
        void OnSeleTypeListener(int pos,View view);
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * Turns logicOperator into the map code for this position, for example or gives 1; removing
     * first gives the same result as a plain put.
     */
    public void setSelectCondition(int position, String id) {
        if (logicOperator.equals("and")) {
            isSelect.remove(position);
            isSelect.put(position, 0);
        } else if (logicOperator.equals("or")) {
            isSelect.remove(position);
            isSelect.put(position, 1);
        } else if (logicOperator.equals("not")) {
            isSelect.remove(position);
            isSelect.put(position, 2);
        }
    }

    /**
     * Drops only the entry keyed by the deleted position.
     */
    private void removeDeleteCondition(int position){
        isSelect.remove(position);
    }
}
