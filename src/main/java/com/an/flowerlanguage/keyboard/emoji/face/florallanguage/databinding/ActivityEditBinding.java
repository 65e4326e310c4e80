/*
 * Binds the views of the activity_edit layout to typed fields so callers avoid repeated
 * findViewById calls. inflate builds the layout and always hands the root to bind. bind looks up
 * each required view by id, one after another, and fails on the first one it cannot find. The two
 * included layouts become nested bindings, created by their own bind methods. The finished object
 * holds only references to views, and the root is exposed through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_sticker.CustomSticker;

/**
 * View binding for activity_edit: the picture (cardview holding the background, the bling overlay
 * and the sticker view), the category strip and the keyboard / item panels as includes.
 */
public final class ActivityEditBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the root the binding was built from.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgBling;

  @NonNull
  public final ImageView imgSound;

  /**
   * A nested binding for the included layout, not a plain View, so its own children can be reached
   * through it.
   */
  @NonNull
  public final LayoutCateBinding layoutCate;

  @NonNull
  public final LayoutKeyboardBinding layoutKeyboard;

  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final RecyclerView rcvLayer;

  @NonNull
  public final CustomSticker stickerView;

  @NonNull
  public final TextView txtTitle;

  private ActivityEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDone,
      @NonNull CardView cardview, @NonNull FrameLayout frAds, @NonNull ImageView imgBack,
      @NonNull ImageView imgBackground, @NonNull ImageView imgBling, @NonNull ImageView imgSound,
      @NonNull LayoutCateBinding layoutCate, @NonNull LayoutKeyboardBinding layoutKeyboard,
      @NonNull RecyclerView rcvCategory, @NonNull RecyclerView rcvLayer,
      @NonNull CustomSticker stickerView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cardview = cardview;
    this.frAds = frAds;
    this.imgBack = imgBack;
    this.imgBackground = imgBackground;
    this.imgBling = imgBling;
    this.imgSound = imgSound;
    this.layoutCate = layoutCate;
    this.layoutKeyboard = layoutKeyboard;
    this.rcvCategory = rcvCategory;
    this.rcvLayer = rcvLayer;
    this.stickerView = stickerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached. The caller adds the returned root itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching on request needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A labeled block: reaching its end returns the binding, while any break jumps past it to the
    // error below.
    missingId: {
      id = R.id.btnDone;
      // The lookup searches the views beneath rootView. A null result means the layout lacks this
      // id, or the id belongs to a view of another type.
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgBling;
      ImageView imgBling = ViewBindings.findChildViewById(rootView, id);
      if (imgBling == null) {
        break missingId;
      }

      id = R.id.imgSound;
      ImageView imgSound = ViewBindings.findChildViewById(rootView, id);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.layoutCate;
      View layoutCate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCate == null) {
        break missingId;
      }
      // An included layout is bound through its own binding class, which may in turn throw for a
      // view missing inside it.
      LayoutCateBinding binding_layoutCate = LayoutCateBinding.bind(layoutCate);

      id = R.id.layoutKeyboard;
      View layoutKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyboard == null) {
        break missingId;
      }
      LayoutKeyboardBinding binding_layoutKeyboard = LayoutKeyboardBinding.bind(layoutKeyboard);

      id = R.id.rcvCategory;
      RecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategory == null) {
        break missingId;
      }

      id = R.id.rcvLayer;
      RecyclerView rcvLayer = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayer == null) {
        break missingId;
      }

      id = R.id.stickerView;
      // The lookup is typed as CustomSticker, so the layout must declare that custom view under
      // this id.
      CustomSticker stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind throws ClassCastException if given a root of
      // another type.
      return new ActivityEditBinding((ConstraintLayout) rootView, btnDone, cardview, frAds, imgBack,
          imgBackground, imgBling, imgSound, binding_layoutCate, binding_layoutKeyboard,
          rcvCategory, rcvLayer, stickerView, txtTitle);
    }
    // Turns the last id tried into its resource name, so the message names the view that is
    // missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
