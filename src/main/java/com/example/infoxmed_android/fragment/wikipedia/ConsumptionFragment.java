/*
 * Computes a daily energy figure from weight, height and age, and keeps it current while the user
 * types. initViews reads the numbers preset in the layout, shows a first result through ininCount,
 * then attaches one TextWatcher to each field. Each watcher checks that all three fields have text
 * and calls recount, which reparses the fields into the shared weight, height and age values and
 * hands them to ininCount. An empty or unparsable field blanks tv_results instead.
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
 *desc: 基础消耗计算
 */
public class ConsumptionFragment extends BasesFragment {


    /**
     * Values last parsed from each field; every watcher reparses all three before it recomputes.
     */
    private double weight;
    private double height;
    private double age;
    /**
     * Single output view; every path either writes a number into it or sets it to empty text.
     */
    private TextView tv_results;
    @Override
    public void initViews(View view) {
        EditText et_weight = view.findViewById(R.id.et_weight);
        final EditText et_height = view.findViewById(R.id.et_height);
        final EditText et_age = view.findViewById(R.id.et_age);
        tv_results = view.findViewById(R.id.tv_results);
        // These parses sit outside any try, so the preset text of each field in the layout must be
        // a valid number, or setup throws NumberFormatException.
        weight = Double.parseDouble(et_weight.getText().toString());
        height = Double.parseDouble(et_height.getText().toString());
        age = Double.parseDouble(et_age.getText().toString());

        // Shows a result straight away, so the output already matches the preset inputs before the
        // user edits anything.
        ininCount(weight, height, age);

        // onTextChanged runs after the new text is already in the field, so recount, which rereads
        // et_weight itself, sees this edit.
        et_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The result is shown only when all three fields are non-empty; otherwise it is
                // cleared. The other two inputs are taken from their displayed text.
                if(s.toString() != null && !s.toString().isEmpty()
                         && et_height.getText().toString() != null &&  ! et_height.getText().toString().isEmpty() 
                && et_age.getText().toString()!= null && !et_age.getText().toString().isEmpty()){
                    recount(et_weight, et_height, et_age);
                }else{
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
                        && et_weight.getText().toString() != null &&  ! et_weight.getText().toString().isEmpty()
                        && et_age.getText().toString()!= null && !et_age.getText().toString().isEmpty()){
                    recount(et_weight, et_height, et_age);
                }else{
                    tv_results.setText("");
                }            }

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
                if(s.toString() != null && !s.toString().isEmpty()
                        && et_weight.getText().toString() != null &&  ! et_weight.getText().toString().isEmpty()
                        && et_height.getText().toString()!= null && !et_height.getText().toString().isEmpty()){
                    recount(et_weight, et_height, et_age);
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
    private void recount(EditText et_weight, EditText et_height, EditText et_age) {
        // All three parses share one try, so a bad later field skips ininCount even though the
        // earlier fields may already hold their new values.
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
     * (10×体重kg)+(6.25×身高cm)-(5×年龄)+5
     */
    private void ininCount(double weight, double height, double age){
        // Worked example: weight 60, height 170 and age 30 give 600 + 1062.5 - 150 + 5 = 1517.5.
        double count = ArithUtil.mul(weight, 10);
        count += ArithUtil.mul(6.25,height);
        count -= ArithUtil.mul(5,age);
        count += 5;
        // Concatenating with "" shows the raw double, so a whole result keeps a trailing ".0", and
        // no rounding or unit is added here.
        tv_results.setText( count +"");

    }


    @Override
    public int getLayout() {
        // The layout must contain et_weight, et_height, et_age and tv_results, because initViews
        // looks up all four by id.
        return R.layout.layout_consumption;
    }

    @Override
    public void loadData() {

    }
}
