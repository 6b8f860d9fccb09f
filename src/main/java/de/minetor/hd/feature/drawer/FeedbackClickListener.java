package de.minetor.hd.feature.drawer;

import M0.a_2;

/**
 * Passes a click on the feedback button to FooterViewHolder.onFeedbackClicked.
 */
public final class FeedbackClickListener extends a_2 {
  public final DrawerView.FooterViewHolder viewBinding;

  public FeedbackClickListener(final DrawerView.FooterViewHolder viewBinding) {
    this.viewBinding = viewBinding;
  }

  @Override
  public final void a() {
    this.viewBinding.onFeedbackClicked();
  }
}
