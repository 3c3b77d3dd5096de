/*
 * Turns the activity_main layout into one object exposing eighteen child views as typed public
 * fields, alongside its ConstraintLayout root. inflate creates the tree, optionally adds it to a
 * parent by hand, and then delegates to bind. bind resolves each child ID in field order and
 * returns a new binding only if none is missing; otherwise it throws NullPointerException naming
 * the first absent ID. Two of the fields use third-party view classes, a Lottie animation view and
 * a circular image view, and the layout must declare those exact classes or subclasses at their
 * IDs. Callers then reach every view through the fields and getRoot.
 */
package com.telreza.fastsecurevpnproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telreza.fastsecurevpnproxy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The top view of the inflated tree; getRoot returns it with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView currentIpAdress;

  @NonNull
  public final FrameLayout flIntoMenu;

  @NonNull
  public final FrameLayout frameConnect;

  @NonNull
  public final AppCompatImageView ivDownload;

  /**
   * Typed as CircleImageView, so the view carrying this ID must be that class or a subclass;
   * anything else makes bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivIntoMenu;

  @NonNull
  public final AppCompatImageView ivPowerOff;

  @NonNull
  public final AppCompatImageView ivPowerOn;

  @NonNull
  public final AppCompatTextView ivTitle;

  @NonNull
  public final AppCompatImageView ivUpload;

  @NonNull
  public final LinearLayout linearSellectServer;

  @NonNull
  public final LinearLayout llMainTitle;

  /**
   * Typed as LottieAnimationView; the same type rule as ivFlag applies, and bind checks it during
   * lookup.
   */
  @NonNull
  public final LottieAnimationView lottieAnimateProgress;

  @NonNull
  public final AppCompatTextView tvConnect;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvDownloadCount;

  @NonNull
  public final AppCompatTextView tvIntoMenu;

  @NonNull
  public final AppCompatTextView tvUploadCount;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView currentIpAdress, @NonNull FrameLayout flIntoMenu,
      @NonNull FrameLayout frameConnect, @NonNull AppCompatImageView ivDownload,
      @NonNull CircleImageView ivFlag, @NonNull AppCompatImageView ivIntoMenu,
      @NonNull AppCompatImageView ivPowerOff, @NonNull AppCompatImageView ivPowerOn,
      @NonNull AppCompatTextView ivTitle, @NonNull AppCompatImageView ivUpload,
      @NonNull LinearLayout linearSellectServer, @NonNull LinearLayout llMainTitle,
      @NonNull LottieAnimationView lottieAnimateProgress, @NonNull AppCompatTextView tvConnect,
      @NonNull AppCompatTextView tvCountry, @NonNull AppCompatTextView tvDownloadCount,
      @NonNull AppCompatTextView tvIntoMenu, @NonNull AppCompatTextView tvUploadCount) {
    // Constructor arguments arrive from bind only after every lookup returned non-null, so each of
    // the eighteen fields is filled once and never reassigned.
    this.rootView = rootView;
    this.currentIpAdress = currentIpAdress;
    this.flIntoMenu = flIntoMenu;
    this.frameConnect = frameConnect;
    this.ivDownload = ivDownload;
    this.ivFlag = ivFlag;
    this.ivIntoMenu = ivIntoMenu;
    this.ivPowerOff = ivPowerOff;
    this.ivPowerOn = ivPowerOn;
    this.ivTitle = ivTitle;
    this.ivUpload = ivUpload;
    this.linearSellectServer = linearSellectServer;
    this.llMainTitle = llMainTitle;
    this.lottieAnimateProgress = lottieAnimateProgress;
    this.tvConnect = tvConnect;
    this.tvCountry = tvCountry;
    this.tvDownloadCount = tvDownloadCount;
    this.tvIntoMenu = tvIntoMenu;
    this.tvUploadCount = tvUploadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no layout params come from a parent and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still gives the root that parent's
    // layout params. Attaching separately below keeps one code path into bind.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id before searching, so on a break id names exactly the view that was not
    // found. For example, if the first six lookups succeed and ivPowerOff is absent, id is
    // R.id.ivPowerOff and the later twelve lookups never run.
    missingId: {
      id = R.id.currentIpAdress;
      AppCompatTextView currentIpAdress = ViewBindings.findChildViewById(rootView, id);
      if (currentIpAdress == null) {
        break missingId;
      }

      id = R.id.fl_into_menu;
      FrameLayout flIntoMenu = ViewBindings.findChildViewById(rootView, id);
      if (flIntoMenu == null) {
        break missingId;
      }

      id = R.id.frameConnect;
      FrameLayout frameConnect = ViewBindings.findChildViewById(rootView, id);
      if (frameConnect == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      // The lookup infers CircleImageView from this variable, so a view of another class under
      // this ID fails with ClassCastException rather than taking the null branch.
      CircleImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_into_menu;
      AppCompatImageView ivIntoMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivIntoMenu == null) {
        break missingId;
      }

      id = R.id.ivPowerOff;
      AppCompatImageView ivPowerOff = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerOff == null) {
        break missingId;
      }

      id = R.id.ivPowerOn;
      AppCompatImageView ivPowerOn = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerOn == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatTextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivUpload;
      AppCompatImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.linearSellectServer;
      LinearLayout linearSellectServer = ViewBindings.findChildViewById(rootView, id);
      if (linearSellectServer == null) {
        break missingId;
      }

      id = R.id.ll_main_title;
      LinearLayout llMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMainTitle == null) {
        break missingId;
      }

      id = R.id.lottieAnimateProgress;
      // Same inferred-type check for the Lottie view: the ID must resolve to a LottieAnimationView
      // or a subclass.
      LottieAnimationView lottieAnimateProgress = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimateProgress == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      AppCompatTextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvDownloadCount;
      AppCompatTextView tvDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCount == null) {
        break missingId;
      }

      id = R.id.tv_into_menu;
      AppCompatTextView tvIntoMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoMenu == null) {
        break missingId;
      }

      id = R.id.tvUploadCount;
      AppCompatTextView tvUploadCount = ViewBindings.findChildViewById(rootView, id);
      // This is the eighteenth and last check; passing it means every field argument below is
      // non-null.
      if (tvUploadCount == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout, even though
      // each child lookup has already succeeded.
      return new ActivityMainBinding((ConstraintLayout) rootView, currentIpAdress, flIntoMenu,
          frameConnect, ivDownload, ivFlag, ivIntoMenu, ivPowerOff, ivPowerOn, ivTitle, ivUpload,
          linearSellectServer, llMainTitle, lottieAnimateProgress, tvConnect, tvCountry,
          tvDownloadCount, tvIntoMenu, tvUploadCount);
    }
    // Reached only by a break; getResourceName expands the numeric id into its full resource name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
