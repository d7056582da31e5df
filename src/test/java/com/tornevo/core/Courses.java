package com.tornevo.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.activity.CourseHostActivity;
import com.tornevo.core.databinding.ElementCourseBinding;
import com.tornevo.core.model.CourseModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Test helper: starts a host screen on courses written as JSON, as the course server sends them. */
public final class Courses {
  public static ArrayList<CourseModel> parse(String json) {
    // Gson reads leniently, so the single-quoted, unquoted-name JSON of the tests parses; absent
    // fields stay null.
    return new Gson().fromJson(json, new TypeToken<ArrayList<CourseModel>>() {}.getType());
  }

  public static <T extends Activity> T start(Class<T> screen, String json, String category, String subCategory) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
        .putExtra(CourseHostActivity.EXTRA_COURSES, parse(json))
        .putExtra(CourseHostActivity.EXTRA_CATEGORY, category)
        .putExtra(CourseHostActivity.EXTRA_SUB_CATEGORY, subCategory);
    T activity = Robolectric.buildActivity(screen, intent).setup().get();
    // Runs work posted to the main looper during setup, so the list is filled before a test reads
    // it.
    idle();
    return activity;
  }

  /** The list of a screen that shows one list. */
  public static RecyclerView list(Activity activity) {
    // Assumes the list is the first child of the content view; anything else fails the cast.
    return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Binds the card at position afresh, as the list does when it shows that row. */
  @SuppressWarnings("unchecked")
  public static ElementCourseBinding card(RecyclerView list, int position) {
    RecyclerView.Adapter adapter = list.getAdapter();
    // A new holder on every call, so off-screen positions work too, and a click on an earlier card
    // shows only through state the adapter keeps.
    RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
    adapter.bindViewHolder(holder, position);
    return ElementCourseBinding.bind(holder.itemView);
  }
}
