/*
 * Gives typed access to the views of the permission screen layout. inflate loads
 * R.layout.fragment_permission and calls bind, which finds eight children by id in a fixed order
 * and passes them to the private constructor. The child with id includeShimmer is resolved as a
 * View and then wrapped by ShimmerNativeMediumBinding.bind, so the field holds that binding, not
 * the View. If any lookup fails, bind throws instead of returning a partly filled object.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;

public final class FragmentPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView imgPermission;

  /**
   * Holds the nested binding for the included layout, reached through its own members rather than
   * as a View.
   */
  @NonNull
  public final ShimmerNativeMediumBinding includeShimmer;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final RelativeLayout rltStorage;

  @NonNull
  public final ImageView swStorage;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvDesPermission;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the stored references is
   * null.
   */
  private FragmentPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull ImageView imgPermission,
      @NonNull ShimmerNativeMediumBinding includeShimmer, @NonNull FrameLayout layoutAdNative,
      @NonNull RelativeLayout rltStorage, @NonNull ImageView swStorage, @NonNull TextView textView6,
      @NonNull TextView tvDesPermission) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgPermission = imgPermission;
    this.includeShimmer = includeShimmer;
    this.layoutAdNative = layoutAdNative;
    this.rltStorage = rltStorage;
    this.swStorage = swStorage;
    this.textView6 = textView6;
    this.tvDesPermission = tvDesPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached from any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the returned View as the layout
    // root. A true attachToParent with a null parent ends in NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Lookups run top to bottom, and the first failure wins. If both swStorage and textView6 are
    // absent, the message names swStorage, because it is checked first.
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgPermission;
      ImageView imgPermission = ViewBindings.findChildViewById(rootView, id);
      if (imgPermission == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Built as soon as its View is found, so it already exists even if a later lookup such as
      // layoutAdNative fails.
      ShimmerNativeMediumBinding binding_includeShimmer = ShimmerNativeMediumBinding.bind(includeShimmer);

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.rltStorage;
      RelativeLayout rltStorage = ViewBindings.findChildViewById(rootView, id);
      if (rltStorage == null) {
        break missingId;
      }

      id = R.id.swStorage;
      ImageView swStorage = ViewBindings.findChildViewById(rootView, id);
      if (swStorage == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvDesPermission;
      TextView tvDesPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvDesPermission == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPermissionBinding((ConstraintLayout) rootView, btnContinue, imgPermission,
          binding_includeShimmer, layoutAdNative, rltStorage, swStorage, textView6,
          tvDesPermission);
    }
    // The numeric id is turned into its resource name so the exception text says which view was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
