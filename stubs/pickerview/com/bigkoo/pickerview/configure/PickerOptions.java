// Stand-in for Android-PickerView's PickerOptions (library not served by Maven): the settings a
// TimePickerBuilder / OptionsPickerBuilder collects and hands to the picker view it builds.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    /** Which of year, month, day, hours, minutes, seconds are shown. */
    public boolean[] type = {true, true, true, false, false, false};
    /** Labels shown after each column; null shows none. */
    public String[] labels = new String[6];
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public int option1;

    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public int textColorCancel = 0xFF057DFF;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCenter = 0xFF2A2A2A;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isDialog;
    public boolean cancelable = true;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
