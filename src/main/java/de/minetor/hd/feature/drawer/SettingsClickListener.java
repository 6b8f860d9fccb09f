package de.minetor.hd.feature.drawer;

import M0.a_2;

/**
 * Passes a click on the settings button to FooterViewHolder.onSettingsClicked.
 */
public final class SettingsClickListener extends a_2 {
  public final DrawerView.FooterViewHolder viewBinding;

  public SettingsClickListener(final DrawerView.FooterViewHolder viewBinding) {
    this.viewBinding = viewBinding;
  }

  @Override
  public final void a() {
    this.viewBinding.onSettingsClicked();
  }
}
