/*
 * Gives typed access to the views of the fragment_native_full_screen layout: the FrameLayout
 * frAds, the ImageView imgClose and an included layout with id includeNative. inflate builds the
 * tree and calls bind. bind finds each view by id, turns the include into an
 * AdsNativeShimmerFullScreenBinding, and only then calls the private constructor. A missing id
 * makes bind throw with that id's resource name, so a returned instance always has all three
 * parts.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;

public final class FragmentNativeFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgClose;

  /**
   * A nested binding over the included view rather than the view itself, so its children are
   * reached through it.
   */
  @NonNull
  public final AdsNativeShimmerFullScreenBinding includeNative;

  private FragmentNativeFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAds, @NonNull ImageView imgClose,
      @NonNull AdsNativeShimmerFullScreenBinding includeNative) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.imgClose = imgClose;
    this.includeNative = includeNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_native_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeFullScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order frAds, imgClose, includeNative; whichever is found missing
    // first sets the id that the message reports.
    missingId: {
      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.includeNative;
      // Fetched as a plain View only to be wrapped by the nested binding on the next line.
      View includeNative = ViewBindings.findChildViewById(rootView, id);
      if (includeNative == null) {
        break missingId;
      }
      // If the nested bind throws, that exception escapes as it is, without passing through the
      // resource-name message below.
      AdsNativeShimmerFullScreenBinding binding_includeNative = AdsNativeShimmerFullScreenBinding.bind(includeNative);

      // The root is cast last, so a missing child is reported before a wrong root type would be.
      return new FragmentNativeFullScreenBinding((ConstraintLayout) rootView, frAds, imgClose,
          binding_includeNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
