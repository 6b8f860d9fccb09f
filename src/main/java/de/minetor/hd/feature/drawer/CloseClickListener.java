package de.minetor.hd.feature.drawer;

import M0.a_2;

/**
 * Passes a click on the close button to HeaderViewHolder.onCloseClick.
 */
public final class CloseClickListener extends a_2 {
  public final DrawerView.HeaderViewHolder viewBinding;

  public CloseClickListener(final DrawerView.HeaderViewHolder viewBinding) {
    this.viewBinding = viewBinding;
  }

  @Override
  public final void a() {
    this.viewBinding.onCloseClick();
  }
}
