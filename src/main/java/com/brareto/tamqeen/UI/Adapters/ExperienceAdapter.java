/*
 * Lists a person's experience entries in a layout chosen by the caller, showing each entry's exp
 * text, employer, mission and a period built from its start and end values.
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
import com.brareto.tamqeen.Models.ExperienceModel;
import com.brareto.tamqeen.R;

import java.util.List;

/**
 * A person's experience: the server's display text, then employer, mission and period. Rows take
 * no clicks.
 */
public class ExperienceAdapter extends ParentRecyclerAdapter<ExperienceModel> {

    public ExperienceAdapter(Context context, List<ExperienceModel> data, int layoutId) {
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
        ExperienceModel model = data.get(position);
        viewHolder.exp.setText(model.getExp());
        viewHolder.employer.setText(model.getEmployerName());
        viewHolder.mission.setText(model.getMission());
        // Joined as "from - to"; string concatenation turns a missing value into the word null,
        // e.g. a start S with no end shows "S - null".
        viewHolder.dates.setText(model.getStartFrom() + " - " + model.getStartTo());
    }

    public class ViewHolder extends ParentRecyclerViewHolder {
        TextView exp;
        TextView employer;
        TextView mission;
        TextView dates;

        /**
         * All four ids must be in the layout given to the constructor; findViewById returns null
         * for a missing one.
         */
        ViewHolder(View view) {
            super(view);
            exp = view.findViewById(R.id.exp);
            employer = view.findViewById(R.id.employer);
            mission = view.findViewById(R.id.mission);
            dates = view.findViewById(R.id.dates);
        }
    }
}
