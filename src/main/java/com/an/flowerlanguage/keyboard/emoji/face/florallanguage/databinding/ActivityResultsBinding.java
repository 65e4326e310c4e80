/*
 * Binds the activity_results layout to typed fields: nine required child views looked up by id,
 * plus one included layout that is wrapped in its own binding. inflate builds the tree detached
 * and passes it to bind. bind checks the ids in the order the fields are declared and leaves the
 * labelled block at the first null. It then throws with that id's resource name, so a returned
 * instance has every field set.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding for activity_results; includeShimmer is bound as ShimmerNativeMediumBinding and
 * bgDim (id bg_dim) dims the screen behind the rating popup.
 */
public final class ActivityResultsBinding implements ViewBinding {
  /**
   * The root, cast from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgDim;

  @NonNull
  public final ImageView btnDownLoad;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final Button btnSetWallpaper;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RoundedImageView imgResults;

  /**
   * Holds a nested binding built from the included view, not the included view itself.
   */
  @NonNull
  public final ShimmerNativeMediumBinding includeShimmer;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only caller, and it passes only views that survived their null checks.
   */
  private ActivityResultsBinding(@NonNull ConstraintLayout rootView, @NonNull View bgDim,
      @NonNull ImageView btnDownLoad, @NonNull ImageView btnHome, @NonNull Button btnSetWallpaper,
      @NonNull ImageView btnShare, @NonNull ImageView icBack, @NonNull RoundedImageView imgResults,
      @NonNull ShimmerNativeMediumBinding includeShimmer, @NonNull FrameLayout layoutAdNative,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bgDim = bgDim;
    this.btnDownLoad = btnDownLoad;
    this.btnHome = btnHome;
    this.btnSetWallpaper = btnSetWallpaper;
    this.btnShare = btnShare;
    this.icBack = icBack;
    this.imgResults = imgResults;
    this.includeShimmer = includeShimmer;
    this.layoutAdNative = layoutAdNative;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, so callers can use it without casting.
    return rootView;
  }

  @NonNull
  public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no container, so it is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching on request needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each check below breaks out of this block on null and skips the constructor call. For
    // example, with btnShare absent, the lookups stop there and icBack onward are never searched.
    missingId: {
      id = R.id.bg_dim;
      // The generic result is cast on assignment, so a view with this id but an incompatible type
      // throws ClassCastException before the null check.
      View bgDim = ViewBindings.findChildViewById(rootView, id);
      if (bgDim == null) {
        break missingId;
      }

      id = R.id.btnDownLoad;
      ImageView btnDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnDownLoad == null) {
        break missingId;
      }

      id = R.id.btnHome;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnSetWallpaper;
      Button btnSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnSetWallpaper == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.imgResults;
      RoundedImageView imgResults = ViewBindings.findChildViewById(rootView, id);
      if (imgResults == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // The include's id locates its root view. It is typed as a plain View because only the
      // binding built from it is kept.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Runs only after the null check, so ShimmerNativeMediumBinding.bind is never handed null.
      // id is a local variable this call cannot change, so the next lookup sets it afresh.
      ShimmerNativeMediumBinding binding_includeShimmer = ShimmerNativeMediumBinding.bind(includeShimmer);

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all ten lookups have succeeded.
      return new ActivityResultsBinding((ConstraintLayout) rootView, bgDim, btnDownLoad, btnHome,
          btnSetWallpaper, btnShare, icBack, imgResults, binding_includeShimmer, layoutAdNative,
          txtTitle);
    }
    // Only reachable by a break. It converts the numeric id of the failed lookup into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout missing a required id fails at runtime on its first
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
