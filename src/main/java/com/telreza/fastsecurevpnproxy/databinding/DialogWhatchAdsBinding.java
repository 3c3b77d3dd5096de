/*
 * Binds the dialog_whatch_ads layout. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds the three required children by ID and keeps them, with the root, in public
 * final fields. Binding stops with a NullPointerException that names the first ID not found.
 */
package com.telreza.fastsecurevpnproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telreza.fastsecurevpnproxy.R;

public final class DialogWhatchAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnStart;

  @NonNull
  public final AppCompatTextView getFreeTip;

  @NonNull
  public final View stayCloseButton;

  private DialogWhatchAdsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView btnStart,
      @NonNull AppCompatTextView getFreeTip, @NonNull View stayCloseButton) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.getFreeTip = getFreeTip;
    this.stayCloseButton = stayCloseButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhatchAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhatchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies LayoutParams for the
    // root. Attaching is done separately by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_whatch_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhatchAdsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id on the first
    // missing view. The views are checked in the order btn_start, get_free_tip, stay_close_button.
    missingId: {
      id = R.id.btn_start;
      AppCompatTextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.get_free_tip;
      AppCompatTextView getFreeTip = ViewBindings.findChildViewById(rootView, id);
      if (getFreeTip == null) {
        break missingId;
      }

      id = R.id.stay_close_button;
      View stayCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (stayCloseButton == null) {
        break missingId;
      }

      return new DialogWhatchAdsBinding((RelativeLayout) rootView, btnStart, getFreeTip,
          stayCloseButton);
    }
    // This point is reached only through a break, and the resource name of the failing ID goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
