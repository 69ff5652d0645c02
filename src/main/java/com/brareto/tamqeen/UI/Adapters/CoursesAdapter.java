/*
 * Lists a person's courses in a layout chosen by the caller. onBindViewHolder puts a label from
 * string resources before each value and loads only the first of the course's images with Glide.
 * The image view is hidden when the course has no image.
 */
package com.brareto.tamqeen.UI.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brareto.tamqeen.Base.ParentRecyclerAdapter;
import com.brareto.tamqeen.Base.ParentRecyclerViewHolder;
import com.brareto.tamqeen.Models.CoursesModel;
import com.brareto.tamqeen.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * A person's courses: name, provider, dates, category, purpose and the first certificate image,
 * if there is one. Rows take no clicks.
 */
public class CoursesAdapter extends ParentRecyclerAdapter<CoursesModel> {

    public CoursesAdapter(Context context, List<CoursesModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    @NonNull
    @Override
    public ParentRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ParentRecyclerViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CoursesModel model = data.get(position);
        viewHolder.course.setText(model.getCourse());
        // Each line is label, colon, space, value; e.g. the provider line reads "<presentad_from
        // text>: <course from>".
        viewHolder.provider.setText(mcontext.getString(R.string.presentad_from) + ": " + model.getCourseFrom());
        // Both attendance parts share one view, with two spaces between them.
        viewHolder.dates.setText(mcontext.getString(R.string.attendance_from) + ": " + model.getTimeFrom()
                + "  " + mcontext.getString(R.string.attendance_to) + ": " + model.getTimeTo());
        viewHolder.category.setText(mcontext.getString(R.string.course_specialist) + ": " + model.getFk_CourseCategoryName());
        viewHolder.purpose.setText(mcontext.getString(R.string.course_purpose) + ": " + model.getFk_PurposeNamr());
        // The image list may be null or empty; the image view is then hidden.
        if (model.getImg() != null && model.getImg().size() != 0) {
            // Set back to VISIBLE because a recycled holder may have hidden the view for a course
            // without images.
            viewHolder.image.setVisibility(View.VISIBLE);
            // Only index 0 is shown; any further images in the list are ignored.
            Glide.with(mcontext).load(model.getImg().get(0).getImg()).asBitmap().into(viewHolder.image);
        } else {
            viewHolder.image.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends ParentRecyclerViewHolder {
        ImageView image;
        TextView course;
        TextView provider;
        TextView dates;
        TextView category;
        TextView purpose;

        ViewHolder(View view) {
            super(view);
            // The layout passed in must contain all six ids; findViewById leaves the field null
            // for a missing one.
            image = view.findViewById(R.id.image);
            course = view.findViewById(R.id.course);
            provider = view.findViewById(R.id.provider);
            dates = view.findViewById(R.id.dates);
            category = view.findViewById(R.id.category);
            purpose = view.findViewById(R.id.purpose);
        }
    }
}
