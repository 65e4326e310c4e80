/*
 * Binds the item_number layout: its RelativeLayout root plus the rltKey and txtKey views found
 * under it, kept in final fields for the caller to read. The inflate overloads create the view
 * tree and pass it to bind. bind fails with a NullPointerException naming the first required view
 * it cannot find.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;

public final class ItemNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rltKey;

  @NonNull
  public final TextView txtKey;

  private ItemNumberBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rltKey,
      @NonNull TextView txtKey) {
    this.rootView = rootView;
    this.rltKey = rltKey;
    this.txtKey = txtKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; addView attaches afterwards so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view, so only a tree
    // holding both views reaches the constructor. If rltKey is present but txtKey is missing, the
    // message names txtKey.
    missingId: {
      id = R.id.rltKey;
      RelativeLayout rltKey = ViewBindings.findChildViewById(rootView, id);
      if (rltKey == null) {
        break missingId;
      }

      id = R.id.txtKey;
      TextView txtKey = ViewBindings.findChildViewById(rootView, id);
      if (txtKey == null) {
        break missingId;
      }

      return new ItemNumberBinding((RelativeLayout) rootView, rltKey, txtKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
