/*
 * Gives typed access to the views of the onboarding page layout. inflate builds the tree from
 * R.layout.fragment_onboarding_page and passes its root to bind, which looks up ten children by id
 * and hands them to the private constructor. The included shimmer block is found as a plain View
 * and wrapped by ShimmerNativeMediumBinding.bind, so that nested binding exists before this one is
 * built. Every field is final and set once, so callers read views from the public fields and the
 * layout root through getRoot.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;

public final class FragmentOnboardingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgIntro;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rdDotCenter;

  @NonNull
  public final RadioButton rdDotEnd;

  @NonNull
  public final RadioButton rdDotStart;

  /**
   * Holds the binding built for the included layout, not the View found under its id.
   */
  @NonNull
  public final ShimmerNativeMediumBinding shimmerContainerNative;

  @NonNull
  public final TextView txtAction;

  @NonNull
  public final TextView txtDesTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to get an instance. Arguments are stored as given with no
   * checks, because bind has already rejected any null lookup.
   */
  private FragmentOnboardingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAds, @NonNull ImageView imgIntro, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rdDotCenter, @NonNull RadioButton rdDotEnd,
      @NonNull RadioButton rdDotStart, @NonNull ShimmerNativeMediumBinding shimmerContainerNative,
      @NonNull TextView txtAction, @NonNull TextView txtDesTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.imgIntro = imgIntro;
    this.radioGroup = radioGroup;
    this.rdDotCenter = rdDotCenter;
    this.rdDotEnd = rdDotEnd;
    this.rdDotStart = rdDotStart;
    this.shimmerContainerNative = shimmerContainerNative;
    this.txtAction = txtAction;
    this.txtDesTitle = txtDesTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build LayoutParams for the layout
    // root, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself rather than parent, while
    // parent still supplies LayoutParams. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPageBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // The block is left normally only through the return at its end. Any break jumps past it with
    // id still holding the view that failed. For example, if imgIntro is absent, id is
    // R.id.imgIntro even though frAds was already found.
    missingId: {
      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imgIntro;
      ImageView imgIntro = ViewBindings.findChildViewById(rootView, id);
      if (imgIntro == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rdDotCenter;
      RadioButton rdDotCenter = ViewBindings.findChildViewById(rootView, id);
      if (rdDotCenter == null) {
        break missingId;
      }

      id = R.id.rdDotEnd;
      RadioButton rdDotEnd = ViewBindings.findChildViewById(rootView, id);
      if (rdDotEnd == null) {
        break missingId;
      }

      id = R.id.rdDotStart;
      RadioButton rdDotStart = ViewBindings.findChildViewById(rootView, id);
      if (rdDotStart == null) {
        break missingId;
      }

      id = R.id.shimmerContainerNative;
      // Fetched as a plain View because the nested binding's bind takes the included root,
      // whatever its type.
      View shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run. If a later view is missing,
      // this object is simply dropped.
      ShimmerNativeMediumBinding binding_shimmerContainerNative = ShimmerNativeMediumBinding.bind(shimmerContainerNative);

      id = R.id.txtAction;
      TextView txtAction = ViewBindings.findChildViewById(rootView, id);
      if (txtAction == null) {
        break missingId;
      }

      id = R.id.txtDesTitle;
      TextView txtDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDesTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. That would
      // happen if bind were given the root of some other layout whose children happen to match.
      return new FragmentOnboardingPageBinding((ConstraintLayout) rootView, frAds, imgIntro,
          radioGroup, rdDotCenter, rdDotEnd, rdDotStart, binding_shimmerContainerNative, txtAction,
          txtDesTitle, txtTitle);
    }
    // getResourceName turns the int id into a readable "package:type/name" string for the message.
    // It would itself throw Resources.NotFoundException if the id were unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
