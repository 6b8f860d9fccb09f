package de.minetor.hd.feature.drawer;

import M0.a_2;

/**
 * Passes a click on the login button to HeaderViewHolder.onLoginClick.
 */
public final class LoginClickListener extends a_2 {
  public final DrawerView.HeaderViewHolder viewBinding;

  public LoginClickListener(final DrawerView.HeaderViewHolder viewBinding) {
    this.viewBinding = viewBinding;
  }

  @Override
  public final void a() {
    this.viewBinding.onLoginClick();
  }
}
