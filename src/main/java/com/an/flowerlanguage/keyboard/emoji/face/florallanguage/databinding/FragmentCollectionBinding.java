/*
 * Gives typed access to the views of the fragment_collection layout. inflate builds the view tree
 * and passes its root to bind. bind looks up the LinearLayout layoutEmpty and the RecyclerView
 * rcvCollection by id and wraps them, with the root, in a new instance. The constructor is private
 * and bind calls it only after both lookups succeed, so every instance holds non-null views; a
 * layout that lacks either id makes bind throw instead.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;

public final class FragmentCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rcvCollection;

  /**
   * Private, so bind is the only way to build an instance and its null checks cannot be skipped.
   */
  private FragmentCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView rcvCollection) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rcvCollection = rcvCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so a given parent only supplies layout params. Attaching
    // happens just below, and only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so a break leaves id holding the view that was
    // missing. For example, if layoutEmpty is found and rcvCollection is not, the message names
    // rcvCollection.
    missingId: {
      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rcvCollection;
      RecyclerView rcvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rcvCollection == null) {
        break missingId;
      }

      return new FragmentCollectionBinding((ConstraintLayout) rootView, layoutEmpty, rcvCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
