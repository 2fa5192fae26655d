// Stand-in for NewbieGuide's Builder (library not served by Maven): collects the pages of a guide
// and shows them once per label - a label already shown (remembered in SharedPreferences) is not
// shown again.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    static final String PREFS = "NewbieGuide";

    private final Activity activity;
    private final List<GuidePage> guidePages = new ArrayList<>();
    private String label;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    /** Names the guide; a guide is shown only once per label. */
    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        guidePages.add(page);
        return this;
    }

    /**
     * With a null label this shows the guide every time, and it returns nothing, whereas the
     * library's show rejects a missing label and returns a Controller.
     */
    public void show() {
        if (guidePages.isEmpty() || activity.isFinishing()) {
            return;
        }
        if (label != null) {
            SharedPreferences sp = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            if (sp.getBoolean(label, false)) {
                return;
            }
            sp.edit().putBoolean(label, true).apply();
        }
        new GuideLayout(activity, guidePages).show();
    }
}
