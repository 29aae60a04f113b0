/*
 * Builds a row of bottom navigation tabs from NavigationTab data and keeps selection, icons and
 * accessibility text in step. setItems inflates one child per tab into listIcons, so child i pairs
 * with item i. selectTab, selectPosition and setCurrentItem notify the listener, then mark every
 * child whose tab type matches as selected. updateTabState paints a selected icon with a vertical
 * gradient and resets an unselected one to its drawable with a gray tint, skipping both for tabs
 * with a remote image. The tabView field is overwritten on each createTabView call, and
 * setWarningVisible and setLastTabImage act on whatever view it holds then.
 */
package com.dalsavo.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.ui.root.HomeTab;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

public class DalsaVoBottomNavigation extends FrameLayout {
    /**
     * Starts as an empty immutable list. setItems replaces it, and each entry's index must match
     * its child index in listIcons, because the selection loops read both by the same i.
     */
    List<NavigationTab> items = Collections.emptyList();

    @BindView(R.id.list_icons)
    LinearLayout listIcons;

    AnalyticsTracker analytics;

    /**
     * Holds the view from the most recent createTabView call; after setItems that is the last
     * tab's view.
     */
    private View tabView;
    OnItemSelectedListener itemSelectedListener;

    public interface OnItemSelectedListener {
        void itemSelected(NavigationTab item);
    }

    public DalsaVoBottomNavigation(Context context) {
        super(context);
        initView(context, null);
    }

    public DalsaVoBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DalsaVoBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void initView(Context context, AttributeSet attrs) {
        View inflated = inflate(context, R.layout.view_clarity_money_bottom_navigation, this);
        ButterKnife.bind(this, inflated);
        AppComponentProvider.getAppComponent(context).inject(this);
        // Lets tab children draw beyond this view's bounds.
        setClipChildren(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setItems(List<NavigationTab> items) {
        this.items = items;
        listIcons.removeAllViews();
        for (int i = 0; i < this.items.size(); ++i) {
            NavigationTab tab = items.get(i);
            // Each tab is inflated fresh. Its own layout params, built against listIcons at
            // inflate time, are reused, and index -1 appends it, so the children keep the order of
            // items.
            View tabView = createTabView(tab, null /* no existing view */, listIcons);
            ViewGroup.LayoutParams params = tabView.getLayoutParams();
            listIcons.addView(tabView, -1, params);
        }
    }

    /**
     * Creates or reuses a tab view and binds presentation data for that tab.
     *
     * @param tab          tab data to bind
     * @param existingView a recyclable view used for the tab or {@code null}
     * @param parent       the parent view to which the tab view is to be added
     * @return a tab view
     */
    public View createTabView(NavigationTab tab, View existingView, ViewGroup parent) {
        // Stored in the field rather than a local so that setLastTabImage, reached through
        // setTabIcon, loads into the view being built.
        tabView = existingView;
        if (tabView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            tabView = inflater.inflate(R.layout.view_tab, parent, false);
        }

        ImageView iconView = ButterKnife.findById(tabView, R.id.img_icon);
        View viewButton = ButterKnife.findById(tabView, R.id.view_button);

        // The tab's stored flag sets the initial state; updateTabState writes the same value back.
        boolean selected = tab.selected;
        AppUtils.clearTint(iconView);
        // The icon is set before updateTabState because the selected path recolors whatever
        // drawable is already on the view.
        setTabIcon(tabView, tab);
        updateTabState(tabView, tab, selected);
        // A click goes through bindTab to selectTab, which notifies the listener even when this
        // tab is already selected.
        viewButton.setOnClickListener(view -> bindTab(tab, view));
        return tabView;
    }

    private void bindTab(NavigationTab tab, View v) {
        selectTab(tab);
    }

    public int getListIconsHeight() {
        return listIcons.getHeight();
    }

    /**
     * items.get(pos) throws for a position outside the list. With updateItem false, only the
     * visuals change and the listener is not told.
     */
    public void selectPosition(int pos, boolean updateItem) {
        NavigationTab selectedItem = items.get(pos);
        if (updateItem && itemSelectedListener != null) {
            itemSelectedListener.itemSelected(selectedItem);
        }
        for (int i = 0; i < listIcons.getChildCount(); i++) {
            NavigationTab itemTab = items.get(i);
            View v = listIcons.getChildAt(i);
            // Matching is by type, not position, so tabs that share a type are selected together.
            // For example, with FEED then PROFILE, position 1 marks only child 1.
            if (itemTab.type == selectedItem.type) {
                updateTabState(v, itemTab, true);
            } else {
                updateTabState(v, itemTab, false);
            }
        }
    }

    public void setCurrentItem(int item) {
        selectPosition(item, true);
    }

    public void selectTab(NavigationTab tab) {
        if (itemSelectedListener != null) {
            itemSelectedListener.itemSelected(tab);
        }
        for (int i = 0; i < listIcons.getChildCount(); i++) {
            NavigationTab itemTab = items.get(i);
            View v = listIcons.getChildAt(i);
            if (itemTab.type == tab.type) {
                updateTabState(v, itemTab, true);
            } else {
                updateTabState(v, itemTab, false);
            }
        }
    }

    private void setTabIcon(View view, NavigationTab tab) {
        ImageView image = ButterKnife.findById(view, R.id.img_icon);
        switch (tab.type) {
            case TRANSACTIONS:
                image.setImageResource(R.drawable.ic_tab_search);
                break;
            case INSTITUTIONS:
                image.setImageResource(R.drawable.ic_tab_institutions);
                break;
            case PROFILE:
                // A PROFILE tab with an image URL gets its picture through setLastTabImage instead
                // of a drawable resource.
                if (tab.imageUrl != null) {
                    setLastTabImage(tab.imageUrl);
                } else {
                    image.setImageResource(R.drawable.ic_tab_profile);
                }
                break;
            case GET_STARTED:
                image.setImageResource(R.drawable.logo_clarity);
                break;
            case FEED:
                image.setImageResource(R.drawable.logo_clarity);
                break;
        }
    }

    /**
     * Looks up img_warning_icon inside tabView, which after setItems is the last tab.
     */
    public void setWarningVisible(boolean visible) {
        ImageView img = ButterKnife.findById(tabView, R.id.img_warning_icon);
        img.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLastTabImage(String imgUrl) {
        // The URL is recorded on the last item, so later updateTabState calls skip the gradient
        // and the tint for it.
        items.get(items.size()-1).imageUrl = imgUrl;
        ImageView image = ButterKnife.findById(tabView, R.id.img_icon);
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        // The values are raw pixels, so the image is 100 by 100 px whatever the screen density.
        layoutParams.width = 100;
        layoutParams.height = 100;
        image.setLayoutParams(layoutParams);
        Picasso.with(getContext()).load(imgUrl)
                .transform(new TabImageTransformation())
                .into(image);
    }

    private void updateTabState(View view, NavigationTab tab, boolean selected) {
        ImageView image = ButterKnife.findById(view, R.id.img_icon);
        AppUtils.clearTint(image);
        // The flag is written back to the tab so that appendDescription and later calls see the
        // current state.
        tab.selected = selected;
        // Only the selected tab gets the prefix. The active tab reads prefix plus description, and
        // the others read the description alone.
        image.setContentDescription(
                tab.appendDescription(
                        getContext().getString(R.string.ada_bottom_navigation_tab_selected_prefix)));

        if (selected) {
            // FEED and GET_STARTED keep their logo colors, and tabs with a remote image keep the
            // loaded picture.
            if (tab.type != HomeTab.FEED && tab.type != HomeTab.GET_STARTED) {
                if (tab.imageUrl == null) {
                    applyGradient(image);
                }
            }
        } else {
            // Restores the plain drawable, replacing any gradient bitmap set earlier, before the
            // gray tint is applied.
            setTabIcon(view, tab);
            if (tab.imageUrl == null) {
                AppUtils.tintImage(image, R.color.clarity_medium_blue_gray);
            }
        }
    }

    public void applyGradient(ImageView image) {
        // The current drawable is cast, so the icon must be a BitmapDrawable at this point.
        Bitmap srcBitMap = ((BitmapDrawable) image.getDrawable()).getBitmap();

        int width = srcBitMap.getWidth();
        int height = srcBitMap.getHeight();
        Bitmap updatedBitMap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(updatedBitMap);
        canvas.drawBitmap(srcBitMap, 0f, 0f, null);
        Paint paint = new Paint();
        LinearGradient shader =
                new LinearGradient(
                        0f, 0f, 0f, height, 0xFF1DCDFE, 0xFF22D0A5, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        // SRC_IN keeps the gradient only where the drawn icon already has alpha, so the icon's
        // shape is filled top to bottom from the first color to the second. Transparent areas stay
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0f, 0f, width, height, paint);

        image.setImageDrawable(new BitmapDrawable(getResources(), updatedBitMap));
    }

    public static class NavigationTab {
        public HomeTab type;
        public boolean selected;
        public String imageUrl;
        private String description;

        public NavigationTab(HomeTab type, boolean selected, String imageUrl, String description) {
            this.type = type;
            this.selected = selected;
            this.imageUrl = imageUrl;
            this.description = description;
        }

        /**
         * Returns prefix plus description only for a selected tab, otherwise the description
         * alone.
         */
        public String appendDescription(String prefix) {
            return selected ? prefix + description : description;
        }
    }

    public void setOnNavigationItemSelectedListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }
}
