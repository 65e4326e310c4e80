/*
 * Binds the views of the layout_keyboard2 layout to typed fields, so callers reach each key
 * without making their own findViewById calls. A caller either inflates the layout through one of
 * the two inflate overloads, which both end in bind, or passes an already inflated tree straight
 * to bind. bind looks up every required child by its resource id, stops at the first one that is
 * absent, and throws with that id's name. Otherwise it hands all the views to the private
 * constructor, which stores them in public final fields. The object holds no other state, and
 * getRoot returns the same ConstraintLayout it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R;

/**
 * Implements the ViewBinding contract, whose only method is getRoot. Instances come only from
 * bind, because the constructor is private, so every field is set once and is never null on a
 * returned object.
 */
public final class LayoutKeyboard2Binding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it was given to ConstraintLayout, so a layout whose
   * root is another type fails in bind with a ClassCastException and never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ImageView fields, imgA through imgZ plus named ones such as imgCapslock and imgSpace, are
   * each found by the matching img_ id under rootView. Being public and final, they are read
   * directly by callers and cannot be swapped for other views later.
   */
  @NonNull
  public final ImageView imgA;

  @NonNull
  public final ImageView imgB;

  @NonNull
  public final ImageView imgC;

  @NonNull
  public final ImageView imgCapslock;

  @NonNull
  public final ImageView imgD;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgE;

  @NonNull
  public final ImageView imgEnter;

  @NonNull
  public final ImageView imgF;

  @NonNull
  public final ImageView imgG;

  @NonNull
  public final ImageView imgH;

  @NonNull
  public final ImageView imgI;

  @NonNull
  public final ImageView imgJ;

  @NonNull
  public final ImageView imgK;

  @NonNull
  public final ImageView imgKeyboard;

  @NonNull
  public final ImageView imgL;

  @NonNull
  public final ImageView imgM;

  @NonNull
  public final ImageView imgN;

  @NonNull
  public final ImageView imgO;

  @NonNull
  public final ImageView imgP;

  @NonNull
  public final ImageView imgQ;

  @NonNull
  public final ImageView imgR;

  @NonNull
  public final ImageView imgS;

  @NonNull
  public final ImageView imgSpace;

  @NonNull
  public final ImageView imgT;

  @NonNull
  public final ImageView imgU;

  @NonNull
  public final ImageView imgV;

  @NonNull
  public final ImageView imgW;

  @NonNull
  public final ImageView imgX;

  @NonNull
  public final ImageView imgY;

  @NonNull
  public final ImageView imgZ;

  /**
   * The RelativeLayout fields, found by the key_ ids, follow the same rule. bind found each one
   * under rootView before this object existed, so callers need no null check before using it.
   */
  @NonNull
  public final RelativeLayout keyA;

  @NonNull
  public final RelativeLayout keyB;

  /**
   * keyBoard comes from R.id.key_board and, like the rest, is checked only for presence and class.
   * A view with that id but a different class would fail the implicit cast in bind.
   */
  @NonNull
  public final RelativeLayout keyBoard;

  @NonNull
  public final RelativeLayout keyC;

  @NonNull
  public final RelativeLayout keyCapslock;

  @NonNull
  public final RelativeLayout keyComma;

  @NonNull
  public final RelativeLayout keyD;

  @NonNull
  public final RelativeLayout keyDelete;

  @NonNull
  public final RelativeLayout keyDot;

  @NonNull
  public final RelativeLayout keyE;

  @NonNull
  public final RelativeLayout keyEnter;

  @NonNull
  public final RelativeLayout keyF;

  @NonNull
  public final RelativeLayout keyG;

  @NonNull
  public final RelativeLayout keyH;

  @NonNull
  public final RelativeLayout keyHideText;

  @NonNull
  public final RelativeLayout keyI;

  @NonNull
  public final RelativeLayout keyJ;

  @NonNull
  public final RelativeLayout keyK;

  @NonNull
  public final RelativeLayout keyL;

  @NonNull
  public final RelativeLayout keyM;

  @NonNull
  public final RelativeLayout keyN;

  @NonNull
  public final RelativeLayout keyO;

  @NonNull
  public final RelativeLayout keyP;

  @NonNull
  public final RelativeLayout keyQ;

  @NonNull
  public final RelativeLayout keyR;

  @NonNull
  public final RelativeLayout keyS;

  @NonNull
  public final RelativeLayout keySpace;

  @NonNull
  public final RelativeLayout keyT;

  @NonNull
  public final RelativeLayout keyU;

  @NonNull
  public final RelativeLayout keyV;

  @NonNull
  public final RelativeLayout keyW;

  @NonNull
  public final RelativeLayout keyX;

  @NonNull
  public final RelativeLayout keyY;

  @NonNull
  public final RelativeLayout keyZ;

  /**
   * These four fields are the only LinearLayout references. Callers get them already typed, so
   * LinearLayout methods can be called without a cast.
   */
  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  /**
   * tvHiText and txtComma use ids spelled the same as their fields, unlike the underscore ids used
   * for the img_, key_ and line_ views.
   */
  @NonNull
  public final TextView tvHiText;

  @NonNull
  public final TextView txtComma;

  /**
   * Only stores references and does no checks of its own, so its caller must supply non-null
   * views. bind is the sole caller shown, and it reaches this point only after every lookup
   * succeeded. The parameter order must match the argument order in bind exactly, because many
   * adjacent parameters share a type and a swap would still compile.
   */
  private LayoutKeyboard2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgA,
      @NonNull ImageView imgB, @NonNull ImageView imgC, @NonNull ImageView imgCapslock,
      @NonNull ImageView imgD, @NonNull ImageView imgDelete, @NonNull ImageView imgE,
      @NonNull ImageView imgEnter, @NonNull ImageView imgF, @NonNull ImageView imgG,
      @NonNull ImageView imgH, @NonNull ImageView imgI, @NonNull ImageView imgJ,
      @NonNull ImageView imgK, @NonNull ImageView imgKeyboard, @NonNull ImageView imgL,
      @NonNull ImageView imgM, @NonNull ImageView imgN, @NonNull ImageView imgO,
      @NonNull ImageView imgP, @NonNull ImageView imgQ, @NonNull ImageView imgR,
      @NonNull ImageView imgS, @NonNull ImageView imgSpace, @NonNull ImageView imgT,
      @NonNull ImageView imgU, @NonNull ImageView imgV, @NonNull ImageView imgW,
      @NonNull ImageView imgX, @NonNull ImageView imgY, @NonNull ImageView imgZ,
      @NonNull RelativeLayout keyA, @NonNull RelativeLayout keyB, @NonNull RelativeLayout keyBoard,
      @NonNull RelativeLayout keyC, @NonNull RelativeLayout keyCapslock,
      @NonNull RelativeLayout keyComma, @NonNull RelativeLayout keyD,
      @NonNull RelativeLayout keyDelete, @NonNull RelativeLayout keyDot,
      @NonNull RelativeLayout keyE, @NonNull RelativeLayout keyEnter, @NonNull RelativeLayout keyF,
      @NonNull RelativeLayout keyG, @NonNull RelativeLayout keyH,
      @NonNull RelativeLayout keyHideText, @NonNull RelativeLayout keyI,
      @NonNull RelativeLayout keyJ, @NonNull RelativeLayout keyK, @NonNull RelativeLayout keyL,
      @NonNull RelativeLayout keyM, @NonNull RelativeLayout keyN, @NonNull RelativeLayout keyO,
      @NonNull RelativeLayout keyP, @NonNull RelativeLayout keyQ, @NonNull RelativeLayout keyR,
      @NonNull RelativeLayout keyS, @NonNull RelativeLayout keySpace,
      @NonNull RelativeLayout keyT, @NonNull RelativeLayout keyU, @NonNull RelativeLayout keyV,
      @NonNull RelativeLayout keyW, @NonNull RelativeLayout keyX, @NonNull RelativeLayout keyY,
      @NonNull RelativeLayout keyZ, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull LinearLayout line3, @NonNull LinearLayout line4, @NonNull TextView tvHiText,
      @NonNull TextView txtComma) {
    // Each assignment copies a reference. The views stay part of the tree under rootView, so
    // changes made through these fields act on the displayed views themselves.
    this.rootView = rootView;
    this.imgA = imgA;
    this.imgB = imgB;
    this.imgC = imgC;
    this.imgCapslock = imgCapslock;
    this.imgD = imgD;
    this.imgDelete = imgDelete;
    this.imgE = imgE;
    this.imgEnter = imgEnter;
    this.imgF = imgF;
    this.imgG = imgG;
    this.imgH = imgH;
    this.imgI = imgI;
    this.imgJ = imgJ;
    this.imgK = imgK;
    this.imgKeyboard = imgKeyboard;
    this.imgL = imgL;
    this.imgM = imgM;
    this.imgN = imgN;
    this.imgO = imgO;
    this.imgP = imgP;
    this.imgQ = imgQ;
    this.imgR = imgR;
    this.imgS = imgS;
    this.imgSpace = imgSpace;
    this.imgT = imgT;
    this.imgU = imgU;
    this.imgV = imgV;
    this.imgW = imgW;
    this.imgX = imgX;
    this.imgY = imgY;
    this.imgZ = imgZ;
    this.keyA = keyA;
    this.keyB = keyB;
    this.keyBoard = keyBoard;
    this.keyC = keyC;
    this.keyCapslock = keyCapslock;
    this.keyComma = keyComma;
    this.keyD = keyD;
    this.keyDelete = keyDelete;
    this.keyDot = keyDot;
    this.keyE = keyE;
    this.keyEnter = keyEnter;
    this.keyF = keyF;
    this.keyG = keyG;
    this.keyH = keyH;
    this.keyHideText = keyHideText;
    this.keyI = keyI;
    this.keyJ = keyJ;
    this.keyK = keyK;
    this.keyL = keyL;
    this.keyM = keyM;
    this.keyN = keyN;
    this.keyO = keyO;
    this.keyP = keyP;
    this.keyQ = keyQ;
    this.keyR = keyR;
    this.keyS = keyS;
    this.keySpace = keySpace;
    this.keyT = keyT;
    this.keyU = keyU;
    this.keyV = keyV;
    this.keyW = keyW;
    this.keyX = keyX;
    this.keyY = keyY;
    this.keyZ = keyZ;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.tvHiText = tvHiText;
    this.txtComma = txtComma;
  }

  /**
   * Returns the stored root as its concrete ConstraintLayout type, narrowing the View return type
   * of ViewBinding.getRoot. Repeated calls give the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching. The root therefore
   * gets no layout params from a parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LayoutKeyboard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null, since
   * parent.addView is then called on it. When it is false, parent may be null and is used only
   * during inflation.
   */
  @NonNull
  public static LayoutKeyboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false makes LayoutInflater return the layout's own
    // root rather than parent. Passing parent still lets the inflater build layout params for that
    // root. bind needs this root, not the parent, as the tree to search.
    View root = inflater.inflate(R.layout.layout_keyboard2, parent, false);
    // Adding the view here, after inflation, gives the same attached result as letting the
    // inflater attach it, while keeping root as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind propagates out of this method. With attachToParent true, the root is
    // already inside parent by the time bind throws.
    return bind(root);
  }

  /**
   * Can bind a tree that was inflated elsewhere, so it accepts any view whose descendants carry
   * all the required ids. It returns a fully populated object or throws; it never returns null or
   * a partial binding.
   */
  @NonNull
  public static LayoutKeyboard2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // This labeled block never completes normally, because its last statement returns. The code
    // after it runs only when a break leaves early.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found. The error message below depends on this ordering.
      id = R.id.img_a;
      // findChildViewById searches the descendants of rootView and gives null when none has the
      // id. The generic result is cast to the declared type on assignment.
      ImageView imgA = ViewBindings.findChildViewById(rootView, id);
      if (imgA == null) {
        // Breaking skips every remaining lookup, so only the first missing view is reported. For
        // example, if both img_b and key_z are absent, the exception names img_b, and key_z is
        // reported only after img_b is restored.
        break missingId;
      }

      id = R.id.img_b;
      ImageView imgB = ViewBindings.findChildViewById(rootView, id);
      if (imgB == null) {
        break missingId;
      }

      id = R.id.img_c;
      ImageView imgC = ViewBindings.findChildViewById(rootView, id);
      if (imgC == null) {
        break missingId;
      }

      id = R.id.img_capslock;
      ImageView imgCapslock = ViewBindings.findChildViewById(rootView, id);
      if (imgCapslock == null) {
        break missingId;
      }

      id = R.id.img_d;
      ImageView imgD = ViewBindings.findChildViewById(rootView, id);
      if (imgD == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_e;
      ImageView imgE = ViewBindings.findChildViewById(rootView, id);
      if (imgE == null) {
        break missingId;
      }

      id = R.id.img_enter;
      ImageView imgEnter = ViewBindings.findChildViewById(rootView, id);
      if (imgEnter == null) {
        break missingId;
      }

      id = R.id.img_f;
      ImageView imgF = ViewBindings.findChildViewById(rootView, id);
      if (imgF == null) {
        break missingId;
      }

      id = R.id.img_g;
      ImageView imgG = ViewBindings.findChildViewById(rootView, id);
      if (imgG == null) {
        break missingId;
      }

      id = R.id.img_h;
      ImageView imgH = ViewBindings.findChildViewById(rootView, id);
      if (imgH == null) {
        break missingId;
      }

      id = R.id.img_i;
      ImageView imgI = ViewBindings.findChildViewById(rootView, id);
      if (imgI == null) {
        break missingId;
      }

      id = R.id.img_j;
      ImageView imgJ = ViewBindings.findChildViewById(rootView, id);
      if (imgJ == null) {
        break missingId;
      }

      id = R.id.img_k;
      ImageView imgK = ViewBindings.findChildViewById(rootView, id);
      if (imgK == null) {
        break missingId;
      }

      // imgKeyboard sits between imgK and imgL because the lookups follow the sorted order of the
      // field names, not the order of the views in the layout. That order decides which missing id
      // is reported first.
      id = R.id.img_keyboard;
      ImageView imgKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (imgKeyboard == null) {
        break missingId;
      }

      id = R.id.img_l;
      ImageView imgL = ViewBindings.findChildViewById(rootView, id);
      if (imgL == null) {
        break missingId;
      }

      id = R.id.img_m;
      ImageView imgM = ViewBindings.findChildViewById(rootView, id);
      if (imgM == null) {
        break missingId;
      }

      id = R.id.img_n;
      ImageView imgN = ViewBindings.findChildViewById(rootView, id);
      if (imgN == null) {
        break missingId;
      }

      id = R.id.img_o;
      ImageView imgO = ViewBindings.findChildViewById(rootView, id);
      if (imgO == null) {
        break missingId;
      }

      id = R.id.img_p;
      ImageView imgP = ViewBindings.findChildViewById(rootView, id);
      if (imgP == null) {
        break missingId;
      }

      id = R.id.img_q;
      ImageView imgQ = ViewBindings.findChildViewById(rootView, id);
      if (imgQ == null) {
        break missingId;
      }

      id = R.id.img_r;
      ImageView imgR = ViewBindings.findChildViewById(rootView, id);
      if (imgR == null) {
        break missingId;
      }

      id = R.id.img_s;
      ImageView imgS = ViewBindings.findChildViewById(rootView, id);
      if (imgS == null) {
        break missingId;
      }

      id = R.id.img_space;
      ImageView imgSpace = ViewBindings.findChildViewById(rootView, id);
      if (imgSpace == null) {
        break missingId;
      }

      id = R.id.img_t;
      ImageView imgT = ViewBindings.findChildViewById(rootView, id);
      if (imgT == null) {
        break missingId;
      }

      id = R.id.img_u;
      ImageView imgU = ViewBindings.findChildViewById(rootView, id);
      if (imgU == null) {
        break missingId;
      }

      id = R.id.img_v;
      ImageView imgV = ViewBindings.findChildViewById(rootView, id);
      if (imgV == null) {
        break missingId;
      }

      id = R.id.img_w;
      ImageView imgW = ViewBindings.findChildViewById(rootView, id);
      if (imgW == null) {
        break missingId;
      }

      id = R.id.img_x;
      ImageView imgX = ViewBindings.findChildViewById(rootView, id);
      if (imgX == null) {
        break missingId;
      }

      id = R.id.img_y;
      ImageView imgY = ViewBindings.findChildViewById(rootView, id);
      if (imgY == null) {
        break missingId;
      }

      id = R.id.img_z;
      ImageView imgZ = ViewBindings.findChildViewById(rootView, id);
      if (imgZ == null) {
        break missingId;
      }

      // The key_ lookups begin only after every img_ view is found. If any img_ id is also absent,
      // that img_ id is the one reported.
      id = R.id.key_a;
      RelativeLayout keyA = ViewBindings.findChildViewById(rootView, id);
      if (keyA == null) {
        break missingId;
      }

      id = R.id.key_b;
      RelativeLayout keyB = ViewBindings.findChildViewById(rootView, id);
      if (keyB == null) {
        break missingId;
      }

      id = R.id.key_board;
      RelativeLayout keyBoard = ViewBindings.findChildViewById(rootView, id);
      if (keyBoard == null) {
        break missingId;
      }

      id = R.id.key_c;
      RelativeLayout keyC = ViewBindings.findChildViewById(rootView, id);
      if (keyC == null) {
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

      id = R.id.key_d;
      RelativeLayout keyD = ViewBindings.findChildViewById(rootView, id);
      if (keyD == null) {
        break missingId;
      }

      id = R.id.key_delete;
      RelativeLayout keyDelete = ViewBindings.findChildViewById(rootView, id);
      if (keyDelete == null) {
        break missingId;
      }

      id = R.id.key_dot;
      RelativeLayout keyDot = ViewBindings.findChildViewById(rootView, id);
      if (keyDot == null) {
        break missingId;
      }

      id = R.id.key_e;
      RelativeLayout keyE = ViewBindings.findChildViewById(rootView, id);
      if (keyE == null) {
        break missingId;
      }

      id = R.id.key_enter;
      RelativeLayout keyEnter = ViewBindings.findChildViewById(rootView, id);
      if (keyEnter == null) {
        break missingId;
      }

      id = R.id.key_f;
      RelativeLayout keyF = ViewBindings.findChildViewById(rootView, id);
      if (keyF == null) {
        break missingId;
      }

      id = R.id.key_g;
      RelativeLayout keyG = ViewBindings.findChildViewById(rootView, id);
      if (keyG == null) {
        break missingId;
      }

      id = R.id.key_h;
      RelativeLayout keyH = ViewBindings.findChildViewById(rootView, id);
      if (keyH == null) {
        break missingId;
      }

      // key_hideText mixes camel case into an underscore id. The lookup uses it exactly as
      // written, so a rename must match the letter case.
      id = R.id.key_hideText;
      RelativeLayout keyHideText = ViewBindings.findChildViewById(rootView, id);
      if (keyHideText == null) {
        break missingId;
      }

      id = R.id.key_i;
      RelativeLayout keyI = ViewBindings.findChildViewById(rootView, id);
      if (keyI == null) {
        break missingId;
      }

      id = R.id.key_j;
      RelativeLayout keyJ = ViewBindings.findChildViewById(rootView, id);
      if (keyJ == null) {
        break missingId;
      }

      id = R.id.key_k;
      RelativeLayout keyK = ViewBindings.findChildViewById(rootView, id);
      if (keyK == null) {
        break missingId;
      }

      id = R.id.key_l;
      RelativeLayout keyL = ViewBindings.findChildViewById(rootView, id);
      if (keyL == null) {
        break missingId;
      }

      id = R.id.key_m;
      RelativeLayout keyM = ViewBindings.findChildViewById(rootView, id);
      if (keyM == null) {
        break missingId;
      }

      id = R.id.key_n;
      RelativeLayout keyN = ViewBindings.findChildViewById(rootView, id);
      if (keyN == null) {
        break missingId;
      }

      id = R.id.key_o;
      RelativeLayout keyO = ViewBindings.findChildViewById(rootView, id);
      if (keyO == null) {
        break missingId;
      }

      id = R.id.key_p;
      RelativeLayout keyP = ViewBindings.findChildViewById(rootView, id);
      if (keyP == null) {
        break missingId;
      }

      id = R.id.key_q;
      RelativeLayout keyQ = ViewBindings.findChildViewById(rootView, id);
      if (keyQ == null) {
        break missingId;
      }

      id = R.id.key_r;
      RelativeLayout keyR = ViewBindings.findChildViewById(rootView, id);
      if (keyR == null) {
        break missingId;
      }

      id = R.id.key_s;
      RelativeLayout keyS = ViewBindings.findChildViewById(rootView, id);
      if (keyS == null) {
        break missingId;
      }

      id = R.id.key_space;
      RelativeLayout keySpace = ViewBindings.findChildViewById(rootView, id);
      if (keySpace == null) {
        break missingId;
      }

      id = R.id.key_t;
      RelativeLayout keyT = ViewBindings.findChildViewById(rootView, id);
      if (keyT == null) {
        break missingId;
      }

      id = R.id.key_u;
      RelativeLayout keyU = ViewBindings.findChildViewById(rootView, id);
      if (keyU == null) {
        break missingId;
      }

      id = R.id.key_v;
      RelativeLayout keyV = ViewBindings.findChildViewById(rootView, id);
      if (keyV == null) {
        break missingId;
      }

      id = R.id.key_w;
      RelativeLayout keyW = ViewBindings.findChildViewById(rootView, id);
      if (keyW == null) {
        break missingId;
      }

      id = R.id.key_x;
      RelativeLayout keyX = ViewBindings.findChildViewById(rootView, id);
      if (keyX == null) {
        break missingId;
      }

      id = R.id.key_y;
      RelativeLayout keyY = ViewBindings.findChildViewById(rootView, id);
      if (keyY == null) {
        break missingId;
      }

      id = R.id.key_z;
      RelativeLayout keyZ = ViewBindings.findChildViewById(rootView, id);
      if (keyZ == null) {
        break missingId;
      }

      // The LinearLayout lookups use ids line_1 to line_4, while the fields drop the underscore.
      // The mapping between them exists only in these id constants.
      id = R.id.line_1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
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

      // The two TextView lookups are the last checks. Passing them means every required view
      // exists.
      id = R.id.tvHiText;
      TextView tvHiText = ViewBindings.findChildViewById(rootView, id);
      if (tvHiText == null) {
        break missingId;
      }

      id = R.id.txtComma;
      TextView txtComma = ViewBindings.findChildViewById(rootView, id);
      if (txtComma == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups pass. A wrong root type
      // is therefore reported as a ClassCastException, not as the missing-view message. The
      // arguments must line up one to one with the constructor's parameters.
      return new LayoutKeyboard2Binding((ConstraintLayout) rootView, imgA, imgB, imgC, imgCapslock,
          imgD, imgDelete, imgE, imgEnter, imgF, imgG, imgH, imgI, imgJ, imgK, imgKeyboard, imgL,
          imgM, imgN, imgO, imgP, imgQ, imgR, imgS, imgSpace, imgT, imgU, imgV, imgW, imgX, imgY,
          imgZ, keyA, keyB, keyBoard, keyC, keyCapslock, keyComma, keyD, keyDelete, keyDot, keyE,
          keyEnter, keyF, keyG, keyH, keyHideText, keyI, keyJ, keyK, keyL, keyM, keyN, keyO, keyP,
          keyQ, keyR, keyS, keySpace, keyT, keyU, keyV, keyW, keyX, keyY, keyZ, line1, line2, line3,
          line4, tvHiText, txtComma);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, of the form package:type/entry, so the message shows a name rather than a number. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch only other
    // exception types will not catch it. The message carries the resource name from the line
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
