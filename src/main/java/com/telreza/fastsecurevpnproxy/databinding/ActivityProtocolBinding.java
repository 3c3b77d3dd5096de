/*
 * Binds the activity_protocol layout: a LinearLayout root holding a back image and three included
 * items, each wrapped in its own ProtocolItemBinding. bind finds each item's view by id and checks
 * it for null. Only then does it hand the view to ProtocolItemBinding.bind, so the nested bindings
 * are built in the order recomendedProtocol, tcpProtol, udpProtocol, before the outer instance. A
 * missing id ends in a NullPointerException that names it.
 */
package com.telreza.fastsecurevpnproxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telreza.fastsecurevpnproxy.R;

public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * These fields are nested bindings rather than views; the children of each item are reached
   * through these objects.
   */
  @NonNull
  public final ProtocolItemBinding recomendedProtocol;

  @NonNull
  public final ProtocolItemBinding tcpProtol;

  @NonNull
  public final ProtocolItemBinding udpProtocol;

  private ActivityProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ProtocolItemBinding recomendedProtocol,
      @NonNull ProtocolItemBinding tcpProtol, @NonNull ProtocolItemBinding udpProtocol) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recomendedProtocol = recomendedProtocol;
    this.tcpProtol = tcpProtol;
    this.udpProtocol = udpProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id holds the lookup in progress, so a break reports the first missing view, starting with
    // iv_back.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recomendedProtocol;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View recomendedProtocol = ViewBindings.findChildViewById(rootView, id);
      if (recomendedProtocol == null) {
        break missingId;
      }
      // Bound only after the null check, so a missing item is reported by this layout's id rather
      // than failing inside the nested bind.
      ProtocolItemBinding binding_recomendedProtocol = ProtocolItemBinding.bind(recomendedProtocol);

      id = R.id.tcpProtol;
      View tcpProtol = ViewBindings.findChildViewById(rootView, id);
      if (tcpProtol == null) {
        break missingId;
      }
      ProtocolItemBinding binding_tcpProtol = ProtocolItemBinding.bind(tcpProtol);

      id = R.id.udpProtocol;
      View udpProtocol = ViewBindings.findChildViewById(rootView, id);
      if (udpProtocol == null) {
        break missingId;
      }
      ProtocolItemBinding binding_udpProtocol = ProtocolItemBinding.bind(udpProtocol);

      // Reached once the back image and all three items are bound; the LinearLayout cast throws
      // ClassCastException for a root of any other class.
      return new ActivityProtocolBinding((LinearLayout) rootView, ivBack,
          binding_recomendedProtocol, binding_tcpProtol, binding_udpProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
