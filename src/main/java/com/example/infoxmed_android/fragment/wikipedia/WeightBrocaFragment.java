/*
 * Shows a live result from a single numeric field. initViews parses the field's starting text and
 * shows a first result, then a TextWatcher reparses on every edit and passes the value to
 * ininCount, which applies ArithUtil.sub with 105 and writes tv_results. Empty or unparsable text
 * blanks the result.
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

public class WeightBrocaFragment extends BasesFragment {

    private double weight;
    private TextView tv_results;

    @Override
    public void initViews(View view) {
        final EditText etWeight = (EditText) view.findViewById(R.id.et_weight);
        tv_results = (TextView) view.findViewById(R.id.tv_results);
        weight = Double.parseDouble(etWeight.getText().toString());
        ininCount(weight);
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString() != null && !s.toString().isEmpty()){
                    try {
                        // The text is parsed straight from s since it is the only input; text such
                        // as "-" or "." throws NumberFormatException and clears the result rather
                        // than leaving the old one on screen.
                        weight = Double.parseDouble(s.toString());
                        ininCount(weight);
                    } catch (NumberFormatException e) {
                        tv_results.setText("");
                    }
                }else{
                    tv_results.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void ininCount(double weight) {
        double fun2 = ArithUtil.sub(weight, 105);
        tv_results.setText(fun2+"");
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayout() {
        return R.layout.layout_weight_broca;
    }
}
