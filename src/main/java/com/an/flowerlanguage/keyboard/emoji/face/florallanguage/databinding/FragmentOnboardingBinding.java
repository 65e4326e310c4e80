/*
 * Gives typed access to the fragment_onboarding layout, whose only bound child is vpTutorial, a
 * CustomViewPager. inflate builds the tree and passes its root to bind. bind finds vpTutorial by
 * id and returns an instance that also holds the root as a ConstraintLayout. A missing vpTutorial
 * makes bind throw an exception naming that id.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.ob.CustomViewPager;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CustomViewPager rather than a platform pager, so the view in the layout with this id
   * must be that class.
   */
  @NonNull
  public final CustomViewPager vpTutorial;

  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomViewPager vpTutorial) {
    this.rootView = rootView;
    this.vpTutorial = vpTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does so only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.vpTutorial;
      // The generic lookup adopts the declared type, so a view with this id of another class
      // throws ClassCastException here instead of reaching the null check.
      CustomViewPager vpTutorial = ViewBindings.findChildViewById(rootView, id);
      if (vpTutorial == null) {
        break missingId;
      }

      // The root is cast only after vpTutorial is found.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, vpTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
