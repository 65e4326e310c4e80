/*
 * Gives typed access to layout_set_wallpaper: the root LinearLayout, the btnClose ImageView, and
 * the btnBothScreen, btnHomeScreen and btnLockScreen TextViews. inflate inflates the layout,
 * optionally adds it to a parent and passes it to bind. bind returns a binding only when all four
 * views are found below the root; otherwise it throws a NullPointerException carrying the resource
 * name of the first one missing.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;

/**
 * View binding for layout_set_wallpaper: a close button and the three wallpaper targets.
 */
public final class LayoutSetWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBothScreen;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnHomeScreen;

  @NonNull
  public final TextView btnLockScreen;

  /**
   * Private, so a binding is built only by bind, once all four lookups have succeeded.
   */
  private LayoutSetWallpaperBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBothScreen,
      @NonNull ImageView btnClose, @NonNull TextView btnHomeScreen,
      @NonNull TextView btnLockScreen) {
    this.rootView = rootView;
    this.btnBothScreen = btnBothScreen;
    this.btnClose = btnClose;
    this.btnHomeScreen = btnHomeScreen;
    this.btnLockScreen = btnLockScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching on request needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_set_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetWallpaperBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run btnBothScreen, btnClose, btnHomeScreen, btnLockScreen, and a miss breaks out
    // with id left on that view. For example, if the first three are present but btnLockScreen is
    // absent, the fourth lookup fails and the message names btnLockScreen.
    missingId: {
      id = R.id.btnBothScreen;
      TextView btnBothScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnBothScreen == null) {
        break missingId;
      }

      id = R.id.btnClose;
      // Unlike the three TextViews, this view is typed as ImageView. The generic lookup casts at
      // this assignment, so a view with this id of another class throws ClassCastException.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnHomeScreen;
      TextView btnHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeScreen == null) {
        break missingId;
      }

      id = R.id.btnLockScreen;
      TextView btnLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnLockScreen == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutSetWallpaperBinding((LinearLayout) rootView, btnBothScreen, btnClose,
          btnHomeScreen, btnLockScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
