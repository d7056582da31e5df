/*
 * Serializable holder of one course's values, all kept as strings, with nested serializable
 * pricing plans, so a whole list can travel in an Intent extra. Of the fields only isPaid has a
 * setter, which pay calls when a payment completes.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * One course as the course server of the full app sends it; the hosts get a list of these in the
 * Intent that starts them.
 */
public class CourseModel implements Serializable
{
    private String id;
    private String courseName;
    /**
     * Price and mrp are kept as strings; AppUtil.getDiscountRange parses both with
     * Integer.parseInt.
     */
    private String price;
    private String mrp;
    // "1" once the course is bought.
    private String isPaid;
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    private String courseThumbnail;
    private String examLogo;
    /**
     * The underscore name matches the key test_series_id used in the tests' course JSON.
     */
    private String test_series_id;
    /**
     * MainActivity reads this through AppUtil.parseIntOrZero, and a value above 0 puts the course
     * in the live section.
     */
    private String liveClassCount;
    private String gifdisplay;
    /**
     * The tests show both categories matching the category extras regardless of case.
     */
    private String examCategory;
    private String subCategory;
    /**
     * showPricingPlansDialog shows one dialog row per plan, in list order.
     */
    private List<PricingPlan> pricingPlans;

    /**
     * Serializable as well, since it travels inside CourseModel in an Intent extra.
     */
    public static class PricingPlan implements Serializable
    {
        private String id;
        private String name;
        private String price;

        public String getId() { return id; }

        public String getName() { return name; }

        public String getPrice() { return price; }
    }

    public String getId() { return id; }

    public String getCourseName() { return courseName; }

    public String getPrice() { return price; }

    public String getMrp() { return mrp; }

    public String getIsPaid() { return isPaid; }

    public void setIsPaid(String isPaid) { this.isPaid = isPaid; }

    public String getCourseFeature1() { return courseFeature1; }

    public String getCourseFeature2() { return courseFeature2; }

    public String getCourseFeature3() { return courseFeature3; }

    public String getCourseFeature4() { return courseFeature4; }

    public String getCourseFeature5() { return courseFeature5; }

    public String getCourseThumbnail() { return courseThumbnail; }

    public String getExamLogo() { return examLogo; }

    public String getTest_series_id() { return test_series_id; }

    public String getLiveClassCount() { return liveClassCount; }

    public String getGifdisplay() { return gifdisplay; }

    public String getExamCategory() { return examCategory; }

    public String getSubCategory() { return subCategory; }

    public List<PricingPlan> getPricingPlans() { return pricingPlans; }
}
