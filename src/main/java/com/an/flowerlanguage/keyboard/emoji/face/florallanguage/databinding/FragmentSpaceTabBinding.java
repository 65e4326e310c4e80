/*
 * Gives typed access to a layout made of a FrameLayout root and a single RecyclerView. inflate
 * loads R.layout.fragment_space_tab and calls bind, which requires the rcvKeyboard child. The
 * private constructor is reached only after that lookup succeeds.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;

public final class FragmentSpaceTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvKeyboard;

  private FragmentSpaceTabBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvKeyboard) {
    this.rootView = rootView;
    this.rcvKeyboard = rcvKeyboard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built without attaching it, then added by hand only when attachToParent is true.
    // That case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_space_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // With one required child there is a single exit path, and a failed lookup leaves id equal to
    // R.id.rcvKeyboard.
    missingId: {
      id = R.id.rcvKeyboard;
      RecyclerView rcvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rcvKeyboard == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new FragmentSpaceTabBinding((FrameLayout) rootView, rcvKeyboard);
    }
    // Reports the missing view by its resource name rather than by its raw int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
