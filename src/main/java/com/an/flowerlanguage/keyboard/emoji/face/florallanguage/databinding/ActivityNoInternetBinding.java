/*
 * Binds the activity_no_internet layout, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout, to five public fields: the root as main and four children found by id. inflate
 * produces the tree and defers to bind, which resolves the children in order and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;

public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as TextView, so the layout's view with this id must be a TextView or subclass; any other
   * type fails the cast in bind.
   */
  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final ImageView imgNoInternet;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvTitleNointernet;

  private ActivityNoInternetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnTryAgain, @NonNull ImageView imgNoInternet,
      @NonNull LinearLayoutCompat main, @NonNull TextView textView8,
      @NonNull TextView tvTitleNointernet) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.imgNoInternet = imgNoInternet;
    this.main = main;
    this.textView8 = textView8;
    this.tvTitleNointernet = tvTitleNointernet;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    // Attached only on request and only after inflating with attach false; a null parent here
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btnTryAgain;
      TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.img_noInternet;
      ImageView imgNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (imgNoInternet == null) {
        break missingId;
      }

      // A root of any class other than LinearLayoutCompat throws ClassCastException here, before
      // textView8 or tv_titleNointernet are looked up.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_titleNointernet;
      TextView tvTitleNointernet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNointernet == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new ActivityNoInternetBinding((LinearLayoutCompat) rootView, btnTryAgain, imgNoInternet,
          main, textView8, tvTitleNointernet);
    }
    // E.g. if only tv_titleNointernet is absent, the three earlier lookups pass and id still holds
    // R.id.tv_titleNointernet for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
