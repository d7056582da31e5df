/*
 * Starts the home screen with no category and checks the sorting of courses: those with live
 * classes land in the live row and the rest in the recorded row. A section is hidden when it would
 * be empty, and recorded cards are sized from the screen width.
 */
package com.tornevo.core;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.databinding.HorizontalHomeFragmentLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen; running this class is how the README starts the app. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Binds the home layout to the first view under the activity's content, where the screen places
   * it.
   */
  private static HorizontalHomeFragmentLayoutBinding start(String json) {
    MainActivity activity = Courses.start(MainActivity.class, json, null, null);
    return HorizontalHomeFragmentLayoutBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
  }

  @Test
  public void homeShowsLiveAndRecordedCoursesAsHorizontalCards() {
    // Only course 1 has a positive live class count; '0' and an empty count both count as
    // recorded, and keep their order.
    HorizontalHomeFragmentLayoutBinding home = start("[{id:'1',courseName:'Live Maths',price:'400',liveClassCount:'2'},"
        + "{id:'2',courseName:'Recorded Physics',price:'0',liveClassCount:'0'},{id:'3',courseName:'Recorded Chemistry',price:'300',liveClassCount:''}]");
    assertEquals(View.VISIBLE, home.liveCourseLayout.getVisibility());
    assertEquals(1, home.liveCourseRecycler.getAdapter().getItemCount());
    assertEquals("Live Maths", Courses.card(home.liveCourseRecycler, 0).name.getText().toString());
    assertEquals(View.VISIBLE, home.recordedCourseLayout.getVisibility());
    assertEquals(2, home.recordedCourseRecycler.getAdapter().getItemCount());
    assertEquals("Recorded Chemistry", Courses.card(home.recordedCourseRecycler, 1).name.getText().toString());
    int screenWidth = home.getRoot().getResources().getDisplayMetrics().widthPixels;
    // A recorded card's width is the screen width divided by 1.45 and truncated, so 1080 pixels
    // would give 744.
    assertEquals((int) (screenWidth / 1.45d), Courses.card(home.recordedCourseRecycler, 0).courseCardview.getLayoutParams().width);
  }

  @Test
  public void homeHidesASectionWithNothingToShow() {
    // A course with no live class count at all still counts as recorded, and leaves the live
    // section with nothing to show.
    HorizontalHomeFragmentLayoutBinding home = start("[{id:'2',courseName:'Recorded Physics',price:'0'}]");
    assertEquals(View.GONE, home.liveCourseLayout.getVisibility());
    assertEquals(View.VISIBLE, home.recordedCourseLayout.getVisibility());
  }
}
