/*
 * Gives typed, non-null access to the views of the activity_menu layout, whose root is a
 * LinearLayout. Either inflate call builds the view tree from R.layout.activity_menu and can add
 * it to a parent. It then passes the root to bind, which looks up thirty-four descendant views by
 * id in a fixed order. If any lookup finds nothing, bind stops at that view and throws a
 * NullPointerException carrying its resource name, so no instance is ever built with a missing
 * view. The only state is the set of final fields, filled once by the private constructor.
 */
package com.telreza.fastsecurevpnproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telreza.fastsecurevpnproxy.R;

/**
 * Implements ViewBinding so any code that expects one can reach the root through getRoot while
 * keeping the typed child references; an instance does not change once bind returns it.
 */
public final class ActivityMenuBinding implements ViewBinding {
  /**
   * The top LinearLayout of the layout, kept private and handed out only by getRoot; it is typed
   * as LinearLayout because bind casts the root it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the descendant view with the matching id; bind fills them all or
   * throws, so none of them is null on a built instance.
   */
  @NonNull
  public final AppCompatImageView aboutArrow;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FrameLayout flLanguage;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final AppCompatImageView imContactUs;

  @NonNull
  public final AppCompatImageView imLanguage;

  @NonNull
  public final AppCompatImageView imNetworkSolution;

  @NonNull
  public final AppCompatImageView imShare;

  @NonNull
  public final AppCompatImageView ivAbout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView languageArrow;

  /**
   * The three line views are typed as plain View, so bind only checks that an element with the id
   * exists, not what class it is.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout linearLayoutExpired;

  @NonNull
  public final ConstraintLayout llAbout;

  @NonNull
  public final ConstraintLayout llLanguage;

  @NonNull
  public final ConstraintLayout llShare;

  @NonNull
  public final RelativeLayout rlContactUs;

  @NonNull
  public final RelativeLayout rlNetworkSolution;

  @NonNull
  public final AppCompatImageView shareArrow;

  @NonNull
  public final TextView tvAppLanguage;

  @NonNull
  public final TextView tvAppShare;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvContactUs;

  @NonNull
  public final AppCompatTextView tvExpired;

  @NonNull
  public final AppCompatTextView tvExpiredTime;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvNetworkSolution;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvcurentstatus;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null promise of
   * every field; the arguments come in the same order as the fields are declared.
   */
  private ActivityMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView aboutArrow, @NonNull AppCompatTextView appCompatTextView,
      @NonNull ConstraintLayout clHeader, @NonNull FrameLayout flLanguage,
      @NonNull FrameLayout flShare, @NonNull AppCompatImageView imContactUs,
      @NonNull AppCompatImageView imLanguage, @NonNull AppCompatImageView imNetworkSolution,
      @NonNull AppCompatImageView imShare, @NonNull AppCompatImageView ivAbout,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView languageArrow, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull LinearLayout linearLayoutExpired,
      @NonNull ConstraintLayout llAbout, @NonNull ConstraintLayout llLanguage,
      @NonNull ConstraintLayout llShare, @NonNull RelativeLayout rlContactUs,
      @NonNull RelativeLayout rlNetworkSolution, @NonNull AppCompatImageView shareArrow,
      @NonNull TextView tvAppLanguage, @NonNull TextView tvAppShare,
      @NonNull TextView tvAppVersion, @NonNull AppCompatTextView tvContactUs,
      @NonNull AppCompatTextView tvExpired, @NonNull AppCompatTextView tvExpiredTime,
      @NonNull AppCompatTextView tvLanguage, @NonNull AppCompatTextView tvNetworkSolution,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvcurentstatus) {
    // Plain assignment of each argument; the constructor does no lookups or checks of its own and
    // relies on bind having rejected nulls.
    this.rootView = rootView;
    this.aboutArrow = aboutArrow;
    this.appCompatTextView = appCompatTextView;
    this.clHeader = clHeader;
    this.flLanguage = flLanguage;
    this.flShare = flShare;
    this.imContactUs = imContactUs;
    this.imLanguage = imLanguage;
    this.imNetworkSolution = imNetworkSolution;
    this.imShare = imShare;
    this.ivAbout = ivAbout;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.languageArrow = languageArrow;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.linearLayoutExpired = linearLayoutExpired;
    this.llAbout = llAbout;
    this.llLanguage = llLanguage;
    this.llShare = llShare;
    this.rlContactUs = rlContactUs;
    this.rlNetworkSolution = rlNetworkSolution;
    this.shareArrow = shareArrow;
    this.tvAppLanguage = tvAppLanguage;
    this.tvAppShare = tvAppShare;
    this.tvAppVersion = tvAppVersion;
    this.tvContactUs = tvContactUs;
    this.tvExpired = tvExpired;
    this.tvExpiredTime = tvExpiredTime;
    this.tvLanguage = tvLanguage;
    this.tvNetworkSolution = tvNetworkSolution;
    this.tvShare = tvShare;
    this.tvStatus = tvStatus;
    this.tvcurentstatus = tvcurentstatus;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, so adding it to a window or parent
   * places that exact tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, since parent.addView would otherwise
   * be called on null and throw a NullPointerException.
   */
  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies matching LayoutParams and the
    // call returns this layout's own root rather than the parent; attaching, when asked for,
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the tree has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be the LinearLayout root of activity_menu; a root of another
   * class fails with ClassCastException at the constructor call, after all lookups have succeeded.
   */
  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so on break it still holds the id of the view that was not
    // found. Ids are checked top to bottom, so if both about_arrow and tvStatus are absent, the
    // error names about_arrow.
    missingId: {
      id = R.id.about_arrow;
      // findChildViewById searches the descendants of rootView. Assigning its generic result to a
      // typed local casts it, so a view of another class under this id throws ClassCastException
      // instead of breaking out.
      AppCompatImageView aboutArrow = ViewBindings.findChildViewById(rootView, id);
      if (aboutArrow == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.fl_language;
      FrameLayout flLanguage = ViewBindings.findChildViewById(rootView, id);
      if (flLanguage == null) {
        break missingId;
      }

      id = R.id.fl_share;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.im_contact_us;
      AppCompatImageView imContactUs = ViewBindings.findChildViewById(rootView, id);
      if (imContactUs == null) {
        break missingId;
      }

      id = R.id.im_language;
      AppCompatImageView imLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imLanguage == null) {
        break missingId;
      }

      id = R.id.im_network_solution;
      AppCompatImageView imNetworkSolution = ViewBindings.findChildViewById(rootView, id);
      if (imNetworkSolution == null) {
        break missingId;
      }

      id = R.id.im_share;
      AppCompatImageView imShare = ViewBindings.findChildViewById(rootView, id);
      if (imShare == null) {
        break missingId;
      }

      id = R.id.ivAbout;
      AppCompatImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.language_arrow;
      AppCompatImageView languageArrow = ViewBindings.findChildViewById(rootView, id);
      if (languageArrow == null) {
        break missingId;
      }

      // The line views only need to exist; as plain View locals they accept an element of any
      // class with these ids.
      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.linearLayoutExpired;
      LinearLayout linearLayoutExpired = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutExpired == null) {
        break missingId;
      }

      id = R.id.ll_about;
      ConstraintLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_language;
      ConstraintLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_share;
      ConstraintLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_contact_us;
      RelativeLayout rlContactUs = ViewBindings.findChildViewById(rootView, id);
      if (rlContactUs == null) {
        break missingId;
      }

      id = R.id.rl_network_solution;
      RelativeLayout rlNetworkSolution = ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkSolution == null) {
        break missingId;
      }

      id = R.id.share_arrow;
      AppCompatImageView shareArrow = ViewBindings.findChildViewById(rootView, id);
      if (shareArrow == null) {
        break missingId;
      }

      id = R.id.tv_app_language;
      TextView tvAppLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLanguage == null) {
        break missingId;
      }

      id = R.id.tv_app_share;
      TextView tvAppShare = ViewBindings.findChildViewById(rootView, id);
      if (tvAppShare == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      AppCompatTextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      AppCompatTextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvExpiredTime;
      AppCompatTextView tvExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTime == null) {
        break missingId;
      }

      id = R.id.tv_language;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_network_solution;
      AppCompatTextView tvNetworkSolution = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkSolution == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirty-four views were found.
      id = R.id.tvcurentstatus;
      AppCompatTextView tvcurentstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvcurentstatus == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup, so a wrong root type shows up as
      // ClassCastException rather than as a missing id.
      return new ActivityMenuBinding((LinearLayout) rootView, aboutArrow, appCompatTextView,
          clHeader, flLanguage, flShare, imContactUs, imLanguage, imNetworkSolution, imShare,
          ivAbout, ivBack, ivLogo, languageArrow, line2, line3, line4, linearLayoutExpired,
          llAbout, llLanguage, llShare, rlContactUs, rlNetworkSolution, shareArrow, tvAppLanguage,
          tvAppShare, tvAppVersion, tvContactUs, tvExpired, tvExpiredTime, tvLanguage,
          tvNetworkSolution, tvShare, tvStatus, tvcurentstatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, for example one ending in id/about_arrow, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound instance; the
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
