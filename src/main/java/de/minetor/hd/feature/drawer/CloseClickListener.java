/*
 * Forwards a tap on the header's close button to HeaderViewHolder.onCloseClick, through
 * ButterKnife's debouncing base class, which drops rapid repeat taps.
 */
package de.minetor.hd.feature.drawer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
  public final DrawerView.HeaderViewHolder viewBinding;

  public CloseClickListener(final DrawerView.HeaderViewHolder viewBinding) {
    this.viewBinding = viewBinding;
  }

  @Override
  public final void doClick(View v) {
    this.viewBinding.onCloseClick();
  }
}
