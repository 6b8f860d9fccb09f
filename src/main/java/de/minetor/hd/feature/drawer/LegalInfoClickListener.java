package de.minetor.hd.feature.drawer;

import M0.a_2;

/**
 * Passes a click on the legal info button to FooterViewHolder.onLegalInfoClicked.
 */
public final class LegalInfoClickListener extends a_2 {
  public final DrawerView.FooterViewHolder viewBinding;

  public LegalInfoClickListener(final DrawerView.FooterViewHolder viewBinding) {
    this.viewBinding = viewBinding;
  }

  @Override
  public final void a() {
    this.viewBinding.onLegalInfoClicked();
  }
}
