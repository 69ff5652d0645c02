package com.brareto.tamqeen.UI.Views;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.widget.TextView;

import com.brareto.tamqeen.Listeners.OnItemClickListener;
import com.brareto.tamqeen.Models.CitiesModel;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.UI.Adapters.ListDialogAdapter;

import java.util.ArrayList;

/**
 * A titled list of CitiesModel names. A tap reports the row's tv_row_title view and its position
 * to the listener; the caller dismisses the dialog.
 */
public class ListDialog extends Dialog {

    public ListDialog(Context context, OnItemClickListener listener, ArrayList<CitiesModel> items, String title) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_list);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        RecyclerView list = findViewById(R.id.rv_dialog);
        list.setLayoutManager(new LinearLayoutManager(context));
        ListDialogAdapter adapter = new ListDialogAdapter(context, items);
        adapter.setOnItemClickListener(listener);
        list.setAdapter(adapter);
    }
}
