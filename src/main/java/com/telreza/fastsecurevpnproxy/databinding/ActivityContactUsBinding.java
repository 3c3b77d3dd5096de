/*
 * Binds the activity_contact_us layout to eight typed child-view fields plus its ConstraintLayout
 * root. Both inflate overloads end in bind, which resolves the children in a fixed order and
 * builds the object only when all of them exist. The first ID that fails to resolve ends up in a
 * NullPointerException message. The two EditText fields and the AppCompatButton are exposed as
 * public final references, so callers reach the views directly and need no findViewById calls.
 */
package com.telreza.fastsecurevpnproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telreza.fastsecurevpnproxy.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnInput;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final FrameLayout flIntoMenu;

  @NonNull
  public final AppCompatImageView ivIntoBack;

  @NonNull
  public final AppCompatTextView ivTitle;

  @NonNull
  public final LinearLayout llMainTitle;

  @NonNull
  public final AppCompatTextView tvIntoMenu;

  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnInput, @NonNull EditText edContent, @NonNull EditText edEmail,
      @NonNull FrameLayout flIntoMenu, @NonNull AppCompatImageView ivIntoBack,
      @NonNull AppCompatTextView ivTitle, @NonNull LinearLayout llMainTitle,
      @NonNull AppCompatTextView tvIntoMenu) {
    // Only bind calls this, after checking every argument, which is what backs the NonNull
    // annotations on the public fields.
    this.rootView = rootView;
    this.btnInput = btnInput;
    this.edContent = edContent;
    this.edEmail = edEmail;
    this.flIntoMenu = flIntoMenu;
    this.ivIntoBack = ivIntoBack;
    this.ivTitle = ivTitle;
    this.llMainTitle = llMainTitle;
    this.tvIntoMenu = tvIntoMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false whatever the caller asked for, so parent only supplies layout
    // params here; attaching, if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in the same order as the constructor parameters, so the reported ID is the first
    // absent one in that order, not in layout order. If edContent is absent, btnInput was already
    // found and id holds R.id.edContent.
    missingId: {
      id = R.id.btnInput;
      AppCompatButton btnInput = ViewBindings.findChildViewById(rootView, id);
      if (btnInput == null) {
        break missingId;
      }

      id = R.id.edContent;
      // A view with this ID that is not an EditText causes a ClassCastException at this assignment
      // instead of the null branch.
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.edEmail;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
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

      id = R.id.tv_into_menu;
      AppCompatTextView tvIntoMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoMenu == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, btnInput, edContent, edEmail,
          flIntoMenu, ivIntoBack, ivTitle, llMainTitle, tvIntoMenu);
    }
    // id still names the lookup that broke out, and getResourceName expands it to a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
