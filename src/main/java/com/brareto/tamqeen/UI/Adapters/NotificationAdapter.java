/*
 * Shows each NotificationModel as a row of message and date, inflating layoutId and caching the
 * two text views in an inner ViewHolder. It sets no click listener, so these rows never call the
 * inherited itemClickListener.
 */
package com.brareto.tamqeen.UI.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brareto.tamqeen.Base.ParentRecyclerAdapter;
import com.brareto.tamqeen.Base.ParentRecyclerViewHolder;
import com.brareto.tamqeen.Models.NotificationModel;
import com.brareto.tamqeen.R;

import java.util.List;

/**
 * Notification rows: the text and its date.
 */
public class NotificationAdapter extends ParentRecyclerAdapter<NotificationModel> {

    public NotificationAdapter(Context context, List<NotificationModel> data, int layoutId) {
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
        // The cast holds because onCreateViewHolder creates only this ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        NotificationModel model = data.get(position);
        viewHolder.message.setText(model.getNotify());
        viewHolder.date.setText(model.getDate());
    }

    public class ViewHolder extends ParentRecyclerViewHolder {
        TextView message;
        TextView date;

        /**
         * The layout must provide tv_notify and tv_date; a missing id leaves the field null and
         * the bind then throws.
         */
        ViewHolder(View view) {
            super(view);
            message = view.findViewById(R.id.tv_notify);
            date = view.findViewById(R.id.tv_date);
        }
    }
}
