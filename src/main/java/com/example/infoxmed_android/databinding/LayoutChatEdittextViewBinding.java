/*
 * Gives typed access to the 25 child views of the layout_chat_edittext_view layout plus its
 * LinearLayout root. These include a text input with send, speak and attachment icons, a Lottie
 * animation, two recycler views, and several layouts and texts. inflate creates the tree from that
 * resource and passes the root to bind. bind resolves every child by id, in the same order as the
 * fields, and builds the binding only after all 25 lookups succeed. The first id that cannot be
 * found ends the search and is named in the thrown exception, so no instance holds a null view.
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
import com.hjq.shape.layout.ShapeLinearLayout;

public final class LayoutChatEdittextViewBinding implements ViewBinding {
  /**
   * The inflated root itself; bind casts it rather than searching for it, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * One of two RecyclerViews in this layout; the other is topFeaturesRecyclerView, and the two are
   * told apart only by their ids.
   */
  @NonNull
  public final RecyclerView assistantRecyclerView;

  @NonNull
  public final LinearLayout attachmentLinearLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout functionalRelativeLayout;

  @NonNull
  public final ImageView imageviewOpen;

  @NonNull
  public final ImageView ivAttachments;

  @NonNull
  public final ImageView ivEditText;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final LinearLayout linearEditText;

  @NonNull
  public final LinearLayout linearLayoutTalkingAnimation;

  @NonNull
  public final LinearLayout linearlayout;

  /**
   * Found by id under the root like the other children, so it is a different view from the
   * LinearLayout root.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeSpeak;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayout;

  @NonNull
  public final RecyclerView topFeaturesRecyclerView;

  @NonNull
  public final TextView tvDeepseek;

  @NonNull
  public final TextView tvDownSpeak;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvVoiceHint;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries this id in the layout.
   */
  @NonNull
  public final View view;

  /**
   * Private: instances come only from bind, which has already checked every argument, so the
   * constructor just stores them.
   */
  private LayoutChatEdittextViewBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull RecyclerView assistantRecyclerView,
      @NonNull LinearLayout attachmentLinearLayout, @NonNull EditText editText,
      @NonNull FrameLayout frameLayout, @NonNull RelativeLayout functionalRelativeLayout,
      @NonNull ImageView imageviewOpen, @NonNull ImageView ivAttachments,
      @NonNull ImageView ivEditText, @NonNull ImageView ivSend, @NonNull ImageView ivSpeak,
      @NonNull LinearLayout linearEditText, @NonNull LinearLayout linearLayoutTalkingAnimation,
      @NonNull LinearLayout linearlayout, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeSpeak, @NonNull ShapeLinearLayout shapeLinearLayout,
      @NonNull RecyclerView topFeaturesRecyclerView, @NonNull TextView tvDeepseek,
      @NonNull TextView tvDownSpeak, @NonNull TextView tvFile, @NonNull TextView tvPhotos,
      @NonNull TextView tvPicture, @NonNull TextView tvVoiceHint, @NonNull View view) {
    // Assignments mirror the parameter list one to one. Adding a view to the layout means adding a
    // field, a parameter, an assignment and a lookup in bind, kept in the same order.
    this.rootView = rootView;
    this.animationView = animationView;
    this.assistantRecyclerView = assistantRecyclerView;
    this.attachmentLinearLayout = attachmentLinearLayout;
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.functionalRelativeLayout = functionalRelativeLayout;
    this.imageviewOpen = imageviewOpen;
    this.ivAttachments = ivAttachments;
    this.ivEditText = ivEditText;
    this.ivSend = ivSend;
    this.ivSpeak = ivSpeak;
    this.linearEditText = linearEditText;
    this.linearLayoutTalkingAnimation = linearLayoutTalkingAnimation;
    this.linearlayout = linearlayout;
    this.relativeLayout = relativeLayout;
    this.relativeSpeak = relativeSpeak;
    this.shapeLinearLayout = shapeLinearLayout;
    this.topFeaturesRecyclerView = topFeaturesRecyclerView;
    this.tvDeepseek = tvDeepseek;
    this.tvDownSpeak = tvDownSpeak;
    this.tvFile = tvFile;
    this.tvPhotos = tvPhotos;
    this.tvPicture = tvPicture;
    this.tvVoiceHint = tvVoiceHint;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed more narrowly than ViewBinding's
    // View so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutChatEdittextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatEdittextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params; attach is false here and happens in
    // the branch below, which calls addView and so needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_chat_edittext_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, since the lookups search only under the
    // root.
    return bind(root);
  }

  @NonNull
  public static LayoutChatEdittextViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after it, reached only by break, can
    // still read the id of the lookup that failed.
    int id;
    missingId: {
      id = R.id.animationView;
      // The lookup's generic result is cast to the variable's type, so a view with this id but
      // another class fails with a ClassCastException rather than giving null.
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
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.functionalRelativeLayout;
      RelativeLayout functionalRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionalRelativeLayout == null) {
        break missingId;
      }

      id = R.id.imageviewOpen;
      ImageView imageviewOpen = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOpen == null) {
        break missingId;
      }

      id = R.id.iv_attachments;
      ImageView ivAttachments = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachments == null) {
        break missingId;
      }

      id = R.id.iv_editText;
      ImageView ivEditText = ViewBindings.findChildViewById(rootView, id);
      if (ivEditText == null) {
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

      id = R.id.linearLayoutTalkingAnimation;
      LinearLayout linearLayoutTalkingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTalkingAnimation == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeSpeak;
      RelativeLayout relativeSpeak = ViewBindings.findChildViewById(rootView, id);
      if (relativeSpeak == null) {
        break missingId;
      }

      id = R.id.shapeLinearLayout;
      ShapeLinearLayout shapeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLinearLayout == null) {
        break missingId;
      }

      id = R.id.topFeaturesRecyclerView;
      RecyclerView topFeaturesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topFeaturesRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_deepseek;
      TextView tvDeepseek = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepseek == null) {
        break missingId;
      }

      id = R.id.tv_down_speak;
      TextView tvDownSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvDownSpeak == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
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

      id = R.id.tv_voice_hint;
      TextView tvVoiceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceHint == null) {
        break missingId;
      }

      // The last of the 25 lookups; reaching the return below means every one of them found a
      // view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot; a layout whose root is another type
      // fails here.
      return new LayoutChatEdittextViewBinding((LinearLayout) rootView, animationView,
          assistantRecyclerView, attachmentLinearLayout, editText, frameLayout,
          functionalRelativeLayout, imageviewOpen, ivAttachments, ivEditText, ivSend, ivSpeak,
          linearEditText, linearLayoutTalkingAnimation, linearlayout, relativeLayout, relativeSpeak,
          shapeLinearLayout, topFeaturesRecyclerView, tvDeepseek, tvDownSpeak, tvFile, tvPhotos,
          tvPicture, tvVoiceHint, view);
    }
    // Reached only through a break, for example when tv_voice_hint is absent. The message carries
    // that id's resource name instead of leaving a null field for later code to trip on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
