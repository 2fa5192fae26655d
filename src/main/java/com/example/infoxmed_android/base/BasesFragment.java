/*
 * Gives fragments a fixed setup order: the layout is inflated in onCreateView, then once the view
 * exists initViews receives it and loadData follows. It also offers a login check that opens the
 * login screen when no token is stored, the stored membership flag, and a shorthand for starting
 * an activity.
 */
package com.example.infoxmed_android.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SystemUtil;
import com.yf.module_base.util.sp.SpzUtils;

/**
 * Base of the app's fragments: inflates getLayout(), hands the view to initViews(View) and then
 * calls loadData().
 */
public abstract class BasesFragment extends Fragment {

    public abstract int getLayout();

    public abstract void initViews(View view);

    public abstract void loadData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs before loadData so data callbacks find the views set up; both run again
        // whenever the view is recreated.
        initViews(view);
        loadData();
    }

    /**
     * True when a login token is stored; otherwise opens the login screen and answers false.
     */
    public boolean isLogin() {
        if (SystemUtil.isLogin()) {
            return true;
        }
        // requireContext throws when the fragment is not attached, so this check only works on
        // attached fragments.
        IntentUtils.getIntents().Intent(requireContext(), LoginActivity.class, null);
        return false;
    }

    /**
     * The stored membership flag ("ishy") of the logged-in user.
     */
    public boolean isVip() {
        return SpzUtils.getBoolean("ishy", false);
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(requireContext(), clazz));
    }
}
