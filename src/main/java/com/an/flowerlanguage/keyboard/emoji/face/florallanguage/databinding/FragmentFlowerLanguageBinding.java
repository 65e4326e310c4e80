/*
 * Gives typed access to the views of the fragment_flower_language layout. inflate creates the view
 * tree, and bind resolves five views by id: an AppCompatButton btnCreate, an ImageView imgHeader,
 * a RecyclerView rcvCategory, a RelativeLayout rltHeader and a TextView textView2. bind then
 * stores them with the root in an instance whose fields cannot be reassigned. Callers reach the
 * views through the public final fields and the root through getRoot. bind is the only caller of
 * the private constructor and checks every lookup, so a returned instance never has a null view; a
 * missing id raises an exception that names it.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;

public final class FragmentFlowerLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreate;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final RelativeLayout rltHeader;

  @NonNull
  public final TextView textView2;

  /**
   * Stores the references as given; all null checking happens in bind before this runs.
   */
  private FragmentFlowerLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreate, @NonNull ImageView imgHeader,
      @NonNull RecyclerView rcvCategory, @NonNull RelativeLayout rltHeader,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.imgHeader = imgHeader;
    this.rcvCategory = rcvCategory;
    this.rltHeader = rltHeader;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlowerLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowerLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach the view; the parent only shapes layout params.
    // attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_flower_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowerLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five checks run in a fixed order. If btnCreate and imgHeader are found but rcvCategory
    // is absent, the break leaves id equal to R.id.rcvCategory, and rltHeader and textView2 are
    // never searched.
    missingId: {
      id = R.id.btnCreate;
      AppCompatButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.rcvCategory;
      RecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategory == null) {
        break missingId;
      }

      id = R.id.rltHeader;
      RelativeLayout rltHeader = ViewBindings.findChildViewById(rootView, id);
      if (rltHeader == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentFlowerLanguageBinding((ConstraintLayout) rootView, btnCreate, imgHeader,
          rcvCategory, rltHeader, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view, which comes from the
    // id left by the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
