/*
 * Binds the item_region layout: a LinearLayout root holding arrowView, the CircleImageView
 * flagView, linearLayoutRegion, the nested RecyclerView recylerViewCity and tvRegion. inflate
 * creates the tree and passes its root to bind. bind finds all five children by ID and stores them
 * in public final fields. If a child is missing, it throws a NullPointerException naming the first
 * one not found.
 */
package com.telreza.fastsecurevpnproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telreza.fastsecurevpnproxy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrowView;

  @NonNull
  public final CircleImageView flagView;

  @NonNull
  public final LinearLayout linearLayoutRegion;

  /**
   * This RecyclerView is only exposed here; no adapter or layout manager is set on it in this
   * class.
   */
  @NonNull
  public final RecyclerView recylerViewCity;

  @NonNull
  public final TextView tvRegion;

  private ItemRegionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowView, @NonNull CircleImageView flagView,
      @NonNull LinearLayout linearLayoutRegion, @NonNull RecyclerView recylerViewCity,
      @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.flagView = flagView;
    this.linearLayoutRegion = linearLayoutRegion;
    this.recylerViewCity = recylerViewCity;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this item's root. A non-null parent just
    // supplies LayoutParams, and attaching happens through addView only when requested.
    View root = inflater.inflate(R.layout.item_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first. A break therefore leaves the first missing view's
    // ID for the message, in the order arrowView, flagView, linearLayoutRegion, recylerViewCity,
    // tvRegion.
    missingId: {
      id = R.id.arrowView;
      AppCompatImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.flagView;
      // findChildViewById is generic, so its result takes the type of this variable. A view with
      // this ID that is not a CircleImageView throws ClassCastException at this assignment.
      CircleImageView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.linearLayoutRegion;
      LinearLayout linearLayoutRegion = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRegion == null) {
        break missingId;
      }

      id = R.id.recylerViewCity;
      RecyclerView recylerViewCity = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewCity == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ItemRegionBinding((LinearLayout) rootView, arrowView, flagView, linearLayoutRegion,
          recylerViewCity, tvRegion);
    }
    // The resource name of the failing ID is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
