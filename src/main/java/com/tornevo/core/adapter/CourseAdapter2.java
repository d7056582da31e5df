/*
 * Shows course models as element_course cards for a CategorizedCourseActivity host, which it calls
 * directly for navigation and payment. The two category constructors filter the list by exam
 * category and, optionally, by subCat before binding; the other two keep the list as passed.
 * onBindViewHolder sets price, the struck-through MRP with its discount, button labels and badges
 * from the model. It wires clicks to nextActivity, to the shared CourseListListener plus
 * moveToCourseDetailFragment, or to the payment flow. updateList only redraws the current list and
 * does not filter again.
 */
package com.tornevo.core.adapter;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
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

import timber.log.Timber;

public class CourseAdapter2 extends RecyclerView.Adapter<CourseAdapter2.SingleItemRowHolder>
{
    /**
     * Read by filterCourseList, where empty means no sub-category filter. It must not be null when
     * filtering runs, because isEmpty is called on it.
     */
    public String subCat = "";

    public static final String TAG = CourseAdapter2.class.getSimpleName();

    private static final int ALL_COURSE = 0;
    private static final int NOT_ALL_COURSE = 1;
    private final CourseListListener courseListListener;
    /**
     * Left null by the last two constructors, and share checks for that.
     */
    public DynamicLinkListener dynamicLinkListener;
    /**
     * Replaced by a new list when filtering. Refiltering starts from the list already held, so it
     * can only narrow it.
     */
    private List<CourseModel> courseModelArrayList;
    private final CategorizedCourseActivity activity;
    /**
     * "" in the last two constructors. If a null is passed to a filtering constructor,
     * String.equalsIgnoreCase(null) is false and every course is dropped.
     */
    private final String category;
    private final boolean isMyCourse;
    /**
     * Stays false unless the last constructor sets it.
     */
    private boolean isAllCourse;


    /**
     * subCat is still "" here, so only the exam category decides what stays.
     */
    public CourseAdapter2(CategorizedCourseActivity activity, CourseListListener courseListListener, DynamicLinkListener dynamicLinkListener, List<CourseModel> courseModelArrayList, boolean isMyCourse, String category, boolean isAllCourse)
    {
        this.courseModelArrayList = courseModelArrayList;
        this.activity = activity;
        this.courseListListener = courseListListener;
        this.isMyCourse = isMyCourse;
        this.category = category;
        this.isAllCourse=false;
        this.dynamicLinkListener = dynamicLinkListener;
        filterCourseList();
    }


    public CourseAdapter2(CategorizedCourseActivity activity, CourseListListener courseListListener, DynamicLinkListener dynamicLinkListener, List<CourseModel> courseModelArrayList, boolean isMyCourse, String category, boolean isAllCourse, String subCategory)
    {
        this.courseModelArrayList = courseModelArrayList;
        this.activity = activity;
        this.courseListListener = courseListListener;
        this.isMyCourse = isMyCourse;
        this.category = category;
        this.isAllCourse=false;
        // subCat must be set before filterCourseList runs; a non-empty value also requires the sub
        // category to match.
        this.subCat = subCategory;
        this.dynamicLinkListener = dynamicLinkListener;
        filterCourseList();
    }

    /**
     * Keeps the list unfiltered. isAllCourse keeps its default false.
     */
    public CourseAdapter2(CategorizedCourseActivity activity, CourseListListener courseListListener, List<CourseModel> courseModelArrayList, boolean isMyCourse)
    {
        this.courseModelArrayList = courseModelArrayList;
        this.activity = activity;
        this.courseListListener = courseListListener;
        this.isMyCourse = isMyCourse;
        this.category = "";
    }

    public CourseAdapter2(CategorizedCourseActivity activity, CourseListListener courseListListener, List<CourseModel> courseModelArrayList, boolean isMyCourse, boolean isAllCourse)
    {
        this.courseModelArrayList = courseModelArrayList;
        this.activity = activity;
        this.courseListListener = courseListListener;
        this.isMyCourse = isMyCourse;
        this.category = "";
        this.isAllCourse = isAllCourse;
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType)
    {
        // Inflates through the generated binding, so the holder reuses it without calling bind
        // again.
        LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
        ElementCourseBinding binding = ElementCourseBinding.inflate(layoutInflater, viewGroup, false);
        return new SingleItemRowHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        return isAllCourse ? ALL_COURSE : NOT_ALL_COURSE;
    }

    @Override
    public void onBindViewHolder(@NonNull SingleItemRowHolder holder, final int position)
    {
        final CourseModel singleItem = courseModelArrayList.get(position);

        holder.binding.name.setText(singleItem.getCourseName());
        // The price text is set as is. The checks below decide whether its block is visible.
        holder.binding.coursePrice.setText(singleItem.getPrice());
        holder.binding.feature1.setText(singleItem.getCourseFeature1());
        holder.binding.feature2.setText(singleItem.getCourseFeature2());
        holder.binding.feature3.setText(singleItem.getCourseFeature3());
        holder.binding.feature4.setText(singleItem.getCourseFeature4());
        holder.binding.feature5.setText(singleItem.getCourseFeature5());

        Tools.displayImageOriginal(activity, holder.binding.examLogo, singleItem.getExamLogo());
        Tools.displayImageOriginal(activity, holder.binding.thumbnail, singleItem.getCourseThumbnail());

        Glide.with(activity).asGif()
                .load(R.drawable.live_gif)
                .into(holder.binding.liveCourse);

        Glide.with(activity).asGif()
                .load(R.drawable.newbatch)
                .into(holder.binding.livetag);

        if("-3".equals(singleItem.getPrice()) || "1".equals(singleItem.getIsPaid())){
            holder.binding.priceLayout.setVisibility(View.GONE);
        }else{
            holder.binding.priceLayout.setVisibility(View.VISIBLE);
        }

        // Share is hidden on every bind, so the share listener set below is only reached if
        // something else shows the layout.
        holder.binding.shareLayout.setVisibility(View.GONE);

        // MRP and discount appear only when both values are positive integers and MRP is greater
        // than price, for example MRP 500 and price 400. A null, empty, decimal or non-numeric
        // value counts as 0, so it hides them.
        if(singleItem.getMrp() != null && !singleItem.getMrp().isEmpty() && AppUtil.parseIntOrZero(singleItem.getMrp()) > AppUtil.parseIntOrZero(singleItem.getPrice()) && AppUtil.parseIntOrZero(singleItem.getMrp()) > 0 && AppUtil.parseIntOrZero(singleItem.getPrice()) >0){
            // The paid/free block below also sets courseButton, and its setting is the one that
            // stays.
            if(singleItem.getPrice().equals("-3")) {
                holder.binding.courseButton.setVisibility(View.GONE);
            } else {
                holder.binding.courseButton.setVisibility(View.VISIBLE);
            }
            holder.binding.mrp.setVisibility(View.VISIBLE);
            holder.binding.discountRange.setVisibility(View.VISIBLE);
            // The strike runs over the whole MRP text, for example indices 0 to 3 for "500".
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // BufferType.SPANNABLE makes getText return a Spannable, which the cast on the next
            // line needs.
            holder.binding.mrp.setText(singleItem.getMrp(), TextView.BufferType.SPANNABLE);
            ((Spannable) holder.binding.mrp.getText()).setSpan(strikethroughSpan, 0, singleItem.getMrp().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The discount text comes from AppUtil.getDiscountRange using the raw MRP and price
            // strings.
            holder.binding.discountRange.setText(AppUtil.getDiscountRange(singleItem.getMrp(), singleItem.getPrice()));
        }else{
            holder.binding.mrp.setVisibility(View.GONE);
            holder.binding.discountRange.setVisibility(View.GONE);
        }

        holder.binding.viewCourse.setVisibility(View.VISIBLE);
        // The same rule as the other course list: paid, "0" or "-3" shows view course and hides
        // the buy button and details link.
        if("1".equals(singleItem.getIsPaid()) || "0".equals(singleItem.getPrice()) || "-3".equals(singleItem.getPrice())) {
            holder.binding.viewCourse.setText(activity.getResources().getString(R.string.view_course));
            holder.binding.courseButton.setVisibility(View.GONE);
            Timber.e("1");
            holder.binding.viewDetails.setVisibility(View.GONE);
        } else {
            holder.binding.viewCourse.setText(activity.getResources().getString(R.string.view_demo));
            holder.binding.courseButton.setVisibility(View.VISIBLE);
            holder.binding.viewDetails.setVisibility(View.VISIBLE);
        }

        // This host's nextActivity also takes the model itself, besides its id, test series id and
        // paid flag.
        holder.binding.viewCourse.setOnClickListener(v -> activity.nextActivity(singleItem, singleItem.getId(), singleItem.getTest_series_id(), singleItem.getIsPaid()));

        holder.binding.viewDetails.setOnClickListener(view -> {
            Timber.e(singleItem.toString());
             // Stores the selection first, because moveToCourseDetailFragment takes no course
             // argument.
             courseListListener.setSelectedCourse(singleItem);
             activity.moveToCourseDetailFragment();
        });

        // Saves the purchase notification model before payment. Null or empty pricing plans go
        // straight to payment with "-1", and otherwise the plan picker is shown.
        holder.binding.courseButton.setOnClickListener(v -> {
            AppUtil.saveModelForNotification(activity, new PurchaseNotificationModel(singleItem.getCourseName(), singleItem.getId(), singleItem.getCourseThumbnail(), singleItem.getTest_series_id(), PurchaseType.Course));
            if(AppUtil.isNullOrEmpty(singleItem.getPricingPlans())){
                activity.proceedToPayment(singleItem, "-1");
            }else{
                activity.showPricingPlansDialog(singleItem);
            }
        });

        holder.binding.shareLayout.setOnClickListener(view -> share(position));

        // Paid ("1") opens the course directly. Every other value, null included, shows the detail
        // fragment.
        holder.binding.courseCardview.setOnClickListener(view -> {
            if("1".equals(singleItem.getIsPaid())){
                activity.nextActivity(singleItem, singleItem.getId(), singleItem.getTest_series_id(), singleItem.getIsPaid());
            }else{
                Timber.e(singleItem.toString());
                courseListListener.setSelectedCourse(singleItem);
                activity.moveToCourseDetailFragment();
        }
        });

        // A null, zero or non-integer count hides the live badge.
        if(singleItem.getLiveClassCount() != null && AppUtil.parseIntOrZero(singleItem.getLiveClassCount()) > 0){
            holder.binding.liveCourse.setVisibility(View.VISIBLE);
        }else{
            holder.binding.liveCourse.setVisibility(View.GONE);
        }

        // Null or empty gifdisplay hides the badge, whatever state the recycled holder had.
        if(singleItem.getGifdisplay() != null && !singleItem.getGifdisplay().isEmpty()){
            if("0".equals(singleItem.getGifdisplay())){
                holder.binding.livetag.setVisibility(View.GONE);
            }else{
                holder.binding.livetag.setVisibility(View.VISIBLE);
            }
        }else{
            holder.binding.livetag.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws every row from the list currently held. It does not run filterCourseList, so changes
     * to subCat are not applied.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        // Counts the filtered list when a filtering constructor was used.
        return courseModelArrayList.size();
    }

    public void filterCourseList() {
        List<CourseModel> filterList = new ArrayList<>();
        for(CourseModel c:courseModelArrayList) {
            // Courses with a null category, or one that differs ignoring case, are skipped before
            // the sub-category check.
            if(c.getExamCategory() == null || !(c.getExamCategory().equalsIgnoreCase(category)))
                continue;
            // With a sub category set, courses must match it ignoring case, so a course with a
            // null sub category is left out. When subCat is empty, every course that passes the
            // category check is kept.
            if(!subCat.isEmpty() && subCat.equalsIgnoreCase(c.getSubCategory()))
                filterList.add(c);
            else if(subCat.isEmpty())
                filterList.add(c);
        }
        courseModelArrayList = filterList;
    }

    /**
     * A static holder, because it needs nothing from the adapter once it has the binding.
     */
    public static class SingleItemRowHolder extends RecyclerView.ViewHolder
    {

        private final ElementCourseBinding binding;

        public SingleItemRowHolder(ElementCourseBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * position is the index captured at bind time. Only the course name is shared, with no link.
     */
    private void share(int position) {
        if(dynamicLinkListener != null) {
            dynamicLinkListener.shareWithoutLink(courseModelArrayList.get(position).getCourseName());
        }
    }

}
