/*
 * Binds the root and thirteen child views of the activity_home2 layout to typed final fields, so
 * callers reach them without further lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each required child by id in a fixed order and casts the root
 * for both rootView and main. Only then does it call the private constructor. If any child is
 * missing, bind throws rather than returning a partly filled binding, so each looked-up field of a
 * returned instance is non-null.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;

/**
 * Binding for activity_home2, the home with the Home / Collection bar and the create button; each
 * public field is a required child view.
 */
public final class ActivityHome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgDim;

  @NonNull
  public final LinearLayout btnCollection;

  @NonNull
  public final ImageView btnCrate;

  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final AppCompatImageButton btnSettings;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgLineCollection;

  @NonNull
  public final ImageView imgLineHome;

  /**
   * This is the root itself, obtained by a cast rather than a lookup, so it can never trigger the
   * missing-id path.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView txtCollection;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final ViewPager2 vpHome;

  /**
   * Private, so bind is the only way to build an instance, and bind has already null-checked each
   * child it passes in.
   */
  private ActivityHome2Binding(@NonNull ConstraintLayout rootView, @NonNull View bgDim,
      @NonNull LinearLayout btnCollection, @NonNull ImageView btnCrate,
      @NonNull LinearLayout btnHome, @NonNull AppCompatImageButton btnSettings,
      @NonNull FrameLayout frAds, @NonNull ImageView imgCollection, @NonNull ImageView imgHome,
      @NonNull ImageView imgLineCollection, @NonNull ImageView imgLineHome,
      @NonNull ConstraintLayout main, @NonNull TextView txtCollection, @NonNull TextView txtHome,
      @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.bgDim = bgDim;
    this.btnCollection = btnCollection;
    this.btnCrate = btnCrate;
    this.btnHome = btnHome;
    this.btnSettings = btnSettings;
    this.frAds = frAds;
    this.imgCollection = imgCollection;
    this.imgHome = imgHome;
    this.imgLineCollection = imgLineCollection;
    this.imgLineHome = imgLineHome;
    this.main = main;
    this.txtCollection = txtCollection;
    this.txtHome = txtHome;
    this.vpHome = vpHome;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use ConstraintLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached, and no container supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params of the
    // parent's type for the root. Attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_home2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException. The root is added before bind, so it is already in the parent
      // when the lookups run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHome2Binding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being searched, so when the labelled block is left
    // early it names the view that was not found.
    int id;
    // Lookups stop at the first miss. For example, if both btnHome and frAds are absent, the error
    // names btnHome, because its check runs first.
    missingId: {
      id = R.id.bg_dim;
      // findChildViewById returns null when no view under rootView has the id. Its generic result
      // is cast on assignment, so a view with this id but an incompatible type throws
      // ClassCastException here instead of reaching the null check.
      View bgDim = ViewBindings.findChildViewById(rootView, id);
      if (bgDim == null) {
        break missingId;
      }

      id = R.id.btnCollection;
      LinearLayout btnCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnCollection == null) {
        break missingId;
      }

      id = R.id.btnCrate;
      ImageView btnCrate = ViewBindings.findChildViewById(rootView, id);
      if (btnCrate == null) {
        break missingId;
      }

      id = R.id.btnHome;
      LinearLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      AppCompatImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imgCollection;
      ImageView imgCollection = ViewBindings.findChildViewById(rootView, id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.imgLineCollection;
      ImageView imgLineCollection = ViewBindings.findChildViewById(rootView, id);
      if (imgLineCollection == null) {
        break missingId;
      }

      id = R.id.imgLineHome;
      ImageView imgLineHome = ViewBindings.findChildViewById(rootView, id);
      if (imgLineHome == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the ten lookups above have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.txtCollection;
      TextView txtCollection = ViewBindings.findChildViewById(rootView, id);
      if (txtCollection == null) {
        break missingId;
      }

      id = R.id.txtHome;
      TextView txtHome = ViewBindings.findChildViewById(rootView, id);
      if (txtHome == null) {
        break missingId;
      }

      id = R.id.vpHome;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The repeated cast cannot fail, because
      // the same cast already passed above.
      return new ActivityHome2Binding((ConstraintLayout) rootView, bgDim, btnCollection, btnCrate,
          btnHome, btnSettings, frAds, imgCollection, imgHome, imgLineCollection, imgLineHome, main,
          txtCollection, txtHome, vpHome);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind or inflate need no try block, and a layout that
    // lacks a required id fails the first time it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
