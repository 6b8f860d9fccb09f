package de.minetor.hd.feature.drawer;

import M0.a_2;

/**
 * Passes a click on the help button to FooterViewHolder.onHelpClicked.
 */
public final class HelpClickListener extends a_2 {
  public final DrawerView.FooterViewHolder viewBinding;

  public HelpClickListener(final DrawerView.FooterViewHolder viewBinding) {
    this.viewBinding = viewBinding;
  }

  @Override
  public final void a() {
    this.viewBinding.onHelpClicked();
  }
}
