/*
 * Binds the load_fb_inline_banner layout: a shimmer root that also serves as
 * shimmerContainerBanner, plus a LinearLayout line1 and a TextView found below it. inflate creates
 * the tree and calls bind, which resolves the two children in order and builds the holder only
 * when both exist, otherwise throwing with the name of the first absent ID.
 */
package com.ads.admob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.admob.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadFbInlineBannerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerBanner;

  @NonNull
  public final TextView textView;

  /**
   * Private; bind is the only caller and passes four non-null views.
   */
  private LoadFbInlineBannerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout line1, @NonNull ShimmerFrameLayout shimmerContainerBanner,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.line1 = line1;
    this.shimmerContainerBanner = shimmerContainerBanner;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadFbInlineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadFbInlineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_fb_inline_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadFbInlineBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID that failed;
    // with line1 present but textView absent the message names textView.
    missingId: {
      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it needs no null check and does not
      // change which ID is reported.
      ShimmerFrameLayout shimmerContainerBanner = (ShimmerFrameLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LoadFbInlineBannerBinding((ShimmerFrameLayout) rootView, line1,
          shimmerContainerBanner, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
