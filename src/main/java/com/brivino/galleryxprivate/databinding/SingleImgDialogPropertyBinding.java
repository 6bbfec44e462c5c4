/*
 * Binds the views of an image property dialog: a RelativeLayout root holding text views named
 * after name, path, size, resolution, dates and coordinates, plus a Flow helper, an extra view and
 * an image view. The inflate overloads create the layout and hand it to bind. bind resolves each
 * child in a fixed order and either builds an instance with all twenty references set or throws on
 * the first missing one.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivino.galleryxprivate.R;

public final class SingleImgDialogPropertyBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind passes the same cast object here and to
   * imgPrprtyDialogParent, so both refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coordinates;

  @NonNull
  public final TextView dateTaken;

  /**
   * Declared as plain View, so any widget type with this id satisfies bind.
   */
  @NonNull
  public final View extraView;

  /**
   * bind only requires that a view with this id is present and is a Flow.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final RelativeLayout imgPrprtyDialogParent;

  @NonNull
  public final TextView imgTxt1;

  @NonNull
  public final TextView modified;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView path;

  @NonNull
  public final TextView resolution;

  @NonNull
  public final ImageView singleImgDialogPropertyOk;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView txtDateTaken;

  @NonNull
  public final TextView txtGpsCoordinated;

  @NonNull
  public final TextView txtLastModified;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPath;

  @NonNull
  public final TextView txtResolution;

  @NonNull
  public final TextView txtSize;

  private SingleImgDialogPropertyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView coordinates, @NonNull TextView dateTaken, @NonNull View extraView,
      @NonNull Flow flow, @NonNull RelativeLayout imgPrprtyDialogParent, @NonNull TextView imgTxt1,
      @NonNull TextView modified, @NonNull TextView name, @NonNull TextView path,
      @NonNull TextView resolution, @NonNull ImageView singleImgDialogPropertyOk,
      @NonNull TextView size, @NonNull TextView txtDateTaken, @NonNull TextView txtGpsCoordinated,
      @NonNull TextView txtLastModified, @NonNull TextView txtName, @NonNull TextView txtPath,
      @NonNull TextView txtResolution, @NonNull TextView txtSize) {
    this.rootView = rootView;
    this.coordinates = coordinates;
    this.dateTaken = dateTaken;
    this.extraView = extraView;
    this.flow = flow;
    this.imgPrprtyDialogParent = imgPrprtyDialogParent;
    this.imgTxt1 = imgTxt1;
    this.modified = modified;
    this.name = name;
    this.path = path;
    this.resolution = resolution;
    this.singleImgDialogPropertyOk = singleImgDialogPropertyOk;
    this.size = size;
    this.txtDateTaken = txtDateTaken;
    this.txtGpsCoordinated = txtGpsCoordinated;
    this.txtLastModified = txtLastModified;
    this.txtName = txtName;
    this.txtPath = txtPath;
    this.txtResolution = txtResolution;
    this.txtSize = txtSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleImgDialogPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so whoever adds it must
    // supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleImgDialogPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params, and addView below attaches
    // when asked, throwing a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.single_img_dialog_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleImgDialogPropertyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // findChildViewById searches the root's descendants only, never the root itself, which is why
    // the dialog parent below is taken by casting the root rather than by an id lookup. Lookups
    // run in field order, so with several children absent only the first one reaches the error
    // message.
    missingId: {
      id = R.id.coordinates;
      // Each typed lookup is assigned to its declared class; a view with the right id but another
      // widget type throws ClassCastException here rather than reaching the missing-id path.
      TextView coordinates = ViewBindings.findChildViewById(rootView, id);
      if (coordinates == null) {
        break missingId;
      }

      id = R.id.date_taken;
      TextView dateTaken = ViewBindings.findChildViewById(rootView, id);
      if (dateTaken == null) {
        break missingId;
      }

      id = R.id.extra_view;
      View extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      // The dialog parent is the root view itself.
      RelativeLayout imgPrprtyDialogParent = (RelativeLayout) rootView;

      // The root cast just above runs before this lookup, so a root that is not a RelativeLayout
      // fails with ClassCastException once the first four children have been found; a LinearLayout
      // root holding every child never reaches img_txt1.
      id = R.id.img_txt1;
      TextView imgTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTxt1 == null) {
        break missingId;
      }

      id = R.id.modified;
      TextView modified = ViewBindings.findChildViewById(rootView, id);
      if (modified == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.resolution;
      TextView resolution = ViewBindings.findChildViewById(rootView, id);
      if (resolution == null) {
        break missingId;
      }

      id = R.id.single_img_dialog_property_ok;
      ImageView singleImgDialogPropertyOk = ViewBindings.findChildViewById(rootView, id);
      if (singleImgDialogPropertyOk == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.txt_date_taken;
      TextView txtDateTaken = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTaken == null) {
        break missingId;
      }

      id = R.id.txt_gps_coordinated;
      TextView txtGpsCoordinated = ViewBindings.findChildViewById(rootView, id);
      if (txtGpsCoordinated == null) {
        break missingId;
      }

      id = R.id.txt_last_modified;
      TextView txtLastModified = ViewBindings.findChildViewById(rootView, id);
      if (txtLastModified == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_path;
      TextView txtPath = ViewBindings.findChildViewById(rootView, id);
      if (txtPath == null) {
        break missingId;
      }

      id = R.id.txt_resolution;
      TextView txtResolution = ViewBindings.findChildViewById(rootView, id);
      if (txtResolution == null) {
        break missingId;
      }

      id = R.id.txt_size;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      // rootView and imgPrprtyDialogParent get the same object; this second cast cannot fail
      // because the first one already succeeded.
      return new SingleImgDialogPropertyBinding((RelativeLayout) rootView, coordinates, dateTaken,
          extraView, flow, imgPrprtyDialogParent, imgTxt1, modified, name, path, resolution,
          singleImgDialogPropertyOk, size, txtDateTaken, txtGpsCoordinated, txtLastModified, txtName,
          txtPath, txtResolution, txtSize);
    }
    // id holds the last id assigned, which is the one whose lookup returned null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
