/*
 * Wraps the views of the activity_about layout in one object with typed, non-null fields. inflate
 * builds the view tree and passes its root to bind. bind looks up ten child views by ID and calls
 * the private constructor only once every lookup has found a view. A caller that already holds the
 * inflated root can call bind directly and skip inflation. After construction the object just
 * holds references, and getRoot hands back the ConstraintLayout at the top of the tree.
 */
package com.telreza.fastsecurevpnproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telreza.fastsecurevpnproxy.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPrivacyPolicy;

  @NonNull
  public final FrameLayout flIntoMenu;

  @NonNull
  public final AppCompatImageView ivIntoBack;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView ivTitle;

  @NonNull
  public final LinearLayout llAppName;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llMainTitle;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvIntoMenu;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPrivacyPolicy,
      @NonNull FrameLayout flIntoMenu, @NonNull AppCompatImageView ivIntoBack,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView ivTitle,
      @NonNull LinearLayout llAppName, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llMainTitle, @NonNull AppCompatTextView tvAppVersion,
      @NonNull AppCompatTextView tvIntoMenu) {
    // Reached only from bind after all ten lookups succeed, so every public field is set to a
    // found view and none is ever null.
    this.rootView = rootView;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.flIntoMenu = flIntoMenu;
    this.ivIntoBack = ivIntoBack;
    this.ivLogo = ivLogo;
    this.ivTitle = ivTitle;
    this.llAppName = llAppName;
    this.llBtn = llBtn;
    this.llMainTitle = llMainTitle;
    this.tvAppVersion = tvAppVersion;
    this.tvIntoMenu = tvIntoMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is created without parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. Supplying parent still lets the
    // inflater give the root that parent's layout params, and the attach is done by hand just
    // below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before any view lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block and skips the return, with id still holding the ID
    // just tried. For example, if btnPrivacyPolicy and fl_into_menu are found but ivIntoBack is
    // not, id equals R.id.ivIntoBack on the error path.
    missingId: {
      id = R.id.btnPrivacyPolicy;
      // The generic lookup takes its type from the variable, so a view with this ID but of another
      // class fails with ClassCastException rather than returning null.
      Button btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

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

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatTextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llAppName;
      LinearLayout llAppName = ViewBindings.findChildViewById(rootView, id);
      if (llAppName == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_main_title;
      LinearLayout llMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMainTitle == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_into_menu;
      AppCompatTextView tvIntoMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoMenu == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root class throws ClassCastException
      // here even when every child was found.
      return new ActivityAboutBinding((ConstraintLayout) rootView, btnPrivacyPolicy, flIntoMenu,
          ivIntoBack, ivLogo, ivTitle, llAppName, llBtn, llMainTitle, tvAppVersion, tvIntoMenu);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
