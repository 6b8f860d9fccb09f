/*
 * Runnable that makes a section group view's overlay invisible while keeping its place in the
 * layout.
 */
package de.minetor.hd.feature.main;

import android.view.View;

public final class HideOverlayTask implements Runnable {
  public final SectionGroupView view;

  public HideOverlayTask(SectionGroupView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    view.overlayLayout.setVisibility(View.INVISIBLE);
  }
}
