/*
 * Applies a weight, height and age formula to give a daily energy figure, and refreshes it on
 * every edit. initViews parses the numbers preset in the layout and shows an initial result, then
 * registers a watcher on each of the three fields. A watcher calls recount only when all three
 * fields hold text. recount reparses them into the shared fields and passes the values to
 * ininCount, which writes the sum into tv_results; blank or unparsable input clears the output.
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
 *desc: Harris-Benedic公式
 */
public class HarrisBenedicFragment extends BasesFragment {


    /**
     * Latest parsed value of each field; each watcher reparses all three before it recomputes.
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
        // Parsed without a try, so the preset text in the layout for each field has to be numeric
        // or initViews throws NumberFormatException.
        weight = Double.parseDouble(et_weight.getText().toString());
        height = Double.parseDouble(et_height.getText().toString());
        age = Double.parseDouble(et_age.getText().toString());

        // Fills tv_results once at setup, so the preset inputs already have a matching result
        // before any edit.
        ininCount(weight, height, age);

        // The watcher fires after the change has been applied, so recount rereading et_weight gets
        // the edited text and not the old one.
        et_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The formula runs only when all three fields have text; otherwise the result is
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
        // A NumberFormatException on a later field leaves the earlier fields updated but skips
        // ininCount, so the screen stays blank rather than mixing old and new values.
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
     * 基础热量（千卡/天）＝66.473＋（13.752×体重）＋（5.003×身高）-（6.755×年龄）
     */
    private void ininCount(double weight, double height, double age) {
        // The constant 66.473 starts the sum. Example: weight 60, height 170 and age 30 give
        // 66.473 + 825.12 + 850.51 - 202.65 = 1539.453, and the displayed double may carry extra
        // trailing digits.
        double count = 66.473 + ArithUtil.mul(weight, 13.752);
        count += ArithUtil.mul(5.003, height);
        count -= ArithUtil.mul(6.755, age);
        // The result is shown as the plain string form of the double, with no rounding or unit.
        tv_results.setText(count + "");

    }


    @Override
    public int getLayout() {
        // This layout has to provide et_weight, et_height, et_age and tv_results for the
        // findViewById calls in initViews.
        return R.layout.layout_harris_benedic;
    }

    @Override
    public void loadData() {

    }
}
