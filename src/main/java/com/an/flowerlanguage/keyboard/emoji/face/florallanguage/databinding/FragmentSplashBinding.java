/*
 * Gives typed access to the views of the splash layout. inflate loads R.layout.fragment_splash and
 * passes the root to bind. bind resolves five children in order and then casts the root to
 * ConstraintLayout for the private constructor. Fields are final and public, so callers use them
 * directly after construction.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar animationView;

  @NonNull
  public final FrameLayout frAds;

  /**
   * Typed as RoundedImageView from the makeramen library, so the layout's view under this id must
   * be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView imgLogo;

  @NonNull
  public final LinearLayout lnContainerNative;

  @NonNull
  public final TextView textView;

  /**
   * Private constructor that only bind calls, once all five lookups have returned non-null views.
   */
  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar animationView, @NonNull FrameLayout frAds,
      @NonNull RoundedImageView imgLogo, @NonNull LinearLayout lnContainerNative,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.frAds = frAds;
    this.imgLogo = imgLogo;
    this.lnContainerNative = lnContainerNative;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is added to parent only on request. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Each failed lookup breaks to the code after the block with id set to that view. For example,
    // a missing imgLogo leaves id as R.id.imgLogo, and lnContainerNative and textView are never
    // searched.
    missingId: {
      id = R.id.animationView;
      ProgressBar animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      RoundedImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lnContainerNative;
      LinearLayout lnContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (lnContainerNative == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new FragmentSplashBinding((ConstraintLayout) rootView, animationView, frAds, imgLogo,
          lnContainerNative, textView);
    }
    // Builds the error text from the resource name of the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
