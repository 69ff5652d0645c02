/*
 * Inflates layoutId for each JobsModel, keeps its views in an inner ViewHolder and fills title,
 * department, description and image on every bind. Unlike the shared job card, this holder has no
 * institute or fav views, and it shows the department in the view with id type. A tap on the card
 * goes to the inherited itemClickListener with the bound position.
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
import com.brareto.tamqeen.Models.JobsModel;
import com.brareto.tamqeen.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Job cards of the person home: title, department, description and image. A tap is reported with
 * the whole card.
 */
public class JobsAdapter extends ParentRecyclerAdapter<JobsModel> {

    public JobsAdapter(Context context, List<JobsModel> data, int layoutId) {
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
        JobsModel model = data.get(position);
        viewHolder.name.setText(model.getTitle());
        viewHolder.type.setText(model.getNameDept());
        viewHolder.description.setText(model.getDesc());
        // Glide loads asynchronously into the image view and replaces any earlier load on that
        // recycled view.
        Glide.with(mcontext).load(model.getImg()).asBitmap().into(viewHolder.image);
        // The position is fixed when the row is bound, and nothing is sent while no listener is
        // set.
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
     * As an inner class, each holder keeps a reference to its adapter. The name field reads
     * R.id.title and type reads R.id.type.
     */
    public class ViewHolder extends ParentRecyclerViewHolder {
        ImageView image;
        TextView name;
        TextView type;
        TextView description;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.title);
            type = view.findViewById(R.id.type);
            description = view.findViewById(R.id.description);
        }
    }
}
