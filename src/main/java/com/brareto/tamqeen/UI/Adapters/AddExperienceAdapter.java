/*
 * Shows editable work-experience rows backed by a list of AddExperienceModel. Each ViewHolder
 * attaches three text watchers once, and they copy employer, job title and mission into the model
 * the holder is currently bound to. onBindViewHolder detaches the model while it writes the row's
 * text, then reattaches it. Taps on the two date fields go to itemClickListener with the row
 * position.
 */
package com.brareto.tamqeen.UI.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.brareto.tamqeen.Base.ParentRecyclerAdapter;
import com.brareto.tamqeen.Base.ParentRecyclerViewHolder;
import com.brareto.tamqeen.Models.AddExperienceModel;
import com.brareto.tamqeen.R;

import java.util.List;

/**
 * Experience rows of the person registration. Employer, job title and mission are typed straight
 * into the row's model; the start and end dates are picked by the screen, which gets the tapped
 * view (date_from, year_to) and the row position.
 */
public class AddExperienceAdapter extends ParentRecyclerAdapter<AddExperienceModel> {

    public AddExperienceAdapter(Context context, List<AddExperienceModel> data) {
        super(context, data);
    }

    @NonNull
    @Override
    public ParentRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.recycler_add_experience, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ParentRecyclerViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AddExperienceModel model = data.get(position);
        // The watchers write into viewHolder.model, so it is cleared while the row's text is set.
        viewHolder.model = null;
        // If model still pointed at an earlier row, these setText calls would overwrite that row
        // through the watchers; e.g. a holder reused from row 1 for row 4 would copy row 4's
        // employer into row 1.
        viewHolder.employer_name.setText(model.getEmployerName());
        viewHolder.job_title.setText(model.getJobTitle());
        viewHolder.mission.setText(model.getMission());
        // Reattached only after all three setText calls, so later edits go to data.get(position).
        viewHolder.model = model;
        // The dates are plain text with no watcher, so a picked date reaches the model only if the
        // screen sets it there.
        viewHolder.date_from.setText(model.getStartFrom());
        viewHolder.year_to.setText(model.getStartTo());
        // Shared by both date views; onItemClick gets the tapped view to tell start from end,
        // along with the position captured at bind time.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        };
        viewHolder.date_from.setOnClickListener(click);
        viewHolder.year_to.setOnClickListener(click);
    }

    public class ViewHolder extends ParentRecyclerViewHolder {
        @BindView(R.id.employer_name)
        EditText employer_name;
        @BindView(R.id.job_title)
        EditText job_title;
        @BindView(R.id.mission)
        EditText mission;
        @BindView(R.id.date_from)
        TextView date_from;
        @BindView(R.id.year_to)
        TextView year_to;
        AddExperienceModel model;

        ViewHolder(View view) {
            super(view);
            // Added once per holder; since super(view) runs first, the bound fields must be
            // non-null here.
            employer_name.addTextChangedListener(new AfterTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // model is null during binding, so text set by onBindViewHolder is not copied
                    // anywhere.
                    if (model != null) {
                        model.setEmployerName(s.toString());
                    }
                }
            });
            job_title.addTextChangedListener(new AfterTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (model != null) {
                        model.setJobTitle(s.toString());
                    }
                }
            });
            mission.addTextChangedListener(new AfterTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (model != null) {
                        model.setMission(s.toString());
                    }
                }
            });
        }
    }
}
