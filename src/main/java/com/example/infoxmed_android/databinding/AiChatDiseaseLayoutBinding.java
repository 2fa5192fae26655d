/*
 * Gives typed access to the ai_chat_disease_layout views under a RelativeLayout root: a bottom
 * frame, two linear containers named for single and multiple diseases, a list, and four text
 * views. inflate creates the view tree and passes it to bind, while bind on its own can wrap a
 * tree inflated elsewhere. Either way each of the eight children is found once. A missing one
 * stops construction with an exception instead of leaving a null field.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;

public final class AiChatDiseaseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutBottom;

  @NonNull
  public final LinearLayout multipleDiseasesLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout singleDiseasesLinearLayout;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every argument has passed its null check, which is what
   * backs the NonNull annotations on the public fields.
   */
  private AiChatDiseaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayoutBottom,
      @NonNull LinearLayout multipleDiseasesLinearLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout singleDiseasesLinearLayout, @NonNull TextView tvMore,
      @NonNull TextView tvNumber, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameLayoutBottom = frameLayoutBottom;
    this.multipleDiseasesLinearLayout = multipleDiseasesLinearLayout;
    this.recyclerView = recyclerView;
    this.singleDiseasesLinearLayout = singleDiseasesLinearLayout;
    this.tvMore = tvMore;
    this.tvNumber = tvNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot create layout params for the root element, so the root's
   * layout attributes are dropped. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static AiChatDiseaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiChatDiseaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the add explicit. A null parent
    // combined with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.ai_chat_disease_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiChatDiseaseLayoutBinding bind(@NonNull View rootView) {
    // The labeled block is the single exit for every failed lookup. Each check breaks out with id
    // still holding the view just searched for, and the code after the block turns that id into a
    // message.
    int id;
    missingId: {
      id = R.id.frameLayoutBottom;
      FrameLayout frameLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBottom == null) {
        break missingId;
      }

      id = R.id.multipleDiseasesLinearLayout;
      LinearLayout multipleDiseasesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleDiseasesLinearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.singleDiseasesLinearLayout;
      LinearLayout singleDiseasesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleDiseasesLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast assumes the layout root is a
      // RelativeLayout.
      return new AiChatDiseaseLayoutBinding((RelativeLayout) rootView, frameLayoutBottom,
          multipleDiseasesLinearLayout, recyclerView, singleDiseasesLinearLayout, tvMore, tvNumber,
          tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
