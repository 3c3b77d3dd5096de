/*
 * Binds the item_purchase2 layout, a ConstraintLayout root with a single required child,
 * tvNameProduct. bind finds that child and exposes it as a public final field.
 */
package com.telreza.fastsecurevpnproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telreza.fastsecurevpnproxy.R;

public final class ItemPurchase2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNameProduct;

  private ItemPurchase2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNameProduct) {
    this.rootView = rootView;
    this.tvNameProduct = tvNameProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchase2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_purchase2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchase2Binding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block. A missing tvNameProduct throws
    // straight away, with its resource name in the message.
    int id = R.id.tvNameProduct;
    AppCompatTextView tvNameProduct = ViewBindings.findChildViewById(rootView, id);
    if (tvNameProduct == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is not a ConstraintLayout.
    return new ItemPurchase2Binding((ConstraintLayout) rootView, tvNameProduct);
  }
}
