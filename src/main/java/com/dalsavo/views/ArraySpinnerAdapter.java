/*
 * Feeds an array of items to a Spinner, showing each item's toString() in a TextView with id
 * text_title. The closed spinner is drawn with view_spinner_selected and always shows the
 * spinner's selected item. Each drop-down row is drawn with view_spinner_item and shows its own
 * position. Both paths go through inflateView, which inflates a layout only when no recycled view
 * is passed in, then calls bindTitle.
 */
package com.dalsavo.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalsavo.android.prod.R;

public class ArraySpinnerAdapter<T> extends BaseAdapter {

    private T[] items;

    public ArraySpinnerAdapter(T[] items) {
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Get selected item from parent spinner
        final int selectedItem = ((Spinner) parent).getSelectedItemPosition();
        // The parent must be the Spinner itself or the cast fails, and the position argument is
        // ignored in favour of the selected position.
        return inflateView(selectedItem, convertView, parent, R.layout.view_spinner_selected);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return inflateView(position, convertView, parent, R.layout.view_spinner_item);
    }

    protected View inflateView(int position, View convertView, ViewGroup parent, int layout) {

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(layout, parent, false);
        }

        bindTitle(position, convertView);
        return convertView;
    }

    protected void bindTitle(int position, View view) {
        TextView title = ButterKnife.findById(view, R.id.text_title);
        // Each item must be non-null because toString() is called on it directly, and the layout
        // must contain a TextView with id text_title.
        title.setText(getItem(position).toString());
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public T getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
