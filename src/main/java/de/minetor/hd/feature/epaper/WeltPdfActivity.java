package de.minetor.hd.feature.epaper;

import com.pspdfkit.ui.PdfActivity;

import de.minetor.hd.common.events.EventBusImpl;

/**
 * The PDF screen of the e-paper: the viewer started by EpaperLauncherActivity with the issue's
 * PdfFileInfo in the "pdfFileInfo" extra.
 */
public class WeltPdfActivity extends PdfActivity {

    //region Members
    // Set by WeltPdfActivity_MembersInjector, so it must not be private.
    public EventBusImpl eventBus;
    //endregion

}
