package com.tornevo.core.listener;

import com.tornevo.core.model.CourseModel;

/** Holds the course a card picked; the course detail screen reads it back from here. */
public interface CourseListListener
{
    /**
     * Set before the detail screen opens; it reads the course back with getSelectedCourse.
     */
    void setSelectedCourse(CourseModel courseModel);

    CourseModel getSelectedCourse();
}
