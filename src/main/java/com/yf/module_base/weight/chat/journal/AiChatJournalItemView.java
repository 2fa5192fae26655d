/*
 * Builds one journal card in an AI chat reply from a WSResponseJournalBean. The constructor stores
 * the bean and calls init, which inflates the card layout into this LinearLayout, looks up its
 * child views and fills each one from the bean. This happens once; nothing binds the view again
 * later, so showing a different bean needs a new instance.
 */
package com.yf.module_base.weight.chat.journal;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.GlideUtils;
import com.yf.module_data.home.ai.WSResponseJournalBean;

import java.util.Arrays;

public class AiChatJournalItemView extends LinearLayout {

    private WSResponseJournalBean wsResponseJournalBean;
    private ImageView ivId;
    private TextView tvTitle;
    private TextView tvSubtitle;
    private TextView tvIf;
    private TextView tvField;
    private TextView tvIssn;
    private TextView tv_eissn;
    private TextView tvNum;

    public AiChatJournalItemView(Context context, WSResponseJournalBean wsResponseJournal) {
        super(context);
        this.wsResponseJournalBean = wsResponseJournal;
        init();
    }

    private void init() {
        // attachToRoot is true, so the layout's children become children of this view and the
        // findViewById calls that follow can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_journal_item_layout, this, true);
        ivId = findViewById(R.id.iv_id);
        tvTitle = findViewById(R.id.tv_title);
        tvField = findViewById(R.id.tv_field);
        tvIssn = findViewById(R.id.tv_issn);
        tv_eissn = findViewById(R.id.tv_eissn);
        tvNum = findViewById(R.id.tv_num);
        tvIf = findViewById(R.id.tv_if);
        tvSubtitle = findViewById(R.id.tv_subtitle);

        GlideUtils.loadRoundCircleImagethere(getContext(), wsResponseJournalBean.getCover(), ivId);
        tvTitle.setText(wsResponseJournalBean.getFullName());
        tvSubtitle.setText(wsResponseJournalBean.getShortName());
        // The impact factor is converted to a Float and rounded to one decimal in the default
        // locale, e.g. 3.456 becomes "3.5".
        String ifString = String.format("%.1f", Float.valueOf(wsResponseJournalBean.getImportFactor()));
        tvIf.setText("IF：" + ifString);
        // When tags are null or empty, the field view keeps whatever text the layout gives it.
        if (wsResponseJournalBean.getTags() != null && wsResponseJournalBean.getTags().length() > 0){
            tvField.setText("领域："+wsResponseJournalBean.getTags());
        }
        // A null or empty ISSN blanks the view rather than showing a bare label; the eISSN line
        // below follows the same rule.
        tvIssn.setText((wsResponseJournalBean.getIssn() == null || wsResponseJournalBean.getIssn().isEmpty()) ? "" : "ISSN：" + wsResponseJournalBean.getIssn());
        tv_eissn.setText((wsResponseJournalBean.getEissn() == null || wsResponseJournalBean.getEissn().isEmpty()) ? "" : "eISSN："+wsResponseJournalBean.getEissn());

        // With no yearsCount, the count view is left as inflated.
        if (wsResponseJournalBean.getYearsCount() != null){
            // yearsCount holds space-separated "year:count" pairs; show the total count
            String yearsCount = wsResponseJournalBean.getYearsCount();
            // Each pair must contain a colon followed by an integer, e.g. "2020:3 2021:5" sums to
            // 8; a token without a colon is skipped, any other throws.
            int sum = Arrays.stream(yearsCount.split(" "))
                    .filter(s -> s.contains(":"))
                    .mapToInt(s -> Integer.valueOf(s.split(":")[1]))
                    .sum();
            tvNum.setText("文献数量："+sum);
        }
    }

}
