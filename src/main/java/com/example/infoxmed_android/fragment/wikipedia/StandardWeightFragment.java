/*
 * Turns the value typed into et_weight into 50 + 0.9 × (value - 150) and shows it in tv_results on
 * each edit; empty or unparsable text clears the result.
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
 *desc:标准体重
 */
public class StandardWeightFragment extends BasesFragment {

    private double weight;
    private TextView tv_results;

    @Override
    public void initViews(View view) {
        EditText editText = view.findViewById(R.id.et_weight);
         tv_results = view.findViewById(R.id.tv_results);
        // Parsed without a try, so the preset text of et_weight in the layout must be numeric or
        // setup throws NumberFormatException.
        weight = Double.parseDouble(editText.getText().toString());
        ininCount(weight);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // One input drives the result, so the new text s is parsed directly and bad input
                // only blanks the output.
                if(s.toString() != null && !s.toString().isEmpty()){
                    try {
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

    /*
     * 50+〔0.9×（身高（cm）-150）〕
     */
    private void ininCount (double height){
        // Example: 170 gives 0.9 × (170 - 150) = 18, plus 50 = 68.0. Values under 150 make
        // height90 negative, so the result falls below 50.
        double baseCount = 50;
        double height90 = ArithUtil.mul(ArithUtil.sub(height, 150), 0.9);
        double count = ArithUtil.add(height90, baseCount);
        tv_results.setText( count +"");

    }


    @Override
    public int getLayout() {
        return R.layout.layout_standard_weight;
    }

    @Override
    public void loadData() {

    }



}
