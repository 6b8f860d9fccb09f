/*
 * Connects a DrawerView.FooterViewHolder to the views of an inflated drawer footer. The
 * constructor looks up seven buttons by id, stores only the logout button in the holder, and gives
 * each button a listener that calls the matching holder method. Each looked-up view is also kept
 * in a field of its own, so unbind can later detach its listener and drop the reference. After
 * unbind, the binding cannot be used again.
 */
package de.minetor.hd.feature.drawer;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import de.minetor.hd.R;

import butterknife.internal.Utils;

public class DrawerView$FooterViewHolder_ViewBinding implements Unbinder {
  public DrawerView.FooterViewHolder target;

  public View logoutView;

  public View newsView;

  public View morgueView;

  public View settingsView;

  public View helpView;

  public View feedbackView;

  public View legalInfoView;

  public DrawerView$FooterViewHolder_ViewBinding(final DrawerView.FooterViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the footer, and the quoted text names the
    // field and method in that error; castView fails in the same way when the view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.logoutButton, "field 'logoutButton' and method 'onLogoutClicked'");
    target.logoutButton = Utils.castView(view, R.id.logoutButton, "field 'logoutButton'", Button.class
    );
    logoutView = view;
    view.setOnClickListener(new LogoutClickListener(target));
    view = Utils.findRequiredView(source, R.id.newsButton, "method 'onNewsClicked'");
    newsView = view;
    view.setOnClickListener(new NewsClickListener(target));
    view = Utils.findRequiredView(source, R.id.morgueButton, "method 'onMorgueClicked'");
    morgueView = view;
    view.setOnClickListener(new MorgueClickListener(target));
    view = Utils.findRequiredView(source, R.id.settingsButton, "method 'onSettingsClicked'");
    settingsView = view;
    view.setOnClickListener(new SettingsClickListener(target));
    view = Utils.findRequiredView(source, R.id.helpButton, "method 'onHelpClicked'");
    helpView = view;
    view.setOnClickListener(new HelpClickListener(target));
    view = Utils.findRequiredView(source, R.id.feedbackButton, "method 'onFeedbackClicked'");
    feedbackView = view;
    view.setOnClickListener(new FeedbackClickListener(target));
    view = Utils.findRequiredView(source, R.id.legalInfoButton, "method 'onLegalInfoClicked'");
    legalInfoView = view;
    view.setOnClickListener(new LegalInfoClickListener(target));
  }

  @Override
  public final void unbind() {
    DrawerView.FooterViewHolder target = this.target;
    // A second unbind call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoutButton = null;

    // Removing each listener drops that listener's reference to the holder, so the footer views no
    // longer keep the holder reachable.
    logoutView.setOnClickListener(null);
    logoutView = null;
    newsView.setOnClickListener(null);
    newsView = null;
    morgueView.setOnClickListener(null);
    morgueView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    legalInfoView.setOnClickListener(null);
    legalInfoView = null;
  }
}
