/*
 * Binds the activity_add_hospital layout. inflate builds the tree, then bind looks up four
 * required children, an EditText, a RelativeLayout and two TextViews, and wraps them with the
 * LinearLayout root. The first child not found stops the lookups and raises NullPointerException
 * naming its ID, so a returned binding always has every field set.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class ActivityAddHospitalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etFullName;

    @NonNull
    public final RelativeLayout rlSelectProvince;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView tvSelectProvince;

    /**
     * Only bind calls this, after each argument has been found non-null.
     */
    private ActivityAddHospitalBinding(@NonNull LinearLayout rootView, @NonNull EditText etFullName,
                                       @NonNull RelativeLayout rlSelectProvince, @NonNull TextView submit,
                                       @NonNull TextView tvSelectProvince) {
        this.rootView = rootView;
        this.etFullName = etFullName;
        this.rlSelectProvince = rlSelectProvince;
        this.submit = submit;
        this.tvSelectProvince = tvSelectProvince;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddHospitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddHospitalBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; it gets the root through addView just when
        // attachToParent is true, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_add_hospital, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddHospitalBinding bind(@NonNull View rootView) {
        int id;
        // Each break below leaves this block early and lands on the error path, with id still
        // holding the ID of the failed lookup.
        missingId: {
            id = R.id.et_full_name;
            // A view found under this ID but not an EditText raises ClassCastException rather than
            // taking the null branch.
            EditText etFullName = ViewBindings.findChildViewById(rootView, id);
            if (etFullName == null) {
                break missingId;
            }

            id = R.id.rl_select_province;
            RelativeLayout rlSelectProvince = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectProvince == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.tv_select_province;
            TextView tvSelectProvince = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectProvince == null) {
                break missingId;
            }

            return new ActivityAddHospitalBinding((LinearLayout) rootView, etFullName,
                    rlSelectProvince, submit, tvSelectProvince);
        }
        // Example: if et_full_name is found but rl_select_province is not, id still holds
        // R.id.rl_select_province here, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
