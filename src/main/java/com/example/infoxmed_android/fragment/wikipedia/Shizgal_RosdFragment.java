/*
 * Computes a daily energy figure from weight, height and age, and keeps it in step with the
 * inputs. initViews parses the numbers preset in the layout and shows an initial result, then adds
 * a watcher to each field. A watcher proceeds only when all three fields are non-empty and then
 * calls recount. recount reparses the fields into the shared values and calls ininCount, which
 * writes the total to tv_results; empty or unparsable input clears the output.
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
 *desc:沙兹计
 */
public class Shizgal_RosdFragment extends BasesFragment {


    /**
     * Last parsed value of each field; each watcher reparses all three before it recomputes.
     */
    private double weight;
    private double height;
    private double age;
    private TextView tv_results;

    @Override
    public void initViews(View view) {
        EditText et_weight = view.findViewById(R.id.et_weight);
        final EditText et_height = view.findViewById(R.id.et_height);
        final EditText et_age = view.findViewById(R.id.et_age);
        tv_results = view.findViewById(R.id.tv_results);

        // No try surrounds these parses, so the layout must preset every field to numeric text or
        // initViews throws NumberFormatException.
        weight = Double.parseDouble(et_weight.getText().toString());
        height = Double.parseDouble(et_height.getText().toString());
        age = Double.parseDouble(et_age.getText().toString());
        // Gives the preset inputs a visible result before the user changes anything.
        ininCount(weight, height, age);

        // onTextChanged sees the field already updated, so recount reading et_weight itself picks
        // up the edited text.
        et_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The result is computed only when every field is non-empty; otherwise it is
                // blanked. The other two inputs are taken from their displayed text.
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
        // If a later field fails to parse, the earlier fields keep their new values but ininCount
        // is skipped, so nothing mixed is displayed.
        try {
            weight = Double.parseDouble(et_weight.getText().toString());
            height = Double.parseDouble(et_height.getText().toString());
            age = Double.parseDouble(et_age.getText().toString());
        } catch (NumberFormatException e) {
            tv_results.setText("");
            return;
        }
        ininCount(weight, height, age);
    }

    /*
     * 基础能量(卡/天)=（12.34×体重(公斤)）+（4.80×身高(厘米)）-（5.68×年龄）+ 80.36
     */
    private void ininCount(double weight, double height, double age) {
        // Example: weight 60, height 170 and age 30 give 740.4 + 80.36 + 816 - 170.4 = 1466.36.
        // Adding 80.36 before the height term changes the sum only by floating-point rounding.
        double count = ArithUtil.mul(weight, 12.34);
        count += 80.36;
        count += ArithUtil.mul(4.8, height);
        count -= ArithUtil.mul(5.68, age);

        // Written as the plain string of the double, so no rounding is applied and a whole value
        // ends in ".0".
        tv_results.setText(count + "");
    }

    @Override
    public int getLayout() {
        // layout_shizgal_rosa must contain et_weight, et_height, et_age and tv_results, which
        // initViews looks up by id.
        return R.layout.layout_shizgal_rosa;
    }

    @Override
    public void loadData() {

    }
}
