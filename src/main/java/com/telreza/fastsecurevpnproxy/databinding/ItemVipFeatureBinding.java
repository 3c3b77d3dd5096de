/*
 * Binds the item_vip_feature layout, a ConstraintLayout root with four required children:
 * iv_purchase, tvDescriptionVip, tvGoPremium and tv_purchase_explain. inflate builds the tree and
 * passes its root to bind. bind finds each child by ID and returns an instance whose public final
 * fields hold them. If a child is missing, it throws a NullPointerException naming the first
 * absent ID.
 */
package com.telreza.fastsecurevpnproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telreza.fastsecurevpnproxy.R;

public final class ItemVipFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPurchase;

  @NonNull
  public final TextView tvDescriptionVip;

  @NonNull
  public final AppCompatTextView tvGoPremium;

  @NonNull
  public final TextView tvPurchaseExplain;

  private ItemVipFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPurchase, @NonNull TextView tvDescriptionVip,
      @NonNull AppCompatTextView tvGoPremium, @NonNull TextView tvPurchaseExplain) {
    this.rootView = rootView;
    this.ivPurchase = ivPurchase;
    this.tvDescriptionVip = tvDescriptionVip;
    this.tvGoPremium = tvGoPremium;
    this.tvPurchaseExplain = tvPurchaseExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is this layout's own, with any parent only
    // supplying LayoutParams. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipFeatureBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all four lookups one failure path. Because id is set before each
    // search, a break reports the first missing view in declaration order.
    missingId: {
      id = R.id.iv_purchase;
      AppCompatImageView ivPurchase = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchase == null) {
        break missingId;
      }

      id = R.id.tvDescriptionVip;
      TextView tvDescriptionVip = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionVip == null) {
        break missingId;
      }

      id = R.id.tvGoPremium;
      // tvGoPremium is requested as an AppCompatTextView, so the view with this ID must be one or
      // the assignment throws ClassCastException. tvDescriptionVip and tvPurchaseExplain only need
      // to be TextViews.
      AppCompatTextView tvGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPremium == null) {
        break missingId;
      }

      id = R.id.tv_purchase_explain;
      TextView tvPurchaseExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseExplain == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemVipFeatureBinding((ConstraintLayout) rootView, ivPurchase, tvDescriptionVip,
          tvGoPremium, tvPurchaseExplain);
    }
    // Only reached after a break; getResourceName turns the integer ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
