package com.tornevo.core.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseAdapter;

/** A teacher's courses. */
public class UpTeacherDetailsActivity extends CourseHostActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        showList(new CourseAdapter(this, this, courses, this, false));
    }

    /** Shows the course's name and price at the bottom of the screen, with a button that pays for it. */
    public void showBottomPaymentDialog(int courseId, String typeKey, String name, String price, Activity activity, int discount, int couponId)
    {
        // No plan is picked in this dialog, so the plan id is always "-1"; the amount is the price
        // shown.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(name)
                .setMessage(price)
                .setPositiveButton(R.string.pay, (d, which) -> pay(String.valueOf(courseId), typeKey, "-1", price))
                .show();
        // Moves the dialog's window to the bottom of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }
}
