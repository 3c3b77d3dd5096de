/*
 * Binds the activity_purchase layout, whose root is a FrameLayout holding a close image, two
 * RecyclerViews and four TextViews. The inflate calls build the tree without the inflater
 * attaching it, add it to parent on request, and then call bind. bind looks up the seven ids in
 * order and either returns an instance with every field set or throws a NullPointerException
 * naming the first id not found.
 */
package com.telreza.fastsecurevpnproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telreza.fastsecurevpnproxy.R;

public final class ActivityPurchaseBinding implements ViewBinding {
  /**
   * The root FrameLayout, private and returned only by getRoot; bind casts the given root to this
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The two lists are only located here; this class sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvPremiumInfo;

  @NonNull
  public final RecyclerView rvPurchaseList;

  @NonNull
  public final TextView selectProduct;

  @NonNull
  public final TextView subDesc;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvWhatcAds;

  /**
   * Private, so each instance comes from bind with all seven views already found.
   */
  private ActivityPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvPremiumInfo,
      @NonNull RecyclerView rvPurchaseList, @NonNull TextView selectProduct,
      @NonNull TextView subDesc, @NonNull TextView tvSubscribe, @NonNull TextView tvWhatcAds) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvPremiumInfo = rvPremiumInfo;
    this.rvPurchaseList = rvPurchaseList;
    this.selectProduct = selectProduct;
    this.subDesc = subDesc;
    this.tvSubscribe = tvSubscribe;
    this.tvWhatcAds = tvWhatcAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; with attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws after the tree has joined parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id names the current lookup, so a break leaves it on the missing view. If both
    // rv_purchase_list and tv_subscribe are absent, rv_purchase_list is reported because it is
    // checked first.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_premium_info;
      RecyclerView rvPremiumInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPremiumInfo == null) {
        break missingId;
      }

      id = R.id.rv_purchase_list;
      RecyclerView rvPurchaseList = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchaseList == null) {
        break missingId;
      }

      id = R.id.select_product;
      TextView selectProduct = ViewBindings.findChildViewById(rootView, id);
      if (selectProduct == null) {
        break missingId;
      }

      id = R.id.sub_desc;
      TextView subDesc = ViewBindings.findChildViewById(rootView, id);
      if (subDesc == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvWhatcAds;
      TextView tvWhatcAds = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatcAds == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all seven views are found, so a wrong root class
      // shows up as ClassCastException, not as a missing id.
      return new ActivityPurchaseBinding((FrameLayout) rootView, ivClose, rvPremiumInfo,
          rvPurchaseList, selectProduct, subDesc, tvSubscribe, tvWhatcAds);
    }
    // Resolves the id to its resource name so the exception message can say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
