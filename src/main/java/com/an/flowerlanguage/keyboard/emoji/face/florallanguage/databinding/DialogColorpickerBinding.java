/*
 * Binds the dialog_colorpicker layout, whose root is a LinearLayout, to four required child views:
 * a ColorPickerView, a BrightnessSlideBar and two TextViews. inflate builds the tree and calls
 * bind. bind searches the ids in the order brightnessSlideBar, btnCancel, btnSave, colorPickerView
 * and throws on the first one not found, so a returned binding has all four set.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

/**
 * View binding for dialog_colorpicker: the colour wheel, its brightness bar, Save and Cancel.
 */
public final class DialogColorpickerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout. bind casts the given root to it only after the lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrightnessSlideBar brightnessSlideBar;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ColorPickerView colorPickerView;

  /**
   * Private, so bind is the only caller, and it passes only non-null views.
   */
  private DialogColorpickerBinding(@NonNull LinearLayout rootView,
      @NonNull BrightnessSlideBar brightnessSlideBar, @NonNull TextView btnCancel,
      @NonNull TextView btnSave, @NonNull ColorPickerView colorPickerView) {
    this.rootView = rootView;
    this.brightnessSlideBar = brightnessSlideBar;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.colorPickerView = colorPickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorpickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached, without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching on request needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_colorpicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorpickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null check leaves the block and skips the constructor. With btnCancel absent, the error
    // names it and btnSave is never searched.
    missingId: {
      id = R.id.brightnessSlideBar;
      // A view with this id whose type is not compatible with BrightnessSlideBar throws
      // ClassCastException on assignment, before the null check.
      BrightnessSlideBar brightnessSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlideBar == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new DialogColorpickerBinding((LinearLayout) rootView, brightnessSlideBar, btnCancel,
          btnSave, colorPickerView);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing one of these ids fails at runtime on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
