/*
 * Builds and keeps current a contextual toolbar whose items act on the annotation selected in an
 * editing controller. rebuildMenu chooses items from the annotation's type, its reply state,
 * configuration flags, licence checks and copy support, then calls updateButtons and
 * updateUndoRedo to set each item's enabled state, visibility and colour. onMenuItemClicked routes
 * a click by item id to the controller, the undo history or the fragment's paste manager.
 * editingController is the shared state: onChangeAnnotationEditingMode sets it and rebuilds,
 * release clears it, and most methods return early or yield false while it is null. Annotation
 * updates refresh the buttons only, and undo history changes refresh only the undo and redo items.
 */
package app.annotation.toolbar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pspdfkit.internal.d5_2;
import com.pspdfkit.internal.f9_2;
import com.pspdfkit.internal.gl;
import com.pspdfkit.internal.jni.NativeLicenseFeatures;
import com.pspdfkit.internal.kr;
import com.pspdfkit.internal.ng;
import com.pspdfkit.internal.p5_2;
import com.pspdfkit.internal.sp;
import com.pspdfkit.internal.z1_2;
import com.pspdfkit.internal.ze;
import com.pspdfkit.ui.d0_2;

import undo.UndoHistoryListener;
import undo.UndoManager;

import java.util.ArrayList;
import java.util.List;

import pdf.model.DocumentPermission;

import config.BasePdfConfiguration;
import app.size.PdfConfiguration;

import features.AnnotationReplyFeatures;

import callbacks.PasteResultCallback;
import editing.AnnotationEditingController;

import resources.DrawableResources;

import sharing.ShareFeature;
import annotationconfig.AnnotationPropertyType;

import annotation.model.Annotation;
import annotation.model.AnnotationFlags;
import annotation.model.AnnotationListener;
import annotation.model.AnnotationType;
import annotation.model.FileAnnotation;
import annotations.NoteAnnotation;
import annotations.SoundAnnotation;
import annotations.StampAnnotation;

import signatures.SignatureState;

import listeners.AnnotationEditingModeListener;

public final class AnnotationEditingToolbar extends ContextualToolbar implements AnnotationListener, AnnotationEditingModeListener, UndoHistoryListener {
    /**
     * Null means the toolbar is inactive, as isActive reports, and while it is null every update,
     * share check and click handler does nothing or returns false.
     */
    public AnnotationEditingController editingController;
    /**
     * Replaced with a new instance on each rebuild that adds undo items; updateUndoRedo passes
     * canUndo to b and canRedo to a whenever it is non-null.
     */
    public kr historyMenu;
    /**
     * Holds the object created on the last share click so that release can call a on it and drop
     * it.
     */
    public z1_2 replyComposer;
    /**
     * While null, updateUndoRedo returns at once and undo or redo clicks are ignored; release
     * removes this toolbar as its change listener.
     */
    public UndoManager undoHistory;

    /**
     * Returns true in only two cases: gl.e accepts the annotation and its type supports the note
     * property, or it is FREETEXT with note support, the ANNOTATION_REPLIES feature passes and
     * reply features are not DISABLED. For example, a FREETEXT annotation whose type lacks note
     * support returns false without touching the licence object.
     */
    public static boolean supportsReplies(final d0_2 pdfView, Annotation annotation) {
        final boolean isAnnotationNotesSupported = pdfView.getAnnotationConfiguration()
                .isAnnotationPropertySupported(annotation.getType(), AnnotationPropertyType.ANNOTATION_NOTE);

        if (gl.e(annotation) && isAnnotationNotesSupported) {
            return true;
        }
        if (annotation.getType() == AnnotationType.FREETEXT && isAnnotationNotesSupported) {
            final f9_2 licenseChecker = ng.j();
            final PdfConfiguration configuration = pdfView.getConfiguration();
            final boolean repliesEnabled;
            // The feature check and the configuration read both run while holding this object's
            // monitor, the same lock rebuildMenu takes for its editing check.
            synchronized (licenseChecker) {
                repliesEnabled = licenseChecker.a(NativeLicenseFeatures.ANNOTATION_REPLIES)
                        && ((BasePdfConfiguration) configuration).annotationReplyFeatures != AnnotationReplyFeatures.DISABLED;
            }
            return repliesEnabled;
        }
        return false;
    }

    /**
     * Each icon field is a drawable resource id that rebuildMenu resolves through
     * DrawableResources.getDrawable.
     */
    public int replyIcon;
    public int editIcon;
    public int copyIcon;
    public int pasteIcon;
    public int undoIcon;
    public int redoIcon;
    public int shareIcon;
    public int noteIcon;
    public int playIcon;
    public int recordIcon;
    public int deleteIcon;
    /**
     * Width and height given to every created item; the colour swatch is drawn at itemWidth.
     */
    public int itemWidth;
    public int itemHeight;

    public AnnotationEditingToolbar(AppCompatActivity context) {
        super(context);
    }

    /**
     * Updates the items already placed without rebuilding them. Each lookup can return null
     * because rebuildMenu leaves items out by type, for example no colour item for NOTE, SOUND or
     * replies, so every step checks for null first.
     */
    public final void updateButtons() {
        if (editingController == null || editingController.getCurrentlySelectedAnnotation() == null)
            return;

        final AnnotationMenuItem colorItem = findMenuItem(2131362475, menu);
        if (colorItem != null) {
            if (editingController.shouldDisplayPicker()) {
                // A LOCKEDCONTENTS flag disables the colour item but keeps it visible.
                final boolean colorEnabled = !editingController.getCurrentlySelectedAnnotation().hasFlag(AnnotationFlags.LOCKEDCONTENTS);
                final Annotation annotation = editingController.getCurrentlySelectedAnnotation();
                int color;
                // Stamps take their swatch colour from sp.a instead of getColor.
                if (annotation.getType() == AnnotationType.STAMP) {
                    color = sp.a((StampAnnotation) annotation);
                } else {
                    color = annotation.getColor();
                }
                colorItem.setIcon(d5_2.a(getContext(), itemWidth, color));
                colorItem.setEnabled(colorEnabled);
                colorItem.setVisibility(VISIBLE);
            } else {
                colorItem.setVisibility(GONE);
            }
        }

        final AnnotationMenuItem deleteItem = findMenuItem(2131362471, this.menu);
        if (deleteItem != null) {
            final boolean deleteEnabled = !editingController.getCurrentlySelectedAnnotation().isEditable();
            deleteItem.setEnabled(deleteEnabled);
        }

        final AnnotationMenuItem shareItem = findMenuItem(2131362479, menu);
        if (shareItem != null) {
            // rebuildMenu shows the share item when a sharing feature applies, but canShare also
            // needs extract permission and data, so a shown share item can still be disabled.
            final boolean shareEnabled = canShare();
            shareItem.setEnabled(shareEnabled);
        }

        final View audioPlayItem = findMenuItem(2131362476, menu);
        if (audioPlayItem != null) {
            // The controller decides play and record visibility on every refresh, so these items
            // can be hidden after rebuildMenu added them.
            if (editingController.shouldDisplayPlayAudioButton()) {
                audioPlayItem.setVisibility(VISIBLE);
            } else {
                audioPlayItem.setVisibility(GONE);
            }
        }

        final View audioRecordingItem = findMenuItem(2131362477, menu);
        if (audioRecordingItem != null) {
            if (editingController.shouldDisplayRecordAudioButton()) {
                audioRecordingItem.setVisibility(VISIBLE);
            } else {
                audioRecordingItem.setVisibility(GONE);
            }
        }
    }

    /**
     * A missing configuration counts as undo and redo both allowed.
     */
    public final void updateUndoRedo() {
        if (undoHistory == null) {
            return;
        }

        PdfConfiguration pdfConfiguration = null;
        if (editingController != null) {
            pdfConfiguration = editingController.getConfiguration();
        }

        final boolean undoRedoHistoryEnabled = pdfConfiguration == null || ((BasePdfConfiguration) pdfConfiguration).undoEnabled;
        final boolean deleteEnabled = pdfConfiguration == null || ((BasePdfConfiguration) pdfConfiguration).redoEnabled;
        final boolean canUndo = undoHistory.canUndo();
        final boolean canRedo = undoHistory.canRedo();

        // The group item is enabled when undo is allowed and possible, or redo is allowed and
        // possible; for example undoEnabled true, canUndo false, redoEnabled true, canRedo true
        // enables it.
        setItemEnabled(2131362466, undoRedoHistoryEnabled && canUndo || deleteEnabled && canRedo);
        // The single undo and redo items follow only canUndo and canRedo, not the configuration
        // flags.
        setItemEnabled(2131362480, canUndo);
        setItemEnabled(2131362478, canRedo);

        if (historyMenu != null) {
            historyMenu.b(canUndo);
            historyMenu.a(canRedo);
        }

    }

    /**
     * Builds a new item list each time; with no selected annotation the list stays empty and the
     * toolbar is left with no items. Items appear in the order they are added, and the final calls
     * give fresh items their current state.
     */
    public final void rebuildMenu() {
        if (editingController == null) {
            return;
        }

        final Context context = getContext();
        final Annotation annotation = editingController.getCurrentlySelectedAnnotation();
        final d0_2 fragment = editingController.getFragment();
        List<AnnotationMenuItem> items = new ArrayList<>(4);

        if(annotation != null) {
            // Without annotation editing support only deletion is offered.
            final f9_2 licenseChecker = ng.j();
            final boolean editingRestricted;
            synchronized (licenseChecker) {
                editingRestricted = !licenseChecker.a(NativeLicenseFeatures.ANNOTATION_EDITING) && licenseChecker.d();
            }
            // The restricted menu applies only when the annotation's properties also hold key
            // 2000; otherwise the full menu is built even without the editing feature.
            if(editingRestricted && annotation.properties.containsKey(2000)){
                items.add(AnnotationMenuItem.createItem(context, 2131362471, DrawableResources.getDrawable(context, deleteIcon), ze.a(context, 2131952170, null), itemWidth, itemHeight, UiRunnable.END, false));
            } else {
                final AnnotationEditingController editingController = this.editingController;
                // Read from the object held in replyState; a reply gets no colour, share, delete
                // or copy items and switches the reply and note icons and labels.
                final boolean isReply = ((Annotation) annotation.replyState.value).isReply;
                final PdfConfiguration configuration = editingController.getConfiguration();

                // Undo items are only for annotations that are not FILE, and only when undo is
                // enabled or no configuration exists.
                if (editingController != null && editingController.getCurrentlySelectedAnnotation() != null && editingController.getCurrentlySelectedAnnotation().getType() != AnnotationType.FILE && (configuration == null || ((BasePdfConfiguration) configuration).undoEnabled)) {
                    // A plain undo item is added first, then redo if allowed, then a group item
                    // that wraps a second item with the undo id whose icon is historyMenu.
                    AnnotationMenuItem deleteItem = AnnotationMenuItem.createItem(context, 2131362480, DrawableResources.getDrawable(context, undoIcon), ze.a(context, 2131952449, null), itemWidth, itemHeight, UiRunnable.END, false);
                    items.add(deleteItem);

                    if (configuration == null || ((BasePdfConfiguration) configuration).redoEnabled) {
                        items.add(AnnotationMenuItem.createItem(context, 2131362478, DrawableResources.getDrawable(context, redoIcon), ze.a(context, 2131952370, null), itemWidth, itemHeight, UiRunnable.END, false));
                    }

                    historyMenu = new kr(context, configuration == null || ((BasePdfConfiguration) configuration).undoEnabled, configuration == null || ((BasePdfConfiguration) configuration).redoEnabled, undoIcon, redoIcon);
                    deleteItem = AnnotationMenuItem.createItem(context, 2131362480, historyMenu, ze.a(context, 2131952449, null), itemWidth, itemHeight, UiRunnable.END, false);
                    final AnnotationMenuItem undoItem = AnnotationMenuItem.createGroupItem(2131362466, UiRunnable.END, false, new ArrayList<>(), deleteItem);
                    // The group opens no submenu and leaves any submenu open after a click;
                    // onMenuItemClicked treats the group id the same as undo.
                    undoItem.setOpenSubmenuOnClick(false);
                    undoItem.setCloseSubmenuOnItemClick(false);
                    items.add(undoItem);

                    // Runs right after historyMenu is created so it starts with the current undo
                    // and redo states.
                    updateUndoRedo();
                }

                if (supportsReplies(fragment, annotation)) {
                    // Replies get the reply icon and label and other annotations get the edit
                    // ones; both open the editor through openEditor(true).
                    final int replyImageResourceId = (isReply) ? replyIcon : editIcon;
                    final int replyTextResourceId = (isReply) ? 2131952299 : 2131952241;

                    final AnnotationMenuItem replyOrEdit = AnnotationMenuItem.createItem
                            (context, 2131362467, DrawableResources.getDrawable(context, replyImageResourceId), ze.a(context, replyTextResourceId, null), itemWidth, this.itemHeight, UiRunnable.END, false);
                    replyOrEdit.setDisplayOutsideOfSubmenuIfPossible(true);

                    items.add(replyOrEdit);
                }

                // Tinting is off so the swatch keeps its drawn colour; updateButtons later sets
                // the real colour, enabled state and visibility.
                if (!isReply && annotation.getType() != AnnotationType.NOTE && annotation.getType() != AnnotationType.SOUND) {
                    AnnotationMenuItem colorItem = AnnotationMenuItem.createItem(context, 2131362475, d5_2.a(context, itemWidth, itemHeight), ze.a(context, 2131952232, null), itemWidth, itemHeight, UiRunnable.END, false);
                    colorItem.setTintingEnabled(false);
                    items.add(colorItem);
                }
                // Clicking the note item calls openEditor(false), which for NOTE still opens the
                // editor.
                if (annotation.getType() == AnnotationType.NOTE) {
                    final int replyImageResourceId = (isReply) ? replyIcon : noteIcon;
                    final int replyTextResourceId = (isReply) ? 2131952299 : 2131952230;
                    AnnotationMenuItem editItem = AnnotationMenuItem.createItem(context, 2131362472, DrawableResources.getDrawable(context, replyImageResourceId), ze.a(context, replyTextResourceId, null), itemWidth, itemHeight, UiRunnable.END, false);
                    items.add(editItem);
                }
                // Play and record are added for every SOUND annotation; updateButtons then hides
                // either one the controller rejects.
                if (annotation.getType() == AnnotationType.SOUND) {
                    AnnotationMenuItem audioPlayItem = AnnotationMenuItem.createItem(context, 2131362476, DrawableResources.getDrawable(context, playIcon), ze.a(context, 2131952127, null), itemWidth, itemHeight, UiRunnable.END, false);
                    audioPlayItem.setDisplayOutsideOfSubmenuIfPossible(true);
                    items.add(audioPlayItem);
                    AnnotationMenuItem audioRecordItem = AnnotationMenuItem.createItem(context, 2131362477, DrawableResources.getDrawable(context, recordIcon), ze.a(context, 2131952128, null), itemWidth, itemHeight, UiRunnable.END, false);
                    audioRecordItem.setDisplayOutsideOfSubmenuIfPossible(true);
                    items.add(audioRecordItem);
                }

                // Share.
                if (!isReply && (isNoteOrFreeTextSharing() || isFileSharingAvailable() || isImageSharingAvailable() || isSoundSharingAvailable())) {
                    AnnotationMenuItem share = AnnotationMenuItem.createItem(context, 2131362479, DrawableResources.getDrawable(context, shareIcon), ze.a(context, 2131952411, null), itemWidth, itemHeight, UiRunnable.END, false);
                    share.setDisplayOutsideOfSubmenuIfPossible(true);
                    items.add(share);
                }

                // Delete is offered for annotations that are not replies, except FILE.
                if (!isReply && (this.editingController != null && this.editingController.getCurrentlySelectedAnnotation() != null && this.editingController.getCurrentlySelectedAnnotation().getType()!= AnnotationType.FILE)) {
                    items.add(AnnotationMenuItem.createItem(context, 2131362471, DrawableResources.getDrawable(context, deleteIcon), ze.a(context, 2131952170, null), itemWidth, itemHeight, UiRunnable.END, false));
                }

                // Copy needs copyPasteEnabled and ng.d().a accepting the annotation; paste is
                // nested inside, so it never appears without copy. Both are placed at START while
                // other items use END.
                if (!isReply && (this.editingController != null && ((BasePdfConfiguration)this.editingController.getFragment().getConfiguration()).copyPasteEnabled) && this.editingController.getCurrentlySelectedAnnotation() != null) {
                    if (ng.d().a(this.editingController.getCurrentlySelectedAnnotation())) {
                        AnnotationMenuItem copyItem = AnnotationMenuItem.createItem(context, 2131362468, DrawableResources.getDrawable(context, copyIcon), ze.a(context, 2131952160, null), itemWidth, itemHeight, UiRunnable.START, false);
                        items.add(copyItem);
                        if (editingController != null && editingController.getCurrentlySelectedAnnotation() != null && !editingController.getCurrentlySelectedAnnotation().isEditable() && !editingController.getCurrentlySelectedAnnotation().hasFlag(AnnotationFlags.LOCKEDCONTENTS)) {
                            AnnotationMenuItem pasteItem = AnnotationMenuItem.createItem(context, 2131362470, DrawableResources.getDrawable(context, pasteIcon), ze.a(context, 2131952167, null), itemWidth, itemHeight, UiRunnable.START, false);
                            items.add(pasteItem);
                        }
                    }
                }
            }
        }

        setMenuItems(items);
        updateButtons();
        updateUndoRedo();
    }

    @Override
    public final boolean isActive() {
        return editingController != null;
    }

    /**
     * NOTE annotations always open the editor whatever edit says; for other types true opens the
     * editor and false toggles the inspector, which is what the colour item triggers.
     */
    public final void openEditor(boolean edit) {
        if (editingController == null) {
            return;
        }

        final Annotation annotation = editingController.getCurrentlySelectedAnnotation();
        if (annotation == null) {
            return;
        }

        if (annotation.getType() == AnnotationType.NOTE) {
            final NoteAnnotation noteAnnotation = (NoteAnnotation) annotation;
            editingController.showAnnotationEditor(noteAnnotation);
        } else {
            if (edit) {
                editingController.showAnnotationEditor(annotation);
            } else {
                editingController.toggleAnnotationInspector();
            }
        }
    }

    /**
     * False when there is no controller or the fragment has no document.
     */
    public final boolean hasExtractPermission() {
        return editingController != null && editingController.getFragment().getDocument() != null && editingController.getFragment().getDocument().getPermissions().contains(DocumentPermission.EXTRACT);
    }

    /**
     * Needs the image sharing feature, a STAMP selection and image content in that stamp.
     */
    public final boolean isImageSharingAvailable() {
        if (isFeatureEnabled(ShareFeature.IMAGE_SHARING) && editingController != null && editingController.getCurrentlySelectedAnnotation() != null && editingController.getCurrentlySelectedAnnotation().getType() == AnnotationType.STAMP) {
            return ((StampAnnotation) editingController.getCurrentlySelectedAnnotation()).hasImageContent();
        }
        return false;
    }

    /**
     * Reads enabledShareFeatures from the fragment's configuration; the other sharing checks call
     * this first.
     */
    public final boolean isFeatureEnabled(ShareFeature feature) {
        return editingController != null && ((BasePdfConfiguration) editingController.getFragment().getConfiguration()).enabledShareFeatures.contains(feature);
    }

    public final boolean isFileSharingAvailable() {
        return isFeatureEnabled(ShareFeature.EMBEDDED_FILE_SHARING) && editingController != null && editingController.getCurrentlySelectedAnnotation() != null && editingController.getCurrentlySelectedAnnotation().getType() == AnnotationType.FILE;
    }

    /**
     * FREETEXT depends only on the free text feature and NOTE only on the note feature; every
     * other type returns false.
     */
    public final boolean isNoteOrFreeTextSharing() {
        if ((this.editingController == null) || (this.editingController.getCurrentlySelectedAnnotation() == null)) {
            return false;
        }
        if (this.editingController.getCurrentlySelectedAnnotation().getType() == AnnotationType.FREETEXT) {
            return isFeatureEnabled(ShareFeature.FREE_TEXT_ANNOTATION_SHARING);
        }
        return this.editingController.getCurrentlySelectedAnnotation().getType() == AnnotationType.NOTE && isFeatureEnabled(ShareFeature.NOTE_ANNOTATION_SHARING);
    }

    public final boolean isSoundSharingAvailable() {
        if (isFeatureEnabled(ShareFeature.SOUND_SHARING) && editingController != null && editingController.getCurrentlySelectedAnnotation() != null && editingController.getCurrentlySelectedAnnotation().getType() == AnnotationType.SOUND) {
            return true;
        }
        return false;
    }

    /**
     * Each case adds extract permission and data to its feature check: non-empty contents for
     * text, an embedded file for FILE, image content for stamps, and audio data with state SIGNED
     * for sound. For example, a NOTE with empty contents gets a share item that stays disabled.
     */
    public final boolean canShare() {
        if (isNoteOrFreeTextSharing() && hasExtractPermission() && editingController != null && editingController.getCurrentlySelectedAnnotation() != null && !TextUtils.isEmpty(editingController.getCurrentlySelectedAnnotation().getContents())) {
            return true;
        }
        if (isFileSharingAvailable() && hasExtractPermission() && editingController != null && editingController.getCurrentlySelectedAnnotation() != null && editingController.getCurrentlySelectedAnnotation().getType() == AnnotationType.FILE && ((FileAnnotation) editingController.getCurrentlySelectedAnnotation()).getEmbeddedFile() != null) {
            return true;
        }
        if (isImageSharingAvailable() && hasExtractPermission()) {
            return true;
        }
        if (isSoundSharingAvailable() && hasExtractPermission() && editingController != null && editingController.getCurrentlySelectedAnnotation() != null && editingController.getCurrentlySelectedAnnotation().getType() == AnnotationType.SOUND) {
            final SoundAnnotation soundAnnotation = (SoundAnnotation)editingController.getCurrentlySelectedAnnotation();
            if (soundAnnotation.hasAudioData() && soundAnnotation.hasAudioData() && soundAnnotation.getSignatureState() == SignatureState.SIGNED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onMenuItemClicked(AnnotationMenuItem item) {
        // A group item is first resolved to its default selected item, so the enabled check below
        // applies to that item.
        if (item.getDefaultSelectedMenuItem() != null) {
            item = item.getDefaultSelectedMenuItem();
        }

        // Clicks on disabled items are ignored.
        if (item == null || editingController == null || !item.isEnabled()) {
            return;
        }

        if (item.getId() == closeButton.getId()) {
            // Close button.
            editingController.exitActiveMode();

        } else if (item.getId() == 2131362472 || item.getId() == 2131362475) {
            // Note editor or inspector.
            openEditor(false);

        } else if (item.getId() == 2131362467) {
            openEditor(true);

        } else if (item.getId() == 2131362479) {
            if (editingController != null) {
                if (editingController.getCurrentlySelectedAnnotation()!= null && canShare()) {
                    // The created object is kept in replyComposer so that release can call a on
                    // it.
                    replyComposer = z1_2.a(editingController.getFragment(), editingController.getCurrentlySelectedAnnotation());
                    replyComposer.b();
                }
            }
        } else if (item.getId() == 2131362471) {
            // Delete Annotation
            editingController.deleteCurrentlySelectedAnnotation();

        } else if (item.getId() == 2131362480 || item.getId() == 2131362466) {
            // canUndo is checked again because the history may have changed since the items were
            // refreshed.
            if (undoHistory != null && undoHistory.canUndo()) {
                undoHistory.undo();
            }
        } else if (item.getId() == 2131362478) {
            if (undoHistory != null && undoHistory.canRedo()) {
                undoHistory.redo();
            }

        } else if(item.getId() == 2131362476) {
            editingController.enterAudioPlaybackMode();

        } else if(item.getId() == 2131362477) {
            editingController.enterAudioRecordingMode();
        } else {
            // Remaining ids are copy and paste; both need the paste manager from the fragment's
            // internals and do nothing without it or without a selection.
            final Annotation annotation = editingController.getCurrentlySelectedAnnotation();
            final p5_2 pasteManager = editingController.getFragment().getInternal().getPasteManager();

            if (annotation == null || pasteManager == null) {
                return;
            }

            if (item.getId() == 2131362468) {
                // Copy reports its result through a PasteResultCallback created with 1 and this
                // toolbar.
                pasteManager.a(annotation).h(new PasteResultCallback(1, this));
            } else if (item.getId() == 2131362470) {
                pasteManager.b(annotation).g();
            }
        }
    }

    @Override
    public final void onAnnotationCreated(Annotation annotation) {
        // Do nothing.
    }

    @Override
    public final void onAnnotationUpdated(Annotation annotation) {
        // Only states and colours are refreshed; the item set stays as rebuildMenu built it.
        updateButtons();
    }

    @Override
    public final void onAnnotationRemoved(Annotation annotation) { /* Ignore. */ }

    @Override
    public final void onAnnotationZOrderChanged(final int pageIndex, List oldOrder, List newOrder) {
        // Do nothing.
    }

    @Override
    public final void onChangeAnnotationEditingMode(AnnotationEditingController controller) {
        // Replacing the controller before rebuilding makes the new menu reflect the new selection.
        editingController = controller;
        rebuildMenu();
    }

    @Override
    public final void onEnterAnnotationEditingMode(AnnotationEditingController controller) {
        // Do nothing.
    }

    @Override
    public final void onExitAnnotationEditingMode(AnnotationEditingController controller) {
        // Do nothing.
    }

    /**
     * Removes this toolbar as a listener from the annotation manager and, when a controller is
     * present, from undoHistory, then disposes replyComposer; afterwards isActive returns false.
     */
    public final void release() {
        if (editingController != null) {
            editingController.getAnnotationManager().removeOnAnnotationUpdatedListener(this);
            editingController.getAnnotationManager().removeOnAnnotationEditingModeChangeListener(this);
            editingController = null;

            if (undoHistory != null) {
                undoHistory.removeOnUndoHistoryChangeListener(this);
                undoHistory = null;
            }
        }

        if (replyComposer != null) {
            replyComposer.a();
            replyComposer = null;
        }
    }

    @Override
    public final void onUndoHistoryChanged() {
        // Only undo and redo states change here; the menu is not rebuilt.
        updateUndoRedo();
    }
}
