/*
 * Binds the layout_cate_item_2 layout: a ConstraintLayout root with a CardView, an ImageView
 * imgCateItem and a TextView txtAd. The inflate overloads build the tree and defer to bind, which
 * fetches all three views and builds the binding only when every lookup succeeds.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;

public final class LayoutCateItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgCateItem;

  @NonNull
  public final TextView txtAd;

  private LayoutCateItem2Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgCateItem, @NonNull TextView txtAd) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgCateItem = imgCateItem;
    this.txtAd = txtAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCateItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCateItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching through addView afterwards keeps the inflated
    // root as bind's argument. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.layout_cate_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCateItem2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The three lookups run in field order, and the first null exits the block with id naming that
    // view. For example, a missing txtAd after both cardView and imgCateItem were found reports
    // txtAd.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgCateItem;
      ImageView imgCateItem = ViewBindings.findChildViewById(rootView, id);
      if (imgCateItem == null) {
        break missingId;
      }

      id = R.id.txtAd;
      TextView txtAd = ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LayoutCateItem2Binding((ConstraintLayout) rootView, cardView, imgCateItem, txtAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
