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
import com.brareto.tamqeen.UI.Adapters.ListDialogAdapter1;

import java.util.ArrayList;

/**
 * A titled list of CitiesModel names on ListDialogAdapter1. A tap reports the row's tv_row_title1
 * view and its position to the listener; the caller dismisses the dialog.
 */
public class ListDialog1 extends Dialog {

    public ListDialog1(Context context, OnItemClickListener listener, ArrayList<CitiesModel> items, String title) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_list);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        RecyclerView list = findViewById(R.id.rv_dialog);
        list.setLayoutManager(new LinearLayoutManager(context));
        ListDialogAdapter1 adapter = new ListDialogAdapter1(context, items);
        adapter.setOnItemClickListener(listener);
        list.setAdapter(adapter);
    }
}
