/*
 * Gives typed access to the item_collection layout. inflate loads it and calls bind, which
 * requires three children in the order imgMore, roundedImageView, txtName, and casts the root to
 * RelativeLayout. An instance is created only when all three are found, and otherwise bind throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMore;

  /**
   * Typed as the makeramen RoundedImageView, so the view under this id must be that class or
   * extend it.
   */
  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final TextView txtName;

  private ItemCollectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMore,
      @NonNull RoundedImageView roundedImageView, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.roundedImageView = roundedImageView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false, so the returned View is the item root. It is added to parent only
    // on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Stops at the first absent child. If imgMore is missing, neither of the other two is looked
    // up and id stays R.id.imgMore.
    missingId: {
      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ItemCollectionBinding((RelativeLayout) rootView, imgMore, roundedImageView,
          txtName);
    }
    // Converts the failing id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
