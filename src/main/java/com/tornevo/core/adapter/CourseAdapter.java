/*
 * Shows a list of course models as element_course cards in a RecyclerView and sends each card's
 * taps to whichever of three host activities created it. A constructor picks the data list. When
 * it is given a category, it narrows the list with filterCourseList before any binding, so later
 * positions index the narrowed list. onBindViewHolder reads price, paid flag, live class count and
 * gifdisplay to set the visibility of badges and buttons. It wires clicks to paymentOptions, to
 * the host's nextActivity, or to the shared CourseListListener followed by
 * moveToCourseDetailFragment. Holders read the adapter's isHorizontal and activity when they are
 * created, so the constructor must set those first.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.databinding.ElementCourseBinding;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The host is typed as a plain Activity and is tested with instanceof against CourseActivity,
 * MainActivity and UpTeacherDetailsActivity. Each navigation and payment chain has no final else,
 * so in any other host those taps do nothing.
 */
public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.SingleItemRowHolder>
{

    public static final String TAG = CourseAdapter.class.getSimpleName();

    /**
     * Both view type values map to the same layout, because onCreateViewHolder ignores viewType.
     */
    private static final int ALL_COURSE = 0;
    private static final int NOT_ALL_COURSE = 1;
    /**
     * Receives the tapped course before the host is asked to show the detail fragment, so the
     * fragment can read the selection.
     */
    private final CourseListListener courseListListener;
    /**
     * The second constructor leaves this null, and share checks for that before calling it.
     */
    private DynamicLinkListener dynamicLinkListener;
    /**
     * Not final, because filterCourseList swaps in a new ArrayList. From then on, later changes to
     * the caller's list no longer reach this adapter.
     */
    private List<CourseModel> courseModelArrayList;
    private final Activity activity;

    /**
     * Set to "" by the first two constructors and to the given value by the third. The fourth
     * leaves it null.
     */
    private String category;
    /**
     * Read only when a holder is created. It stays false unless a constructor passes it in.
     */
    private boolean isHorizontal;
    private final boolean isAllCourse;

    /**
     * Keeps the list unfiltered. isHorizontal keeps its default false, so cards keep their layout
     * width.
     */
    public CourseAdapter(Activity activity, CourseListListener courseListListener, List<CourseModel> courseModelArrayList, boolean isAllCourse,DynamicLinkListener dynamicLinkListener)
    {
        this.courseModelArrayList = courseModelArrayList;
        this.activity = activity;
        this.courseListListener = courseListListener;
        this.dynamicLinkListener= dynamicLinkListener;
        this.category = "";
        this.isAllCourse=isAllCourse;
    }

    /**
     * Passes no DynamicLinkListener, so share does nothing for adapters built this way.
     */
    public CourseAdapter(Activity activity, CourseListListener courseListListener, List<CourseModel> courseModelArrayList, boolean isMyCourse, boolean isAllCourse)
    {
        this.courseModelArrayList = courseModelArrayList;
        this.activity = activity;
        this.courseListListener = courseListListener;
        this.isHorizontal = isMyCourse;
        this.category = "";
        this.isAllCourse=isAllCourse;
    }

    /**
     * Filters right away, so getItemCount and positions reflect only the courses in this category.
     */
    public CourseAdapter(Activity activity, CourseListListener courseListListener, List<CourseModel> courseModelArrayList, String category,DynamicLinkListener dynamicLinkListener)
    {
        this.courseModelArrayList = courseModelArrayList;
        this.activity = activity;
        this.courseListListener = courseListListener;
        this.category = category;
        this.isAllCourse=false;
        this.dynamicLinkListener = dynamicLinkListener;
        this.isHorizontal = false;
        filterCourseList();
    }

    /**
     * category stays null on this path, so filterCourseList must not be called on an adapter built
     * this way or equalsIgnoreCase receives null.
     */
    public CourseAdapter(Activity activity, CourseListListener courseListListener, List<CourseModel> courseModelArrayList, DynamicLinkListener dynamicLinkListener, boolean isMyCourse)
    {
        this.courseModelArrayList = courseModelArrayList;
        this.activity = activity;
        this.courseListListener = courseListListener;
        this.isAllCourse=false;
        this.dynamicLinkListener = dynamicLinkListener;
        this.isHorizontal = isMyCourse;
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType)
    {
        // attachToRoot is false, because RecyclerView attaches the item view itself. The parent is
        // still passed so that the layout params resolve.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_course, viewGroup, false);
        return new SingleItemRowHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same value for every position. The value depends only on the adapter-wide
        // isAllCourse flag.
        return isAllCourse ? ALL_COURSE : NOT_ALL_COURSE;
    }

    @Override
    public void onBindViewHolder(@NonNull SingleItemRowHolder holder, final int position)
    {
        // position indexes the possibly filtered list, not the list the caller passed in.
        final CourseModel singleItem = courseModelArrayList.get(position);
        holder.binding.name.setText(singleItem.getCourseName());
        holder.binding.name.setSelected(true);
        holder.binding.coursePrice.setText(singleItem.getPrice());
        holder.binding.feature1.setText(singleItem.getCourseFeature1());
        holder.binding.feature2.setText(singleItem.getCourseFeature2());
        holder.binding.feature3.setText(singleItem.getCourseFeature3());
        holder.binding.feature4.setText(singleItem.getCourseFeature4());
        holder.binding.feature5.setText(singleItem.getCourseFeature5());

        // A paid course ("1") or a price of "-3" hides the price block. For example, price "499"
        // with isPaid "0" shows it.
        if("-3".equals(singleItem.getPrice()) || "1".equals(singleItem.getIsPaid())){
            holder.binding.priceLayout.setVisibility(View.GONE);
        }else{
            holder.binding.priceLayout.setVisibility(View.VISIBLE);
        }

        // The teacher block is hidden on every bind, whatever the model holds.
        holder.binding.teacherLayout.setVisibility(View.GONE);

        Tools.displayImageOriginal(activity, holder.binding.thumbnail, singleItem.getCourseThumbnail());
        Tools.displayImageOriginal(activity, holder.binding.examLogo, singleItem.getExamLogo());

        // Both GIF badges are loaded on every bind, even when the visibility checks below hide
        // them.
        Glide.with(activity).asGif()
                .load(R.drawable.live_gif)
                .into(holder.binding.liveCourse);

        Glide.with(activity).asGif()
                .load(R.drawable.newbatch)
                .into(holder.binding.livetag);


        holder.binding.viewCourse.setVisibility(View.VISIBLE);
        // Paid, free ("0") and "-3" courses hide the buy button and details link and relabel the
        // main button as view course; a null price matches none of the tests.
        if("1".equals(singleItem.getIsPaid()) || "0".equals(singleItem.getPrice()) || "-3".equals(singleItem.getPrice())){
            holder.binding.courseButton.setVisibility(View.GONE);
            holder.binding.viewCourse.setText(activity.getResources().getString(R.string.view_course));
            holder.binding.viewDetails.setVisibility(View.GONE);
        } else {
            holder.binding.courseButton.setVisibility(View.VISIBLE);
            holder.binding.viewCourse.setText(activity.getResources().getString(R.string.view_demo));
            holder.binding.viewDetails.setVisibility(View.VISIBLE);
        }

        // Only reachable while courseButton is visible, which is the non-paid branch above.
        holder.binding.courseButton.setOnClickListener(view -> paymentOptions(singleItem));

        // Opens the course with its id, test series id and paid flag, through the host's own
        // nextActivity.
        holder.binding.viewCourse.setOnClickListener(view -> {
            if(activity instanceof CourseActivity)
               ((CourseActivity) activity).nextActivity(singleItem.getId(), singleItem.getTest_series_id(), singleItem.getIsPaid());
            else if(activity instanceof MainActivity)
               ((MainActivity) activity).nextActivity(singleItem.getId(), singleItem.getTest_series_id(), singleItem.getIsPaid());
            else if(activity instanceof UpTeacherDetailsActivity)
               ((UpTeacherDetailsActivity) activity).nextActivity(singleItem.getId(), singleItem.getTest_series_id(), singleItem.getIsPaid());
        });

        // Stores the selection before navigating, because moveToCourseDetailFragment takes no
        // course argument.
        holder.binding.viewDetails.setOnClickListener(view -> {
            courseListListener.setSelectedCourse(singleItem);
            if(activity instanceof CourseActivity){
                ((CourseActivity) activity).moveToCourseDetailFragment();
            }else if(activity instanceof MainActivity){
                ((MainActivity) activity).moveToCourseDetailFragment();
            }else if(activity instanceof UpTeacherDetailsActivity){
                ((UpTeacherDetailsActivity) activity).moveToCourseDetailFragment();
            }
        });

        // position is captured at bind time, and share reads that index from the current list when
        // tapped.
        holder.binding.shareLayout.setOnClickListener(view -> share(position));

        // A paid course ("1") opens directly. Any other value, including null, goes through the
        // detail fragment, the same path as viewDetails.
        holder.binding.courseCardview.setOnClickListener(view -> {
            if("1".equals(singleItem.getIsPaid())){
                if(activity instanceof CourseActivity){
                    ((CourseActivity) activity).nextActivity(singleItem.getId(), singleItem.getTest_series_id(), singleItem.getIsPaid());
                }else if(activity instanceof MainActivity){
                    ((MainActivity) activity).nextActivity(singleItem.getId(), singleItem.getTest_series_id(), singleItem.getIsPaid());
                }else if(activity instanceof UpTeacherDetailsActivity){
                    ((UpTeacherDetailsActivity) activity).nextActivity(singleItem.getId(), singleItem.getTest_series_id(), singleItem.getIsPaid());
                }
            }else{
                courseListListener.setSelectedCourse(singleItem);
                if(activity instanceof CourseActivity){
                    ((CourseActivity) activity).moveToCourseDetailFragment();
                }else if(activity instanceof MainActivity){
                    ((MainActivity) activity).moveToCourseDetailFragment();
                }else if(activity instanceof UpTeacherDetailsActivity){
                    ((UpTeacherDetailsActivity) activity).moveToCourseDetailFragment();
                }
        }
        });

        // A count that is null, "0" or not a whole number hides the live badge.
        if(singleItem.getLiveClassCount() != null && AppUtil.parseIntOrZero(singleItem.getLiveClassCount()) > 0){
            holder.binding.liveCourse.setVisibility(View.VISIBLE);
        }else{
            holder.binding.liveCourse.setVisibility(View.GONE);
        }

        // A null or empty gifdisplay hides the new-batch badge, so a recycled holder never keeps
        // the state of the row it showed before.
        if(singleItem.getGifdisplay() != null && !singleItem.getGifdisplay().isEmpty()){
            if("0".equals(singleItem.getGifdisplay())){
                holder.binding.livetag.setVisibility(View.GONE);
            }else{
                holder.binding.livetag.setVisibility(View.VISIBLE);
            }
        }else{
            holder.binding.livetag.setVisibility(View.GONE);
        }
        // Share is hidden after its listener is set, so share(position) is only reachable if another
        // path shows the layout again.
        holder.binding.shareLayout.setVisibility(View.GONE);
    }

    /**
     * Runs the card's current click listener as if the card were tapped. The view argument is not
     * read.
     */
    private static void clickCourseCard(SingleItemRowHolder holder, View view) {
        holder.binding.courseCardview.callOnClick();
    }

    /**
     * Saves a purchase notification model for the course first, then hands the purchase to the
     * host's own payment flow.
     */
    private void paymentOptions(CourseModel singleItem) {

        AppUtil.saveModelForNotification(activity, new PurchaseNotificationModel(singleItem.getCourseName(), singleItem.getId(), singleItem.getCourseThumbnail(), singleItem.getTest_series_id(), PurchaseType.Course));

        if (activity instanceof CourseActivity){
            courseActivityPayment(singleItem);
        }
        else if(activity instanceof MainActivity){
            mainActivityPayment(singleItem);
        }
        else if(activity instanceof UpTeacherDetailsActivity){
            ((UpTeacherDetailsActivity) activity).showBottomPaymentDialog(Integer.parseInt(singleItem.getId()), PurchaseType.Course.getKey(), singleItem.getCourseName(), singleItem.getPrice(), activity, 0,0);
        }
    }

    /**
     * Null or empty pricing plans go straight to payment with the fixed plan argument "-1".
     * Otherwise the plan picker is shown first.
     */
    private void mainActivityPayment(CourseModel singleItem) {
        if(AppUtil.isNullOrEmpty(singleItem.getPricingPlans())){
            ((MainActivity) activity).proceedToPayment(singleItem, "-1");
        }else{
            ((MainActivity) activity).showPricingPlansDialog(singleItem);
        }
    }

    /**
     * Same branching as mainActivityPayment, aimed at CourseActivity.
     */
    private void courseActivityPayment(CourseModel singleItem) {
        if(AppUtil.isNullOrEmpty(singleItem.getPricingPlans())){
            ((CourseActivity) activity).proceedToPayment(singleItem, "-1");
        }else{
            ((CourseActivity) activity).showPricingPlansDialog(singleItem);
        }
    }

    @Override
    public int getItemCount()
    {
        // Counts the list currently held, which is the filtered one after filterCourseList.
        return courseModelArrayList.size();
    }

    /**
     * Keeps only the courses whose exam category matches ignoring case and replaces the adapter's
     * list. It does not notify observers. A course with a null exam category is left out.
     */
    public void filterCourseList() {
        List<CourseModel> filterList = new ArrayList<>();
        for(CourseModel c:courseModelArrayList) {
            // The null check comes first, because equalsIgnoreCase is called on the course's
            // category.
            if (c.getExamCategory() != null && c.getExamCategory().equalsIgnoreCase(category))
                filterList.add(c);
        }
        // Callers that filter after construction must notify the adapter themselves.
        courseModelArrayList = filterList;
    }

    /**
     * Does nothing when no DynamicLinkListener was given. Only the course name is passed, with no
     * link.
     */
    private void share(int position) {
        if(dynamicLinkListener != null) {
            dynamicLinkListener.shareWithoutLink(courseModelArrayList.get(position).getCourseName());
        }
    }

    /**
     * An inner class, so it can read the adapter's isHorizontal and activity while the holder is
     * being built.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder
    {

        private final ElementCourseBinding binding;

        public SingleItemRowHolder(View v)
        {
            super(v);
            binding = ElementCourseBinding.bind(v);
            if (isHorizontal) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // Reads the display width in pixels, so card width scales with the screen, not
                // with the RecyclerView.
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                double screenWidth = displayMetrics.widthPixels;
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.courseCardview.getLayoutParams();
                // The cast truncates. For example, 1080 px / 1.45 = 744.8 gives 744 px, so about a
                // third of the next card peeks in.
                layoutParams.width = (int) (screenWidth / 1.45d);
                binding.courseCardview.setLayoutParams(layoutParams);
            }
        }
    }

}
