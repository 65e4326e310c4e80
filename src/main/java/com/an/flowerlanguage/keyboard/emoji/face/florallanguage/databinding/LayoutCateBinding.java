/*
 * Binds the layout_cate layout, a ConstraintLayout root holding four RecyclerViews:
 * rcvCategoryItem, rcvCategoryItem2, rcvColor and rcvFont. Callers inflate through either inflate
 * overload or wrap an existing tree with bind, then reach the lists through the public final
 * fields. bind looks the four views up in a fixed order and stops at the first one absent,
 * throwing a NullPointerException whose message carries that view's resource name.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;

public final class LayoutCateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvCategoryItem;

  @NonNull
  public final RecyclerView rcvCategoryItem2;

  @NonNull
  public final RecyclerView rcvColor;

  @NonNull
  public final RecyclerView rcvFont;

  private LayoutCateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvCategoryItem, @NonNull RecyclerView rcvCategoryItem2,
      @NonNull RecyclerView rcvColor, @NonNull RecyclerView rcvFont) {
    this.rootView = rootView;
    this.rcvCategoryItem = rcvCategoryItem;
    this.rcvCategoryItem2 = rcvCategoryItem2;
    this.rcvColor = rcvColor;
    this.rcvFont = rcvFont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes have no parent to resolve against, so
    // the caller sizes the root when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order decides which id is reported. With rcvCategoryItem and rcvCategoryItem2 found
    // but rcvColor absent, the break leaves id at R.id.rcvColor and rcvFont is never searched.
    missingId: {
      id = R.id.rcvCategoryItem;
      RecyclerView rcvCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategoryItem == null) {
        break missingId;
      }

      id = R.id.rcvCategoryItem2;
      RecyclerView rcvCategoryItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategoryItem2 == null) {
        break missingId;
      }

      id = R.id.rcvColor;
      RecyclerView rcvColor = ViewBindings.findChildViewById(rootView, id);
      if (rcvColor == null) {
        break missingId;
      }

      id = R.id.rcvFont;
      RecyclerView rcvFont = ViewBindings.findChildViewById(rootView, id);
      if (rcvFont == null) {
        break missingId;
      }

      return new LayoutCateBinding((ConstraintLayout) rootView, rcvCategoryItem, rcvCategoryItem2,
          rcvColor, rcvFont);
    }
    // getResourceName turns the numeric id into its package:type/name form, giving a readable
    // message; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
