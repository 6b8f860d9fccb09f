/*
 * Connects a DrawerView.HeaderViewHolder to the views of an inflated drawer header. Five views are
 * looked up by id and stored in the holder, and four of them get listeners that call the holder's
 * click methods. unbind reverses this exactly once: it clears the holder's fields, detaches each
 * listener and nulls the kept views.
 */
package de.minetor.hd.feature.drawer;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import de.minetor.hd.R;

import butterknife.internal.Utils;

public class DrawerView$HeaderViewHolder_ViewBinding implements Unbinder {
  public DrawerView.HeaderViewHolder target;

  public View closeView;

  public View loginView;

  public View subscriptionView;

  public View refreshView;

  public DrawerView$HeaderViewHolder_ViewBinding(final DrawerView.HeaderViewHolder target, View view) {
    this.target = target;

    View view1;
    // The close button is stored as a plain View with no cast, so a view of any type with this id
    // is accepted.
    view1 = Utils.findRequiredView(view, R.id.closeButton, "field 'closeButton' and method 'onCloseClick'");
    target.closeButton = view1;
    closeView = view1;
    view1.setOnClickListener(new CloseClickListener(target));
    // The welcome text gets a holder field but no listener, so no view is kept for unbind to
    // detach.
    target.welcomeText = Utils.castView(Utils.findRequiredView(view, R.id.loginText, "field 'welcomeText'"), R.id.loginText,
        "field 'welcomeText'", TextView.class);
    view1 = Utils.findRequiredView(view, R.id.loginButton, "field 'loginButton' and method 'onLoginClick'");
    target.loginButton = Utils.castView(view1, R.id.loginButton, "field 'loginButton'", Button.class)
    ;
    loginView = view1;
    view1.setOnClickListener(new LoginClickListener(target));
    view1 = Utils.findRequiredView(view, R.id.subscribeButton, "field 'subscriptionButton' and method 'onSubscriptionClicked'");
    target.subscriptionButton = Utils.castView(view1, R.id.subscribeButton, "field 'subscriptionButton'", Button.class)
    ;
    subscriptionView = view1;
    view1.setOnClickListener(new SubscriptionClickListener(target));
    view1 = Utils.findRequiredView(view, R.id.refreshIssueButton, "field 'refreshButton' and method 'onRefreshIssueClicked'");
    target.refreshButton = Utils.castView(view1, R.id.refreshIssueButton, "field 'refreshButton'", Button.class)
    ;
    refreshView = view1;
    view1.setOnClickListener(new RefreshClickListener(target));
  }

  @Override
  public final void unbind() {
    DrawerView.HeaderViewHolder target = this.target;
    // Calling unbind twice throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.welcomeText = null;
    target.loginButton = null;
    target.subscriptionButton = null;
    target.refreshButton = null;

    closeView.setOnClickListener(null);
    closeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    subscriptionView.setOnClickListener(null);
    subscriptionView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
