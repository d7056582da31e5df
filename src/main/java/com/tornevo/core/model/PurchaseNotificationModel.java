package com.tornevo.core.model;

/** What is shown in the notification once a purchase goes through; saved before the payment starts. */
public class PurchaseNotificationModel
{
    private final String courseName;
    private final String id;
    private final String thumbnail;
    private final String testSeriesId;
    private final PurchaseType purchaseType;

    /**
     * Saved as JSON by AppUtil and read back with Gson, so the fields need no setters; only the
     * course name is read back.
     */
    public PurchaseNotificationModel(String courseName, String id, String thumbnail, String testSeriesId, PurchaseType purchaseType)
    {
        this.courseName = courseName;
        this.id = id;
        this.thumbnail = thumbnail;
        this.testSeriesId = testSeriesId;
        this.purchaseType = purchaseType;
    }

    public String getCourseName()
    {
        return courseName;
    }
}
