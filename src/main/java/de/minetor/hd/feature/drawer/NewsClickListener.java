package de.minetor.hd.feature.drawer;

import M0.a_2;

/**
 * Passes a click on the news button to FooterViewHolder.onNewsClicked.
 */
public final class NewsClickListener extends a_2 {
  public final DrawerView.FooterViewHolder viewBinding;

  public NewsClickListener(final DrawerView.FooterViewHolder viewBinding) {
    this.viewBinding = viewBinding;
  }

  @Override
  public final void a() {
    this.viewBinding.onNewsClicked();
  }
}
