/*
 * Holds the inflated LinearLayout root of one layout together with its single required TextView.
 * Every creation path meets in bind, which either returns a complete holder or throws
 * NullPointerException naming the missing view, so callers never see a half-filled instance.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class ComaixinjfqecomAixinJfqeDlkfri8ActivityZqfnzc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFevidj;

  private ComaixinjfqecomAixinJfqeDlkfri8ActivityZqfnzc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFevidj) {
    this.rootView = rootView;
    this.tvTextFevidj = tvTextFevidj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComaixinjfqecomAixinJfqeDlkfri8ActivityZqfnzc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComaixinjfqecomAixinJfqeDlkfri8ActivityZqfnzc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating rather than passed to inflate. That way
    // bind always receives the layout's own root, not the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.comaixinjfqecom_aixin_jfqe_dlkfri8_activity_zqfnzc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComaixinjfqecomAixinJfqeDlkfri8ActivityZqfnzc2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text_fevidj;
      TextView tvTextFevidj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFevidj == null) {
        break missingId;
      }

      // The cast to LinearLayout means bind accepts only roots of that type.
      return new ComaixinjfqecomAixinJfqeDlkfri8ActivityZqfnzc2Binding((LinearLayout) rootView,
          tvTextFevidj);
    }
    // getResourceName turns the numeric id into its full package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
