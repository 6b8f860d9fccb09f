package de.minetor.hd.feature.drawer;

import M0.a_2;

/**
 * Passes a click on the logout button to FooterViewHolder.onLogoutClicked.
 */
public final class LogoutClickListener extends a_2 {
  public final DrawerView.FooterViewHolder viewBinding;

  public LogoutClickListener(final DrawerView.FooterViewHolder viewBinding) {
    this.viewBinding = viewBinding;
  }

  @Override
  public final void a() {
    this.viewBinding.onLogoutClicked();
  }
}
