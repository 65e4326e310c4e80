/*
 * Binds the layout_cate_item layout: a ConstraintLayout root holding a RoundedImageView
 * imgCateItem from the makeramen library and a TextView tvAd. Either inflate overload creates the
 * tree and calls bind. bind returns a binding only when both children are found and otherwise
 * throws a NullPointerException naming the missing one.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutCateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgCateItem;

  @NonNull
  public final TextView tvAd;

  private LayoutCateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgCateItem, @NonNull TextView tvAd) {
    this.rootView = rootView;
    this.imgCateItem = imgCateItem;
    this.tvAd = tvAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated unattached even when a parent is given, so the returned view is the layout
    // root. addView then attaches it if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_cate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCateItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // imgCateItem is checked first, so a tree missing both views reports imgCateItem, never tvAd.
    missingId: {
      id = R.id.imgCateItem;
      RoundedImageView imgCateItem = ViewBindings.findChildViewById(rootView, id);
      if (imgCateItem == null) {
        break missingId;
      }

      id = R.id.tvAd;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      return new LayoutCateItemBinding((ConstraintLayout) rootView, imgCateItem, tvAd);
    }
    // Reached only through a break. id still holds the last id tried, which is the one whose
    // lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
