/*
 * Gives typed access to the views of the fragment_lfo layout. inflate builds the tree, and bind
 * resolves the ConstraintLayout flToolbar, the ImageViews imgBack and imgChooseLanguage, the
 * FrameLayout layoutAdNative, the RecyclerView recyclerView, the TextView txtTitleLanguage and the
 * included view includeShimmer, then builds an instance around them. ctlParent is not searched
 * for; it is the root view itself, so ctlParent and getRoot return the same object. The included
 * view is found as a plain View and handed to ShimmerNativeLanguageBigBinding.bind, so its field
 * holds that nested binding rather than a view.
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

public final class FragmentLfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final ConstraintLayout flToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgChooseLanguage;

  /**
   * Holds the nested binding built from the view with id includeShimmer, not that view itself; its
   * contents are reached through this binding.
   */
  @NonNull
  public final ShimmerNativeLanguageBigBinding includeShimmer;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitleLanguage;

  /**
   * Receives nine references, two of which, rootView and ctlParent, are the same root view.
   */
  private FragmentLfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlParent, @NonNull ConstraintLayout flToolbar,
      @NonNull ImageView imgBack, @NonNull ImageView imgChooseLanguage,
      @NonNull ShimmerNativeLanguageBigBinding includeShimmer,
      @NonNull FrameLayout layoutAdNative, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtTitleLanguage) {
    this.rootView = rootView;
    this.ctlParent = ctlParent;
    this.flToolbar = flToolbar;
    this.imgBack = imgBack;
    this.imgChooseLanguage = imgChooseLanguage;
    this.includeShimmer = includeShimmer;
    this.layoutAdNative = layoutAdNative;
    this.recyclerView = recyclerView;
    this.txtTitleLanguage = txtTitleLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. A given parent only shapes layout params, and attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken directly rather than looked up by id. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, before any id is checked.
      ConstraintLayout ctlParent = (ConstraintLayout) rootView;

      id = R.id.flToolbar;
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
      // The include is fetched as a plain View because only the binding made from it is kept.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method, not through
      // the missingId path below, and the views after it are never searched.
      ShimmerNativeLanguageBigBinding binding_includeShimmer = ShimmerNativeLanguageBigBinding.bind(includeShimmer);

      // From here on the lookups continue in field order, so with everything up to
      // imgChooseLanguage present but layoutAdNative absent, id ends as R.id.layoutAdNative.
      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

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

      // The root appears twice: once cast for rootView and once as the already cast ctlParent.
      return new FragmentLfoBinding((ConstraintLayout) rootView, ctlParent, flToolbar, imgBack,
          imgChooseLanguage, binding_includeShimmer, layoutAdNative, recyclerView, txtTitleLanguage);
    }
    // Names the first view whose lookup came back null. A failure inside the nested bind never
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
