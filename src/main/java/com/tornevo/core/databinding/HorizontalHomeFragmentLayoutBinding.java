/*
 * Holds typed references to the views of the horizontal_home_fragment_layout resource, so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up every required child by id in a fixed order and hands all of
 * them to the private constructor; bind may also be called directly on a tree inflated elsewhere.
 * A lookup that finds nothing stops bind with an error naming that id, so a binding exists only
 * when every view was found. The object keeps no state beyond these final references.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Binds one inflated copy of the layout, whose root must be a LinearLayout because bind casts it
 * to that type.
 */
public final class HorizontalHomeFragmentLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final, and none is null once the binding exists, because bind builds the
   * object only after every lookup succeeded.
   */
  @NonNull
  public final LinearLayout courseCategoryLayout;

  @NonNull
  public final RecyclerView courseCategoryRecycler;

  @NonNull
  public final TextView courseCategoryTitle;

  @NonNull
  public final TextView courseCategoryView;

  @NonNull
  public final LinearLayout featuredVideoLayout;

  @NonNull
  public final RecyclerView featuredVideoRecycler;

  @NonNull
  public final TextView featuredVideoTitle;

  @NonNull
  public final TextView featuredVideoView;

  @NonNull
  public final LinearLayout freeVideoLayout;

  @NonNull
  public final RecyclerView freeVideoRecycler;

  @NonNull
  public final TextView freeVideoView;

  @NonNull
  public final LinearLayout liveCourseLayout;

  @NonNull
  public final RecyclerView liveCourseRecycler;

  @NonNull
  public final TextView liveCourseView;

  @NonNull
  public final LinearLayout recordedCourseLayout;

  @NonNull
  public final RecyclerView recordedCourseRecycler;

  @NonNull
  public final TextView recordedCourseView;

  @NonNull
  public final TextView recordedTitle;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final LinearLayout sliderLayout;

  @NonNull
  public final RecyclerView sliderRecycler;

  @NonNull
  public final TextView sliderView;

  @NonNull
  public final LinearLayout slidingLayout;

  @NonNull
  public final LinearLayout studyMaterialLayout;

  @NonNull
  public final RecyclerView studyMaterialRecycler;

  @NonNull
  public final TextView studyMaterialView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout testSeriesLayout;

  @NonNull
  public final RecyclerView testSeriesRecycler;

  @NonNull
  public final TextView testSeriesView;

  /**
   * Only bind calls this, so the argument order must match the call in bind exactly; many
   * parameters share a type, so a swapped pair would still compile and bind the wrong view.
   */
  private HorizontalHomeFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseCategoryLayout, @NonNull RecyclerView courseCategoryRecycler,
      @NonNull TextView courseCategoryTitle, @NonNull TextView courseCategoryView,
      @NonNull LinearLayout featuredVideoLayout, @NonNull RecyclerView featuredVideoRecycler,
      @NonNull TextView featuredVideoTitle, @NonNull TextView featuredVideoView,
      @NonNull LinearLayout freeVideoLayout, @NonNull RecyclerView freeVideoRecycler,
      @NonNull TextView freeVideoView, @NonNull LinearLayout liveCourseLayout,
      @NonNull RecyclerView liveCourseRecycler, @NonNull TextView liveCourseView,
      @NonNull LinearLayout recordedCourseLayout, @NonNull RecyclerView recordedCourseRecycler,
      @NonNull TextView recordedCourseView, @NonNull TextView recordedTitle,
      @NonNull SliderView slider, @NonNull LinearLayout sliderLayout,
      @NonNull RecyclerView sliderRecycler, @NonNull TextView sliderView,
      @NonNull LinearLayout slidingLayout, @NonNull LinearLayout studyMaterialLayout,
      @NonNull RecyclerView studyMaterialRecycler, @NonNull TextView studyMaterialView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout testSeriesLayout,
      @NonNull RecyclerView testSeriesRecycler, @NonNull TextView testSeriesView) {
    this.rootView = rootView;
    this.courseCategoryLayout = courseCategoryLayout;
    this.courseCategoryRecycler = courseCategoryRecycler;
    this.courseCategoryTitle = courseCategoryTitle;
    this.courseCategoryView = courseCategoryView;
    this.featuredVideoLayout = featuredVideoLayout;
    this.featuredVideoRecycler = featuredVideoRecycler;
    this.featuredVideoTitle = featuredVideoTitle;
    this.featuredVideoView = featuredVideoView;
    this.freeVideoLayout = freeVideoLayout;
    this.freeVideoRecycler = freeVideoRecycler;
    this.freeVideoView = freeVideoView;
    this.liveCourseLayout = liveCourseLayout;
    this.liveCourseRecycler = liveCourseRecycler;
    this.liveCourseView = liveCourseView;
    this.recordedCourseLayout = recordedCourseLayout;
    this.recordedCourseRecycler = recordedCourseRecycler;
    this.recordedCourseView = recordedCourseView;
    this.recordedTitle = recordedTitle;
    this.slider = slider;
    this.sliderLayout = sliderLayout;
    this.sliderRecycler = sliderRecycler;
    this.sliderView = sliderView;
    this.slidingLayout = slidingLayout;
    this.studyMaterialLayout = studyMaterialLayout;
    this.studyMaterialRecycler = studyMaterialRecycler;
    this.studyMaterialView = studyMaterialView;
    this.swipeRefresh = swipeRefresh;
    this.testSeriesLayout = testSeriesLayout;
    this.testSeriesRecycler = testSeriesRecycler;
    this.testSeriesView = testSeriesView;
  }

  /**
   * Returns the same LinearLayout that bind received, the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not turned into layout
   * params until some container gives it params.
   */
  @NonNull
  public static HorizontalHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // makes the call return the layout's root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.horizontal_home_fragment_layout, parent, false);
    // Attaching needs a non-null parent; the root is added as the parent's last child before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view still throws even though the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from this layout; if rootView is not a LinearLayout, the cast
   * at the end throws ClassCastException, but only after all lookups have passed.
   */
  @NonNull
  public static HorizontalHomeFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // Lookups run in this fixed order and stop at the first absent view, so with both slider and
    // swipe_refresh missing the error names only slider, the earlier one.
    missingId: {
      id = R.id.course_category_layout;
      // findChildViewById returns a generic type that is fixed by the variable, so a view of
      // another class under this id raises ClassCastException here instead of breaking out of the
      // block.
      LinearLayout courseCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryLayout == null) {
        break missingId;
      }

      id = R.id.course_category_recycler;
      RecyclerView courseCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.course_category_title;
      TextView courseCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryTitle == null) {
        break missingId;
      }

      id = R.id.course_category_view;
      TextView courseCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryView == null) {
        break missingId;
      }

      id = R.id.featured_video_layout;
      LinearLayout featuredVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredVideoLayout == null) {
        break missingId;
      }

      id = R.id.featured_video_recycler;
      RecyclerView featuredVideoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (featuredVideoRecycler == null) {
        break missingId;
      }

      id = R.id.featured_video_title;
      TextView featuredVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredVideoTitle == null) {
        break missingId;
      }

      id = R.id.featured_video_view;
      TextView featuredVideoView = ViewBindings.findChildViewById(rootView, id);
      if (featuredVideoView == null) {
        break missingId;
      }

      id = R.id.free_video_layout;
      LinearLayout freeVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeVideoLayout == null) {
        break missingId;
      }

      id = R.id.free_video_recycler;
      RecyclerView freeVideoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (freeVideoRecycler == null) {
        break missingId;
      }

      id = R.id.free_video_view;
      TextView freeVideoView = ViewBindings.findChildViewById(rootView, id);
      if (freeVideoView == null) {
        break missingId;
      }

      id = R.id.live_course_layout;
      LinearLayout liveCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveCourseLayout == null) {
        break missingId;
      }

      id = R.id.live_course_recycler;
      RecyclerView liveCourseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (liveCourseRecycler == null) {
        break missingId;
      }

      id = R.id.live_course_view;
      TextView liveCourseView = ViewBindings.findChildViewById(rootView, id);
      if (liveCourseView == null) {
        break missingId;
      }

      id = R.id.recorded_course_layout;
      LinearLayout recordedCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordedCourseLayout == null) {
        break missingId;
      }

      id = R.id.recorded_course_recycler;
      RecyclerView recordedCourseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recordedCourseRecycler == null) {
        break missingId;
      }

      id = R.id.recorded_course_view;
      TextView recordedCourseView = ViewBindings.findChildViewById(rootView, id);
      if (recordedCourseView == null) {
        break missingId;
      }

      id = R.id.recorded_title;
      TextView recordedTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordedTitle == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider_layout;
      LinearLayout sliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.slider_recycler;
      RecyclerView sliderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sliderRecycler == null) {
        break missingId;
      }

      id = R.id.slider_view;
      TextView sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      LinearLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      id = R.id.study_material_layout;
      LinearLayout studyMaterialLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyMaterialLayout == null) {
        break missingId;
      }

      id = R.id.study_material_recycler;
      RecyclerView studyMaterialRecycler = ViewBindings.findChildViewById(rootView, id);
      if (studyMaterialRecycler == null) {
        break missingId;
      }

      id = R.id.study_material_view;
      TextView studyMaterialView = ViewBindings.findChildViewById(rootView, id);
      if (studyMaterialView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.test_series_layout;
      LinearLayout testSeriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesLayout == null) {
        break missingId;
      }

      id = R.id.test_series_recycler;
      RecyclerView testSeriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesRecycler == null) {
        break missingId;
      }

      id = R.id.test_series_view;
      TextView testSeriesView = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesView == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded; the root cast happens here, after the lookups
      // rather than before them.
      return new HorizontalHomeFragmentLayoutBinding((LinearLayout) rootView, courseCategoryLayout,
          courseCategoryRecycler, courseCategoryTitle, courseCategoryView, featuredVideoLayout,
          featuredVideoRecycler, featuredVideoTitle, featuredVideoView, freeVideoLayout,
          freeVideoRecycler, freeVideoView, liveCourseLayout, liveCourseRecycler, liveCourseView,
          recordedCourseLayout, recordedCourseRecycler, recordedCourseView, recordedTitle, slider,
          sliderLayout, sliderRecycler, sliderView, slidingLayout, studyMaterialLayout,
          studyMaterialRecycler, studyMaterialView, swipeRefresh, testSeriesLayout,
          testSeriesRecycler, testSeriesView);
    }
    // Reached only through a break, with id set to the first view not found; getResourceName turns
    // that id into its package:type/entry name, ending in id/slider for example, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers can tell it from other null
    // errors only by this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
