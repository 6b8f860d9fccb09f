/*
 * Creates a DocumentState once and keeps it across recompositions and configuration changes,
 * saving and restoring it through DocumentState.Saver.
 */
@file:JvmName("DocumentStateKt")

package com.pspdfkit.jetpack.compose

import android.net.Uri
import androidx.annotation.IntRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import com.pspdfkit.configuration.activity.PdfActivityConfiguration

/**
 * Helper for remembering the state of the Jetpack Compose PDF activity.
 */
@ExperimentalPSPDFKitApi
@Composable
fun rememberDocumentState(
    documentUri: Uri,
    configuration: PdfActivityConfiguration = PdfActivityConfiguration.Builder(LocalContext.current).build(),
    @IntRange(from = 0) startingPage: Int = 0,
): DocumentState {
    // Keyed on documentUri and configuration: changing either builds a fresh state, while a change
    // to startingPage alone keeps the existing one.
    return rememberSaveable(
        documentUri,
        configuration,
        saver = DocumentState.Saver
    ) {
        // Runs only when no saved state exists for these keys, so a restored state keeps its saved
        // page instead of startingPage.
        DocumentState(
            documentUri = documentUri,
            configuration = configuration,
            startingPage = startingPage
        )
    }
}
