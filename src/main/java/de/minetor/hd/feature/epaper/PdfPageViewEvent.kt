/*
 * Builds a Tealium tracking event for viewing one ePaper page. Its page_path holds the PDF's
 * creation date, the one-based page number and the document's page count.
 */
package de.minetor.hd.feature.epaper

import com.pspdfkit.document.PdfDocument
import de.minetor.hd.backend.model.root.PdfFileInfo
import de.minetor.hd.common.events.TealiumEvent
import de.minetor.hd.common.events.TrackingEvents
import java.text.SimpleDateFormat
import java.util.Locale

class PdfPageViewEvent(pdfFileInfo: PdfFileInfo, pdfDocument: PdfDocument, pageIndex: Int) :
    TrackingEvents.TrackEvent(),
    TealiumEvent {
    val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.GERMAN)

    /**
     * For example, zero-based pageIndex 2 of a 12-page PDF gives epaper/<yyyy/MM/dd>/seite3/von12,
     * with the newline kept in the value.
     */
    init {
        addParam("page_path",
            "epaper/${simpleDateFormat.format(pdfFileInfo.createdDate)}" +
                    "/seite${pageIndex + 1}" +
                    "/von${pdfDocument.pageCount}\n")
    }

    override val screenTitle: String = "section : Epaper"
}
