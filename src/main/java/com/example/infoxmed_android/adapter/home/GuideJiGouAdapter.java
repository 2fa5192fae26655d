/*
 * Lists guideline-issuing organisations, grouped under sticky letter headers taken from the first
 * character of each entry's pinyin. Rows and headers read the same namelist by position, so a row
 * and its header always agree on the letter. Tapping a row opens GuiDeJiGouActivity with that
 * organisation's name and id, and a NoDoubleClick check drops rapid repeat taps.
 */
package com.example.infoxmed_android.adapter.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.guide.GuiDeJiGouActivity;
import com.example.infoxmed_android.bean.ContactsBean;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.NoDoubleClick;

import java.util.List;

public class GuideJiGouAdapter extends RecyclerView.Adapter<GuideJiGouAdapter.MyViewHolder> implements StickyHeaderAdapter<GuideJiGouAdapter.HeaderHolder> {
    /**
     * Shared by rows and headers and read by index. Every entry needs a non-empty pinyin, or
     * getHeaderId and onBindViewHolder throw.
     */
    private List<ContactsBean> namelist;
    /**
     * lastChar and DisplayIndex are not read by getHeaderId; header ids come from the pinyin character.
     */
    private char lastChar = '\0';
    private int DisplayIndex = 0;
    /**
     * Created once from the constructor's context and reused to inflate both row and header views.
     */
    private LayoutInflater mInflater;

    public GuideJiGouAdapter(Context context, List<ContactsBean> namelist) {
        this.mInflater = LayoutInflater.from(context);
        this.namelist = namelist;
        this.c = context;
    }

    /**
     * Context used to start the detail activity when a row is tapped.
     */
    private Context c;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);

        }
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView header;

        public HeaderHolder(View itemView) {
            super(itemView);
            header = (TextView) itemView;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Uses the parent only for layout params (attachToRoot is false); RecyclerView attaches
        // the view itself.
        View view =
                mInflater.inflate(R.layout.item_generalmore, viewGroup, false);
        MyViewHolder viewHolder = new MyViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {
        myViewHolder.tv_title.setText(namelist.get(i).name);
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The tap is dropped whenever NoDoubleClick.check(500) returns true.
                if (NoDoubleClick.check(500)) {
                    return;
                }
                // The organisation's name goes under "title" and its integer id under "framerId"
                // for the opened activity. The values are read from namelist again at tap time
                // using the bound index.
                Bundle bundle = new Bundle();
                bundle.putString("title", namelist.get(i).name);
                bundle.putInt("framerId", namelist.get(i).id);
                IntentUtils.getIntents().Intent(c, GuiDeJiGouActivity.class, bundle);


            }
        });

    }

    @Override
    public int getItemCount() {
        return namelist.size();
    }

    @Override
    public long getHeaderId(int position) {
        // The char is widened to a long, so 'B' gives 66. The sticky-header decoration compares
        // these ids between neighbouring rows, so one header per letter needs namelist to be
        // ordered by pinyin.
        return namelist.get(position).pinyin.charAt(0);
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // HeaderHolder casts the inflated root to TextView, so item_contacts_head must have a
        // TextView as its root.
        View view = mInflater.inflate(R.layout.item_contacts_head, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder viewholder, final int position) {
        // Uses the same character as getHeaderId, so the header text always matches the group id.
        // For example, id 66 shows "B".
        final char headerChar = namelist.get(position).pinyin.charAt(0);
        viewholder.header.setText(headerChar + "");

    }
}
