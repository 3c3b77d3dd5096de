/*
 * Looks up the server list screen's views by id once and keeps them as typed fields, so callers
 * need no findViewById. inflate always passes false to the inflater and adds the root to the
 * parent itself only when asked. Both inflate paths end in bind, which checks each required view
 * in turn and fails at once, naming the first one missing.
 */
package com.telreza.fastsecurevpnproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telreza.fastsecurevpnproxy.R;

/**
 * Holds the five required views of activity_server_list. None of them is null once bind returns.
 */
public final class ActivityServerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIntoBack;

  /**
   * The smart location row.
   */
  @NonNull
  public final LinearLayout llauto;

  @NonNull
  public final ProgressBar progresBar;

  @NonNull
  public final RecyclerView recylewrViewServer;

  @NonNull
  public final NestedScrollView scrollViewServer;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityServerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIntoBack, @NonNull LinearLayout llauto,
      @NonNull ProgressBar progresBar, @NonNull RecyclerView recylewrViewServer,
      @NonNull NestedScrollView scrollViewServer) {
    this.rootView = rootView;
    this.ivIntoBack = ivIntoBack;
    this.llauto = llauto;
    this.progresBar = progresBar;
    this.recylewrViewServer = recylewrViewServer;
    this.scrollViewServer = scrollViewServer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent and does not attach, so the caller places the root itself, for example with
   * setContentView(getRoot()).
   */
  @NonNull
  public static ActivityServerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_server_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets a single break skip the return and reach the error path, with id
    // still holding the id being checked. For example, a layout without llauto breaks out with id
    // equal to R.id.llauto, and the message names that resource.
    missingId: {
      id = R.id.ivIntoBack;
      AppCompatImageView ivIntoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIntoBack == null) {
        break missingId;
      }

      id = R.id.llauto;
      LinearLayout llauto = ViewBindings.findChildViewById(rootView, id);
      if (llauto == null) {
        break missingId;
      }

      id = R.id.progresBar;
      ProgressBar progresBar = ViewBindings.findChildViewById(rootView, id);
      if (progresBar == null) {
        break missingId;
      }

      id = R.id.recylewrViewServer;
      RecyclerView recylewrViewServer = ViewBindings.findChildViewById(rootView, id);
      if (recylewrViewServer == null) {
        break missingId;
      }

      id = R.id.scrollViewServer;
      NestedScrollView scrollViewServer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewServer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityServerListBinding((ConstraintLayout) rootView, ivIntoBack, llauto,
          progresBar, recylewrViewServer, scrollViewServer);
    }
    // getResourceName returns the full package:type/entry name, so the message names the view
    // exactly. It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
