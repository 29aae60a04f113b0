/*
 * Feed tile with two spinners, one for the transaction filter and one for sort order, that reports
 * changes as a SortHolder on EventBus. bind fills each spinner from its enum's labels, selects the
 * stored value and subscribes to item selections. A selection is turned back into an enum through
 * its label. Only a real change updates the stored value and posts both current values together,
 * which CreditCardsFragment receives before requerying.
 */
package com.dalsavo.containers.feed.creditCards;

import android.content.Context;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dalsavo.android.prod.R;
import com.dalsavo.enums.SortOption;
import com.dalsavo.enums.TransactionFilter;
import com.dalsavo.events.FeedHolders;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public abstract class EpoxyFilterSpinnersTile extends EpoxyModelWithHolder<EpoxyFilterSpinnersTile.ViewHolder> {

    /**
     * Last values posted. Each event carries both, so a filter change keeps the current sort, and
     * a sort change keeps the current filter.
     */
    TransactionFilter selectedFilter = TransactionFilter.DEFAULT;
    SortOption selectedSort = SortOption.DEFAULT;

    @Override
    public void bind(EpoxyFilterSpinnersTile.ViewHolder holder) {
        Context context = holder.spinnerFilter.getContext();
        SpinnerAdapter adapterFilter = TransactionFilter.getSpendingLabels(context);
        holder.spinnerFilter.setAdapter(adapterFilter);
        // The filter's spinner index comes from the enum, but the sort selection uses the ordinal,
        // so the sort spinner's items are expected to follow SortOption's declaration order.
        holder.spinnerFilter.setSelection(selectedFilter.getSpinnerIndex());

        // RxBinding's itemSelections emits the current selection as soon as it is subscribed. Here
        // that matches the stored value, so onFilterSelected posts nothing for it.
        com.jakewharton.rxbinding2.widget.RxAdapterView.itemSelections(holder.spinnerFilter)
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .filter(position -> isValidPosition(adapterFilter, position))
                .subscribe(position -> onFilterSelected(context, adapterFilter, position), EpoxyFilterSpinnersTile::logFilterError);

        SpinnerAdapter adapterSort = SortOption.createOptions(context);
        holder.spinnerSort.setAdapter(adapterSort);
        holder.spinnerSort.setSelection(selectedSort.ordinal());

        com.jakewharton.rxbinding2.widget.RxAdapterView.itemSelections(holder.spinnerSort)
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(position -> onSortSelected(context, adapterSort, position), EpoxyFilterSpinnersTile::logSortError);
    }

    /**
     * Keeps positions outside the adapter, such as the -1 reported when nothing is selected, away
     * from getItem.
     */
    private static boolean isValidPosition(SpinnerAdapter adapter, Integer position) throws Exception {
        return position >= 0 && position < adapter.getCount();
    }

    private void onFilterSelected(Context context, SpinnerAdapter adapter, Integer position) throws Exception {
        String selectedLabel = (String) adapter.getItem(position);
        TransactionFilter temp = TransactionFilter.fromLabel(context, selectedLabel);
        // Enum constants are single instances, so an identity check is enough; an unchanged choice
        // posts nothing.
        if (selectedFilter != temp) {
            selectedFilter = temp;
            EventBus.getDefault().post(new FeedHolders.SortHolder(selectedFilter, selectedSort));
        }
    }

    private static void logFilterError(Throwable throwable) throws Exception {
        timber.log.Timber.e(throwable);
    }

    private void onSortSelected(Context context, SpinnerAdapter adapter, Integer position) throws Exception {
        String selectedLabel = (String) adapter.getItem(position);
        SortOption temp = SortOption.fromLabel(context, selectedLabel);
        // Same rule as for the filter: a repeated sort choice, such as the first emission after
        // bind, changes nothing and posts nothing.
        if (selectedSort != temp) {
            selectedSort = temp;
            EventBus.getDefault().post(new FeedHolders.SortHolder(selectedFilter, selectedSort));
        }
    }

    private static void logSortError(Throwable throwable) throws Exception {
        timber.log.Timber.e(throwable);
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.spinner_filter)
        Spinner spinnerFilter;

        @BindView(R.id.spinner_sort)
        Spinner spinnerSort;
    }

}
