/*
 * Turns the number typed into et_weight into (value - 100) × 0.9 and redisplays it on every edit;
 * an empty or unparsable entry blanks tv_results.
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
 *desc:理想体重计算
 */
public class IdealFragment extends BasesFragment {

    private double weight;
    private TextView tv_results;
    @Override
    public void initViews(View view) {
        EditText editText = view.findViewById(R.id.et_weight);
         tv_results = view.findViewById(R.id.tv_results);
        // Parsed outside any try, so the preset text of et_weight in the layout must be numeric or
        // setup throws NumberFormatException.
        weight = Double.parseDouble(editText.getText().toString());
        ininCount(weight);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only this one field feeds the result, so the new text s is parsed directly
                // instead of being reread from the view.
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
     * (身高-100)*0.9
     */
    private void ininCount (double height){
        // Example: 170 gives (170 - 100) × 0.9 = 63.0. Inputs under 100 give a negative result,
        // which is shown unchanged.
        double count = ArithUtil.mul(ArithUtil.sub(height, 100), 0.9);
        tv_results.setText( count +"");

    }

    @Override
    public int getLayout() {
        return R.layout.layout_ideal;
    }

    @Override
    public void loadData() {

    }
}
