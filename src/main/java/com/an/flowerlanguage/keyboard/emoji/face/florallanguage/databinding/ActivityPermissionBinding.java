/*
 * Maps the activity_permission layout onto typed fields: the ConstraintLayout root (also main),
 * seven plain child views and one included view held as a ShimmerNativeMediumBinding. Both inflate
 * overloads end in bind, the single path to an instance. bind checks the eight children one by
 * one, wraps the includeShimmer view in its nested binding right after finding it, and only then
 * calls the private constructor. The first missing child aborts with a NullPointerException whose
 * message carries that child's resource name.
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

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView imgPermission;

  @NonNull
  public final ShimmerNativeMediumBinding includeShimmer;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rltStorage;

  /**
   * Declared as ImageView, so bind accepts any view with id swStorage that is an ImageView or
   * subclass.
   */
  @NonNull
  public final ImageView swStorage;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvDesPermission;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull ImageView imgPermission,
      @NonNull ShimmerNativeMediumBinding includeShimmer, @NonNull FrameLayout layoutAdNative,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rltStorage,
      @NonNull ImageView swStorage, @NonNull TextView textView6, @NonNull TextView tvDesPermission) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgPermission = imgPermission;
    this.includeShimmer = includeShimmer;
    this.layoutAdNative = layoutAdNative;
    this.main = main;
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
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is this layout's root, not the parent; attaching
    // happens below only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // A break leaves id set to the failed lookup; lookups after it never run, so later missing
    // views go unreported.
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
      // Built only after its host view passed the null check; nothing it throws is caught here.
      ShimmerNativeMediumBinding binding_includeShimmer = ShimmerNativeMediumBinding.bind(includeShimmer);

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      // main is the root cast, not a lookup, so id is not updated; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      return new ActivityPermissionBinding((ConstraintLayout) rootView, btnContinue, imgPermission,
          binding_includeShimmer, layoutAdNative, main, rltStorage, swStorage, textView6,
          tvDesPermission);
    }
    // E.g. if rltStorage is found but swStorage is missing, id holds R.id.swStorage and
    // getResourceName expands it to the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
