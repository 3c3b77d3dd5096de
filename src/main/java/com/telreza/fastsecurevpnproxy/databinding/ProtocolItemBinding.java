/*
 * Binds the protocol_item layout: a ConstraintLayout root, exposed both by getRoot() and as
 * parentView, with three required children named selector, title and tv_description. bind casts
 * the root, then checks each child in turn. It throws a NullPointerException naming the first
 * missing ID, or else wraps all the views in an instance with final fields.
 */
package com.telreza.fastsecurevpnproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telreza.fastsecurevpnproxy.R;

public final class ProtocolItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so either can be used.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final View selector;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  private ProtocolItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentView, @NonNull View selector, @NonNull TextView title,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.selector = selector;
    this.title = title;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtocolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtocolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this item's root rather than the parent.
    // Attaching is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.protocol_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtocolItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when all the children exist.
    ConstraintLayout parentView = (ConstraintLayout) rootView;

    int id = R.id.selector;
    // selector is typed only as View, so a view of any type with this ID is accepted.
    View selector = ViewBindings.findChildViewById(rootView, id);
    if (selector == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // id is reused for each lookup, so every failing check reports its own resource name.
    id = R.id.tv_description;
    TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
    if (tvDescription == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ProtocolItemBinding((ConstraintLayout) rootView, parentView, selector, title,
        tvDescription);
  }
}
