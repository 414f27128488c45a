/*
 * View binding for the diary home fragment layout. bind looks up six required children below the
 * root in a fixed order and stops at the first missing one, throwing with its name. Otherwise it
 * returns an instance whose fields reference those children.
 */
package com.lansadex.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_riji.R;

public final class FragmentRijiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final LinearLayout lAdd;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMeiRiYiJu;

  @NonNull
  public final TextView tvYearMonth;

  private FragmentRijiBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow,
      @NonNull LinearLayout lAdd, @NonNull RecyclerView rv, @NonNull TextView tvDay,
      @NonNull TextView tvMeiRiYiJu, @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.lAdd = lAdd;
    this.rv = rv;
    this.tvDay = tvDay;
    this.tvMeiRiYiJu = tvMeiRiYiJu;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRijiBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent null and attachToParent false, so the root is created standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false: inflating with true would return the parent rather than this
    // layout's root, so attaching is done below with addView.
    View root = inflater.inflate(R.layout.fragment_riji, parent, false);
    // With attachToParent true, parent must be non-null despite @Nullable, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRijiBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw after this block; id then still holds the id that
    // failed.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.l_add;
      LinearLayout lAdd = ViewBindings.findChildViewById(rootView, id);
      if (lAdd == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_mei_ri_yi_ju;
      TextView tvMeiRiYiJu = ViewBindings.findChildViewById(rootView, id);
      if (tvMeiRiYiJu == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout.
      return new FragmentRijiBinding((LinearLayout) rootView, adFlow, lAdd, rv, tvDay, tvMeiRiYiJu,
          tvYearMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required id, for example tv_day removed from the XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
