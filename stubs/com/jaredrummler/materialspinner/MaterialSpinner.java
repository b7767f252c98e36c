// Stand-in for MaterialSpinner: a text view that lets the user pick one of its items from a list dialog.
package com.jaredrummler.materialspinner;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MaterialSpinner extends TextView {
    private Object[] items = new Object[0];
    private int selectedIndex;
    private OnItemSelectedListener listener;

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            CharSequence[] labels = new CharSequence[items.length];
            for (int n = 0; n < items.length; n++) {
                labels[n] = String.valueOf(items[n]);
            }
            // Shows the items in an AlertDialog list, where MaterialSpinner opens a drop-down
            // popup under the view.
            new AlertDialog.Builder(getContext()).setItems(labels, (dialog, which) -> pick(which)).show();
        });
    }

    private void pick(int position) {
        selectedIndex = position;
        setText(String.valueOf(items[position]));
        if (listener != null) {
            listener.onItemSelected(this, position, position, items[position]);
        }
    }

    public <T> void setItems(T... items) {
        this.items = items;
        selectedIndex = 0;
        setText(items.length > 0 ? String.valueOf(items[0]) : "");
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }
}
