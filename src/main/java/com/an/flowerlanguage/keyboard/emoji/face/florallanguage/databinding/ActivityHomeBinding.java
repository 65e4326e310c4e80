/*
 * Gives typed, non-null access to the activity_home layout: its ConstraintLayout root, exposed
 * both as getRoot() and as main, plus six children found by id. Either inflate overload builds the
 * tree and hands its root to bind. bind resolves the children in a fixed order and constructs the
 * instance through the private constructor, so every instance comes from bind. The first child
 * that cannot be found stops bind with a NullPointerException naming that resource.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgDim;

  @NonNull
  public final BottomNavigationView bottomNavMain;

  @NonNull
  public final AppCompatImageButton btnSettings;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager2 vpHome;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View bgDim,
      @NonNull BottomNavigationView bottomNavMain, @NonNull AppCompatImageButton btnSettings,
      @NonNull FrameLayout frAds, @NonNull ConstraintLayout main, @NonNull TextView txtTitle,
      @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.bgDim = bgDim;
    this.bottomNavMain = bottomNavMain;
    this.btnSettings = btnSettings;
    this.frAds = frAds;
    this.main = main;
    this.txtTitle = txtTitle;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent then only supplies layout
    // params, and bind must receive the layout's own root, which inflating with attach would
    // replace by the parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // On any failed lookup the break leaves id holding that lookup's id, so only the first missing
    // view is reported even when several are absent.
    missingId: {
      id = R.id.bg_dim;
      View bgDim = ViewBindings.findChildViewById(rootView, id);
      if (bgDim == null) {
        break missingId;
      }

      id = R.id.bottom_nav_main;
      BottomNavigationView bottomNavMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavMain == null) {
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

      // The root is main itself, so there is no lookup and no id update; a root that is not a
      // ConstraintLayout makes this cast throw ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vpHome;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, bgDim, bottomNavMain,
          btnSettings, frAds, main, txtTitle, vpHome);
    }
    // E.g. if bg_dim and bottom_nav_main are found but btn_settings is absent, id is still
    // R.id.btn_settings, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
