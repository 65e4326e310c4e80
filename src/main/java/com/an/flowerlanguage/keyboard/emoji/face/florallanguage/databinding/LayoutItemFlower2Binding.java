/*
 * Binds the layout_item_flower2 layout, a RelativeLayout root with seven required children: two
 * ConstraintLayouts, three ImageViews and two TextViews. Callers get a binding either by inflating
 * the layout through one of the inflate overloads or by passing an existing root to bind, then
 * reach every child through the public final fields without further lookups. bind searches for the
 * children one at a time in a fixed order, and a single absent view aborts the whole binding with
 * a NullPointerException that names it.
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

public final class LayoutItemFlower2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout ctlFlower;

  @NonNull
  public final ConstraintLayout ctlFreeStyle;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgFlower;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtNew;

  private LayoutItemFlower2Binding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ctlFlower, @NonNull ConstraintLayout ctlFreeStyle,
      @NonNull ImageView imgBackground, @NonNull ImageView imgFlower, @NonNull ImageView imgTag,
      @NonNull TextView tvTitle, @NonNull TextView txtNew) {
    this.rootView = rootView;
    this.ctlFlower = ctlFlower;
    this.ctlFreeStyle = ctlFreeStyle;
    this.imgBackground = imgBackground;
    this.imgFlower = imgFlower;
    this.imgTag = imgTag;
    this.tvTitle = tvTitle;
    this.txtNew = txtNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFlower2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller adds the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFlower2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the new root itself. Attaching afterwards via
    // addView keeps that, and needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_flower2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFlower2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // There are seven lookups, from ctlFlower through txtNew. Since each overwrites id before
    // searching, a break always leaves id on the view just found missing. For example, an absent
    // imgTag after the first four succeed reports imgTag and skips tvTitle and txtNew.
    missingId: {
      id = R.id.ctlFlower;
      ConstraintLayout ctlFlower = ViewBindings.findChildViewById(rootView, id);
      if (ctlFlower == null) {
        break missingId;
      }

      id = R.id.ctlFreeStyle;
      ConstraintLayout ctlFreeStyle = ViewBindings.findChildViewById(rootView, id);
      if (ctlFreeStyle == null) {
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

      id = R.id.txtNew;
      TextView txtNew = ViewBindings.findChildViewById(rootView, id);
      if (txtNew == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if bind is handed a root of another
      // type.
      return new LayoutItemFlower2Binding((RelativeLayout) rootView, ctlFlower, ctlFreeStyle,
          imgBackground, imgFlower, imgTag, tvTitle, txtNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
