package com.tornevo.core.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class Tools
{
    /**
     * Loads the image at url into imageView as it is, with no resizing transformation; a grey
     * placeholder stands while it loads, or where it can't be loaded.
     */
    public static void displayImageOriginal(Context context, ImageView imageView, String url)
    {
        // Glide ties the load to the lifecycle of context and cancels any earlier load into the
        // same imageView.
        Glide.with(context).load(url).placeholder(new ColorDrawable(Color.LTGRAY)).into(imageView);
    }
}
