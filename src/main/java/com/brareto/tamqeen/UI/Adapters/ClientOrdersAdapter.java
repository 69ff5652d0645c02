/*
 * Displays the person's orders in a list, using a layout id chosen by the caller. Each row shows
 * the job title in the title view, the status in the type view, the description, and an image that
 * Glide loads from the order's image URL.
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
import com.brareto.tamqeen.Models.ClientOrdersModel;
import com.brareto.tamqeen.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The person's orders on the home card layout: job title, order status, description and image.
 * Rows take no clicks.
 */
public class ClientOrdersAdapter extends ParentRecyclerAdapter<ClientOrdersModel> {

    public ClientOrdersAdapter(Context context, List<ClientOrdersModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    @NonNull
    @Override
    public ParentRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout given to the constructor must contain the image, title, type and description
        // ids that the ViewHolder looks up.
        View view = LayoutInflater.from(mcontext).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ParentRecyclerViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ClientOrdersModel model = data.get(position);
        viewHolder.name.setText(model.getJobTitle());
        // The type view holds the order's status text as the model carries it.
        viewHolder.type.setText(model.getStatus());
        viewHolder.description.setText(model.getDescription());
        // Glide loads the image asynchronously into the holder's view, replacing what a recycled
        // holder showed before.
        Glide.with(mcontext).load(model.getImgUrl()).asBitmap().into(viewHolder.image);
    }

    public class ViewHolder extends ParentRecyclerViewHolder {
        ImageView image;
        TextView name;
        TextView type;
        TextView description;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            // The job title goes into the view with id title, which is held in the field name.
            name = view.findViewById(R.id.title);
            type = view.findViewById(R.id.type);
            description = view.findViewById(R.id.description);
        }
    }
}
