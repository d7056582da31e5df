/*
 * Robolectric tests that start CategorizedCourseActivity with six courses given as JSON, then
 * check the adapter's filtering, its price display and the paid purchase path. The purchase test
 * sets PaymentGateway to answer paid. The After method sets it back to unpaid, so each test starts
 * from a failed payment.
 */
package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseContentActivity;
import com.tornevo.core.databinding.ElementCourseBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import billing.PaymentGateway;

/** A category's and sub category's courses through CourseAdapter2, with MRP and discount. */
@RunWith(RobolectricTestRunner.class)
public class CategorizedCourseActivityTest {
  /**
   * Six courses with edge cases: mixed-case categories, an MRP below the price, a zero price,
   * another category, a decimal price with an empty live count, and no price.
   */
  private static final String COURSES = "[{id:'1',courseName:'CGL',price:'400',mrp:'500',examCategory:'SSC',subCategory:'cgl',test_series_id:'t1'},"
      + "{id:'2',courseName:'CHSL',price:'400',mrp:'300',examCategory:'ssc',subCategory:'CHSL'},"
      + "{id:'3',courseName:'Free CGL',price:'0',mrp:'500',examCategory:'SSC',subCategory:'CGL'},"
      + "{id:'4',courseName:'PO',price:'400',mrp:'500',examCategory:'Bank',subCategory:'CGL'},"
      + "{id:'5',courseName:'Decimal',price:'399.5',mrp:'500',liveClassCount:'',examCategory:'SSC'},{id:'6',courseName:'No price',mrp:'500',examCategory:'SSC'}]";

  @After
  public void answerUnpaidAgain() {
    PaymentGateway.answerPaid(false);
  }

  @Test
  public void filtersByCategoryAndBySubCategoryWhenOneIsGiven() {
    // Category alone matches every SSC course in any case, which is ids 1, 2, 3, 5 and 6; only the
    // Bank course is left out.
    assertEquals(5, Courses.list(Courses.start(CategorizedCourseActivity.class, COURSES, "SSC", null)).getAdapter().getItemCount());
    RecyclerView cgl = Courses.list(Courses.start(CategorizedCourseActivity.class, COURSES, "ssc", "CGL"));
    // Both filters ignore case: id 1 (cgl) and id 3 (CGL) match, so Free CGL is the second card.
    assertEquals(2, cgl.getAdapter().getItemCount());
    assertEquals("Free CGL", Courses.card(cgl, 1).name.getText().toString());
  }

  @Test
  public void showsStruckMrpAndDiscountOnlyWhenMrpIsAboveAPositivePrice() {
    RecyclerView list = Courses.list(Courses.start(CategorizedCourseActivity.class, COURSES, "SSC", ""));
    ElementCourseBinding discounted = Courses.card(list, 0);
    assertEquals(View.VISIBLE, discounted.mrp.getVisibility());
    Spanned mrp = (Spanned) discounted.mrp.getText();
    assertEquals("500", mrp.toString());
    assertEquals(1, mrp.getSpans(0, 3, StrikethroughSpan.class).length);
    // (500 - 400) * 100 / 500 = 20.
    assertEquals("20% off", discounted.discountRange.getText().toString());
    // An unpaid course with a price offers a demo.
    assertEquals("View Demo", discounted.viewCourse.getText().toString());
    // CHSL's MRP of 300 is below its price of 400, so no MRP is shown.
    assertEquals(View.GONE, Courses.card(list, 1).mrp.getVisibility());
    ElementCourseBinding free = Courses.card(list, 2);
    assertEquals(View.GONE, free.discountRange.getVisibility());
    // Price 0 shows no discount and no buy button, and its view button reads View Course.
    assertEquals(View.GONE, free.courseButton.getVisibility());
    assertEquals("View Course", free.viewCourse.getText().toString());
    ElementCourseBinding decimal = Courses.card(list, 3);
    // Price 399.5 is not a whole number, so no MRP is shown, and the empty live count hides the
    // live badge.
    assertEquals(View.GONE, decimal.mrp.getVisibility());
    assertEquals(View.GONE, decimal.liveCourse.getVisibility());
    ElementCourseBinding noPrice = Courses.card(list, 4);
    assertEquals(View.GONE, noPrice.mrp.getVisibility());
    // With no price the MRP is hidden, but the buy button still shows.
    assertEquals(View.VISIBLE, noPrice.courseButton.getVisibility());
  }

  @Test
  public void paidPurchaseRedrawsTheCardAsPaidOpensItInFullAndNotifies() {
    CategorizedCourseActivity activity = Courses.start(CategorizedCourseActivity.class, COURSES, "SSC", "CGL");
    RecyclerView list = Courses.list(activity);
    PaymentGateway.answerPaid(true);
    // Clicks the buy button of the first card (CGL, id 1) while the gateway answers paid.
    ElementCourseBinding.bind(list.getChildAt(0)).courseButton.performClick();
    Courses.idle();
    // Binds again, because the redraw may have rebound the row's views.
    ElementCourseBinding shown = ElementCourseBinding.bind(list.getChildAt(0));
    assertEquals(View.GONE, shown.priceLayout.getVisibility());
    assertEquals(View.GONE, shown.courseButton.getVisibility());
    // The notification title is CGL, taken from the stored notification model.
    Notification notification = shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
    assertEquals("CGL", notification.extras.getString(Notification.EXTRA_TITLE));
    shown.viewCourse.performClick();
    // The opened course now carries isPaid "1", so CourseContentActivity shows it in full mode.
    assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra(CourseContentActivity.EXTRA_IS_PAID));
  }
}
