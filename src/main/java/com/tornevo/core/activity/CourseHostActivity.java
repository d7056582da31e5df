/*
 * Gives the course list screens a common base. onCreate reads the course list from the Intent, and
 * subclasses then call showList or build their own views. Course cards call back into the host to
 * select, open, detail, share or pay. The selection is one field: setSelectedCourse writes it, and
 * CourseDetailFragment reads it back after moveToCourseDetailFragment adds that fragment. A
 * completed payment marks the matching courses paid in the shared list and calls redrawCourses,
 * which subclasses with their own views override. It then posts a notification built from the
 * model that AppUtil stored earlier.
 */
package com.tornevo.core.activity;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import billing.PaymentGateway;

/**
 * What the course list screens share: the courses handed to them in their Intent, the selected
 * course, and what the course cards call on their host (open a course, details, share, pay).
 */
public abstract class CourseHostActivity extends FragmentActivity implements CourseListListener, DynamicLinkListener
{
    /**
     * Intent keys shared with callers and subclasses: EXTRA_COURSES carries a Serializable list,
     * and the other two carry strings that the adapters filter by.
     */
    public static final String EXTRA_COURSES = "courses";
    public static final String EXTRA_CATEGORY = "category";
    public static final String EXTRA_SUB_CATEGORY = "sub_category";
    /**
     * Id of the notification channel for completed purchases.
     */
    private static final String PURCHASE_CHANNEL = "purchase";

    /**
     * pay marks the CourseModel objects in this list, so any list holding these same objects, such
     * as MainActivity's sections, shows the change after a redraw.
     */
    protected List<CourseModel> courses;
    protected RecyclerView list;
    private CourseModel selectedCourse;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Unchecked cast, so the extra must be a serialized List of CourseModel. With no such
        // extra the list is empty, and subclasses can loop over it without a null check.
        courses = (List<CourseModel>) getIntent().getSerializableExtra(EXTRA_COURSES);
        if (courses == null)
            courses = new ArrayList<>();
    }

    /** Shows the cards of adapter as this screen's one vertical list. */
    protected void showList(RecyclerView.Adapter<?> adapter)
    {
        // Built in code with no layout file; LinearLayoutManager lays out vertically by default.
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
    }

    protected void redrawCourses()
    {
        // Works only after showList has set list. Subclasses that build their own views override
        // this method.
        list.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel)
    {
        // Kept only in this field and not in savedInstanceState, so it is null again after the
        // activity is recreated.
        selectedCourse = courseModel;
    }

    @Override
    public CourseModel getSelectedCourse()
    {
        return selectedCourse;
    }

    public void nextActivity(String id, String testSeriesId, String isPaid)
    {
        // isPaid is passed on as given; CourseContentActivity shows full mode only for the string
        // "1".
        startActivity(new Intent(this, CourseContentActivity.class)
                .putExtra(CourseContentActivity.EXTRA_COURSE_ID, id)
                .putExtra(CourseContentActivity.EXTRA_TEST_SERIES_ID, testSeriesId)
                .putExtra(CourseContentActivity.EXTRA_IS_PAID, isPaid));
    }

    public void moveToCourseDetailFragment()
    {
        // Adds the detail fragment over the whole content view and onto the back stack, so Back
        // removes it and shows the list again. The fragment calls getSelectedCourse, so
        // setSelectedCourse must run first.
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new CourseDetailFragment())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void shareWithoutLink(String text)
    {
        // A null chooser title leaves the system's default title.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, null));
    }

    /** Lets the user pick one of the course's pricing plans, then pays for that plan. */
    public void showPricingPlansDialog(CourseModel course)
    {
        List<CourseModel.PricingPlan> plans = course.getPricingPlans();
        // Each dialog row reads as name, two spaces, then price, for example "Monthly  199". The
        // tapped index, which, maps back to plans in the same order.
        String[] names = new String[plans.size()];
        for (int i = 0; i < names.length; i++)
            names[i] = plans.get(i).getName() + "  " + plans.get(i).getPrice();
        new AlertDialog.Builder(this)
                .setTitle(course.getCourseName())
                .setItems(names, (dialog, which) -> proceedToPayment(course, plans.get(which).getId()))
                .show();
    }

    public void proceedToPayment(CourseModel course, String planId)
    {
        // The amount sent is the course's own price; the chosen plan reaches the payment service
        // only as planId.
        pay(course.getId(), PurchaseType.Course.getKey(), planId, course.getPrice());
    }

    /**
     * Hands the payment to the payment service. Once it is paid, the course shows as paid and the
     * notification saved by the card before the payment is shown.
     */
    protected void pay(String courseId, String typeKey, String planId, String price)
    {
        // The callback receives whether the payment went through. On failure only a toast is shown
        // and no course changes.
        PaymentGateway.pay(courseId, typeKey, planId, price, paid -> {
            if (!paid) {
                Toast.makeText(this, R.string.payment_not_completed, Toast.LENGTH_SHORT).show();
                return;
            }
            // Every course with a matching id is marked, so duplicate entries all show as paid.
            for (CourseModel course : courses) {
                if (courseId.equals(course.getId()))
                    course.setIsPaid("1");
            }
            // Redraws after marking, so the cards rebind with isPaid "1".
            redrawCourses();
            NotificationManager manager = getSystemService(NotificationManager.class);
            // Android ignores the creation of a channel that already exists, so this can run on
            // every purchase.
            manager.createNotificationChannel(new NotificationChannel(PURCHASE_CHANNEL, getString(R.string.purchase_completed), NotificationManager.IMPORTANCE_DEFAULT));
            // Fixed notification id 1, so a later purchase replaces the earlier notification
            // instead of adding another. The title comes from the stored model, not from courseId.
            manager.notify(1, new Notification.Builder(this, PURCHASE_CHANNEL)
                    .setSmallIcon(android.R.drawable.stat_sys_download_done)
                    .setContentTitle(AppUtil.getModelForNotification(this).getCourseName())
                    .setContentText(getString(R.string.purchase_completed))
                    .build());
        });
    }
}
