/*
 * Binds a journal card with a cover image, full and short names, impact factor, field tags,
 * ISSN/eISSN, total article count and a "newly published" badge. The article total is summed from
 * the yearsCount pairs. The badge is shown only when updateCount's date part equals yesterday on
 * the device clock. The badge is hidden before each check, so a recycled card never shows a stale
 * badge.
 */
package com.example.infoxmed_android.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.PeriodicalBean;
import com.example.infoxmed_android.util.GlideUtils;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Arrays;

/**
 * Describe: 期刊适配器
 */
public class JournalsAdapter extends BaseAdapter<PeriodicalBean.DataBean> {

    /**
     * Kept so GlideUtils can load the cover with the same context given to the base adapter.
     */
    private Context mContext;

    public JournalsAdapter(Context mContext, int layoutId, Object listener) {
        super(mContext, layoutId, listener);
        this.mContext = mContext;
    }

    @Override
    public void bind(BaseViewHolder holder, final PeriodicalBean.DataBean itemData, int position) {

        GlideUtils.loadRoundCircleImagethere(mContext, itemData.getCover(), (ImageView) holder.getView(R.id.iv_id));

        holder.setText(R.id.tv_title, itemData.getFullName());
        holder.setText(R.id.tv_subtitle, itemData.getShortName());
        // The impact factor passes through Float.valueOf and is rounded to one decimal, so 3.456
        // shows "IF：3.5". String.format uses the default locale, so the decimal separator follows
        // device settings.
        holder.setText(R.id.tv_if, "IF：" + String.format("%.1f", Float.valueOf(itemData.getImportFactor())));

        // Null or empty tags leave the field blank instead of hiding it.
        holder.setText(R.id.tv_field, itemData.getTags() != null && !itemData.getTags().isEmpty() ? "领域：" + itemData.getTags() : "");

        // ISSN and eISSN are blank when empty. getIssn and getEissn must not return null, because
        // isEmpty is called on them directly.
        holder.setText(R.id.tv_issn, itemData.getIssn().isEmpty() ? "" : "ISSN：" + itemData.getIssn());
        holder.setText(R.id.tv_eissn, itemData.getEissn().isEmpty() ? "" : "eISSN：" + itemData.getEissn());

        // getYearsCount holds space-separated "key:count" pairs. For example, "a:3 b:5" gives 8. A
        // pair without ':' is skipped; a non-numeric count throws.
        int totalArticles = Arrays.stream(itemData.getYearsCount().split(" "))
                .filter(s -> s.contains(":"))
                .mapToInt(s -> Integer.valueOf(s.split(":")[1]))
                .sum();
        holder.setText(R.id.tv_num, "文献数量：" + totalArticles);

        // Hidden first so only a successful match below shows the badge.
        holder.setVisibility(R.id.upData_number, false);
        if (itemData.getUpdateCount() != null && !itemData.getUpdateCount().isEmpty()) {
            // updateCount is expected as "date:count". Any other number of ':' parts, or an empty
            // half, leaves the badge hidden.
            String[] parts = itemData.getUpdateCount().split(":");
            if (parts.length == 2) {
                String datePart = parts[0];
                String countPart = parts[1];

                if (!datePart.isEmpty() && !countPart.isEmpty()) {
                    try {
                        // LocalDate.parse takes ISO yyyy-MM-dd. If the date equals today minus one
                        // day, a count part of "12" shows "新发表12篇".
                        LocalDate publishDate = LocalDate.parse(datePart);
                        LocalDate yesterday = LocalDate.now().minusDays(1);

                        if (publishDate.equals(yesterday)) {
                            holder.setText(R.id.upData_number, "新发表" + Integer.parseInt(countPart) + "篇");
                            holder.setVisibility(R.id.upData_number, true);
                        }

                    }catch (DateTimeParseException e){
                        e.printStackTrace();
                    }catch (NumberFormatException e){
                        e.printStackTrace();
                    }
                }
            }
        }else{
            holder.setVisibility(R.id.upData_number,false);
        }
    }
}
