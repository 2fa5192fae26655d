/*
 * Binds the activity_mistake_guipei layout and exposes three children: a ViewPager2, a
 * LinearLayout under the id nested_scrollview, and a TwoLevelTabLayout. Callers get it through
 * inflate, which builds the tree and passes it to bind, or call bind directly on a root already
 * inflated. bind fetches my_viewpage, nested_scrollview and tab_layout in that order. It
 * constructs the binding only when all three are present and otherwise throws before returning
 * anything.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.TwoLevelTabLayout;

public final class ActivityMistakeGuipeiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 myViewpage;

  @NonNull
  public final LinearLayout nestedScrollview;

  @NonNull
  public final TwoLevelTabLayout tabLayout;

  private ActivityMistakeGuipeiBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 myViewpage, @NonNull LinearLayout nestedScrollview,
      @NonNull TwoLevelTabLayout tabLayout) {
    this.rootView = rootView;
    this.myViewpage = myViewpage;
    this.nestedScrollview = nestedScrollview;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMistakeGuipeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMistakeGuipeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mistake_guipei, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMistakeGuipeiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.my_viewpage;
      ViewPager2 myViewpage = ViewBindings.findChildViewById(rootView, id);
      if (myViewpage == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      LinearLayout nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The lookup result is assigned to a TwoLevelTabLayout variable, so a view of another class
      // under tab_layout fails here with ClassCastException rather than with the missing-view
      // exception.
      TwoLevelTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityMistakeGuipeiBinding((LinearLayout) rootView, myViewpage, nestedScrollview,
          tabLayout);
    }
    // Reached only through a break, with id left at the lookup that returned null, e.g.
    // R.id.tab_layout when only the tab view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
