/*
 * Binds the activity_web_view layout: a ConstraintLayout root and three required children (a back
 * ImageView, a title TextView and a WebView) found by id. inflate builds the tree and calls bind.
 * bind checks each lookup for null in turn and throws with the first missing id's resource name,
 * so a returned binding holds all three views.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;

/**
 * Binding for activity_web_view: a title bar with back button over the WebView.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, after all three lookups have passed.
   */
  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView textTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.textTitle = textTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used for layout params. Attaching is separate, and with attachToParent
    // true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // A view with this id that is not a WebView throws ClassCastException on assignment.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast comes after the three lookups, so a non-ConstraintLayout root fails only
      // once they have passed.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, btnBack, textTitle, webView);
    }
    // Runs only after a break. It converts the numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
