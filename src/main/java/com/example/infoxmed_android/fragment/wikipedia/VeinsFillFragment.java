/*
 * Computes one number from weight, height and age fields and keeps it current as the user types.
 * initViews parses each field's starting text, shows a first result, then attaches one TextWatcher
 * per field. A watcher recomputes only when all three fields are non-empty and otherwise blanks
 * the result. recount does the parsing and ininCount does the ArithUtil arithmetic and writes
 * tv_results, which every path shares.
 */
package com.example.infoxmed_android.fragment.wikipedia;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.util.ArithUtil;

public class VeinsFillFragment extends BasesFragment {

    /**
     * These hold the last parsed value of each field. A watcher reparses all three fields when it
     * recomputes the result.
     */
    private double weight, height, age;
    private TextView tv_results;

    @Override
    public void initViews(View view) {
        final EditText et_weight = (EditText) view.findViewById(R.id.et_weight);
        final EditText et_height = (EditText) view.findViewById(R.id.et_height);
        final EditText et_age = (EditText) view.findViewById(R.id.et_age);
        tv_results = (TextView) view.findViewById(R.id.tv_results);

        // These parses run once, before any watcher is attached, so the first result shown comes
        // from whatever text the layout puts in the three fields.
        weight = Double.parseDouble(et_weight.getText().toString());
        height = Double.parseDouble(et_height.getText().toString());
        age = Double.parseDouble(et_age.getText().toString());
        ininCount(weight, height, age);
        et_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The edited field arrives as s, already holding the new text, and the other two
                // are read from their views; if any of them is empty the result is cleared, e.g.
                // deleting all of weight blanks the output even though height and age still hold
                // numbers.
                if (s.toString() != null && !s.toString().isEmpty()
                        && et_height.getText().toString() != null && !et_height.getText().toString().isEmpty()
                        && et_age.getText().toString() != null && !et_age.getText().toString().isEmpty()) {
                    recount(et_weight, et_height, et_age);
                } else {
                    tv_results.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_height.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the weight watcher, with height as the edited field.
                if (s.toString() != null && !s.toString().isEmpty()
                        && et_weight.getText().toString() != null && !et_weight.getText().toString().isEmpty()
                        && et_age.getText().toString() != null && !et_age.getText().toString().isEmpty()) {
                    recount(et_weight, et_height, et_age);
                } else {
                    tv_results.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_age.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule again, with age as the edited field.
                if (s.toString() != null && !s.toString().isEmpty()
                        && et_height.getText().toString() != null && !et_height.getText().toString().isEmpty()
                        && et_weight.getText().toString() != null && !et_weight.getText().toString().isEmpty()) {
                    recount(et_weight, et_height, et_age);
                } else {
                    tv_results.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Reparses every field as shown and recomputes; text that is not a number yet, such as a
     * lone ".", blanks the result.
     */
    private void recount(EditText et_weight, EditText et_height, EditText et_age) {
        try {
            // All three fields are reread rather than only the edited one, so the values match the
            // screen; if any parse fails the result is blanked and ininCount is skipped, even if
            // fields earlier in this block were already reassigned.
            weight = Double.parseDouble(et_weight.getText().toString());
            height = Double.parseDouble(et_height.getText().toString());
            age = Double.parseDouble(et_age.getText().toString());
        } catch (NumberFormatException e) {
            tv_results.setText("");
            return;
        }
        ininCount(weight, height, age);
    }

    private void ininCount(double weight, double height, double age) {
        try {
            // ArithUtil.div receives weight and height with 2 as its third argument, and
            // ArithUtil.mul combines that with age; the double is shown through string
            // concatenation, so a whole value appears as e.g. "3.0".
            double results = ArithUtil.div(weight, height, 2);
            double fun1 = ArithUtil.mul(results, age);
            tv_results.setText(fun1 + "");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayout() {
        return R.layout.layout_veins_fill;
    }
}
