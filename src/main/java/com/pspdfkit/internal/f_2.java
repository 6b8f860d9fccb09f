package com.pspdfkit.internal;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import actionmenu.MenuItem2;

import java.util.ArrayList;
import java.util.List;

/**
 * The action menu dialog: a titled list of the menu's items. It tells its listener when it is
 * shown or dismissed and when an item is clicked.
 */
public class f_2 extends DialogFragment {

    /** Told of the dialog's events. */
    public interface a_2 {
        void onShow(f_2 fragment);

        void onDismiss(f_2 fragment);

        boolean onLongClickOnMenuItem(f_2 fragment, MenuItem2 menuItem);

        void onClickOnMenuItem(f_2 fragment, MenuItem2 menuItem);
    }

    public String title;
    public final List<MenuItem2> items = new ArrayList<>();
    public a_2 listener;

    /**
     * The style of the menu, from the theme: 0 the foreground, 1 the background, 2 the item icon
     * colour (the primary text colour). The attributes stay in ascending order, as the theme
     * lookup needs. The caller recycles it.
     */
    public static TypedArray a(Context context) {
        return context.obtainStyledAttributes(new int[]{android.R.attr.colorForeground,
                android.R.attr.colorBackground, android.R.attr.textColorPrimary});
    }

    public void a(String title) {
        this.title = title;
        // Before the dialog exists, the title is only stored and is applied in onCreateDialog.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setTitle(title);
        }
    }

    public void a(List<MenuItem2> items) {
        // The items are copied, so later changes to the caller's list do not reach the menu. An
        // already created dialog keeps its old labels.
        this.items.clear();
        this.items.addAll(items);
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final List<String> labels = new ArrayList<>();
        for (MenuItem2 item : items) {
            // Labels are read once, at creation, one for each item in the same order. The click
            // handler relies on this order.
            labels.add(item.label);
        }
        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, labels),
                        (d, which) -> {
                            if (listener != null) {
                                // which is the row position in the labels. It picks the right item
                                // only while items is unchanged since creation.
                                listener.onClickOnMenuItem(this, items.get(which));
                            }
                        })
                .create();
        // onShow fires when the window is shown, not when the dialog is created.
        dialog.setOnShowListener(d -> {
            if (listener != null) {
                listener.onShow(this);
            }
        });
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener hears of the dismissal after the fragment's own handling.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss(this);
        }
    }
}
