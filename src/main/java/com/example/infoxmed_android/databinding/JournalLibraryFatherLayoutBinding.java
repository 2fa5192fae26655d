/*
 * Wraps the journal_library_father_layout layout, whose root is itself a TextView, so bind needs
 * no child lookups and never reports a missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.infoxmed_android.R;

public final class JournalLibraryFatherLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private JournalLibraryFatherLayoutBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalLibraryFatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalLibraryFatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.journal_library_father_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalLibraryFatherLayoutBinding bind(@NonNull View rootView) {
    // Unlike the other bind methods, this one checks the root explicitly, so a null root fails
    // here with the message "rootView" despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title and rootView end up as the same TextView object. A root of any other type fails this
    // cast with ClassCastException.
    TextView title = (TextView) rootView;

    return new JournalLibraryFatherLayoutBinding((TextView) rootView, title);
  }
}
