/*
 * Binds the journal_related_introduction_layout layout, whose root is a NestedScrollView holding
 * twenty-five referenced child views: LinearLayout sections, a LineChart from the imported
 * charting library, two RecyclerViews, many TextViews and plain Views. inflate builds the tree
 * from the layout resource and hands it to bind. bind looks up each child by id in the same order
 * as the constructor parameters. Only when every lookup succeeds does it cast the root and call
 * the private constructor. If any child is missing, no binding is built, and a
 * NullPointerException names the first missing id.
 */
package com.example.infoxmed_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.infoxmed_android.R;
import com.github.mikephil.charting.charts.LineChart;

public final class JournalRelatedIntroductionLayoutBinding implements ViewBinding {
  /**
   * The outermost view passed to bind; getRoot hands it back so a caller can attach or display the
   * whole scroll view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout linChineseTranslation;

  @NonNull
  public final LinearLayout linPublisher;

  @NonNull
  public final LinearLayout linRelatedIntroduction;

  @NonNull
  public final LinearLayout linStraight;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView recyclerviewWos;

  @NonNull
  public final RecyclerView recyclerviewZky;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvChinesePublication;

  @NonNull
  public final TextView tvChineseTranslation;

  @NonNull
  public final TextView tvCountryPublication;

  @NonNull
  public final TextView tvJournalHomePage;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvNoWos;

  @NonNull
  public final TextView tvNoZky;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPublicationCycle;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvReviewCycle;

  @NonNull
  public final TextView tvStartYears;

  @NonNull
  public final TextView tvSubmissionUrl;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewPublisher;

  @NonNull
  public final View viewPublishers;

  /**
   * Private, so instances come only from bind, which has already checked that each of the
   * twenty-five arguments was found. The parameter order matches the order of the lookups in bind.
   */
  private JournalRelatedIntroductionLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout linChineseTranslation, @NonNull LinearLayout linPublisher,
      @NonNull LinearLayout linRelatedIntroduction, @NonNull LinearLayout linStraight,
      @NonNull LineChart lineChart, @NonNull RecyclerView recyclerviewWos,
      @NonNull RecyclerView recyclerviewZky, @NonNull TextView textView,
      @NonNull TextView tvChinesePublication, @NonNull TextView tvChineseTranslation,
      @NonNull TextView tvCountryPublication, @NonNull TextView tvJournalHomePage,
      @NonNull TextView tvLanguage, @NonNull TextView tvNoWos, @NonNull TextView tvNoZky,
      @NonNull TextView tvPost, @NonNull TextView tvPublicationCycle, @NonNull TextView tvPublisher,
      @NonNull TextView tvReviewCycle, @NonNull TextView tvStartYears,
      @NonNull TextView tvSubmissionUrl, @NonNull View view, @NonNull View view1,
      @NonNull View viewPublisher, @NonNull View viewPublishers) {
    // The fields are assigned only here and are final, so a binding keeps pointing at the same
    // views for its whole life. Binding a new tree needs a new instance.
    this.rootView = rootView;
    this.linChineseTranslation = linChineseTranslation;
    this.linPublisher = linPublisher;
    this.linRelatedIntroduction = linRelatedIntroduction;
    this.linStraight = linStraight;
    this.lineChart = lineChart;
    this.recyclerviewWos = recyclerviewWos;
    this.recyclerviewZky = recyclerviewZky;
    this.textView = textView;
    this.tvChinesePublication = tvChinesePublication;
    this.tvChineseTranslation = tvChineseTranslation;
    this.tvCountryPublication = tvCountryPublication;
    this.tvJournalHomePage = tvJournalHomePage;
    this.tvLanguage = tvLanguage;
    this.tvNoWos = tvNoWos;
    this.tvNoZky = tvNoZky;
    this.tvPost = tvPost;
    this.tvPublicationCycle = tvPublicationCycle;
    this.tvPublisher = tvPublisher;
    this.tvReviewCycle = tvReviewCycle;
    this.tvStartYears = tvStartYears;
    this.tvSubmissionUrl = tvSubmissionUrl;
    this.view = view;
    this.view1 = view1;
    this.viewPublisher = viewPublisher;
    this.viewPublishers = viewPublishers;
  }

  /**
   * Returns the same NestedScrollView that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalRelatedIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout_ attributes on the root element are not turned
    // into layout params, and the root is not attached anywhere. The caller must add getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalRelatedIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent to build the root's
    // layout params without adding it. addView below does the attaching, and it would throw if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.journal_related_introduction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing any of the ids fails at inflation
    // rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static JournalRelatedIntroductionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The lookups run in a fixed order and stop at the first miss, so only one missing id is
    // reported even when several are absent. For instance, with both tv_post and view1 missing,
    // the message names tv_post, which is checked earlier.
    missingId: {
      id = R.id.lin_chinese_translation;
      LinearLayout linChineseTranslation = ViewBindings.findChildViewById(rootView, id);
      if (linChineseTranslation == null) {
        break missingId;
      }

      id = R.id.lin_publisher;
      LinearLayout linPublisher = ViewBindings.findChildViewById(rootView, id);
      if (linPublisher == null) {
        break missingId;
      }

      id = R.id.lin_related_introduction;
      LinearLayout linRelatedIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (linRelatedIntroduction == null) {
        break missingId;
      }

      id = R.id.lin_straight;
      LinearLayout linStraight = ViewBindings.findChildViewById(rootView, id);
      if (linStraight == null) {
        break missingId;
      }

      id = R.id.lineChart;
      // The generic lookup result is cast to the declared type on assignment. A view with id
      // lineChart that is not a LineChart therefore throws ClassCastException here rather than
      // being reported as missing.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.recyclerviewWos;
      RecyclerView recyclerviewWos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWos == null) {
        break missingId;
      }

      id = R.id.recyclerviewZky;
      RecyclerView recyclerviewZky = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewZky == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_chinese_publication;
      TextView tvChinesePublication = ViewBindings.findChildViewById(rootView, id);
      if (tvChinesePublication == null) {
        break missingId;
      }

      id = R.id.tv_chinese_translation;
      TextView tvChineseTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseTranslation == null) {
        break missingId;
      }

      id = R.id.tv_country_publication;
      TextView tvCountryPublication = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryPublication == null) {
        break missingId;
      }

      id = R.id.tv_journal_home_page;
      TextView tvJournalHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvJournalHomePage == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_no_wos;
      TextView tvNoWos = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWos == null) {
        break missingId;
      }

      id = R.id.tv_no_zky;
      TextView tvNoZky = ViewBindings.findChildViewById(rootView, id);
      if (tvNoZky == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_publication_cycle;
      TextView tvPublicationCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicationCycle == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      TextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tv_review_cycle;
      TextView tvReviewCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCycle == null) {
        break missingId;
      }

      id = R.id.tv_start_years;
      TextView tvStartYears = ViewBindings.findChildViewById(rootView, id);
      if (tvStartYears == null) {
        break missingId;
      }

      id = R.id.tv_submission_url;
      TextView tvSubmissionUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionUrl == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_publisher;
      View viewPublisher = ViewBindings.findChildViewById(rootView, id);
      if (viewPublisher == null) {
        break missingId;
      }

      id = R.id.view_publishers;
      View viewPublishers = ViewBindings.findChildViewById(rootView, id);
      if (viewPublishers == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The cast requires the bound
      // root to be a NestedScrollView, and any other root type throws ClassCastException.
      return new JournalRelatedIntroductionLayoutBinding((NestedScrollView) rootView,
          linChineseTranslation, linPublisher, linRelatedIntroduction, linStraight, lineChart,
          recyclerviewWos, recyclerviewZky, textView, tvChinesePublication, tvChineseTranslation,
          tvCountryPublication, tvJournalHomePage, tvLanguage, tvNoWos, tvNoZky, tvPost,
          tvPublicationCycle, tvPublisher, tvReviewCycle, tvStartYears, tvSubmissionUrl, view, view1,
          viewPublisher, viewPublishers);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing
    // tv_language yields a message ending in id/tv_language. It throws Resources.NotFoundException
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
