/*
 * Binds each FavouriteModel into a job card by reusing JobByDeptAdapter.ViewHolder. The layout
 * passed as layoutId must therefore contain that holder's image, title, institute, department,
 * description and fav views. onCreateViewHolder builds that holder and onBindViewHolder casts back
 * to it, so any other holder type would fail the cast. One listener is shared by the fav view and
 * the card, and it forwards to the inherited itemClickListener.
 */
package com.brareto.tamqeen.UI.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brareto.tamqeen.Base.ParentRecyclerAdapter;
import com.brareto.tamqeen.Base.ParentRecyclerViewHolder;
import com.brareto.tamqeen.Models.FavouriteModel;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The user's favourite jobs. A tap on the fav view is reported with that view (remove); a tap
 * anywhere else is reported with the whole card (open).
 */
public class FavouriteAdapter extends ParentRecyclerAdapter<FavouriteModel> {

    public FavouriteAdapter(Context context, List<FavouriteModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    @NonNull
    @Override
    public ParentRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(layoutId, parent, false);
        return new JobByDeptAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ParentRecyclerViewHolder holder, final int position) {
        final JobByDeptAdapter.ViewHolder viewHolder = (JobByDeptAdapter.ViewHolder) holder;
        FavouriteModel model = data.get(position);
        viewHolder.title.setText(model.getTitle());
        viewHolder.institute.setText(model.getNameOr());
        viewHolder.department.setText(model.getNameDept());
        viewHolder.description.setText(model.getDesc());
        Glide.with(mcontext).load(model.getImg()).asBitmap().into(viewHolder.image);
        // The position is captured at bind time, so a click reports the index this row had when it
        // was last bound. Nothing is sent while no listener is set.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        };
        viewHolder.fav.setOnClickListener(listener);
        viewHolder.itemView.setOnClickListener(listener);
    }
}
