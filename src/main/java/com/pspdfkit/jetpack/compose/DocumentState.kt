package com.pspdfkit.jetpack.compose

import android.net.Uri
import androidx.annotation.IntRange
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import com.pspdfkit.configuration.activity.PdfActivityConfiguration

/**
 * State for the Jetpack Compose implementation of PSPDFActivity.
 *
 * Contains the currently visible page index and allows for navigation within the document.
 *
 * @param documentUri The URI of the currently displayed document.
 * @param configuration The configuration for the document.
 * @param startingPage The initial page to start the document from.
 */
@ExperimentalPSPDFKitApi
class DocumentState(
    val documentUri: Uri,
    val configuration: PdfActivityConfiguration,
    @IntRange(from = 0) startingPage: Int
) {

    /**
     * The currently visible page.
     */
    private val page: MutableState<Int> = mutableStateOf(startingPage)

    /**
     * Returns the currently visible page.
     */
    @get:IntRange(from = 0)
    val currentPage: Int
        get() = page.value

    /**
     * Scrolls the document to the target page.
     */
    suspend fun scrollToPage(@IntRange(from = 0) page: Int) {
        // Only the observed page value changes, so composables reading currentPage recompose; no
        // range check is made, so callers must pass an index that is not negative.
        this.page.value = page;
    }

    /**
     * The saved list is positional: index 0 is the URI string, 1 the configuration, 2 the page.
     * Restore casts by the same order, so changing one side without the other breaks restoring.
     */
    companion object {

        /**
         * The saver which allows to persist the document state across recompositions and configuration changes.
         */
        val Saver: Saver<DocumentState, *> = listSaver(
            save = { listOf(it.documentUri.toString(), it.configuration, it.currentPage) },
            restore = {
                DocumentState(
                    documentUri = Uri.parse(it[0] as String),
                    configuration = it[1] as PdfActivityConfiguration,
                    startingPage = it[2] as Int
                )
            }
        )
    }

}
