/*
 * Binds the header_layout tree, whose root is a FrameLayout. inflate builds the tree and bind
 * checks for the single required child, status_layout. The root is exposed twice, through
 * getRoot() and as appHeaderLayout, and both refer to the same object.
 */
package com.telreza.fastsecurevpnproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telreza.fastsecurevpnproxy.R;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout appHeaderLayout;

  @NonNull
  public final View statusLayout;

  private HeaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appHeaderLayout, @NonNull View statusLayout) {
    this.rootView = rootView;
    this.appHeaderLayout = appHeaderLayout;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have no parent from which LayoutParams
    // could be generated, and the tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // The root is taken by a cast rather than looked up, because findChildViewById searches only
    // the views below rootView. A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout appHeaderLayout = (FrameLayout) rootView;

    int id = R.id.status_layout;
    View statusLayout = ViewBindings.findChildViewById(rootView, id);
    // A missing status_layout fails at once, with its resource name in the message.
    if (statusLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HeaderLayoutBinding((FrameLayout) rootView, appHeaderLayout, statusLayout);
  }
}
