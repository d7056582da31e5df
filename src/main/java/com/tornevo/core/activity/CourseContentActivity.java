package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.tornevo.core.R;

/**
 * The screen of an opened course. Its lessons come from the full app's course server, which is not
 * part of this project, so it shows which course was opened and whether in full or demo mode.
 */
public class CourseContentActivity extends Activity
{
    /**
     * Extras read by onCreate; CourseHostActivity.nextActivity fills them in.
     */
    public static final String EXTRA_COURSE_ID = "course_id";
    public static final String EXTRA_TEST_SERIES_ID = "test_series_id";
    public static final String EXTRA_IS_PAID = "is_paid";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // Only the exact string "1" counts as paid; null, "0" or anything else shows demo mode.
        text.setText(getString(R.string.course_opened, getIntent().getStringExtra(EXTRA_COURSE_ID), getIntent().getStringExtra(EXTRA_TEST_SERIES_ID))
                + "\n" + getString("1".equals(getIntent().getStringExtra(EXTRA_IS_PAID)) ? R.string.full_mode : R.string.demo_mode));
        setContentView(text);
    }
}
