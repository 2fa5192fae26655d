/*
 * Computes a result from weight and height fields and refreshes it as either is edited. initViews
 * parses both fields' starting text and shows a first result, then registers a watcher on each. A
 * watcher recomputes only when both fields are non-empty and otherwise blanks the output. recount
 * reparses both fields, and ininCount does the ArithUtil arithmetic and writes the shared
 * tv_results.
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

public class WeightFragment extends BasesFragment {

    /**
     * This keeps the last parsed value of each field.
     */
    private double weight, height;
    private TextView tv_results;

    @Override
    public void initViews(View view) {
        final EditText et_weight = (EditText) view.findViewById(R.id.et_weight);
        final EditText et_height = (EditText) view.findViewById(R.id.et_height);
        tv_results = (TextView) view.findViewById(R.id.tv_results);
        weight = Double.parseDouble(et_weight.getText().toString());
        height = Double.parseDouble(et_height.getText().toString());
        ininCount(weight, height);

        et_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The edited field is checked through s and the other through its EditText;
                // onTextChanged runs after the change, so recount sees the same new text when it
                // rereads both views.
                if (s.toString() != null && !s.toString().isEmpty()
                        && et_height.getText().toString() != null && !et_height.getText().toString().isEmpty()) {
                    recount(et_weight, et_height);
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
                if(s.toString() != null && !s.toString().isEmpty()
                        && et_weight.getText().toString() != null && !et_weight.getText().toString().isEmpty()){
                    recount(et_weight, et_height);
                }else{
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
    private void recount(EditText et_weight, EditText et_height) {
        try {
            // If either parse fails the result is blanked and ininCount is skipped; weight may
            // already hold the new value when height fails.
            weight = Double.parseDouble(et_weight.getText().toString());
            height = Double.parseDouble(et_height.getText().toString());
        } catch (NumberFormatException e) {
            tv_results.setText("");
            return;
        }
        ininCount(weight, height);
    }

    private void ininCount(double weight, double height) {
        try {
            // height goes to ArithUtil.div with 100 and 2, that result goes to ArithUtil.getResult
            // with 2, and weight is divided by it with plain double division, so a zero divisor
            // gives Infinity or NaN rather than an exception; ArithUtil.fun2 turns the quotient
            // into the shown text.
            double results = ArithUtil.div(height, 100, 2);
            double fun1 = ArithUtil.getResult(results, 2);
            tv_results.setText(ArithUtil.fun2(weight / fun1));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayout() {
        return R.layout.layout_weight_guide;
    }
}
