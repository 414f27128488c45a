/*
 * View binding for the diary edit screen layout. inflate creates the layout, bind looks up each
 * required child by id and builds an instance holding typed references, and getRoot returns the
 * root LinearLayout. A missing child makes bind throw with that id's resource name.
 */
package com.lansadex.module_riji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_riji.R;
import com.lansadex.module_riji.widget.RichTextEditor;

public final class ActivityEditDiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivXinQing;

  @NonNull
  public final FrameLayout lStickerContent;

  @NonNull
  public final RichTextEditor rte;

  @NonNull
  public final RecyclerView rvXinQing;

  @NonNull
  public final TextView tvAddTuPian;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private ActivityEditDiaryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow,
      @NonNull TextView ivBack, @NonNull ImageView ivXinQing, @NonNull FrameLayout lStickerContent,
      @NonNull RichTextEditor rte, @NonNull RecyclerView rvXinQing, @NonNull TextView tvAddTuPian,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.ivBack = ivBack;
    this.ivXinQing = ivXinQing;
    this.lStickerContent = lStickerContent;
    this.rte = rte;
    this.rvXinQing = rvXinQing;
    this.tvAddTuPian = tvAddTuPian;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand when asked, so bind runs on the same
    // root either way. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDiaryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    // Labeled block: each failed lookup breaks out to the single throw below instead of repeating
    // it for every view.
    missingId: {
      id = R.id.ad_flow;
      // Searches the children of rootView and their descendants, never rootView itself.
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_xin_qing;
      ImageView ivXinQing = ViewBindings.findChildViewById(rootView, id);
      if (ivXinQing == null) {
        break missingId;
      }

      id = R.id.l_sticker_content;
      FrameLayout lStickerContent = ViewBindings.findChildViewById(rootView, id);
      if (lStickerContent == null) {
        break missingId;
      }

      id = R.id.rte;
      // The assignment casts to RichTextEditor; a view of another type with this id fails with
      // ClassCastException.
      RichTextEditor rte = ViewBindings.findChildViewById(rootView, id);
      if (rte == null) {
        break missingId;
      }

      id = R.id.rv_xin_qing;
      RecyclerView rvXinQing = ViewBindings.findChildViewById(rootView, id);
      if (rvXinQing == null) {
        break missingId;
      }

      id = R.id.tv_add_tu_pian;
      TextView tvAddTuPian = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTuPian == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityEditDiaryBinding((LinearLayout) rootView, adFlow, ivBack, ivXinQing,
          lStickerContent, rte, rvXinQing, tvAddTuPian, tvSave, tvTitle);
    }
    // getResourceName gives package:type/entry, so a missing tv_save appears in the message ending
    // in :id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
