/*
 * Gives typed access to the item_keyboard layout. inflate loads it and calls bind, which finds
 * imgKeyboard, rltKey and txtKey in that order and casts the root to RelativeLayout. The instance
 * exists only when all three lookups succeed, and the first one that fails names the exception.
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

public final class ItemKeyboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgKeyboard;

  /**
   * A separate RelativeLayout found by id under the root. It is distinct from rootView even though
   * both have the same type.
   */
  @NonNull
  public final RelativeLayout rltKey;

  @NonNull
  public final TextView txtKey;

  private ItemKeyboardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgKeyboard,
      @NonNull RelativeLayout rltKey, @NonNull TextView txtKey) {
    this.rootView = rootView;
    this.imgKeyboard = imgKeyboard;
    this.rltKey = rltKey;
    this.txtKey = txtKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the item root. It is added to parent
    // only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyboardBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Lookup order decides the reported id. If both rltKey and txtKey are absent, the message
    // names rltKey.
    missingId: {
      id = R.id.imgKeyboard;
      ImageView imgKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (imgKeyboard == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ItemKeyboardBinding((RelativeLayout) rootView, imgKeyboard, rltKey, txtKey);
    }
    // Resolves the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
