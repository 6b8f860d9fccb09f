/*
 * Forwards a tap on the footer's settings button to FooterViewHolder.onSettingsClicked, through
 * ButterKnife's debouncing base class, which drops rapid repeat taps.
 */
package de.minetor.hd.feature.drawer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SettingsClickListener extends DebouncingOnClickListener {
  public final DrawerView.FooterViewHolder viewBinding;

  public SettingsClickListener(final DrawerView.FooterViewHolder viewBinding) {
    this.viewBinding = viewBinding;
  }

  @Override
  public final void doClick(View v) {
    this.viewBinding.onSettingsClicked();
  }
}
