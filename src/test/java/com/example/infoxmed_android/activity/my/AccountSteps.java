/*
 * Static helpers shared by the account screens' tests. Each acts on whatever Robolectric recorded
 * last, the latest dialog or toast, so it must be called right after the action that opens it.
 */
package com.example.infoxmed_android.activity.my;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.infoxmed_android.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the account screens' tests do alike: type into a field, pass the captcha, answer a dialog, read a toast. */
public final class AccountSteps {

    /**
     * A private constructor, so the class is used only through its static methods.
     */
    private AccountSteps() {
    }

    /** Types the text into the screen's edit text of that id. */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the verify button of the stand-in captcha (stubs/geetest), the dialog's only button. */
    public static void passCaptcha() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = dialog.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick();
    }

    /** Taps the button labelled 确定 of the latest ServiceAlertDialog. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The 确定 label may sit on either button, so both are tried in order; if neither carries
        // it, the test fails.
        for (int id : new int[]{R.id.positiveButton, R.id.negativeButton}) {
            TextView button = dialog.findViewById(id);
            if ("确定".contentEquals(button.getText())) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no 确定 button");
    }

    /** The text of the latest toast, a plain one or ToastUtil's card. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A card toast whose view is a TextView has its text read from that view; otherwise
        // Robolectric's recorded toast text is returned.
        if (toast != null && toast.getView() instanceof TextView) {
            return ((TextView) toast.getView()).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
