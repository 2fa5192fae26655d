// Stand-in for Android-PickerView's OptionsPickerView (library not served by Maven): a one-column
// wheel over the list given to setPicker; confirm reports the picked index to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel;
    private List<T> items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        wheel = createWheel();
        wheelsLayout.addView(wheel);
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems;
        wheel.setDisplayedValues(null);
        int count = optionsItems == null ? 0 : optionsItems.size();
        if (count == 0) {
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            wheel.setDisplayedValues(new String[]{""});
            return;
        }
        String[] texts = new String[count];
        for (int i = 0; i < count; i++) {
            // Items are shown through String.valueOf here, while the library's wheel shows an item
            // that implements IPickerViewData by its getPickerViewText.
            texts[i] = String.valueOf(optionsItems.get(i));
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(count - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(mPickerOptions.option1, count - 1)));
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null && items != null && !items.isEmpty()) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, v);
        }
    }
}
