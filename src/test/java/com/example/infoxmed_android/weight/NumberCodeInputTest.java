/*
 * Takes the phone-change screen to its SMS code step, then types into NumberCodeView's EditText
 * (child 1) and reads its six boxes from the row at child 0. The steps must run in order: tap
 * tv_code, pass the captcha, then wait for lin_one to go, before StandIn has a code to return for
 * the phone. Checking the boxes after each edit shows that deletes clear a box, that a seventh
 * digit is refused, and that the sixth digit submits the code.
 */
package com.example.infoxmed_android.weight;

import static com.example.infoxmed_android.activity.my.AccountSteps.passCaptcha;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.my.ModifyPhoneActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The SMS code boxes of the phone change screen: each digit shows in its box, the sixth sends. */
@RunWith(RobolectricTestRunner.class)
public class NumberCodeInputTest {
    private static final String PHONE = "13800007703";

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void digitsFillTheBoxesAndTheSixthChecksTheCode() throws Exception {
        StandIn.signIn(PHONE);
        ModifyPhoneActivity screen = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
        screen.findViewById(R.id.tv_code).performClick();
        passCaptcha();
        StandIn.waitFor("the code panel", () -> screen.findViewById(R.id.lin_one).getVisibility() == View.GONE);
        // This is the code StandIn issued for PHONE. Its six digits are sliced below to feed the
        // input in parts.
        String code = StandIn.server().verifyCode(PHONE);

        NumberCodeView boxes = screen.findViewById(R.id.number_code_view);
        EditText input = (EditText) boxes.getChildAt(1);
        input.append(code.substring(0, 3));
        input.getText().delete(2, 3); // a digit taken back empties its box
        // After the deletion two digits remain, and four blanks make up the six boxes.
        assertEquals(code.substring(0, 2) + "    ", shown(boxes));
        input.append(code.substring(2, 5));
        // Appending three more digits fills five boxes, with one still blank.
        assertEquals(code.substring(0, 5) + " ", shown(boxes));
        // With only five digits the code step stays open.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lin_two).getVisibility());

        input.append(code.substring(5) + "9"); // the seventh digit is refused
        // getInputCode holds exactly the six issued digits, without the refused 9.
        assertEquals(code, boxes.getInputCode());
        TextView next = screen.findViewById(R.id.tv_therephone);
        // The complete code moves the screen on to the new-number step, whose text shows the bound
        // number masked.
        StandIn.waitFor("the new number step", () -> next.getText().toString().startsWith("您的账号目前绑定的手机号是138****"));
        assertEquals(View.GONE, screen.findViewById(R.id.lin_two).getVisibility());
    }

    /** The six boxes' digits, a blank for an empty box. */
    private static String shown(NumberCodeView view) {
        ViewGroup row = (ViewGroup) view.getChildAt(0);
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            CharSequence digit = ((TextView) row.getChildAt(i)).getText();
            // An empty box is shown as a space, so every box keeps its position in the string.
            digits.append(digit.length() == 0 ? " " : digit);
        }
        return digits.toString();
    }
}
