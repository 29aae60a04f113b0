/*
 * Lists institution search results followed by one footer row. Tapping a result posts
 * InstitutionSelection and tapping the footer posts EmptyInstitutionHolder, both on the default
 * EventBus. The caller adds items to the shared list and then calls appendItems to announce them.
 * setTotalCount and the loadedCount passed to appendItems decide when the footer shows.
 */
package com.dalsavo.containers.institutionsLink.coreInstitutions;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsavo.android.prod.R;
import com.dalsavo.events.InstitutionHolders;
import com.dalsavo.helpers.InstitutionLogoLoader;
import com.dalsavo.model.institution.Institution;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int VIEW_TYPE_ITEM = 1;
  private static final int VIEW_TYPE_FOOTER = 2;

  /**
   * The constructor stores the caller's list itself, so whatever the caller adds to it is what the
   * adapter displays.
   */
  private ArrayList<Institution> institutions = new ArrayList<>();
  private int totalCount = 0;
  private int loadedCount = 0;

  public SearchResultsAdapter(ArrayList<Institution> institutions) {
    this.institutions = institutions;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == VIEW_TYPE_ITEM) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_institution_search, parent, false);
      return new ItemViewHolder(itemView);
    } else if (viewType == VIEW_TYPE_FOOTER) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_institution_search_footer, parent, false);
      return new FooterViewHolder(itemView);
    }
    return null;
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof ItemViewHolder) {
      final ItemViewHolder vh = (ItemViewHolder) holder;

      if (!institutions.isEmpty()) {

        final Institution i = this.institutions.get(position);
        vh.textInstitutionName.setText(i.getName());
        InstitutionLogoLoader.setInstitutionLogo(i, vh.imgInstitutionLogo, false, false);

        vh.itemView.setOnClickListener(v -> onInstitutionClicked(i, v));
      }
    } else if (holder instanceof FooterViewHolder) {
      final FooterViewHolder vh = (FooterViewHolder) holder;
      vh.itemView.setOnClickListener(v -> onFooterClicked(v));

      // The footer shows only once everything counted has loaded and there is at least one result.
      // For example, with totalCount 40, loadedCount 20 hides it and loadedCount 40 shows it.
      if (loadedCount >= totalCount && !institutions.isEmpty()) {
        vh.itemView.setVisibility(View.VISIBLE);
      } else {
        vh.itemView.setVisibility(View.GONE);
      }
    }
  }

  private static void onInstitutionClicked(Institution i, View v) {
    EventBus.getDefault().post(new InstitutionHolders.InstitutionSelection(i));
  }

  private static void onFooterClicked(View v) {
    EventBus.getDefault().post(new InstitutionHolders.EmptyInstitutionHolder());
  }

  @Override
  public int getItemViewType(int position) {
    if (isFooterPosition(position)) return VIEW_TYPE_FOOTER;
    return VIEW_TYPE_ITEM;
  }

  /**
   * The footer's position equals the list size, one past the last result: with 3 results,
   * positions 0 to 2 are items and 3 is the footer.
   */
  private boolean isFooterPosition(int position) {
    return position == this.institutions.size();
  }

  @Override
  public int getItemCount() {
    // The extra one is the footer, which is counted even when the list is empty; onBindViewHolder
    // then hides it.
    return this.institutions.size() + 1;
  }

  public void setTotalCount(int totalCount) {
    this.totalCount = totalCount;
  }

  public void appendItems(int start, int length, int loadedCount) {
    // The items must already be in the list, because this tells RecyclerView that positions start
    // through start+length-1 are new.
    notifyItemRangeInserted(start, length);
    this.loadedCount = loadedCount;
    // Rebinds the footer at its new position so its visibility reflects the updated loadedCount.
    notifyItemChanged(this.institutions.size());
  }

  public static class ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_institution_name)
    TextView textInstitutionName;
    @BindView(R.id.img_institution_logo)
    ImageView imgInstitutionLogo;

    public ItemViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  public static class FooterViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cant_find)
    TextView cantInstitution;

    public FooterViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
