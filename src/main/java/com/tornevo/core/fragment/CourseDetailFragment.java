/*
 * Builds a plain vertical column of text rows for the selected course, which it reads from the
 * host through CourseListListener when the view is created. The host must implement that interface
 * and set a selection before this fragment is added.
 */
package com.tornevo.core.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.model.CourseModel;

/** The details of the course that the host activity holds as selected. */
public class CourseDetailFragment extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The cast throws ClassCastException in a host that is not a CourseListListener.
        CourseModel course = ((CourseListListener) requireActivity()).getSelectedCourse();
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // White and opaque because the fragment is drawn over the list in android.R.id.content.
        layout.setBackgroundColor(Color.WHITE);
        // Keeps touches from reaching the list below.
        layout.setClickable(true);
        // Seven rows in a fixed order: name, price, then features 1 to 5. A null value shows as an
        // empty row.
        for (String text : new String[] {course.getCourseName(), course.getPrice(), course.getCourseFeature1(), course.getCourseFeature2(),
                course.getCourseFeature3(), course.getCourseFeature4(), course.getCourseFeature5()}) {
            TextView view = new TextView(requireContext());
            view.setText(text);
            layout.addView(view);
        }
        return layout;
    }
}
