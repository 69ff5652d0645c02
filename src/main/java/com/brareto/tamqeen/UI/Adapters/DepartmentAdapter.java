/*
 * Shows department cards, each with a name and a Glide-loaded image, in a layout given by the
 * caller. Only the view with id dept is clickable. Its tap goes to itemClickListener with the row
 * position, and nothing happens when no listener is set.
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
import com.brareto.tamqeen.Models.DepartmentModel;
import com.brareto.tamqeen.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Department cards of the person home. A tap is reported with the card view, whose id is dept.
 */
public class DepartmentAdapter extends ParentRecyclerAdapter<DepartmentModel> {

    public DepartmentAdapter(Context context, List<DepartmentModel> data, int layoutId) {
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
        DepartmentModel model = data.get(position);
        viewHolder.name.setText(model.getName());
        Glide.with(mcontext).load(model.getImg()).asBitmap().into(viewHolder.image);
        // The listener is replaced on each bind, so a recycled card reports the position it is
        // currently bound to.
        viewHolder.dept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    public class ViewHolder extends ParentRecyclerViewHolder {
        View dept;
        ImageView image;
        TextView name;

        ViewHolder(View view) {
            super(view);
            // The image and name views use the ids dept_image and dept_name, not image and name.
            dept = view.findViewById(R.id.dept);
            image = view.findViewById(R.id.dept_image);
            name = view.findViewById(R.id.dept_name);
        }
    }
}
