/*
 * Lists ProviderHomeModel entries as rows showing job title, department, description and an image
 * that Glide loads from the model's image URL. The layout id comes from the constructor and must
 * carry the image, title, type and description ids. Each bind also puts a click listener on the
 * whole row, which reports the bound position to the inherited itemClickListener.
 */
package com.brareto.tamqeen.UI.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brareto.tamqeen.Base.ParentRecyclerAdapter;
import com.brareto.tamqeen.Base.ParentRecyclerViewHolder;
import com.brareto.tamqeen.Models.ProviderHomeModel;
import com.brareto.tamqeen.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class ProviderHomeAdapter extends ParentRecyclerAdapter<ProviderHomeModel> {

    public ProviderHomeAdapter(Context context, List<ProviderHomeModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    @NonNull
    @Override
    public ParentRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(layoutId,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ParentRecyclerViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        ProviderHomeModel model = data.get(position);
        viewHolder.name.setText(model.getJobTitle());
        viewHolder.type.setText(model.getDepartment());
        viewHolder.description.setText(model.getDescription());
        // asBitmap() loads the URL as a still bitmap. Calling into() on a reused row's ImageView
        // replaces that view's earlier Glide request, so the previous item's picture does not land
        // in the recycled row once loading ends.
        Glide.with(mcontext).load(model.getImgUrl()).asBitmap().into(viewHolder.image);
        // The listener is replaced on every bind, so a recycled row never keeps an earlier item's
        // handler. The reported position is the value at bind time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v,position);
            }
        });

    }

    public class ViewHolder extends ParentRecyclerViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.title)
        TextView name;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.description)
        TextView description;
        ViewHolder(View view) {
            super(view);
        }
    }
}
