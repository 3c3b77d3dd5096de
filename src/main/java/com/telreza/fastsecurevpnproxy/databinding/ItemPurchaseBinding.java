/*
 * Binds the item_purchase layout. Its LinearLayout root is exposed both by getRoot() and as
 * parentLayout, alongside four required children: ivsellect, tvPricePerMonth, tvProductName and
 * tvProductPrice. inflate builds the tree and bind fills the fields. If a child cannot be found,
 * bind throws a NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telreza.fastsecurevpnproxy.R;

public final class ItemPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivsellect;

  /**
   * This is the same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView tvPricePerMonth;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private ItemPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivsellect, @NonNull LinearLayout parentLayout,
      @NonNull TextView tvPricePerMonth, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.ivsellect = ivsellect;
    this.parentLayout = parentLayout;
    this.tvPricePerMonth = tvPricePerMonth;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item's own root. With attachToParent true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the code after the block knows which view was
    // missing. Lookups run in the order ivsellect, tvPricePerMonth, tvProductName, tvProductPrice.
    missingId: {
      id = R.id.ivsellect;
      AppCompatImageView ivsellect = ViewBindings.findChildViewById(rootView, id);
      if (ivsellect == null) {
        break missingId;
      }

      // parentLayout is not looked up because it is the root itself, and findChildViewById
      // searches only descendants. A root that is not a LinearLayout throws ClassCastException
      // here, after ivsellect has already been found.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.tvPricePerMonth;
      TextView tvPricePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerMonth == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      return new ItemPurchaseBinding((LinearLayout) rootView, ivsellect, parentLayout,
          tvPricePerMonth, tvProductName, tvProductPrice);
    }
    // Only a break reaches this point, with id set to the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
