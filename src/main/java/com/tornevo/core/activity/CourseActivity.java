/*
 * Lists the courses from its Intent through CourseAdapter, passing the category extra and this
 * activity as context, listener and host.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.adapter.CourseAdapter;

/** The courses of the category handed to it. */
public class CourseActivity extends CourseHostActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        showList(new CourseAdapter(this, this, courses, getIntent().getStringExtra(EXTRA_CATEGORY), this));
    }
}
