package com.tornevo.core.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.tornevo.core.model.PurchaseNotificationModel;

import java.util.Collection;

public class AppUtil
{
    private static final String PREFERENCES = "app";
    private static final String NOTIFICATION_MODEL = "purchase_notification_model";

    /** Stores the model, to be read back by getModelForNotification when the purchase completes. */
    public static void saveModelForNotification(Context context, PurchaseNotificationModel model)
    {
        // apply writes to disk in the background; a later read in the same process already sees
        // the new value.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(NOTIFICATION_MODEL, new Gson().toJson(model)).apply();
    }

    public static PurchaseNotificationModel getModelForNotification(Context context)
    {
        // Only one model is kept, and each save replaces the last. With none saved, json is null
        // and Gson returns null.
        String json = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(NOTIFICATION_MODEL, null);
        return new Gson().fromJson(json, PurchaseNotificationModel.class);
    }

    public static boolean isNullOrEmpty(Collection<?> collection)
    {
        return collection == null || collection.isEmpty();
    }

    /** The whole number that value holds, or 0 when it is null, empty or not a whole number. */
    public static int parseIntOrZero(String value)
    {
        try {
            // Integer.parseInt throws NumberFormatException for null too, so null, "" and "399.5"
            // all give 0.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The discount of price from mrp in whole percent, for example "20% off" for 500 and 400. */
    public static String getDiscountRange(String mrp, String price)
    {
        // Integer division truncates: mrp 300 and price 200 give 33% off. Both must be whole
        // numbers and mrp must not be 0.
        int mrpValue = Integer.parseInt(mrp);
        return (mrpValue - Integer.parseInt(price)) * 100 / mrpValue + "% off";
    }
}
