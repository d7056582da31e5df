/*
 * Binds the course card layout to typed fields. inflate builds the view tree and hands its root to
 * bind, and bind looks up each required child by id, returning a binding only when every one is
 * found. The first missing id ends the lookup and becomes a NullPointerException naming that id's
 * resource name. A layout that drops or renames a view therefore fails at bind time instead of at
 * a later field access. Callers can run bind again on an existing card view to get fresh
 * references without inflating.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Holds typed references to the views of element_course, the course card. The root CardView is
 * exposed twice: as rootView and as courseCardview, which refer to the same object.
 */
public final class ElementCourseBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as courseCardview.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button courseButton;

  @NonNull
  public final CardView courseCardview;

  @NonNull
  public final TextView coursePrice;

  @NonNull
  public final TextView discountRange;

  @NonNull
  public final ImageView examLogo;

  @NonNull
  public final TextView feature1;

  @NonNull
  public final TextView feature2;

  @NonNull
  public final TextView feature3;

  @NonNull
  public final TextView feature4;

  @NonNull
  public final TextView feature5;

  @NonNull
  public final ImageView liveCourse;

  @NonNull
  public final ImageView livetag;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout teacherLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final Button viewCourse;

  @NonNull
  public final TextView viewDetails;

  /**
   * Private, so instances come only from bind, which passes a view only after finding it.
   */
  private ElementCourseBinding(@NonNull CardView rootView, @NonNull Button courseButton,
      @NonNull CardView courseCardview, @NonNull TextView coursePrice,
      @NonNull TextView discountRange, @NonNull ImageView examLogo, @NonNull TextView feature1,
      @NonNull TextView feature2, @NonNull TextView feature3, @NonNull TextView feature4,
      @NonNull TextView feature5, @NonNull ImageView liveCourse, @NonNull ImageView livetag,
      @NonNull TextView mrp, @NonNull TextView name, @NonNull LinearLayout priceLayout,
      @NonNull LinearLayout shareLayout, @NonNull LinearLayout teacherLayout,
      @NonNull ImageView thumbnail, @NonNull Button viewCourse, @NonNull TextView viewDetails) {
    this.rootView = rootView;
    this.courseButton = courseButton;
    this.courseCardview = courseCardview;
    this.coursePrice = coursePrice;
    this.discountRange = discountRange;
    this.examLogo = examLogo;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.feature5 = feature5;
    this.liveCourse = liveCourse;
    this.livetag = livetag;
    this.mrp = mrp;
    this.name = name;
    this.priceLayout = priceLayout;
    this.shareLayout = shareLayout;
    this.teacherLayout = teacherLayout;
    this.thumbnail = thumbnail;
    this.viewCourse = viewCourse;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the card's root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root afterwards. This way bind
    // receives the card itself, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.element_course, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementCourseBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the exception below, and the block is left
    // normally only through its return.
    missingId: {
      id = R.id.course_button;
      // findChildViewById searches below the root, not the root itself. Lookups run in field
      // order, so when both mrp and name are missing, mrp is the one reported.
      Button courseButton = ViewBindings.findChildViewById(rootView, id);
      if (courseButton == null) {
        break missingId;
      }

      // The root itself carries this view's id, so it is taken from rootView with no lookup.
      CardView courseCardview = (CardView) rootView;

      id = R.id.course_price;
      TextView coursePrice = ViewBindings.findChildViewById(rootView, id);
      if (coursePrice == null) {
        break missingId;
      }

      id = R.id.discount_range;
      TextView discountRange = ViewBindings.findChildViewById(rootView, id);
      if (discountRange == null) {
        break missingId;
      }

      id = R.id.exam_logo;
      ImageView examLogo = ViewBindings.findChildViewById(rootView, id);
      if (examLogo == null) {
        break missingId;
      }

      id = R.id.feature1;
      TextView feature1 = ViewBindings.findChildViewById(rootView, id);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature2;
      TextView feature2 = ViewBindings.findChildViewById(rootView, id);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature3;
      TextView feature3 = ViewBindings.findChildViewById(rootView, id);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.feature4;
      TextView feature4 = ViewBindings.findChildViewById(rootView, id);
      if (feature4 == null) {
        break missingId;
      }

      id = R.id.feature5;
      TextView feature5 = ViewBindings.findChildViewById(rootView, id);
      if (feature5 == null) {
        break missingId;
      }

      id = R.id.live_course;
      ImageView liveCourse = ViewBindings.findChildViewById(rootView, id);
      if (liveCourse == null) {
        break missingId;
      }

      id = R.id.livetag;
      ImageView livetag = ViewBindings.findChildViewById(rootView, id);
      if (livetag == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.teacher_layout;
      LinearLayout teacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.view_course;
      Button viewCourse = ViewBindings.findChildViewById(rootView, id);
      if (viewCourse == null) {
        break missingId;
      }

      id = R.id.view_details;
      TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      return new ElementCourseBinding((CardView) rootView, courseButton, courseCardview,
          coursePrice, discountRange, examLogo, feature1, feature2, feature3, feature4, feature5,
          liveCourse, livetag, mrp, name, priceLayout, shareLayout, teacherLayout, thumbnail,
          viewCourse, viewDetails);
    }
    // getResourceName turns the numeric id into package:type/name form, for example
    // com.tornevo.core:id/mrp, the same form BindingsTest checks for other bindings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
