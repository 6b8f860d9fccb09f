/*
 * Builds the legal information list once at construction and shows it in a plain AlertDialog with
 * a Close button. The constructor inflates the list and has the application component fill the
 * four injected fields. It then attaches a click listener to each of the five rows. Each listener
 * is constructed with this instance, so when tapped it can reach the context and the injected
 * fields.
 */
package de.minetor.hd.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.batch.android.messaging.view.i.k_2;
import com.batch.android.messaging.view.i.l_2;
import com.ctrlplusz.anytextview.AnyTextView;
import com.pspdfkit.internal.ui.dialog.signatures.v_2;
import com.pspdfkit.internal.zv;
import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.ApplicationWeltHD;
import de.minetor.hd.common.events.EventBusImpl;
import de.minetor.hd.common.network.NetworkStatus;
import de.minetor.hd.feature.gdpr.ConsentManagementPlatform;
import de.minetor.hd.model.ModelCache;

import dialogs.CloseClickListener;
import dialogs.PrivacySettingsClickListener;

import javax.inject.Inject;

/**
 * Shows the list entries of the legal information dialog: terms of use, data policy, imprint,
 * licenses and privacy settings.
 */
public final class LegalDialog {

  @Inject
  public ModelCache modelCache;

  @Inject
  public EventBusImpl eventBus;

  @Inject
  public ConsentManagementPlatform consentManagementPlatform;

  @Inject
  public NetworkStatus networkStatus;

  public final Context context;

  public final View layout;

  @SuppressLint("InflateParams")
  public LegalDialog(final Context context) {
    this.context = context;
    final LayoutInflater layoutInflater = LayoutInflater.from(context);
    layout = layoutInflater.inflate(R.layout.view_legal_info_list, null);

    final AnyTextView tosTextView = layout.findViewById(R.id.termsOfUse);
    final AnyTextView dsgvoTextView = layout.findViewById(R.id.dataPolicy);
    final AnyTextView imprintTextView = layout.findViewById(R.id.imprint);
    final AnyTextView licenceTextView = layout.findViewById(R.id.licenses);
    final AnyTextView privacySettingsTextView = layout.findViewById(R.id.privacySettings);

    // The cast requires the application object to be ApplicationWeltHD; any other Application
    // class throws ClassCastException here.
    final ApplicationWeltHD applicationWeltHD = (ApplicationWeltHD) context.getApplicationContext();
    applicationWeltHD.component().inject(this);

    // Terms of use, data policy, licenses and imprint get handlers built from this dialog and a
    // number; privacy settings gets PrivacySettingsClickListener.
    tosTextView.setOnClickListener(new v_2(this, 2));
    dsgvoTextView.setOnClickListener(new k_2(this, 2));
    privacySettingsTextView.setOnClickListener(new PrivacySettingsClickListener(this));
    licenceTextView.setOnClickListener(new l_2(this, 6));
    imprintTextView.setOnClickListener(new zv(this, 3));
  }

  /**
   * Shows a dialog with items corresponding to the legal nodes.
   */
  public void show() {
    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(context.getString(R.string.drawer_legal));
    builder.setView(layout);
    builder.setNegativeButton(R.string.close, CloseClickListener.INSTANCE);
    builder.show();
  }
}
