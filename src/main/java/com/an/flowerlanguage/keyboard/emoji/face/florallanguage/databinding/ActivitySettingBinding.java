/*
 * Binds the activity_setting layout: a ConstraintLayout root and six required children found by
 * id. Either inflate overload builds the tree and calls bind. bind searches for the children in
 * field order, leaves the labelled block at the first one not found, and throws with that id's
 * resource name. The private constructor therefore only ever receives non-null views.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;

/**
 * Binding for activity_setting: the back button, the four setting rows and the dim overlay shown
 * behind the rating popup.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgDim;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnLanguage;

  @NonNull
  public final LinearLayout btnPolicy;

  @NonNull
  public final LinearLayout btnRateApp;

  @NonNull
  public final LinearLayout btnShare;

  /**
   * Private, so instances come from bind alone, after each lookup has passed.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull View bgDim,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnLanguage,
      @NonNull LinearLayout btnPolicy, @NonNull LinearLayout btnRateApp,
      @NonNull LinearLayout btnShare) {
    this.rootView = rootView;
    this.bgDim = bgDim;
    this.btnBack = btnBack;
    this.btnLanguage = btnLanguage;
    this.btnPolicy = btnPolicy;
    this.btnRateApp = btnRateApp;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, narrowing the ViewBinding return type.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is built detached, with no container-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, serves only to create suitable layout params. Attaching happens
    // separately, and with attachToParent true it throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it identifies the view that was not found.
    int id;
    // Checks run in a fixed order and stop at the first miss. If btnPolicy and btnShare are both
    // absent, the error names btnPolicy.
    missingId: {
      id = R.id.bg_dim;
      // A view carrying this id but of an incompatible type throws ClassCastException on
      // assignment, not at the null check.
      View bgDim = ViewBindings.findChildViewById(rootView, id);
      if (bgDim == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      LinearLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnPolicy;
      LinearLayout btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnRateApp;
      LinearLayout btnRateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRateApp == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The root cast comes last, after all six lookups.
      return new ActivitySettingBinding((ConstraintLayout) rootView, bgDim, btnBack, btnLanguage,
          btnPolicy, btnRateApp, btnShare);
    }
    // Reached only through a break. The numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
