/*
 * Binds the views of R.layout.layout_keyboard to typed, non-null fields so callers can reach them
 * without their own ID lookups. Either inflate overload creates the view tree and hands its root
 * to bind, or a caller passes an already inflated root straight to bind. bind looks up each of the
 * 41 child IDs in a fixed order and stops at the first one missing, throwing with that ID's
 * resource name. Only when all 41 are found does it call the private constructor, so every
 * instance holds a complete set of references.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;

/**
 * Holds one reference per looked-up view plus the root; instances come only from bind, because the
 * constructor is private.
 */
public final class LayoutKeyboardBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor; it is non-null because
   * bind creates the object only after that field's lookup returned a view. KeyText keeps the
   * capitalised spelling of its ID.
   */
  @NonNull
  public final RelativeLayout KeyText;

  @NonNull
  public final ConstraintLayout ctlKey;

  @NonNull
  public final ConstraintLayout ctlNumber;

  /**
   * The image fields come in pairs such as imgDelete and imgDeleteNumber, bound to the distinct
   * IDs img_delete and img_deleteNumber, so changing one view in code never touches its partner.
   */
  @NonNull
  public final ImageView imgCapslock;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDeleteNumber;

  @NonNull
  public final ImageView imgEnter;

  @NonNull
  public final ImageView imgEnterNumber;

  @NonNull
  public final ImageView imgKeyboard;

  @NonNull
  public final ImageView imgKeyboardNumber;

  @NonNull
  public final ImageView imgSpace;

  @NonNull
  public final ImageView imgSpaceNumber;

  /**
   * The RelativeLayout fields from keyBoard through keySpecialCharacters drop the underscore of
   * their IDs, so key_commaNumber becomes keyCommaNumber, while keySpecialCharacters matches its
   * ID unchanged.
   */
  @NonNull
  public final RelativeLayout keyBoard;

  @NonNull
  public final RelativeLayout keyBoardNumber;

  @NonNull
  public final RelativeLayout keyCapslock;

  @NonNull
  public final RelativeLayout keyComma;

  @NonNull
  public final RelativeLayout keyCommaNumber;

  @NonNull
  public final RelativeLayout keyDelete;

  @NonNull
  public final RelativeLayout keyDeleteNumber;

  @NonNull
  public final RelativeLayout keyDot;

  @NonNull
  public final RelativeLayout keyDotNumber;

  @NonNull
  public final RelativeLayout keyEnter;

  @NonNull
  public final RelativeLayout keyEnterNumber;

  @NonNull
  public final RelativeLayout keyNumber;

  @NonNull
  public final RelativeLayout keySpace;

  @NonNull
  public final RelativeLayout keySpaceNumber;

  @NonNull
  public final RelativeLayout keySpecialCharacters;

  /**
   * line1 and line2 are RecyclerViews, but line3 and line4 are LinearLayouts, and lineNumber1 to
   * lineNumber4 split the same way; code that handles all four rows alike has to allow for the two
   * types.
   */
  @NonNull
  public final RecyclerView line1;

  @NonNull
  public final RecyclerView line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final RecyclerView lineNumber1;

  @NonNull
  public final RecyclerView lineNumber2;

  @NonNull
  public final LinearLayout lineNumber3;

  @NonNull
  public final LinearLayout lineNumber4;

  /**
   * rcvLine3 and rcvLineNumber3 are RecyclerViews with their own IDs, separate from the
   * LinearLayouts line3 and lineNumber3.
   */
  @NonNull
  public final RecyclerView rcvLine3;

  @NonNull
  public final RecyclerView rcvLineNumber3;

  /**
   * tvHiText and txtChange have no Number partner, unlike txtComma and txtCommaNumber.
   */
  @NonNull
  public final TextView tvHiText;

  @NonNull
  public final TextView txtChange;

  @NonNull
  public final TextView txtComma;

  @NonNull
  public final TextView txtCommaNumber;

  /**
   * The parameter order must match the argument list in bind exactly: many neighbouring parameters
   * share a type, so swapping two of them would still compile but would wire the wrong views.
   */
  private LayoutKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout KeyText, @NonNull ConstraintLayout ctlKey,
      @NonNull ConstraintLayout ctlNumber, @NonNull ImageView imgCapslock,
      @NonNull ImageView imgDelete, @NonNull ImageView imgDeleteNumber,
      @NonNull ImageView imgEnter, @NonNull ImageView imgEnterNumber,
      @NonNull ImageView imgKeyboard, @NonNull ImageView imgKeyboardNumber,
      @NonNull ImageView imgSpace, @NonNull ImageView imgSpaceNumber,
      @NonNull RelativeLayout keyBoard, @NonNull RelativeLayout keyBoardNumber,
      @NonNull RelativeLayout keyCapslock, @NonNull RelativeLayout keyComma,
      @NonNull RelativeLayout keyCommaNumber, @NonNull RelativeLayout keyDelete,
      @NonNull RelativeLayout keyDeleteNumber, @NonNull RelativeLayout keyDot,
      @NonNull RelativeLayout keyDotNumber, @NonNull RelativeLayout keyEnter,
      @NonNull RelativeLayout keyEnterNumber, @NonNull RelativeLayout keyNumber,
      @NonNull RelativeLayout keySpace, @NonNull RelativeLayout keySpaceNumber,
      @NonNull RelativeLayout keySpecialCharacters, @NonNull RecyclerView line1,
      @NonNull RecyclerView line2, @NonNull LinearLayout line3, @NonNull LinearLayout line4,
      @NonNull RecyclerView lineNumber1, @NonNull RecyclerView lineNumber2,
      @NonNull LinearLayout lineNumber3, @NonNull LinearLayout lineNumber4,
      @NonNull RecyclerView rcvLine3, @NonNull RecyclerView rcvLineNumber3,
      @NonNull TextView tvHiText, @NonNull TextView txtChange, @NonNull TextView txtComma,
      @NonNull TextView txtCommaNumber) {
    // These are plain assignments with no checks, so the non-null guarantee rests entirely on
    // bind.
    this.rootView = rootView;
    this.KeyText = KeyText;
    this.ctlKey = ctlKey;
    this.ctlNumber = ctlNumber;
    this.imgCapslock = imgCapslock;
    this.imgDelete = imgDelete;
    this.imgDeleteNumber = imgDeleteNumber;
    this.imgEnter = imgEnter;
    this.imgEnterNumber = imgEnterNumber;
    this.imgKeyboard = imgKeyboard;
    this.imgKeyboardNumber = imgKeyboardNumber;
    this.imgSpace = imgSpace;
    this.imgSpaceNumber = imgSpaceNumber;
    this.keyBoard = keyBoard;
    this.keyBoardNumber = keyBoardNumber;
    this.keyCapslock = keyCapslock;
    this.keyComma = keyComma;
    this.keyCommaNumber = keyCommaNumber;
    this.keyDelete = keyDelete;
    this.keyDeleteNumber = keyDeleteNumber;
    this.keyDot = keyDot;
    this.keyDotNumber = keyDotNumber;
    this.keyEnter = keyEnter;
    this.keyEnterNumber = keyEnterNumber;
    this.keyNumber = keyNumber;
    this.keySpace = keySpace;
    this.keySpaceNumber = keySpaceNumber;
    this.keySpecialCharacters = keySpecialCharacters;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.lineNumber1 = lineNumber1;
    this.lineNumber2 = lineNumber2;
    this.lineNumber3 = lineNumber3;
    this.lineNumber4 = lineNumber4;
    this.rcvLine3 = rcvLine3;
    this.rcvLineNumber3 = rcvLineNumber3;
    this.tvHiText = tvHiText;
    this.txtChange = txtChange;
    this.txtComma = txtComma;
    this.txtCommaNumber = txtCommaNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, typed as ConstraintLayout through a covariant
    // override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes get no
    // parent to build layout params from, and the caller must add the view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. A non-null parent still
    // supplies layout params for the root, and because the view is not attached here, inflate
    // returns the layout's own root rather than the parent. bind needs that root to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_keyboard, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view is reported only after the root has already
    // joined the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that failed. Because
    // the order is fixed, if both ctlKey and ctlNumber are absent, the error names ctlKey, which
    // is checked first.
    missingId: {
      id = R.id.KeyText;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID. The declared variable type sets the expected class, so a view of another class fails
      // with ClassCastException instead of the missing-view error.
      RelativeLayout KeyText = ViewBindings.findChildViewById(rootView, id);
      if (KeyText == null) {
        break missingId;
      }

      id = R.id.ctlKey;
      ConstraintLayout ctlKey = ViewBindings.findChildViewById(rootView, id);
      if (ctlKey == null) {
        break missingId;
      }

      id = R.id.ctlNumber;
      ConstraintLayout ctlNumber = ViewBindings.findChildViewById(rootView, id);
      if (ctlNumber == null) {
        break missingId;
      }

      id = R.id.img_capslock;
      ImageView imgCapslock = ViewBindings.findChildViewById(rootView, id);
      if (imgCapslock == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_deleteNumber;
      ImageView imgDeleteNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteNumber == null) {
        break missingId;
      }

      id = R.id.img_enter;
      ImageView imgEnter = ViewBindings.findChildViewById(rootView, id);
      if (imgEnter == null) {
        break missingId;
      }

      id = R.id.img_enterNumber;
      ImageView imgEnterNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgEnterNumber == null) {
        break missingId;
      }

      id = R.id.img_keyboard;
      ImageView imgKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (imgKeyboard == null) {
        break missingId;
      }

      id = R.id.img_keyboardNumber;
      ImageView imgKeyboardNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgKeyboardNumber == null) {
        break missingId;
      }

      id = R.id.img_space;
      ImageView imgSpace = ViewBindings.findChildViewById(rootView, id);
      if (imgSpace == null) {
        break missingId;
      }

      id = R.id.img_spaceNumber;
      ImageView imgSpaceNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgSpaceNumber == null) {
        break missingId;
      }

      id = R.id.key_board;
      RelativeLayout keyBoard = ViewBindings.findChildViewById(rootView, id);
      if (keyBoard == null) {
        break missingId;
      }

      id = R.id.key_boardNumber;
      RelativeLayout keyBoardNumber = ViewBindings.findChildViewById(rootView, id);
      if (keyBoardNumber == null) {
        break missingId;
      }

      id = R.id.key_capslock;
      RelativeLayout keyCapslock = ViewBindings.findChildViewById(rootView, id);
      if (keyCapslock == null) {
        break missingId;
      }

      id = R.id.key_comma;
      RelativeLayout keyComma = ViewBindings.findChildViewById(rootView, id);
      if (keyComma == null) {
        break missingId;
      }

      id = R.id.key_commaNumber;
      RelativeLayout keyCommaNumber = ViewBindings.findChildViewById(rootView, id);
      if (keyCommaNumber == null) {
        break missingId;
      }

      id = R.id.key_delete;
      RelativeLayout keyDelete = ViewBindings.findChildViewById(rootView, id);
      if (keyDelete == null) {
        break missingId;
      }

      id = R.id.key_deleteNumber;
      RelativeLayout keyDeleteNumber = ViewBindings.findChildViewById(rootView, id);
      if (keyDeleteNumber == null) {
        break missingId;
      }

      id = R.id.key_dot;
      RelativeLayout keyDot = ViewBindings.findChildViewById(rootView, id);
      if (keyDot == null) {
        break missingId;
      }

      id = R.id.key_dotNumber;
      RelativeLayout keyDotNumber = ViewBindings.findChildViewById(rootView, id);
      if (keyDotNumber == null) {
        break missingId;
      }

      id = R.id.key_enter;
      RelativeLayout keyEnter = ViewBindings.findChildViewById(rootView, id);
      if (keyEnter == null) {
        break missingId;
      }

      id = R.id.key_enterNumber;
      RelativeLayout keyEnterNumber = ViewBindings.findChildViewById(rootView, id);
      if (keyEnterNumber == null) {
        break missingId;
      }

      id = R.id.key_number;
      RelativeLayout keyNumber = ViewBindings.findChildViewById(rootView, id);
      if (keyNumber == null) {
        break missingId;
      }

      id = R.id.key_space;
      RelativeLayout keySpace = ViewBindings.findChildViewById(rootView, id);
      if (keySpace == null) {
        break missingId;
      }

      id = R.id.key_spaceNumber;
      RelativeLayout keySpaceNumber = ViewBindings.findChildViewById(rootView, id);
      if (keySpaceNumber == null) {
        break missingId;
      }

      id = R.id.keySpecialCharacters;
      RelativeLayout keySpecialCharacters = ViewBindings.findChildViewById(rootView, id);
      if (keySpecialCharacters == null) {
        break missingId;
      }

      // line_1 must be a RecyclerView, but line_3 must be a LinearLayout; if the XML changes the
      // type of either, the declaration here has to change with it.
      id = R.id.line_1;
      RecyclerView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      RecyclerView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      LinearLayout line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.lineNumber_1;
      RecyclerView lineNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (lineNumber1 == null) {
        break missingId;
      }

      id = R.id.lineNumber_2;
      RecyclerView lineNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (lineNumber2 == null) {
        break missingId;
      }

      id = R.id.lineNumber_3;
      LinearLayout lineNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (lineNumber3 == null) {
        break missingId;
      }

      id = R.id.lineNumber_4;
      LinearLayout lineNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (lineNumber4 == null) {
        break missingId;
      }

      id = R.id.rcv_line_3;
      RecyclerView rcvLine3 = ViewBindings.findChildViewById(rootView, id);
      if (rcvLine3 == null) {
        break missingId;
      }

      id = R.id.rcv_lineNumber_3;
      RecyclerView rcvLineNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (rcvLineNumber3 == null) {
        break missingId;
      }

      id = R.id.tvHiText;
      TextView tvHiText = ViewBindings.findChildViewById(rootView, id);
      if (tvHiText == null) {
        break missingId;
      }

      id = R.id.txtChange;
      TextView txtChange = ViewBindings.findChildViewById(rootView, id);
      if (txtChange == null) {
        break missingId;
      }

      id = R.id.txtComma;
      TextView txtComma = ViewBindings.findChildViewById(rootView, id);
      if (txtComma == null) {
        break missingId;
      }

      id = R.id.txtCommaNumber;
      TextView txtCommaNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCommaNumber == null) {
        break missingId;
      }

      // This is reached only when all 41 lookups succeeded. The cast of rootView is the last check
      // and throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutKeyboardBinding((ConstraintLayout) rootView, KeyText, ctlKey, ctlNumber,
          imgCapslock, imgDelete, imgDeleteNumber, imgEnter, imgEnterNumber, imgKeyboard,
          imgKeyboardNumber, imgSpace, imgSpaceNumber, keyBoard, keyBoardNumber, keyCapslock,
          keyComma, keyCommaNumber, keyDelete, keyDeleteNumber, keyDot, keyDotNumber, keyEnter,
          keyEnterNumber, keyNumber, keySpace, keySpaceNumber, keySpecialCharacters, line1, line2,
          line3, line4, lineNumber1, lineNumber2, lineNumber3, lineNumber4, rcvLine3, rcvLineNumber3,
          tvHiText, txtChange, txtComma, txtCommaNumber);
    }
    // getResourceName turns the int ID into a readable name. For R.id.txtChange it gives the app
    // package, a colon, then id/txtChange, and that is appended to the message. The exception type
    // is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
