/*
 * Binds MainActivity's views in the ButterKnife style. The constructor finds each required view by
 * id in the source view, casts it and stores it on the activity, and attaches a
 * ToolbarClickListener to each of the three toolbar buttons, told apart by an index. unbind clears
 * every bound field and detaches those listeners. It may run only once per binding; a second call
 * throws IllegalStateException.
 */
package de.minetor.hd.feature.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import de.minetor.hd.R;
import de.minetor.hd.common.ui.view.FixedViewPager;
import de.minetor.hd.feature.drawer.DrawerView;

import actions.ToolbarClickListener;

public final class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * The clickable views are also kept here so that unbind can still remove their listeners after
   * it has nulled the activity's fields.
   */
  public View viewDrawerOpenIcon;

  public View viewReloadSection;

  public View viewReloadTemplate;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field when the id is not in the layout, so
    // binding fails if any of these views is missing.
    target.drawerView = Utils.findRequiredViewAsType(source, R.id.drawer_menu, "field 'drawerView'", DrawerView.class);
    target.drawerLayout = Utils.castView(Utils.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'"), R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.drawer_menu_open, "field 'drawerOpenIcon' and method 'openDrawer'");
    target.drawerOpenIcon = Utils.castView(view, R.id.drawer_menu_open, "field 'drawerOpenIcon'", ImageView.class);
    viewDrawerOpenIcon = view;
    // The index tells ToolbarClickListener which button was pressed: 0 here, then 1 and 2 for the
    // two reload buttons. The lookup descriptions name openDrawer, onEditorReloadSectionClicked
    // and onEditorReloadTemplateClicked as the handlers.
    view.setOnClickListener(new ToolbarClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.editor_reload_section_button, "field 'buttonReloadSection' and method 'onEditorReloadSectionClicked'");
    target.buttonReloadSection = Utils.castView(view, R.id.editor_reload_section_button, "field 'buttonReloadSection'", ImageButton.class);
    viewReloadSection = view;
    view.setOnClickListener(new ToolbarClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.editor_reload_template_button, "field 'buttonReloadTemplate' and method 'onEditorReloadTemplateClicked'");
    target.buttonReloadTemplate = Utils.castView(view, R.id.editor_reload_template_button, "field 'buttonReloadTemplate'", ImageButton.class);
    viewReloadTemplate = view;
    view.setOnClickListener(new ToolbarClickListener(target, 2));
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.pager, "field 'viewPager'"), R.id.pager, "field 'viewPager'", FixedViewPager.class);
    target.coordinatorLayoutView = Utils.castView(Utils.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayoutView'"), R.id.coordinator_layout, "field 'coordinatorLayoutView'", ViewGroup.class);
    target.consentContainer = Utils.castView(Utils.findRequiredView(source, R.id.consent_container, "field 'consentContainer'"), R.id.consent_container, "field 'consentContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerView = null;
    target.drawerLayout = null;
    target.drawerOpenIcon = null;
    target.buttonReloadSection = null;
    target.buttonReloadTemplate = null;
    target.viewPager = null;
    target.coordinatorLayoutView = null;
    target.consentContainer = null;

    // Listeners are detached through the retained views because the activity's fields were already
    // cleared above.
    viewDrawerOpenIcon.setOnClickListener(null);
    viewDrawerOpenIcon = null;
    viewReloadSection.setOnClickListener(null);
    viewReloadSection = null;
    viewReloadTemplate.setOnClickListener(null);
    viewReloadTemplate = null;
  }
}
