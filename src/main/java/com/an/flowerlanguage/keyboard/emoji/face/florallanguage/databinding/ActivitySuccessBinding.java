/*
 * Binds the activity_success layout: four required child views and one included layout wrapped in
 * ShimmerNativeMediumBinding, under a ConstraintLayout root. inflate builds the tree and passes it
 * to bind. bind looks the ids up in field order and stops at the first one not found, then throws
 * a NullPointerException naming it. The private constructor therefore receives only checked,
 * non-null parts.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;

/**
 * View binding for activity_success; includeShimmer is bound as ShimmerNativeMediumBinding.
 */
public final class ActivitySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnGoHome;

  /**
   * Stores a nested binding built from the included view, not that view.
   */
  @NonNull
  public final ShimmerNativeMediumBinding includeShimmer;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Private, so bind is its only caller.
   */
  private ActivitySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnGoHome, @NonNull ShimmerNativeMediumBinding includeShimmer,
      @NonNull FrameLayout layoutAdNative, @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGoHome = btnGoHome;
    this.includeShimmer = includeShimmer;
    this.layoutAdNative = layoutAdNative;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching on request needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null check leaves this block and skips the constructor. If btnGoHome is missing, the
    // include and everything after it are never searched.
    missingId: {
      id = R.id.btnBack;
      // A view with this id but an incompatible type throws ClassCastException on assignment, not
      // at the null check.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGoHome;
      Button btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // The include is located by its own id and kept as a plain View only long enough to build
      // its binding.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Runs after the null check, so ShimmerNativeMediumBinding.bind never receives null.
      ShimmerNativeMediumBinding binding_includeShimmer = ShimmerNativeMediumBinding.bind(includeShimmer);

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded, so a root of another type fails
      // here with ClassCastException.
      return new ActivitySuccessBinding((ConstraintLayout) rootView, btnBack, btnGoHome,
          binding_includeShimmer, layoutAdNative, lottieAnimationView);
    }
    // Only reachable by a break. It turns the failed numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
