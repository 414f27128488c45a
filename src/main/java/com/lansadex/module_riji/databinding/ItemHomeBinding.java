/*
 * View binding for item_home, whose layout is a single ImageView. That view is both the root and
 * the iv field, so bind needs no lookup by id.
 */
package com.lansadex.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_riji.R;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iv;

  private ItemHomeBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the ImageView as the returned root even when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // Only a null view fails here; there is no child to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must itself be an ImageView, or this cast throws ClassCastException.
    ImageView iv = (ImageView) rootView;

    return new ItemHomeBinding((ImageView) rootView, iv);
  }
}
