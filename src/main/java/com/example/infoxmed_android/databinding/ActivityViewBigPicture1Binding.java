/*
 * Gives typed access to four views of the activity_view_big_picture1 layout under a RelativeLayout
 * root: a ViewPager, an ImageView and two TextViews. inflate produces the view tree, and bind
 * checks each id in turn. A binding is returned only when all four views are present.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;

public final class ActivityViewBigPicture1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView preservation;

  @NonNull
  public final ImageView titleLeftIco;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Called only from bind, with every lookup already checked as non-null.
   */
  private ActivityViewBigPicture1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView preservation, @NonNull ImageView titleLeftIco, @NonNull TextView tvNum,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.preservation = preservation;
    this.titleLeftIco = titleLeftIco;
    this.tvNum = tvNum;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewBigPicture1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBigPicture1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params. Attaching happens separately below, so
    // the layout's own root is what reaches bind.
    View root = inflater.inflate(R.layout.activity_view_big_picture1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewBigPicture1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the error.
    int id;
    missingId: {
      // id is updated ahead of each lookup. If preservation is missing, the break leaves id at
      // R.id.preservation for the error below.
      id = R.id.preservation;
      TextView preservation = ViewBindings.findChildViewById(rootView, id);
      if (preservation == null) {
        break missingId;
      }

      id = R.id.title_leftIco;
      ImageView titleLeftIco = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIco == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout; any other root throws a
      // ClassCastException.
      return new ActivityViewBigPicture1Binding((RelativeLayout) rootView, preservation,
          titleLeftIco, tvNum, viewpager);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
