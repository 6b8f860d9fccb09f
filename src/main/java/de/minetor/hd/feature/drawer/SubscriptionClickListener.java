package de.minetor.hd.feature.drawer;

import M0.a_2;

/**
 * Passes a click on the subscribe button to HeaderViewHolder.onSubscriptionClicked.
 */
public final class SubscriptionClickListener extends a_2 {
  public final DrawerView.HeaderViewHolder viewBinding;

  public SubscriptionClickListener(final DrawerView.HeaderViewHolder viewBinding) {
    this.viewBinding = viewBinding;
  }

  @Override
  public final void a() {
    this.viewBinding.onSubscriptionClicked();
  }
}
