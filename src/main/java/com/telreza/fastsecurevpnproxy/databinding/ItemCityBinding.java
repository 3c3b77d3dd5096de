/*
 * Binds the item_city layout: a LinearLayout root holding checkbox, imageVip, item_view, ping_view
 * and tvcityView. inflate creates the tree and hands its root to bind. bind looks up each of the
 * five children by ID and stores them in public final fields. If a child is absent, it throws a
 * NullPointerException naming the first ID that is not found.
 */
package com.telreza.fastsecurevpnproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telreza.fastsecurevpnproxy.R;

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final AppCompatImageView pingView;

  @NonNull
  public final TextView tvcityView;

  private ItemCityBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView imageVip, @NonNull LinearLayout itemView,
      @NonNull AppCompatImageView pingView, @NonNull TextView tvcityView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageVip = imageVip;
    this.itemView = itemView;
    this.pingView = pingView;
    this.tvcityView = tvcityView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for LayoutParams. Attaching is left to addView so that inflate
    // still returns this row's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets all five lookups share one failure path. Each lookup sets id first,
    // so a break reports the first absent ID in the order the lookups appear.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imageVip;
      ImageView imageVip = ViewBindings.findChildViewById(rootView, id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.item_view;
      // item_view is found by a child lookup, so it is a different view from the LinearLayout root
      // even though both are LinearLayouts.
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ping_view;
      AppCompatImageView pingView = ViewBindings.findChildViewById(rootView, id);
      if (pingView == null) {
        break missingId;
      }

      id = R.id.tvcityView;
      TextView tvcityView = ViewBindings.findChildViewById(rootView, id);
      if (tvcityView == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a LinearLayout; any other type gives a
      // ClassCastException.
      return new ItemCityBinding((LinearLayout) rootView, checkbox, imageVip, itemView, pingView,
          tvcityView);
    }
    // The failing ID is turned into its resource name so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
