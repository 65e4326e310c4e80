/*
 * Binds the activity_language layout to fields: a ConstraintLayout root (also the field main), six
 * plain child views, and one included view wrapped in its own ShimmerNativeLanguageBigBinding.
 * inflate creates the tree from R.layout.activity_language and passes the root to bind. bind looks
 * up the seven children in a fixed order and builds the nested binding as soon as its host view is
 * found. It constructs the instance only after every lookup succeeds; a missing child ends bind
 * with a NullPointerException carrying its resource name.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgChooseLanguage;

  /**
   * Holds a nested binding built over the view with id includeShimmer, not that view itself.
   */
  @NonNull
  public final ShimmerNativeLanguageBigBinding includeShimmer;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitleLanguage;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flToolbar, @NonNull ImageView imgBack,
      @NonNull ImageView imgChooseLanguage, @NonNull ShimmerNativeLanguageBigBinding includeShimmer,
      @NonNull FrameLayout layoutAdNative, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtTitleLanguage) {
    this.rootView = rootView;
    this.flToolbar = flToolbar;
    this.imgBack = imgBack;
    this.imgChooseLanguage = imgChooseLanguage;
    this.includeShimmer = includeShimmer;
    this.layoutAdNative = layoutAdNative;
    this.main = main;
    this.recyclerView = recyclerView;
    this.txtTitleLanguage = txtTitleLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return the parent instead of this layout's root, so
    // attaching is done separately and bind always gets the real root.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.flToolbar;
      // Each generic lookup casts on assignment: a view with this id but of another type throws
      // ClassCastException rather than yielding null.
      ConstraintLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgChooseLanguage;
      ImageView imgChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseLanguage == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; whatever it throws
      // is not caught here and leaves this bind unchanged.
      ShimmerNativeLanguageBigBinding binding_includeShimmer = ShimmerNativeLanguageBigBinding.bind(includeShimmer);

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtTitleLanguage;
      TextView txtTitleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLanguage == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as main, so getRoot() and main are the same
      // object.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, flToolbar, imgBack,
          imgChooseLanguage, binding_includeShimmer, layoutAdNative, main, recyclerView,
          txtTitleLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
