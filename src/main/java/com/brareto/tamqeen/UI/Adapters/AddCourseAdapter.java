/*
 * Shows editable course rows backed by a list of AddCourseModel. Each ViewHolder attaches text
 * watchers once, and they copy the course name and provider into whichever model the holder is
 * bound to. onBindViewHolder detaches the model, writes the row's text, then reattaches it. The
 * picker fields and the photo send their taps to the adapter's itemClickListener with the row
 * position, so the screen can change the model and refresh the row.
 */
package com.brareto.tamqeen.UI.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brareto.tamqeen.Base.ParentRecyclerAdapter;
import com.brareto.tamqeen.Base.ParentRecyclerViewHolder;
import com.brareto.tamqeen.Models.AddCourseModel;
import com.brareto.tamqeen.R;

import java.util.List;

/**
 * Course rows of the person registration. Name and provider are typed straight into the row's
 * model; dates, category, purpose and certificate image are picked by the screen, which gets the
 * tapped view (from, to, course_specialist, course_puropse, add_photo) and the row position.
 */
public class AddCourseAdapter extends ParentRecyclerAdapter<AddCourseModel> {

    public AddCourseAdapter(Context context, List<AddCourseModel> data) {
        super(context, data);
    }

    @NonNull
    @Override
    public ParentRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.recycler_add_course, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ParentRecyclerViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AddCourseModel model = data.get(position);
        // The watchers write into viewHolder.model, so it is cleared while the row's text is set.
        viewHolder.model = null;
        // Without the null above, a holder moved from row 0 to row 5 would copy row 5's name into
        // row 0's model when this setText fires the watcher.
        viewHolder.course_name.setText(model.getCourse_name());
        viewHolder.course_from.setText(model.getCourse_from());
        // From here on, typing into this row updates data.get(position) directly.
        viewHolder.model = model;
        viewHolder.from.setText(model.getDate_from());
        viewHolder.to.setText(model.getDate_to());
        viewHolder.course_specialist.setText(model.getCourse_category());
        viewHolder.course_puropse.setText(model.getPurpose());
        // Both branches set an image, so a recycled holder never keeps the previous row's photo.
        if (model.getBitmap() != null) {
            viewHolder.add_photo.setImageBitmap(model.getBitmap());
        } else {
            viewHolder.add_photo.setImageResource(R.drawable.placeholder);
        }
        // One listener serves all five tappable views; the screen tells them apart by the view
        // passed to onItemClick, and the position is the one captured at bind time.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps do nothing.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        };
        viewHolder.from.setOnClickListener(click);
        viewHolder.to.setOnClickListener(click);
        viewHolder.course_specialist.setOnClickListener(click);
        viewHolder.course_puropse.setOnClickListener(click);
        viewHolder.add_photo.setOnClickListener(click);
    }

    public class ViewHolder extends ParentRecyclerViewHolder {
        @BindView(R.id.course_name)
        EditText course_name;
        @BindView(R.id.course_from)
        EditText course_from;
        @BindView(R.id.from)
        TextView from;
        @BindView(R.id.to)
        TextView to;
        @BindView(R.id.course_specialist)
        TextView course_specialist;
        @BindView(R.id.course_puropse)
        TextView course_puropse;
        @BindView(R.id.add_photo)
        ImageView add_photo;
        AddCourseModel model;

        ViewHolder(View view) {
            super(view);
            // The watchers are added right after super(view), so the bound view fields must
            // already be set when super returns; they are attached once per holder and stay
            // through every rebind.
            course_name.addTextChangedListener(new AfterTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // model is null while onBindViewHolder sets the text, so those programmatic
                    // changes are not written anywhere.
                    if (model != null) {
                        model.setCourse_name(s.toString());
                    }
                }
            });
            course_from.addTextChangedListener(new AfterTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (model != null) {
                        model.setCourse_from(s.toString());
                    }
                }
            });
        }
    }
}
