/*
 * Gives typed access to the fragment_key_board_tab layout, whose root is a FrameLayout holding the
 * RecyclerView rcvKeyboard. inflate builds the tree and passes its root to bind. bind finds
 * rcvKeyboard by id and returns an instance whose getRoot gives a FrameLayout. A layout whose root
 * has another type fails at the cast in bind.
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

public final class FragmentKeyBoardTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvKeyboard;

  private FragmentKeyBoardTabBinding(@NonNull FrameLayout rootView,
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
  public static FragmentKeyBoardTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyBoardTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does so only when asked, and a null parent
    // must then be avoided.
    View root = inflater.inflate(R.layout.fragment_key_board_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyBoardTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The single lookup leaves id as R.id.rcvKeyboard, so a failure always names that view.
    missingId: {
      id = R.id.rcvKeyboard;
      RecyclerView rcvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rcvKeyboard == null) {
        break missingId;
      }

      // The cast runs only after rcvKeyboard is found.
      return new FragmentKeyBoardTabBinding((FrameLayout) rootView, rcvKeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
