/*
 * Drives the category course screen with eight JSON courses filtered to SSC. Freshly bound cards
 * show which price block, buy button, details button and label each kind of course gets, and what
 * a click starts: the course screen, a details fragment over the content, or a payment. JUnit
 * builds a new instance, and so a new activity, for each test. Payment checks read the gateway's
 * static last-payment record, which a click in the same test has just written.
 */
package com.tornevo.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseContentActivity;
import com.tornevo.core.databinding.ElementCourseBinding;
import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.utils.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import billing.PaymentGateway;

/** A category's courses through CourseAdapter: the card rules, opening a course, its details and buying it. */
@RunWith(RobolectricTestRunner.class)
public class CourseActivityTest {
  /**
   * Courses 5 (Bank) and 8 (no category) fall outside SSC, so the list keeps ids 1, 2, 3, 4, 6 and
   * 7 at positions 0 to 5; course 2's lowercase ssc is the entry that tests the case rule.
   */
  private final CourseActivity activity = Courses.start(CourseActivity.class,
      "[{id:'1',courseName:'Paid',price:'400',isPaid:'1',liveClassCount:'3',gifdisplay:'1',examCategory:'SSC',test_series_id:'t1'},"
          + "{id:'2',courseName:'Free',price:'0',gifdisplay:'0',examCategory:'ssc'},"
          + "{id:'3',courseName:'Hidden price',price:'-3',examCategory:'SSC'},"
          + "{id:'4',courseName:'Priced',price:'400',liveClassCount:'0',examCategory:'SSC',test_series_id:'t4'},"
          + "{id:'5',courseName:'Bank course',price:'100',examCategory:'Bank'},"
          + "{id:'6',courseName:'Planned',price:'900',examCategory:'SSC',pricingPlans:[{id:'p1',name:'Month',price:'100'},{id:'p2',name:'Year',price:'900'}]},"
          + "{id:'7',courseName:'No price',liveClassCount:'',examCategory:'SSC'},{id:'8',courseName:'No category',price:'100'}]",
      "SSC", null);
  private final RecyclerView list = Courses.list(activity);

  /**
   * The buy button and the details button are checked against one shared expected visibility, and
   * every card is expected to hide the share row.
   */
  private static void assertCard(ElementCourseBinding card, int priceBlock, int buyButton, String label) {
    assertEquals(priceBlock, card.priceLayout.getVisibility());
    assertEquals(buyButton, card.courseButton.getVisibility());
    assertEquals(buyButton, card.viewDetails.getVisibility());
    assertEquals(label, card.viewCourse.getText().toString());
    assertEquals(View.GONE, card.shareLayout.getVisibility());
  }

  /**
   * Idles the main looper first so a pending fragment transaction has run; it gives null once no
   * detail fragment sits in the content view, which is how a back press is seen to have removed
   * it.
   */
  private String textOfDetailScreen() {
    Courses.idle();
    CourseDetailFragment detail = (CourseDetailFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    return detail == null ? null : ((TextView) ((ViewGroup) detail.getView()).getChildAt(0)).getText().toString();
  }

  @Test
  public void listsTheCoursesOfItsCategoryIgnoringCase() {
    assertEquals(6, list.getAdapter().getItemCount());
    // Position 1 holds course 2, whose category differs from SSC only in case.
    assertEquals("Free", Courses.card(list, 1).name.getText().toString());
  }

  @Test
  public void cardShowsPriceBuyButtonAndLabelByPaidFreeHiddenAndPricedRules() {
    ElementCourseBinding paid = Courses.card(list, 0);
    // Course 1 is marked paid, so neither price nor buy is shown, and its three live classes turn
    // on both live markers.
    assertCard(paid, View.GONE, View.GONE, "View Course");
    assertEquals(View.VISIBLE, paid.liveCourse.getVisibility());
    assertEquals(View.VISIBLE, paid.livetag.getVisibility());
    ElementCourseBinding free = Courses.card(list, 1);
    assertCard(free, View.VISIBLE, View.GONE, "View Course");
    assertEquals(View.GONE, free.liveCourse.getVisibility());
    assertEquals(View.GONE, free.livetag.getVisibility());
    // Position 2 is course 3, whose negative price hides the price block just as a paid course
    // does.
    assertCard(Courses.card(list, 2), View.GONE, View.GONE, "View Course");
    ElementCourseBinding priced = Courses.card(list, 3);
    assertCard(priced, View.VISIBLE, View.VISIBLE, "View Demo");
    assertEquals("400", priced.coursePrice.getText().toString());
    assertEquals(View.GONE, priced.liveCourse.getVisibility());
    // Position 5 is course 7, with no price and an empty live class count: it is still treated as
    // a priced course, and the empty count as no live classes.
    ElementCourseBinding noPrice = Courses.card(list, 5);
    assertCard(noPrice, View.VISIBLE, View.VISIBLE, "View Demo");
    assertEquals(View.GONE, noPrice.liveCourse.getVisibility());
  }

  @Test
  public void viewCourseAndAPaidCardOpenTheCourseScreen() {
    // Course 4's demo label leads to the course screen too; building that screen from the started
    // intent shows that it gets the course and test series ids and opens in demo mode.
    Courses.card(list, 3).viewCourse.performClick();
    Intent demo = shadowOf(activity).getNextStartedActivity();
    assertEquals(CourseContentActivity.class.getName(), demo.getComponent().getClassName());
    CourseContentActivity screen = Robolectric.buildActivity(CourseContentActivity.class, demo).setup().get();
    assertEquals("Course 4, test series t4\nDemo", ((TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());

    // A click on the whole card of a paid course passes its id, test series and paid flag as
    // extras.
    Courses.card(list, 0).courseCardview.performClick();
    Intent full = shadowOf(activity).getNextStartedActivity();
    assertEquals("1", full.getStringExtra(CourseContentActivity.EXTRA_COURSE_ID));
    assertEquals("t1", full.getStringExtra(CourseContentActivity.EXTRA_TEST_SERIES_ID));
    assertEquals("1", full.getStringExtra(CourseContentActivity.EXTRA_IS_PAID));
  }

  @Test
  public void viewDetailsAndAnUnpaidCardShowTheCourseDetailsUntilBack() {
    Courses.card(list, 3).viewDetails.performClick();
    assertEquals("Priced", textOfDetailScreen());
    // Back must pop the details fragment, so the next lookup returns null.
    activity.getOnBackPressedDispatcher().onBackPressed();
    assertNull(textOfDetailScreen());

    // An unpaid card's click shows details in place and starts no activity.
    Courses.card(list, 1).courseCardview.performClick();
    assertEquals("Free", textOfDetailScreen());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void buyWithoutPlansSavesTheCourseAndPaysDirectlyButStaysUnpaid() {
    // Course 4 has no pricing plans, so the payment goes out at once with plan id -1 and the
    // listed price; the gateway answers unpaid, so the toast shows and the card keeps its priced
    // state.
    Courses.card(list, 3).courseButton.performClick();
    assertEquals("Priced", AppUtil.getModelForNotification(activity).getCourseName());
    assertArrayEquals(new String[] {"4", "course", "-1", "400"}, PaymentGateway.lastPayment);
    assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
    assertCard(Courses.card(list, 3), View.VISIBLE, View.VISIBLE, "View Demo");
  }

  @Test
  public void buyWithPlansPaysForThePickedPlan() {
    // Position 4 is course 6; picking the second of its two plans pays that plan's id and price,
    // not the course's own.
    Courses.card(list, 4).courseButton.performClick();
    AlertDialog plans = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(2, shadowOf(plans).getItems().length);
    shadowOf(plans).clickOnItem(1);
    assertArrayEquals(new String[] {"6", "course", "p2", "900"}, PaymentGateway.lastPayment);
  }

  @Test
  public void shareSendsTheTextThroughAChooser() {
    activity.shareWithoutLink("Priced");
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The shared text travels inside the chooser's EXTRA_INTENT, not on the chooser itself.
    assertEquals("Priced", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
  }
}
