/*
 * Gives typed access to the shimmer_native_small root, a ShimmerFrameLayout from the Facebook
 * Shimmer library, under two names: getRoot and shimmerContainerNative hold one and the same
 * object. Both inflate overloads end in bind, which accepts a view inflated either here or
 * elsewhere.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for shimmer_native_small, the small native ad placeholder. The root is the shimmer
 * container itself, so the binding has no child lookups; a root that is not a ShimmerFrameLayout
 * fails the cast in bind.
 */
public final class ShimmerNativeSmallBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private ShimmerNativeSmallBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNativeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the view joins it through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_native_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNativeSmallBinding bind(@NonNull View rootView) {
    // A null root fails here, naming rootView, instead of failing in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root reference goes into both fields, so shimmerContainerNative == getRoot() always
    // holds.
    ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

    return new ShimmerNativeSmallBinding((ShimmerFrameLayout) rootView, shimmerContainerNative);
  }
}
