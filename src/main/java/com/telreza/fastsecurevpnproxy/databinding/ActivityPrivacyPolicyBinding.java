/*
 * Gives typed, non-null access to the seven child views of the activity_privacy_policy layout,
 * including a WebView and a ProgressBar, under a ConstraintLayout root. The inflate calls build
 * the tree without the inflater attaching it, add it to parent on request, and then call bind.
 * bind checks each id in order and throws a NullPointerException naming the first one missing, so
 * only a fully bound instance is ever returned.
 */
package com.telreza.fastsecurevpnproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telreza.fastsecurevpnproxy.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  /**
   * The root ConstraintLayout, private and reachable only through getRoot; bind casts the given
   * root to this type after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flIntoMenu;

  @NonNull
  public final AppCompatImageView ivIntoBack;

  @NonNull
  public final AppCompatTextView ivTitle;

  @NonNull
  public final LinearLayout llMainTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvIntoMenu;

  /**
   * The page view; like every field here, it is set once by bind and is never null on a built
   * instance.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only path that creates an instance and every argument has already
   * passed its null check.
   */
  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flIntoMenu, @NonNull AppCompatImageView ivIntoBack,
      @NonNull AppCompatTextView ivTitle, @NonNull LinearLayout llMainTitle,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvIntoMenu,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.flIntoMenu = flIntoMenu;
    this.ivIntoBack = ivIntoBack;
    this.ivTitle = ivTitle;
    this.llMainTitle = llMainTitle;
    this.progressBar = progressBar;
    this.tvIntoMenu = tvIntoMenu;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is this layout's own root, not parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws after the tree is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the first missing view. For
    // example, if ll_main_title is absent, fl_into_menu through iv_title pass and the error names
    // ll_main_title.
    missingId: {
      id = R.id.fl_into_menu;
      FrameLayout flIntoMenu = ViewBindings.findChildViewById(rootView, id);
      if (flIntoMenu == null) {
        break missingId;
      }

      id = R.id.ivIntoBack;
      AppCompatImageView ivIntoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIntoBack == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatTextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_main_title;
      LinearLayout llMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMainTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_into_menu;
      AppCompatTextView tvIntoMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoMenu == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the ConstraintLayout cast throws
      // ClassCastException if the root is of another class.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, flIntoMenu, ivIntoBack,
          ivTitle, llMainTitle, progressBar, tvIntoMenu, webView);
    }
    // Converts the id to its resource name so the exception message says which element is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
