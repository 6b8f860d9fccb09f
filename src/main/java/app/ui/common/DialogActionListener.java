/*
 * One DialogInterface listener whose behavior and target type both depend on kind. Kind 0 finishes
 * an activity, 1 logs the user out, 2 applies a chosen article font size and 3 asks for coarse
 * location permission. Any other value handles the buttons of an annotation creator name dialog. A
 * target whose type does not match its kind fails with a ClassCastException on click.
 */
package app.ui.common;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;

import com.pspdfkit.internal.ng;

import de.minetor.hd.feature.article.ArticleActivity;
import de.minetor.hd.webview.interfaces.ArticlePageManager;

import app.annotation.AnnotationToolRepository;
import app.auth.EpaperSessionManager;
import app.auth.LogFlowCoroutine;
import app.auth.LogMessage;
import app.coroutines.Builders;

// Filename: DialogActionListener.java - Generic dialog button click listener with context awareness
public final class DialogActionListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

	public DialogActionListener(final int kind, final Object target) {
		super();
		this.kind = kind;
		this.target = target;
	}

    // Handle dialog button clicks based on the type of dialog
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (kind) {
            case 0:
                ((Activity) target).finish();
                return;
            case 1:
                final EpaperSessionManager sessionManager = (EpaperSessionManager) target;
                sessionManager.getClass();
                EpaperSessionManager.Companion.getLogger().info(LogMessage.LOGOUT);
                // Logout runs as a coroutine launched on the session manager's UI scope; the
                // dialog is cancelled right after the launch, without waiting for it to finish.
                final LogFlowCoroutine logoutCoroutine = new LogFlowCoroutine(sessionManager, null);
                Builders.launch(sessionManager.uiScope, null, logoutCoroutine, 3);
                dialog.cancel();
                return;
            case 2:
                final ArticleActivity articleActivity = (ArticleActivity) target;
                articleActivity.getClass();
                dialog.dismiss();
                // In this list dialog which is the index of the picked item and maps to Font by
                // ordinal, e.g. index 1 picks the second Font constant; an index outside the enum
                // throws.
                final int selectedFont = which;
                articleActivity.webView.setFontsize(ArticlePageManager.Font.values()[selectedFont]);
                return;
            case 3:
                ((ActivityResultLauncher) target).launch("android.permission.ACCESS_COARSE_LOCATION");
                return;
            default:
                final com.pspdfkit.ui.c_2 creatorDialog = (com.pspdfkit.ui.c_2) target;
                switch (which) {
                    // -2 is BUTTON_NEGATIVE: the listener, if one is set, is told about the abort
                    // before the event is recorded.
                    case -2:
                        final com.pspdfkit.ui.b_2 listener = creatorDialog.w;
                        if (listener != null) {
                            listener.onAbort();
                        }
                        ng.c().a("cancel_annotation_creator_dialog").a();
                        break;
                    // -1 is BUTTON_POSITIVE: the typed name is saved under
                    // pref_annotation_creator_name with apply, so the write is asynchronous, then
                    // passed to the listener.
                    case -1:
                        final String creatorName = creatorDialog.u.getText().toString();
                        AnnotationToolRepository.get(creatorDialog.requireContext()).store.edit().putString("pref_annotation_creator_name", creatorName).apply();
                        final com.pspdfkit.ui.b_2 callback = creatorDialog.w;
                        if (callback != null) {
                            callback.onAnnotationCreatorSet(creatorName);
                        }
                        ng.c().a("set_annotation_creator").a();
                        break;
                    // Other buttons, such as neutral, do nothing.
                    default:
                        creatorDialog.getClass();
                        break;
                }
                return;
        }
    }
}
