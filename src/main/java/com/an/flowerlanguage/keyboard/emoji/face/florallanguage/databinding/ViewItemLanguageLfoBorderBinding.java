/*
 * Gives typed access to one view_item_language_lfo_border row: a ConstraintLayout root with the
 * imgIconLanguage and imgSelect ImageViews and the txtNationalLanguage TextView. LFOAdapter
 * inflates one row in onCreateViewHolder. In onBindViewHolder it sets the flag image, the language
 * name and the selected or unselected drawable on these fields, and puts the click listener on the
 * root. bind returns a binding only when all three children are found.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;

/**
 * Binding for view_item_language_lfo_border, one row of the language lists: flag, name and the
 * selection mark.
 */
public final class ViewItemLanguageLfoBorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIconLanguage;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView txtNationalLanguage;

  /**
   * Private, so rows are built only by bind.
   */
  private ViewItemLanguageLfoBorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIconLanguage, @NonNull ImageView imgSelect,
      @NonNull TextView txtNationalLanguage) {
    this.rootView = rootView;
    this.imgIconLanguage = imgIconLanguage;
    this.imgSelect = imgSelect;
    this.txtNationalLanguage = txtNationalLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemLanguageLfoBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemLanguageLfoBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LFOAdapter passes the RecyclerView as parent with attachToParent false, so the row takes the
    // list's layout params and the RecyclerView adds the row itself.
    View root = inflater.inflate(R.layout.view_item_language_lfo_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemLanguageLfoBorderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imgIconLanguage, imgSelect, txtNationalLanguage, and the first miss breaks out
    // with id on that view. For example, a row lacking only imgSelect throws an error naming
    // imgSelect.
    missingId: {
      id = R.id.imgIconLanguage;
      ImageView imgIconLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgIconLanguage == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.txtNationalLanguage;
      TextView txtNationalLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtNationalLanguage == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a ConstraintLayout.
      return new ViewItemLanguageLfoBorderBinding((ConstraintLayout) rootView, imgIconLanguage,
          imgSelect, txtNationalLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
