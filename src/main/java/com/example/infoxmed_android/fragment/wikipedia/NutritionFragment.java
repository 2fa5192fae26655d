/*
 * Evaluates 158 minus weighted weight, wrinkle, transferrin and height values, and refreshes the
 * result as the user edits any of four fields. initViews looks up the views and parses three of
 * them but computes nothing, so tv_results keeps its layout text until the first edit. Each of the
 * four watchers requires all four fields to have text before calling recount. recount reparses all
 * four into the shared fields and passes them to ininCount; empty or unparsable input blanks the
 * output.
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

/*
 *desc:营养均衡分析
 */
public class NutritionFragment extends BasesFragment {

    /**
     * Latest value of each of the four inputs; every watcher reparses all four before it passes
     * them to ininCount.
     */
    private double weight;
    private double height;
    private double wrinkle;
    private double transferrin;
    private TextView tv_results;

    @Override
    public void initViews(View view) {

        EditText et_weight = view.findViewById(R.id.et_weight);
        final EditText et_wrinkle = view.findViewById(R.id.et_wrinkle);
        final EditText et_transferrin = view.findViewById(R.id.et_transferrin);
        final EditText et_height = view.findViewById(R.id.et_height);
        tv_results = view.findViewById(R.id.tv_results);

        // Three preset values are parsed outside any try, so their layout text must be numeric.
        // height is not read here and stays 0 until recount first runs.
        weight = Double.parseDouble(et_weight.getText().toString());
        wrinkle = Double.parseDouble(et_wrinkle.getText().toString());
        transferrin = Double.parseDouble(et_transferrin.getText().toString());

        // Every watcher passes weight, wrinkle, transferrin and height to recount in that order,
        // matching its parameters. The non-empty checks are listed in a different order in each
        // watcher, but each covers the same four fields.
        et_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // All four fields must be non-empty before computing; otherwise the result is
                // cleared. The other three inputs are taken from their displayed text.
                if(s.toString() != null && !s.toString().isEmpty()
                         && et_wrinkle.getText().toString() != null &&  ! et_wrinkle.getText().toString().isEmpty()
                        && et_transferrin.getText().toString() != null && ! et_transferrin.getText().toString().isEmpty()
                      && et_height.getText().toString() != null && ! et_height.getText().toString().isEmpty()){
                    recount(et_weight, et_wrinkle, et_transferrin, et_height);
                }else{
                    tv_results.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_wrinkle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString() != null && !s.toString().isEmpty()
                        && et_weight.getText().toString() != null &&  ! et_weight.getText().toString().isEmpty()
                        && et_transferrin.getText().toString() != null &&  ! et_transferrin.getText().toString().isEmpty()
                && et_height.getText().toString() != null && ! et_height.getText().toString().isEmpty()){
                    recount(et_weight, et_wrinkle, et_transferrin, et_height);
                }else{
                    tv_results.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_transferrin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString() != null && !s.toString().isEmpty()
                        && et_wrinkle.getText().toString() != null &&  ! et_wrinkle.getText().toString().isEmpty()
                        && et_weight.getText().toString() != null &&  ! et_weight.getText().toString().isEmpty()
                && et_height.getText().toString() != null && ! et_height.getText().toString().isEmpty()){
                    recount(et_weight, et_wrinkle, et_transferrin, et_height);
                }else{
                    tv_results.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Registered last, this watcher follows the same all-four rule as the others.
        et_height.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString() != null && !s.toString().isEmpty()
                        && et_wrinkle.getText().toString() != null &&  ! et_wrinkle.getText().toString().isEmpty()
                        && et_transferrin.getText().toString() != null &&  ! et_transferrin.getText().toString().isEmpty()
                        && et_weight.getText().toString() != null &&  ! et_weight.getText().toString().isEmpty()){
                    recount(et_weight, et_wrinkle, et_transferrin, et_height);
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
    private void recount(EditText et_weight, EditText et_wrinkle, EditText et_transferrin, EditText et_height) {
        // The four parses share one try, so one bad field skips ininCount even though the fields
        // parsed before it already hold new values.
        try {
            weight = Double.parseDouble(et_weight.getText().toString());
            wrinkle = Double.parseDouble(et_wrinkle.getText().toString());
            transferrin = Double.parseDouble(et_transferrin.getText().toString());
            height = Double.parseDouble(et_height.getText().toString());
        } catch (NumberFormatException e) {
            tv_results.setText("");
            return;
        }
        // ininCount takes height last, after transferrin, while initViews looks up the fields in
        // another order; the arguments here must keep matching the parameter list.
        ininCount(weight, wrinkle, transferrin, height);
    }

    /*
     * 158-(16.6×体重)-(0.78×皱褶厚度)-(0.2×转铁蛋白)-(5.8×身高)
     */
    private void ininCount(double weight, double wrinkle, double transferrin, double height){
     // Starts at 158 and subtracts four products. Example: weight 1, wrinkle 10, transferrin 100
     // and height 5 give 158 - 16.6 - 7.8 - 20 - 29 = 84.6.
     double count =  158;
        count -= ArithUtil.mul(weight,16.6);
        count -= ArithUtil.mul(wrinkle, 0.78);
        count -= ArithUtil.mul(transferrin,0.2);
        // Because every term is subtracted, a larger input only lowers the result, and it goes
        // negative once the products add up to more than 158; no clamp is applied.
        count -= ArithUtil.mul(height, 5.8);
        // Shown as the raw string of the double, so a negative or whole result appears as, for
        // example, "-10.0".
        tv_results.setText( count +"");

    }


    @Override
    public int getLayout() {
        // layout_nutrition must supply et_weight, et_wrinkle, et_transferrin, et_height and
        // tv_results, since initViews finds each by id.
        return R.layout.layout_nutrition;
    }

    @Override
    public void loadData() {

    }
}
