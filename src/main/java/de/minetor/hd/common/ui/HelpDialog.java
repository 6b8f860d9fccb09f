/*
 * Finds the help page, a file named android-help.html in the legal archive directory, and shows it
 * through the File-based HTML dialog.
 */
package de.minetor.hd.common.ui;

import android.content.Context;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.ApplicationWeltHD;
import de.minetor.hd.common.persistence.StorageUtil;
import de.minetor.hd.model.ModelCache;

import java.io.File;

import javax.inject.Inject;

/**
 * Displays a HTML dialog to access the help page.
 */
public final class HelpDialog {

  @Inject
  public ModelCache modelCache;

  public final Context context;

  public File helpFile;

  public HelpDialog(final Context context) {
    this.context = context;

    final ApplicationWeltHD applicationWeltHD = (ApplicationWeltHD) context.getApplicationContext();
    applicationWeltHD.component().inject(this);

    // The component must inject modelCache before this line, because the legal archive info comes
    // from its root. The path is resolved only once, at construction.
    final File legalArchiveDirectory = StorageUtil.getLegalDirectory(context, modelCache.getRoot().getLegalArchiveInfo());
    helpFile = new File(legalArchiveDirectory, "android-help.html");
  }

  public void show() {
    final String title = context.getString(R.string.drawer_help);
    Dialogs.showHtmlDialog(context, title, helpFile);
  }
}
