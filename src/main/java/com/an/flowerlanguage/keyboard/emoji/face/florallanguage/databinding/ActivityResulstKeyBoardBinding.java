/*
 * Turns the activity_resulst_key_board layout into a binding of eight public fields: the
 * ConstraintLayout root as main, six child views found by id, and a ShimmerNativeSmallBinding
 * nested over the includeShimmer view. Control flows from inflate, which builds the tree, into
 * bind, which looks children up in a fixed order and creates the instance only when all seven are
 * present. The fields are final and set once in the private constructor, and a missing child
 * surfaces as a NullPointerException naming its resource.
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

public final class ActivityResulstKeyBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final Button btnSetKeyBoard;

  @NonNull
  public final Button btnSetWallpaper;

  /**
   * Typed as the RoundedImageView library class, so the view with id imgResults must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final RoundedImageView imgResults;

  @NonNull
  public final ShimmerNativeSmallBinding includeShimmer;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView txtCongratulations;

  private ActivityResulstKeyBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHome, @NonNull Button btnSetKeyBoard, @NonNull Button btnSetWallpaper,
      @NonNull RoundedImageView imgResults, @NonNull ShimmerNativeSmallBinding includeShimmer,
      @NonNull FrameLayout layoutAdNative, @NonNull ConstraintLayout main,
      @NonNull TextView txtCongratulations) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnSetKeyBoard = btnSetKeyBoard;
    this.btnSetWallpaper = btnSetWallpaper;
    this.imgResults = imgResults;
    this.includeShimmer = includeShimmer;
    this.layoutAdNative = layoutAdNative;
    this.main = main;
    this.txtCongratulations = txtCongratulations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResulstKeyBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResulstKeyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so bind gets this layout's root; with attach true the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_resulst_key_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResulstKeyBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btnHome;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnSetKeyBoard;
      // The generic lookup casts on assignment, so a non-Button view with this id throws
      // ClassCastException instead of failing the null check.
      Button btnSetKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnSetKeyBoard == null) {
        break missingId;
      }

      id = R.id.btnSetWallpaper;
      Button btnSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnSetWallpaper == null) {
        break missingId;
      }

      id = R.id.imgResults;
      RoundedImageView imgResults = ViewBindings.findChildViewById(rootView, id);
      if (imgResults == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Only reached with a non-null includeShimmer view; exceptions from the nested bind
      // propagate out of this method uncaught.
      ShimmerNativeSmallBinding binding_includeShimmer = ShimmerNativeSmallBinding.bind(includeShimmer);

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.txtCongratulations;
      TextView txtCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (txtCongratulations == null) {
        break missingId;
      }

      return new ActivityResulstKeyBoardBinding((ConstraintLayout) rootView, btnHome, btnSetKeyBoard,
          btnSetWallpaper, imgResults, binding_includeShimmer, layoutAdNative, main,
          txtCongratulations);
    }
    // E.g. if every view up to layoutAdNative is found but txtCongratulations is not, id is
    // R.id.txtCongratulations and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
