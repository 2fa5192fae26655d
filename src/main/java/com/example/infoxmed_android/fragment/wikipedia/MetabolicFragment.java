/*
 * Multiplies the number in et_weight by 55 and shows the product in tv_results, recomputing on
 * every edit; empty or unparsable text blanks the result.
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
 *desc:基础代谢
 */
public class MetabolicFragment extends BasesFragment {


    private double weight;
    private TextView tv_results;
    @Override
    public void initViews(View view) {
        EditText editText = view.findViewById(R.id.et_weight);
        // Parsed outside any try, so the preset text must be numeric. tv_results is looked up
        // before ininCount runs because ininCount writes to it.
        weight = Double.parseDouble(editText.getText().toString());
         tv_results = view.findViewById(R.id.tv_results);
        ininCount(weight);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With a single input, the new text s is all the formula needs, so it is parsed
                // straight from the callback argument.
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
     * 输入值×55
     */
    private void ininCount (double height){
        // Example: 60 gives 3300.0. The parameter height receives whatever was parsed from
        // et_weight.
        double count = ArithUtil.mul(height, 55);
        tv_results.setText( count +"");

    }


    @Override
    public int getLayout() {
        return R.layout.layout_metabolic;
    }

    @Override
    public void loadData() {

    }
}
