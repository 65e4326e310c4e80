/*
 * Gives typed access to the fragment_keyboard layout, a ConstraintLayout root containing the
 * RecyclerView rcvKeyboard. Callers obtain an instance from inflate, which builds the tree, or
 * from bind, when they already have a root. bind searches for rcvKeyboard by id, casts the root,
 * and returns an instance with both set. If rcvKeyboard is absent, bind throws an exception naming
 * it.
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

public final class FragmentKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvKeyboard;

  /**
   * Private, so an instance exists only after bind has found rcvKeyboard.
   */
  private FragmentKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvKeyboard) {
    this.rootView = rootView;
    this.rcvKeyboard = rcvKeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent layout params apply and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, a supplied parent only provides layout params. Attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is one lookup, so a break always leaves id as R.id.rcvKeyboard for the message below.
    missingId: {
      id = R.id.rcvKeyboard;
      RecyclerView rcvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rcvKeyboard == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentKeyboardBinding((ConstraintLayout) rootView, rcvKeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
