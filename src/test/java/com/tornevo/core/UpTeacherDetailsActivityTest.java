/*
 * Opens the teacher screen with two courses and no category, then checks two clicks on a card. Its
 * view button starts the course screen, and its buy button opens a dialog whose pay button sends
 * the payment.
 */
package com.tornevo.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CourseContentActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import billing.PaymentGateway;

/** A teacher's courses, and the bottom payment dialog that buys one. */
@RunWith(RobolectricTestRunner.class)
public class UpTeacherDetailsActivityTest {
  private final UpTeacherDetailsActivity activity = Courses.start(UpTeacherDetailsActivity.class,
      "[{id:'7',courseName:'Algebra',price:'250'},{id:'8',courseName:'Geometry',price:'0'}]", null, null);
  private final RecyclerView list = Courses.list(activity);

  @Test
  public void listsTheTeachersCoursesAndViewCourseOpensTheCourse() {
    assertEquals(2, list.getAdapter().getItemCount());
    Courses.card(list, 0).viewCourse.performClick();
    assertEquals("7", shadowOf(activity).getNextStartedActivity().getStringExtra(CourseContentActivity.EXTRA_COURSE_ID));
  }

  @Test
  public void buyShowsNameAndPriceAndPayReachesThePaymentService() {
    // The dialog's title and message are taken from the first course's name and price.
    Courses.card(list, 0).courseButton.performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Algebra", shadowOf(dialog).getTitle().toString());
    assertEquals("250", shadowOf(dialog).getMessage().toString());
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Idling the main looper lets any work posted by the pay click run before the payment record
    // and toast are read.
    Courses.idle();
    // No plan is chosen here, so the plan id is -1; the gateway answers unpaid, hence the toast.
    assertArrayEquals(new String[] {"7", "course", "-1", "250"}, PaymentGateway.lastPayment);
    assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
  }
}
