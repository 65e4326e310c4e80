/*
 * Binds the layout_item_flower layout: a RelativeLayout root holding ctlCamera and ctlFlower
 * containers, the imgBackground, imgFlower and imgTag images and a tvTitle label. It has the same
 * inflate and bind paths as the other item bindings, but with ctlCamera where the second flower
 * layout has ctlFreeStyle, and no txtNew. bind fetches the six children in order and throws a
 * NullPointerException naming the first missing one, so a returned binding always has all six
 * fields set.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;

public final class LayoutItemFlowerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout ctlCamera;

  @NonNull
  public final ConstraintLayout ctlFlower;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgFlower;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemFlowerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ctlCamera, @NonNull ConstraintLayout ctlFlower,
      @NonNull ImageView imgBackground, @NonNull ImageView imgFlower, @NonNull ImageView imgTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctlCamera = ctlCamera;
    this.ctlFlower = ctlFlower;
    this.imgBackground = imgBackground;
    this.imgFlower = imgFlower;
    this.imgTag = imgTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params, but attaching is left to addView so
    // that bind always receives the inflated RelativeLayout.
    View root = inflater.inflate(R.layout.layout_item_flower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFlowerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // ctlCamera is searched first. If it is absent the block exits at once with id on
    // R.id.ctlCamera, and none of the other five are looked up.
    missingId: {
      id = R.id.ctlCamera;
      ConstraintLayout ctlCamera = ViewBindings.findChildViewById(rootView, id);
      if (ctlCamera == null) {
        break missingId;
      }

      id = R.id.ctlFlower;
      ConstraintLayout ctlFlower = ViewBindings.findChildViewById(rootView, id);
      if (ctlFlower == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgFlower;
      ImageView imgFlower = ViewBindings.findChildViewById(rootView, id);
      if (imgFlower == null) {
        break missingId;
      }

      id = R.id.imgTag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutItemFlowerBinding((RelativeLayout) rootView, ctlCamera, ctlFlower,
          imgBackground, imgFlower, imgTag, tvTitle);
    }
    // getResourceName maps the failed int id back to its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
