/*
 * Gives typed access to the views of the fragment_flower2 layout: the LinearLayout lineCreate, the
 * two RecyclerViews rcvCategory and rcvTab, and the ViewPager2 vpFlower. inflate builds the tree
 * from the layout and passes the root to bind. bind finds each view by id and only then calls the
 * private constructor, so every instance holds all four views. The root must be a
 * ConstraintLayout, because bind casts it for the rootView field that getRoot returns.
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
import androidx.viewpager2.widget.ViewPager2;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;

public final class FragmentFlower2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lineCreate;

  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final RecyclerView rcvTab;

  @NonNull
  public final ViewPager2 vpFlower;

  private FragmentFlower2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lineCreate, @NonNull RecyclerView rcvCategory,
      @NonNull RecyclerView rcvTab, @NonNull ViewPager2 vpFlower) {
    this.rootView = rootView;
    this.lineCreate = lineCreate;
    this.rcvCategory = rcvCategory;
    this.rcvTab = rcvTab;
    this.vpFlower = vpFlower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlower2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlower2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a given parent still
    // supplies layout params. The addView below attaches only when attachToParent is true, so a
    // null parent must come with false.
    View root = inflater.inflate(R.layout.fragment_flower2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlower2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order lineCreate, rcvCategory, rcvTab, vpFlower. The first null
    // breaks out with id still set to that view's id, so the exception names only that view even
    // when later views are missing too.
    missingId: {
      id = R.id.lineCreate;
      LinearLayout lineCreate = ViewBindings.findChildViewById(rootView, id);
      if (lineCreate == null) {
        break missingId;
      }

      id = R.id.rcvCategory;
      RecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategory == null) {
        break missingId;
      }

      id = R.id.rcvTab;
      RecyclerView rcvTab = ViewBindings.findChildViewById(rootView, id);
      if (rcvTab == null) {
        break missingId;
      }

      id = R.id.vpFlower;
      ViewPager2 vpFlower = ViewBindings.findChildViewById(rootView, id);
      if (vpFlower == null) {
        break missingId;
      }

      return new FragmentFlower2Binding((ConstraintLayout) rootView, lineCreate, rcvCategory,
          rcvTab, vpFlower);
    }
    // Reached only through a break: the id left by the failed lookup is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
