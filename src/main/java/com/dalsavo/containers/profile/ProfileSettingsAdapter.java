/*
 * Turns a list of settings items into list rows, each showing the item's title and a red-tinted
 * icon when the account is flagged as broken. Tapping a row posts that item's eventOnClick object
 * on the default EventBus, so whatever code subscribes to that event decides what the tap does.
 */
package com.dalsavo.containers.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.model.profile.ModelProfileSettingsItem;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ProfileSettingsAdapter extends BaseAdapter {

    /**
     * Holds the caller's list by reference without copying, so changes the caller makes to it show
     * up in getCount and getView.
     */
    private ArrayList<ModelProfileSettingsItem> items;

    @Override
    public Object getItem(int position) {
        return getSettingsItem(position);
    }

    public ProfileSettingsAdapter(ArrayList<ModelProfileSettingsItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public ModelProfileSettingsItem getSettingsItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the item's hashCode, so equal items get equal ids.
        return items.get(position).hashCode();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled row is reused as is; a new one is inflated only when no view is passed in.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            view = inflater.inflate(R.layout.recycler_view_profile_row, viewGroup, false);
        }

        ModelProfileSettingsItem modelProfileSettingsItem = getSettingsItem(position);

        View viewRoot = ButterKnife.findById(view, R.id.view_root);
        TextView title = ButterKnife.findById(view, R.id.text_title);

        title.setText(modelProfileSettingsItem.title);

        // The lambda captures this position's item, so when a recycled row is bound again, its
        // listener is replaced by one for the new item.
        viewRoot.setOnClickListener(clickedView -> postSettingsClick(modelProfileSettingsItem, clickedView));

        ImageView imageView = ButterKnife.findById(view, R.id.image_icon);

        // A null flag is treated like false; only a true value makes the icon visible and tints it
        // red.
        if (modelProfileSettingsItem.isBrokenAccount != null) {
            if (modelProfileSettingsItem.isBrokenAccount) {
                imageView.setVisibility(View.VISIBLE);
                AppUtils.tintImage(imageView, R.color.clarity_red);
            }
        }

        return view;
    }

    /**
     * The tapped view is not used; only the item's event object is posted.
     */
    private static void postSettingsClick(ModelProfileSettingsItem modelProfileSettingsItem, View view) {
        EventBus.getDefault()
            .post(modelProfileSettingsItem.eventOnClick);
    }
}
