/*
 * Shows a one-column wheel picker over the given strings, with the given index preselected. The
 * confirmed row index goes to the callback. Tapping outside dismisses the picker without calling
 * back. Buttons and the centre text use the R.color.color_4B639F colour.
 */
package com.example.infoxmed_android.util;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.infoxmed_android.R;

import java.util.List;

public class OptionPickerUtils {

    public static void showOptionPicker(Context context, List<String> options, int selectedOptionIndex, final OptionPickerCallback callback) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (callback != null) {
                    // Only the first column exists, so option2 and options3 are ignored. The
                    // callback may be null, and then the selection is dropped.
                    callback.onOptionSelected(options1);
                }
            }
        })
                .setCancelText("取消")
                .setCancelColor(context.getResources().getColor(R.color.color_4B639F))
                .setSubmitText("确定")
                .setSubmitColor(context.getResources().getColor(R.color.color_4B639F))
                .setTextColorCenter(context.getResources().getColor(R.color.color_4B639F))
                .setSelectOptions(selectedOptionIndex)
                .setOutSideCancelable(true)
                .build();

        // A single list gives a single column; this must follow build and come before show.
        pvOptions.setPicker(options);
        pvOptions.show();
    }

    public interface OptionPickerCallback {
        void onOptionSelected(int selectedIndex);
    }
}
