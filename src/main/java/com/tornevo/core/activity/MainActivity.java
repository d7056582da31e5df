/*
 * Splits the courses from the Intent into a live and a recorded home section by live class count,
 * and gives each section its own CourseAdapter. The sections use the binding's recyclers instead
 * of showList, so redrawCourses is overridden to refresh both.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.CourseAdapter;
import com.tornevo.core.databinding.HorizontalHomeFragmentLayoutBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/** The home screen: live and recorded courses, each in a horizontal list. */
public class MainActivity extends CourseHostActivity
{
    private HorizontalHomeFragmentLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = HorizontalHomeFragmentLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Refreshing reloads from the full app's course server, which is not part of this project.
        binding.swipeRefresh.setEnabled(false);
        List<CourseModel> liveCourses = new ArrayList<>();
        List<CourseModel> recordedCourses = new ArrayList<>();
        for (CourseModel course : courses) {
            // A count that is missing, empty or not a whole number parses as 0, so that course
            // goes to recorded. For example "3" goes live and "" goes recorded.
            if (AppUtil.parseIntOrZero(course.getLiveClassCount()) > 0)
                liveCourses.add(course);
            else
                recordedCourses.add(course);
        }
        showSection(binding.liveCourseLayout, binding.liveCourseRecycler, liveCourses);
        showSection(binding.recordedCourseLayout, binding.recordedCourseRecycler, recordedCourses);
    }

    private void showSection(View layout, RecyclerView recycler, List<CourseModel> sectionCourses)
    {
        // An empty section hides its layout but still gets an adapter, so redrawCourses can notify
        // both recyclers without a null check.
        layout.setVisibility(sectionCourses.isEmpty() ? View.GONE : View.VISIBLE);
        recycler.setAdapter(new CourseAdapter(this, this, sectionCourses, this, true));
    }

    @Override
    protected void redrawCourses()
    {
        binding.liveCourseRecycler.getAdapter().notifyDataSetChanged();
        binding.recordedCourseRecycler.getAdapter().notifyDataSetChanged();
    }
}
