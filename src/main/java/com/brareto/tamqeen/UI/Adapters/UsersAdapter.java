/*
 * Lists JobUsersModel entries, each row showing a Glide-loaded avatar, a name and an address, plus
 * accept, refuse and profile controls. The constructor passes an id to the superclass, and
 * onBindViewHolder compares it with the stored user's id from mSharedPrefManager to decide whether
 * accept and refuse are visible. All three controls report taps to the same itemClickListener,
 * which receives the clicked view and so can tell them apart.
 */
package com.brareto.tamqeen.UI.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.brareto.tamqeen.Base.ParentRecyclerAdapter;
import com.brareto.tamqeen.Base.ParentRecyclerViewHolder;
import com.brareto.tamqeen.Models.JobUsersModel;
import com.brareto.tamqeen.R;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UsersAdapter extends ParentRecyclerAdapter<JobUsersModel> {

    public UsersAdapter(Context context, List<JobUsersModel> data, int layoutId, String id) {
        super(context, data, layoutId, id);
    }

    @NonNull
    @Override
    public ParentRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(layoutId,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ParentRecyclerViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        JobUsersModel model = data.get(position);

        Glide.with(mcontext).load(model.getImgUrl()).asBitmap().into(viewHolder.image);
        viewHolder.name.setText(model.getName());
        viewHolder.address.setText(model.getAddress());

        // Accept and refuse are visible only when the stored user's id equals id. For example,
        // stored "7" against id "7" shows both, while id "9" hides them. INVISIBLE keeps their
        // space in the row, so the layout does not shift between the two cases.
        if (mSharedPrefManager.getUserData().getUser_id().equals(id)) {
            viewHolder.accept.setVisibility(View.VISIBLE);
            viewHolder.refuse.setVisibility(View.VISIBLE);
        } else {
            viewHolder.accept.setVisibility(View.INVISIBLE);
            viewHolder.refuse.setVisibility(View.INVISIBLE);
        }
        // Listeners are set on every bind even when accept and refuse are invisible. Invisible
        // views receive no taps, so those handlers only fire for the matching user.
        viewHolder.accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v,position);
            }
        });
        viewHolder.refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v,position);
            }
        });
        // The profile button stays visible on every row and passes its own view, so the shared
        // handler can check v.getId() against R.id.profile, R.id.accept or R.id.refuse.
        viewHolder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v,position);
            }
        });
    }

    public class ViewHolder extends ParentRecyclerViewHolder {
        @BindView(R.id.image)
        CircleImageView image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.accept)
        TextView accept;
        @BindView(R.id.refuse)
        TextView refuse;
        @BindView(R.id.profile)
        Button profile;
        ViewHolder(View view) {
            super(view);
        }
    }
}
