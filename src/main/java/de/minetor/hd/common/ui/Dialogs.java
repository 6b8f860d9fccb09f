/*
 * Opens the app's dialogs and its mail and share intents through static methods, keeping no state
 * between calls. Simple confirmations are built inline with AlertDialog.Builder and button
 * listeners. Richer dialogs are handed to their own classes (help, legal, HTML, update, morgue
 * info), each built fresh and shown at once. The email and share methods show no dialog
 * themselves; they start another app through an implicit intent. Most methods show a window, so
 * the Context passed in should be one that can host dialogs, such as an Activity.
 */
package de.minetor.hd.common.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.ctrlplusz.anytextview.AnyTextView;
import com.pspdfkit.internal.or;
import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.root.Version;
import de.minetor.hd.feature.email.MailData;
import de.minetor.hd.subscription.WeltSubscriptionService;

import dialogs.AcknowledgeCallback;
import dialogs.FontSelectionCancelListener;
import dialogs.InitRegistrationCallback;
import dialogs.LogoutClickListener;
import dialogs.NotSupportedCancelListener;
import dialogs.OpenInBrowserCancelListener;
import dialogs.OpenInBrowserClickListener;
import dialogs.QuitClickListener;

import consumers.InitStatusTracker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import sources.LicensesSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Dialogs {
  public static final Logger logger = LoggerFactory.getLogger(Dialogs.class);

  /**
   * ACTION_SENDTO with a bare "mailto:" URI limits the choice to mail apps. The receiver goes in
   * as a one-element array because EXTRA_EMAIL expects a String array. If no installed app handles
   * the intent, startActivity throws ActivityNotFoundException.
   */
  public static void showEmailDialog(final Context context, final MailData mailData) {
    final Intent intent = new Intent();
    intent.setAction(Intent.ACTION_SENDTO);
    intent.setData(Uri.parse("mailto:"));
    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mailData.getReceiver()});
    intent.putExtra(Intent.EXTRA_SUBJECT, mailData.getSubject());
    intent.putExtra(Intent.EXTRA_TEXT, mailData.getBody());
    context.startActivity(intent);
  }

  /**
   * Shows the entries of arrayRes as single-choice items with checkedItem preselected: 2 marks the
   * third entry and -1 marks none. The click listener receives the tapped index, and Cancel only
   * closes the dialog.
   */
  public static void showFontSelectionDialog(final Context context, @ArrayRes final int arrayRes,
                                             final DialogInterface.OnClickListener clickListener, final int checkedItem) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(context.getString(R.string.article_font_size));
    builder.setNegativeButton(R.string.cancel, FontSelectionCancelListener.INSTANCE);
    builder.setSingleChoiceItems(arrayRes, checkedItem, clickListener);
    builder.show();
  }

  public static void showHelpDialog(final Context context) {
    final HelpDialog dialog = new HelpDialog(context);
    dialog.show();
  }

  /**
   * The showHtmlDialog overloads pick the HtmlDialog subclass by content type: this one passes a
   * markup String to StringHtmlDialog, and the others take a Uri or a File. All of them share
   * HtmlDialog's title, Close button and link handling.
   */
  public static void showHtmlDialog(final Context context, final String title, final String html) {
    final StringHtmlDialog dialog = new StringHtmlDialog(context, title, html);
    dialog.show();
  }

  public static void showLegalInfoDialog(final Context context) {
    final LegalDialog dialog = new LegalDialog(context);
    dialog.show();
  }

  /**
   * Loads the license data on the IO scheduler and delivers it to InitStatusTracker on the main
   * thread. The returned Disposable is not kept, which is why CheckResult is suppressed, so the
   * subscription runs until the source ends.
   */
  @SuppressLint("CheckResult")
  public static void showLicensesDialog(final Context context) {
    Observable.create(new LicensesSource(context))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new InitStatusTracker(context, 6), or.f);
  }

  /**
   * The service goes to LogoutClickListener, so logging out happens only after the user confirms.
   */
  public static void showLogoutDialog(final Context context, final WeltSubscriptionService subscriptionService) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(R.string.dialog_logout_are_you_sure_title);
    builder.setMessage(R.string.dialog_logout_are_you_sure_message);
    builder.setPositiveButton(R.string.logout, new LogoutClickListener(subscriptionService));
    builder.setNegativeButton(android.R.string.cancel, InitRegistrationCallback.INSTANCE);
    builder.show();
  }

  public static void showNotSupportedDialog(final Context context) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(R.string.dialog_error_not_supported_title);
    builder.setMessage(R.string.dialog_error_not_supported_message);
    builder.setNegativeButton(android.R.string.cancel, NotSupportedCancelListener.INSTANCE);
    builder.show();
  }

  public static void showOpenInBrowserDialog(final Context context, final Intent browserIntent) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(R.string.dialog_open_webpage_title);
    builder.setMessage(R.string.dialog_open_webpage_message);
    builder.setNegativeButton(android.R.string.cancel, OpenInBrowserCancelListener.INSTANCE);
    builder.setPositiveButton(android.R.string.ok, new OpenInBrowserClickListener(context, browserIntent));
    builder.show();
  }

  /**
   * Returns the shown dialog because setCancelable(false) blocks dismissal by back press or
   * outside touch; the caller owns the dialog and must dismiss it. A zero titleId leaves the
   * dialog untitled, and a zero messageId hides the text view.
   */
  @SuppressLint("InflateParams")
  public static AlertDialog showProgressDialog(final Activity activity, @StringRes int titleId, @StringRes int messageId) {
    final View view = activity.getLayoutInflater().inflate(R.layout.view_progress_dialog, null);

    final AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(view);
    // Zero means "no resource" here, since no valid resource id is zero.
    if (titleId != 0) {
      builder.setTitle(titleId);
    }
    AnyTextView progressTextView = view.findViewById(R.id.progress_text);
    if (messageId != 0) {
      progressTextView.setText(messageId);
      builder.setView(view);
    } else {
      progressTextView.setVisibility(View.GONE);
    }
    builder.setCancelable(false);
    return builder.show();
  }

  /**
   * For example, passing only a message id reaches showProgressDialog with titleId 0, so the title
   * step is skipped.
   */
  public static AlertDialog showProgressDialogWithoutTitle(final Activity activity, @StringRes int messageId) {
    return showProgressDialog(activity, 0, messageId);
  }


  /**
   * The Yes and No labels come from the payment module's resources, not the app's R class.
   */
  public static void showQuitDialog(final Context context) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(R.string.dialog_quit_are_you_sure_title);
    builder.setMessage(R.string.dialog_quit_are_you_sure_message);
    builder.setPositiveButton(de.eltetro.payment.R.string.yes, new QuitClickListener(context));
    builder.setNegativeButton(de.eltetro.payment.R.string.no, AcknowledgeCallback.INSTANCE);
    builder.show();
  }

  /**
   * With a sharing_text of "Read this", the shared text becomes "Read this - " followed by the
   * url. createChooser makes the picker appear even when the user has set a default app.
   */
  public static void showShareDialog(final Context context, String url) {
    final Resources resources = context.getResources();

    final Intent intent = new Intent();
    intent.setAction(Intent.ACTION_SEND);
    intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.sharing_subject));
    intent.putExtra(Intent.EXTRA_TEXT, String.format("%s - %s", resources.getString(R.string.sharing_text), url));
    intent.setType("text/plain");
    context.startActivity(Intent.createChooser(intent, resources.getString(R.string.share)));
  }

  public static void showUpdateDialog(final Context context, final Version version,
                                      final UpdateDialog.UpdateLaterListener listener) {
    final UpdateDialog dialog = new UpdateDialog(context, version, listener);
    dialog.show();
  }

  public static void showHtmlDialog(final Context context, final String title, final Uri uri) {
    final UriHtmlDialog dialog = new UriHtmlDialog(context, title, uri);
    dialog.show();
  }

  public static void showHtmlDialog(final Context context, final String title, final File file) {
    final FileHtmlDialog dialog = new FileHtmlDialog(context, title, file);
    dialog.show();
  }

  public static void showMorgueInfoDialog(final Context context,
                                          final Root root,
                                          boolean mayClearMorgue,
                                          final MorgueInfoDialog.MorgueDialogListener listener) {
    final MorgueInfoDialog dialog = new MorgueInfoDialog(context, root, mayClearMorgue, listener);
    dialog.show();
  }
}
