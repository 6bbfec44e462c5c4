/*
 * Maps the sixteen required children of the activity_edit layout onto final, typed fields, with a
 * RelativeLayout as the root. A caller gets an instance from inflate, which inflates the layout
 * and passes the root to bind, or from bind on a tree it already holds. bind walks the ids in a
 * fixed order and stops at the first one that has no view, turning that id into a resource name
 * for the exception. Only if all sixteen are found does it call the private constructor.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivino.galleryxprivate.R;

public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bottomLay;

  @NonNull
  public final ImageView btnBlur;

  @NonNull
  public final ImageView crop;

  @NonNull
  public final ImageView done;

  @NonNull
  public final ImageView draw;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final ImageView sticker;

  @NonNull
  public final RelativeLayout stickerLay;

  /**
   * Must be a RecyclerView or a subclass, since the view under id sticker_list is cast to this
   * type during bind.
   */
  @NonNull
  public final RecyclerView stickerList;

  @NonNull
  public final ImageView text;

  @NonNull
  public final TextView title;

  /**
   * Private and reachable only from bind, which has already rejected every null, so the fields can
   * be read without null checks.
   */
  private ActivityEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout bottomLay, @NonNull ImageView btnBlur, @NonNull ImageView crop,
      @NonNull ImageView done, @NonNull ImageView draw, @NonNull LinearLayout header,
      @NonNull ImageView image, @NonNull ImageView img, @NonNull RelativeLayout main,
      @NonNull RelativeLayout mainLay, @NonNull ImageView sticker,
      @NonNull RelativeLayout stickerLay, @NonNull RecyclerView stickerList, @NonNull ImageView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.bottomLay = bottomLay;
    this.btnBlur = btnBlur;
    this.crop = crop;
    this.done = done;
    this.draw = draw;
    this.header = header;
    this.image = image;
    this.img = img;
    this.main = main;
    this.mainLay = mainLay;
    this.sticker = sticker;
    this.stickerLay = stickerLay;
    this.stickerList = stickerList;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root's layout_ attributes no parent to resolve against, so
    // LayoutInflater drops them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root, which bind must
    // receive. parent, when non-null, still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with null it throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so on the first null the labeled break carries that
    // id out. A view with the right id but the wrong class throws ClassCastException at its
    // assignment instead.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      RelativeLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.btn_blur;
      ImageView btnBlur = ViewBindings.findChildViewById(rootView, id);
      if (btnBlur == null) {
        break missingId;
      }

      id = R.id.crop;
      ImageView crop = ViewBindings.findChildViewById(rootView, id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.draw;
      ImageView draw = ViewBindings.findChildViewById(rootView, id);
      if (draw == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.mainLay;
      RelativeLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.sticker;
      ImageView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.sticker_lay;
      RelativeLayout stickerLay = ViewBindings.findChildViewById(rootView, id);
      if (stickerLay == null) {
        break missingId;
      }

      id = R.id.sticker_list;
      RecyclerView stickerList = ViewBindings.findChildViewById(rootView, id);
      if (stickerList == null) {
        // Example: if every view up to sticker_lay exists but sticker_list does not, id equals
        // R.id.sticker_list here and the thrown message ends in id/sticker_list. text and title
        // are never searched.
        break missingId;
      }

      id = R.id.text;
      ImageView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // even after all children were found.
      return new ActivityEditBinding((RelativeLayout) rootView, back, bottomLay, btnBlur, crop,
          done, draw, header, image, img, main, mainLay, sticker, stickerLay, stickerList, text,
          title);
    }
    // getResourceName gives the package:type/entry form of the id stored by the last assignment
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
