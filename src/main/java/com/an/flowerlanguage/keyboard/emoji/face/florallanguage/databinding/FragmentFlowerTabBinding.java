/*
 * Gives typed access to the fragment_flower_tab layout, whose only bound child is the RecyclerView
 * rcvCategory. inflate builds the tree and calls bind. bind finds rcvCategory by id, casts the
 * root to ConstraintLayout and returns an instance holding both. If rcvCategory is absent, bind
 * throws with that view's resource name.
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

public final class FragmentFlowerTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvCategory;

  private FragmentFlowerTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvCategory) {
    this.rootView = rootView;
    this.rcvCategory = rcvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlowerTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater always gets false. A true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_flower_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowerTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so any break here means rcvCategory was missing, and the message
    // below always names it.
    missingId: {
      id = R.id.rcvCategory;
      RecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategory == null) {
        break missingId;
      }

      // The root is cast only on success; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentFlowerTabBinding((ConstraintLayout) rootView, rcvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
