/*
 * Gives typed access to popup_collection: a root LinearLayout holding three clickable
 * LinearLayouts, btnDelete, btnRename and btnShare. inflate inflates the layout, adds it to a
 * parent only on request and hands it to bind. bind resolves the three items below the root and
 * throws if any is missing, so a returned binding always holds all three.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;

/**
 * Binding for popup_collection, the Rename / Share / Delete menu of a collection item.
 */
public final class PopupCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnRename;

  @NonNull
  public final LinearLayout btnShare;

  private PopupCollectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnDelete,
      @NonNull LinearLayout btnRename, @NonNull LinearLayout btnShare) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnRename = btnRename;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. The view is added to it in the
    // next step only if attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCollectionBinding bind(@NonNull View rootView) {
    // Holds the id of the view being searched for, so the error below can name whichever lookup
    // failed.
    int id;
    // The order is btnDelete, btnRename, btnShare, and the first miss breaks out. For example, a
    // root holding only btnShare fails on btnDelete and reports that name.
    missingId: {
      id = R.id.btnDelete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnRename;
      LinearLayout btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      return new PopupCollectionBinding((LinearLayout) rootView, btnDelete, btnRename, btnShare);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
