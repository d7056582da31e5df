package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.adapter.CourseAdapter2;
import com.tornevo.core.model.CourseModel;

import java.util.Objects;

/** The courses of the category and, where one is handed to it, the sub category handed to it. */
public class CategorizedCourseActivity extends CourseHostActivity
{
    private CourseAdapter2 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Objects.toString turns a missing sub category extra into "", so the adapter never
        // receives null for it.
        adapter = new CourseAdapter2(this, this, this, courses, false, getIntent().getStringExtra(EXTRA_CATEGORY), false,
                Objects.toString(getIntent().getStringExtra(EXTRA_SUB_CATEGORY), ""));
        showList(adapter);
    }

    /**
     * Overload for cards that pass their course along; only the id, test series id and paid flag
     * reach the course screen.
     */
    public void nextActivity(CourseModel course, String id, String testSeriesId, String isPaid)
    {
        nextActivity(id, testSeriesId, isPaid);
    }

    /**
     * Redraws through the adapter this screen keeps itself.
     */
    @Override
    protected void redrawCourses()
    {
        adapter.updateList();
    }
}
