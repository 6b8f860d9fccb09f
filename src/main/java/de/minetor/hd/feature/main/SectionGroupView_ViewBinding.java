/*
 * Binds SectionGroupView's container, overlay, label and progress wheel by id from the inflated
 * layout, failing if any of them is missing. unbind nulls these fields and may run only once; a
 * second call throws IllegalStateException.
 */
package de.minetor.hd.feature.main;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ctrlplusz.anytextview.AnyTextView;
import com.pnikosis.materialishprogress.ProgressWheel;

import de.minetor.hd.R;

public class SectionGroupView_ViewBinding implements Unbinder {
  public SectionGroupView target;

  public SectionGroupView_ViewBinding(SectionGroupView target, View source) {
    this.target = target;

    // showOverlay and removeWebView use these fields without null checks, so binding must happen
    // before either of them runs.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.section_container, "field 'containerView'", FrameLayout.class);
    target.overlayLayout = Utils.findRequiredView(source, R.id.overlay_layout, "field 'overlayLayout'");
    target.overlayLabel = Utils.castView(Utils.findRequiredView(source, R.id.offline_notification, "field 'overlayLabel'"), R.id.offline_notification, "field 'overlayLabel'", AnyTextView.class);
    target.progressWheel = Utils.castView(Utils.findRequiredView(source, R.id.section_download_progress, "field 'progressWheel'"), R.id.section_download_progress, "field 'progressWheel'", ProgressWheel.class);
  }

  @Override
  public final void unbind() {
    SectionGroupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent for any later unbind call.
    this.target = null;

    target.containerView = null;
    target.overlayLayout = null;
    target.overlayLabel = null;
    target.progressWheel = null;
  }
}
