// Stand-in for Android-PickerView's OnTimeSelectListener (library not served by Maven): the
// callback a TimePickerView calls with the picked date when the user confirms.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
