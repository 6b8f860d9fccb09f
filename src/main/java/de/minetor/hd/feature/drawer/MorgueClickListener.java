package de.minetor.hd.feature.drawer;

import M0.a_2;

/**
 * Passes a click on the morgue button to FooterViewHolder.onMorgueClicked.
 */
public final class MorgueClickListener extends a_2 {
  public final DrawerView.FooterViewHolder viewBinding;

  public MorgueClickListener(final DrawerView.FooterViewHolder viewBinding) {
    this.viewBinding = viewBinding;
  }

  @Override
  public final void a() {
    this.viewBinding.onMorgueClicked();
  }
}
