package de.minetor.hd.feature.drawer;

import M0.a_2;

/**
 * Passes a click on the refresh button to HeaderViewHolder.onRefreshIssueClicked.
 */
public final class RefreshClickListener extends a_2 {
  public final DrawerView.HeaderViewHolder viewBinding;

  public RefreshClickListener(final DrawerView.HeaderViewHolder viewBinding) {
    this.viewBinding = viewBinding;
  }

  @Override
  public final void a() {
    this.viewBinding.onRefreshIssueClicked();
  }
}
