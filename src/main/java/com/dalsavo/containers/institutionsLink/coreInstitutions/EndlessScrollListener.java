package com.dalsavo.containers.institutionsLink.coreInstitutions;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * Requests the next page when the last visible item comes within visibleThreshold of the end. It
 * then waits for the item count to grow before asking again.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

  RecyclerView.LayoutManager layoutManager;
  private int visibleThreshold = 5;
  private int currentPage = 1;
  private int previousTotal = 0;
  /**
   * Starts true so nothing is requested until the first batch makes the count exceed
   * previousTotal.
   */
  private boolean loading = true;
  private int startingPageIndex = 0;
  int totalItemCount = 0;

  public EndlessScrollListener(LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  /**
   * Returns the furthest-down last-visible position across staggered spans. For example, {7, 12,
   * 9} gives 12, and an empty array gives 0.
   */
  public int findMax(int[] lastVisibleItemPositions) {
    int max = 0;
    for (int i = 0; i < lastVisibleItemPositions.length; i++) {
      if (i == 0) {
        max = lastVisibleItemPositions[i];
      } else if (lastVisibleItemPositions[i] > max) {
        max = lastVisibleItemPositions[i];
      }
    }
    return max;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    int lastVisibleItemPosition = 0;
    int totalItemCount = layoutManager.getItemCount();

    if (layoutManager instanceof StaggeredGridLayoutManager) {
      StaggeredGridLayoutManager slm = (StaggeredGridLayoutManager) layoutManager;
      int[] lastVisibleItemPositions = slm.findLastVisibleItemPositions((int[]) null);
      //get maximum element within the list
      lastVisibleItemPosition = findMax(lastVisibleItemPositions);
    } else if (layoutManager instanceof GridLayoutManager) {
      GridLayoutManager slm = (GridLayoutManager) layoutManager;
      lastVisibleItemPosition = slm.findLastVisibleItemPosition();
    } else if (layoutManager instanceof LinearLayoutManager) {
      LinearLayoutManager slm = (LinearLayoutManager) layoutManager;
      lastVisibleItemPosition = slm.findLastVisibleItemPosition();
    }

    // If the item count shrank, assume the list was invalidated
    // and reset back to the initial state
    if (totalItemCount < previousTotal) {
      this.currentPage = this.startingPageIndex;
      this.previousTotal = totalItemCount;
      if (totalItemCount == 0) {
        this.loading = true;
      }
    }

    // If it’s still loading, a grown item count means the load has finished
    if (loading && (totalItemCount > previousTotal)) {
      loading = false;
      previousTotal = totalItemCount;
    }

    // If it isn’t currently loading, we check to see if we have breached
    // the visibleThreshold and more items are still available.
    // If we do need to reload some more data, we execute onLoadMore to fetch the data.
    if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount && this.totalItemCount > totalItemCount) {
      currentPage++;

      onLoadMore(currentPage, totalItemCount, recyclerView);
      loading = true;
    }
  }

  /**
   * Call this when the list is replaced so paging restarts. loading stays true until the count
   * grows again.
   */
  public void reset() {
    currentPage = this.startingPageIndex;
    previousTotal = 0;
    loading = true;
  }

  /**
   * With this left at 0, no page is ever requested.
   */
  public void setTotalItemCount(int itemCount) {
    totalItemCount = itemCount;
  }

  public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

}
