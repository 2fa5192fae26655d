// Stand-in for Android-PickerView's TimePickerView (library not served by Maven): one wheel per
// shown field (year, month, day, hours, minutes, seconds), kept inside the range date and the
// month's length; confirm reports the picked date to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /** Wheels show months as 1-12 while Calendar counts them from 0. */
    private static final int[] DISPLAY_OFFSET = {0, 1, 0, 0, 0, 0};
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final NumberPicker[] wheels = new NumberPicker[6];
    /** Current value of every field, shown or not (hidden ones keep the initial date's value). */
    private final int[] values = new int[6];
    private final int[] start = new int[6];
    private final int[] end = new int[6];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        Calendar initial = pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance();
        for (int k = 0; k < 6; k++) {
            values[k] = initial.get(FIELDS[k]);
        }
        if (pickerOptions.startDate != null) {
            read(pickerOptions.startDate, start);
        } else {
            int[] first = {DEFAULT_START_YEAR, 0, 1, 0, 0, 0};
            System.arraycopy(first, 0, start, 0, 6);
        }
        if (pickerOptions.endDate != null) {
            read(pickerOptions.endDate, end);
        } else {
            int[] last = {DEFAULT_END_YEAR, 11, 31, 23, 59, 59};
            System.arraycopy(last, 0, end, 0, 6);
        }

        // A date outside the range opens at the nearest end of the range.
        if (compare(values, start) < 0) {
            System.arraycopy(start, 0, values, 0, 6);
        } else if (compare(values, end) > 0) {
            System.arraycopy(end, 0, values, 0, 6);
        }

        boolean[] type = pickerOptions.type;
        for (int k = 0; k < 6; k++) {
            if (type == null || k >= type.length || !type[k]) {
                continue;
            }
            final int index = k;
            // Each field here is an Android NumberPicker, while the library draws its own wheel
            // views.
            NumberPicker wheel = createWheel();
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                values[index] = newVal - DISPLAY_OFFSET[index];
                refresh();
            });
            wheels[k] = wheel;
            wheelsLayout.addView(wheel);
            String label = pickerOptions.labels != null && k < pickerOptions.labels.length ? pickerOptions.labels[k] : null;
            if (label != null) {
                // The label is a separate view placed beside the wheel, while the library's wheel
                // draws its label itself, next to the centred item.
                wheelsLayout.addView(createLabel(label));
            }
        }
        refresh();
    }

    private static int compare(int[] a, int[] b) {
        for (int k = 0; k < 6; k++) {
            if (a[k] != b[k]) {
                return Integer.compare(a[k], b[k]);
            }
        }
        return 0;
    }

    private static void read(Calendar calendar, int[] into) {
        for (int k = 0; k < 6; k++) {
            into[k] = calendar.get(FIELDS[k]);
        }
    }

    /** Clamps every field, from year down, to what the range and the month allow, and updates the wheels. */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int k = 0; k < 6; k++) {
            int lo = k == 2 ? 1 : 0;
            int hi;
            switch (k) {
                case 0: hi = 9999; break;
                case 1: hi = 11; break;
                case 2: hi = daysInMonth(values[0], values[1]); break;
                case 3: hi = 23; break;
                default: hi = 59; break;
            }
            if (atStart) lo = Math.max(lo, start[k]);
            if (atEnd) hi = Math.min(hi, end[k]);
            if (hi < lo) hi = lo;
            values[k] = Math.max(lo, Math.min(hi, values[k]));
            atStart = atStart && values[k] == start[k];
            atEnd = atEnd && values[k] == end[k];

            NumberPicker wheel = wheels[k];
            if (wheel != null) {
                wheel.setMinValue(lo + DISPLAY_OFFSET[k]);
                wheel.setMaxValue(hi + DISPLAY_OFFSET[k]);
                wheel.setValue(values[k] + DISPLAY_OFFSET[k]);
            }
        }
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), v);
    }
}
