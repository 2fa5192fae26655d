/*
 * Gives typed access to the layout_ai_edittext_view layout: a RelativeLayout root with twenty-four
 * required descendants, among them an EditText, a Lottie LottieAnimationView, a RecyclerView, four
 * ImageViews, eight TextViews and several nested containers. Both inflate overloads inflate the
 * layout and end in bind. bind looks up each child by id in the fixed order of its steps and
 * throws a NullPointerException naming the first id that is absent. A binding therefore exists
 * only when every one of the twenty-four references is non-null. The constructor is private and
 * every reference is final, so the set of views is fixed once bind returns.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.infoxmed_android.R;

public final class LayoutAiEdittextViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to RelativeLayout, so the layout's top-level
   * view must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Lottie library's animation view; the layout element with this id must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView assistantRecyclerView;

  @NonNull
  public final LinearLayout attachmentLinearLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivAttachments;

  @NonNull
  public final ImageView ivEdittext;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final LinearLayout linearEditText;

  @NonNull
  public final LinearLayout linearlayout;

  /**
   * The container types follow the layout, not the field names: this field is a RelativeLayout
   * while relativeLayout below is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout modulesRelativeLayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Despite its name this is a LinearLayout, and bind assigns the lookup to a LinearLayout
   * variable, so the layout's view with id relativeLayout must be one.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeSpeak;

  @NonNull
  public final TextView tvBottomFunctionName;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvSpeak;

  @NonNull
  public final TextView tvVoiceHint;

  /**
   * Only bind calls this, and it passes the twenty-four children in the same order as the fields.
   */
  private LayoutAiEdittextViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull RecyclerView assistantRecyclerView,
      @NonNull LinearLayout attachmentLinearLayout, @NonNull EditText editText,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivAttachments,
      @NonNull ImageView ivEdittext, @NonNull ImageView ivSend, @NonNull ImageView ivSpeak,
      @NonNull LinearLayout linearEditText, @NonNull LinearLayout linearlayout,
      @NonNull RelativeLayout modulesRelativeLayout, @NonNull LinearLayout parentLayout,
      @NonNull RelativeLayout relative, @NonNull LinearLayout relativeLayout,
      @NonNull RelativeLayout relativeSpeak, @NonNull TextView tvBottomFunctionName,
      @NonNull TextView tvCallPhone, @NonNull TextView tvFile, @NonNull TextView tvHint,
      @NonNull TextView tvPhotos, @NonNull TextView tvPicture, @NonNull TextView tvSpeak,
      @NonNull TextView tvVoiceHint) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.assistantRecyclerView = assistantRecyclerView;
    this.attachmentLinearLayout = attachmentLinearLayout;
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.ivAttachments = ivAttachments;
    this.ivEdittext = ivEdittext;
    this.ivSend = ivSend;
    this.ivSpeak = ivSpeak;
    this.linearEditText = linearEditText;
    this.linearlayout = linearlayout;
    this.modulesRelativeLayout = modulesRelativeLayout;
    this.parentLayout = parentLayout;
    this.relative = relative;
    this.relativeLayout = relativeLayout;
    this.relativeSpeak = relativeSpeak;
    this.tvBottomFunctionName = tvBottomFunctionName;
    this.tvCallPhone = tvCallPhone;
    this.tvFile = tvFile;
    this.tvHint = tvHint;
    this.tvPhotos = tvPhotos;
    this.tvPicture = tvPicture;
    this.tvSpeak = tvSpeak;
    this.tvVoiceHint = tvVoiceHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static LayoutAiEdittextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiEdittextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that suit it, while false keeps the
    // returned view as the layout's own root for bind.
    View root = inflater.inflate(R.layout.layout_ai_edittext_view, parent, false);
    // attachToParent true with a null parent calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiEdittextViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so after a break id names the view that failed;
    // for example, if both iv_send and tv_hint are missing, only iv_send is reported, because its
    // step runs first.
    missingId: {
      id = R.id.animationView;
      // findChildViewById infers its type from the variable, so an id that matches a view of
      // another class fails with ClassCastException rather than the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.assistantRecyclerView;
      RecyclerView assistantRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (assistantRecyclerView == null) {
        break missingId;
      }

      id = R.id.attachmentLinearLayout;
      LinearLayout attachmentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLinearLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      // The lookup is typed as EditText, so any subclass placed in the layout under this id is
      // also accepted.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_attachments;
      ImageView ivAttachments = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachments == null) {
        break missingId;
      }

      id = R.id.iv_edittext;
      ImageView ivEdittext = ViewBindings.findChildViewById(rootView, id);
      if (ivEdittext == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_speak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.linearEditText;
      LinearLayout linearEditText = ViewBindings.findChildViewById(rootView, id);
      if (linearEditText == null) {
        break missingId;
      }

      // The ids linearlayout and relativeLayout also appear in other layouts of this package; the
      // lookup searches only below this rootView, so only views in this layout can match.
      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.modulesRelativeLayout;
      RelativeLayout modulesRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modulesRelativeLayout == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      LinearLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeSpeak;
      RelativeLayout relativeSpeak = ViewBindings.findChildViewById(rootView, id);
      if (relativeSpeak == null) {
        break missingId;
      }

      id = R.id.tv_bottom_function_name;
      TextView tvBottomFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomFunctionName == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_photos;
      TextView tvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_picture;
      TextView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tv_speak;
      TextView tvSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeak == null) {
        break missingId;
      }

      id = R.id.tv_voice_hint;
      TextView tvVoiceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceHint == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views; the argument order must
      // match the constructor's parameters, since several neighbouring parameters share a type.
      return new LayoutAiEdittextViewBinding((RelativeLayout) rootView, animationView,
          assistantRecyclerView, attachmentLinearLayout, editText, frameLayout, ivAttachments,
          ivEdittext, ivSend, ivSpeak, linearEditText, linearlayout, modulesRelativeLayout,
          parentLayout, relative, relativeLayout, relativeSpeak, tvBottomFunctionName, tvCallPhone,
          tvFile, tvHint, tvPhotos, tvPicture, tvSpeak, tvVoiceHint);
    }
    // getResourceName turns the stored id into its package:type/entry name, so a missing
    // tv_voice_hint gives a message ending in id/tv_voice_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
