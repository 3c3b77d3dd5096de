/*
 * Looks up the six views the session statistics screen fills and keeps them as typed fields with
 * the root: the flag image, the back arrow, the city, and the three figures. inflate inflates
 * without attaching, adds the root to the parent only when asked, and hands it to bind. bind
 * checks the views in a fixed order. It either returns a complete binding or throws, so no caller
 * ever sees a partial one.
 */
package com.telreza.fastsecurevpnproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telreza.fastsecurevpnproxy.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the six required views of activity_statistic. None of them is null once bind returns.
 */
public final class ActivityStatisticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivFlagStatistic;

  @NonNull
  public final AppCompatImageView ivIntoBack;

  @NonNull
  public final AppCompatTextView tvCityStatistic;

  @NonNull
  public final AppCompatTextView tvDownloadCount;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvUploadCount;

  /**
   * Private, so the only way to get an instance is through bind, which has already found all six
   * views.
   */
  private ActivityStatisticBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivFlagStatistic, @NonNull AppCompatImageView ivIntoBack,
      @NonNull AppCompatTextView tvCityStatistic, @NonNull AppCompatTextView tvDownloadCount,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvUploadCount) {
    this.rootView = rootView;
    this.ivFlagStatistic = ivFlagStatistic;
    this.ivIntoBack = ivIntoBack;
    this.tvCityStatistic = tvCityStatistic;
    this.tvDownloadCount = tvDownloadCount;
    this.tvDuration = tvDuration;
    this.tvUploadCount = tvUploadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_statistic, parent, false);
    // The root is added here instead of by the inflater because an attaching inflate returns the
    // parent, not the layout's own root, and bind needs that root to cast. In this case parent
    // must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks stop at the first missing view, so a layout lacking both tvDuration and
    // tvUploadCount reports only tvDuration.
    missingId: {
      id = R.id.ivFlagStatistic;
      // findChildViewById casts to the declared type, so a view of another class under this id
      // makes this assignment throw ClassCastException rather than break out.
      CircleImageView ivFlagStatistic = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagStatistic == null) {
        break missingId;
      }

      id = R.id.ivIntoBack;
      AppCompatImageView ivIntoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIntoBack == null) {
        break missingId;
      }

      id = R.id.tvCityStatistic;
      AppCompatTextView tvCityStatistic = ViewBindings.findChildViewById(rootView, id);
      if (tvCityStatistic == null) {
        break missingId;
      }

      id = R.id.tvDownloadCount;
      AppCompatTextView tvDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCount == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvUploadCount;
      AppCompatTextView tvUploadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityStatisticBinding((ConstraintLayout) rootView, ivFlagStatistic,
          ivIntoBack, tvCityStatistic, tvDownloadCount, tvDuration, tvUploadCount);
    }
    // Reached only through a break, when id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
