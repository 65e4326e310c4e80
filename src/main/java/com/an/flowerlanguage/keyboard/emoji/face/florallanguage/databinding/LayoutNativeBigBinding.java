/*
 * Binds R.layout.layout_native_big to seven typed child views for a native ad, with a NativeAdView
 * from the Google Mobile Ads library as the root. inflate creates the view tree and passes the
 * root to bind. bind looks up the seven IDs in a fixed order and throws with the name of the first
 * missing one; otherwise it builds the binding through the private constructor. The binding itself
 * neither fills these views nor registers them with the NativeAdView.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LayoutNativeBigBinding implements ViewBinding {
  /**
   * Typed as NativeAdView so that getRoot returns the ad container directly, with no cast needed
   * by callers.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  /**
   * adCallToAction is an AppCompatButton and adMedia is a MediaView from the ads library. The
   * layout must use those classes for these IDs, or the lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  /**
   * linearLayout4 and textView4 keep their ID names as given; they are bound like the ad_ views
   * and are just as required.
   */
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView4;

  private LayoutNativeBigBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull MediaView adMedia, @NonNull LinearLayout linearLayout4,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.linearLayout4 = linearLayout4;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the NativeAdView itself is returned for bind to cast.
    // When attachToParent is true, the view is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_native_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeBigBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // If ad_app_icon is present but ad_body is absent, id equals R.id.ad_body at the break, and
    // the remaining five IDs are never checked.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The NativeAdView cast is the last check; a layout whose root is another class fails here
      // with ClassCastException.
      return new LayoutNativeBigBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adMedia, linearLayout4, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
