/*
 * Inflates layoutId for each row, caches its views in the static ViewHolder and fills them from
 * the JobByDeptModel at that position. The holder is static and package-visible, so
 * FavouriteAdapter can build and fill the same card. onBindViewHolder runs on every rebind, so the
 * setters, the image load and the click listener are all reapplied to recycled holders.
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
import com.brareto.tamqeen.Models.JobByDeptModel;
import com.brareto.tamqeen.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Job cards of one department: title, institute, department, description and image. The
 * favourites' remove view is hidden here; a tap anywhere is reported with the whole card.
 */
public class JobByDeptAdapter extends ParentRecyclerAdapter<JobByDeptModel> {

    public JobByDeptAdapter(Context context, List<JobByDeptModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    @NonNull
    @Override
    public ParentRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ParentRecyclerViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        JobByDeptModel model = data.get(position);
        viewHolder.title.setText(model.getTitle());
        viewHolder.institute.setText(model.getNameOr());
        viewHolder.department.setText(model.getNameDept());
        viewHolder.description.setText(model.getDesc());
        // Glide loads the image asynchronously, and a new into() on a recycled view replaces the
        // earlier request for that view.
        Glide.with(mcontext).load(model.getImg()).asBitmap().into(viewHolder.image);
        // With fav hidden, the only listener is on the card, so the listener here receives the
        // itemView.
        viewHolder.fav.setVisibility(View.GONE);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    /**
     * The views of a recycler_job card; FavouriteAdapter shows its cards with it too.
     */
    public static class ViewHolder extends ParentRecyclerViewHolder {
        ImageView image;
        TextView title;
        TextView institute;
        TextView department;
        TextView description;
        /**
         * JobByDeptAdapter hides this view, while FavouriteAdapter leaves it as inflated and
         * attaches its shared click listener to it.
         */
        View fav;

        /**
         * findViewById returns null when the layout lacks an id, and the bind methods then throw
         * the first time they use that field.
         */
        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
            institute = view.findViewById(R.id.institute);
            department = view.findViewById(R.id.department);
            description = view.findViewById(R.id.description);
            fav = view.findViewById(R.id.fav);
        }
    }
}
