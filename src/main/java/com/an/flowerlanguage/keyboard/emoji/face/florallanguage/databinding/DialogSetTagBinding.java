/*
 * Gives typed access to the dialog_set_tag layout: the root LinearLayout, the btnCancel and btnOk
 * TextViews, and the edtTag EditText. Both inflate overloads end in bind, which may also be handed
 * a view inflated elsewhere. bind resolves the three views below the root and either returns a
 * binding holding all of them or throws, naming the first one it could not find.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;

/**
 * View binding for dialog_set_tag: the tag text field, OK and Cancel.
 */
public final class DialogSetTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText edtTag;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private DialogSetTagBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull EditText edtTag) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edtTag = edtTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching on request needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_set_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetTagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is btnCancel, btnOk, edtTag, and the first miss ends the search. For example, with
    // only edtTag present, the error names btnCancel even though btnOk is absent too.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edtTag;
      // The EditText type is enforced by the cast at this assignment, so a view with this id of
      // another class throws ClassCastException rather than being treated as missing.
      EditText edtTag = ViewBindings.findChildViewById(rootView, id);
      if (edtTag == null) {
        break missingId;
      }

      return new DialogSetTagBinding((LinearLayout) rootView, btnCancel, btnOk, edtTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
