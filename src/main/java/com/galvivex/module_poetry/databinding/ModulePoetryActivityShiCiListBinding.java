/*
 * Builds a typed holder for the poetry list screen layout, with direct fields for its root
 * ConstraintLayout and five child views. Callers either use one of the two inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * child by id in a fixed order and either returns a fully populated holder or throws, so a
 * constructed instance never holds a null view.
 */
package com.galvivex.module_poetry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_poetry.R;
import com.lansadex.lib_base.widget.TitleBar;

public final class ModulePoetryActivityShiCiListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private ModulePoetryActivityShiCiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ad, @NonNull ImageView ivBanner, @NonNull RecyclerView rv,
      @NonNull TitleBar tb, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.ad = ad;
    this.ivBanner = ivBanner;
    this.rv = rv;
    this.tb = tb;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePoetryActivityShiCiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePoetryActivityShiCiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // without adding the view, and keeps the return value the layout's own root for bind. When
    // attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.module_poetry_activity_shi_ci_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePoetryActivityShiCiListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type makes
      // bind throw ClassCastException.
      return new ModulePoetryActivityShiCiListBinding((ConstraintLayout) rootView, ad, ivBanner, rv,
          tb, tv1);
    }
    // For example, if only tv1 is absent, id still holds R.id.tv1 and the message ends with that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
