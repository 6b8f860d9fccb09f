package com.pspdfkit.internal;

import android.view.View;

import de.minetor.hd.common.ui.MorgueInfoDialog;

/**
 * Click listener of the archive dialog's rows (app code that R8 placed under this name); kind 1
 * closes the dialog and hands the row's issue, or the PDF of the row's e-paper, to the dialog's
 * listener.
 */
public final class et implements View.OnClickListener {

    public final MorgueInfoDialog.InfoAdapter adapter;

    public final MorgueInfoDialog.CommonViewHolder holder;

    public final int kind;

    public et(final MorgueInfoDialog.InfoAdapter adapter, final MorgueInfoDialog.CommonViewHolder holder, final int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 1:
                final int position = holder.getAdapterPosition();
                // The holder reports -1 while it is being removed or rebound, and a click then
                // does nothing.
                if (position < 0) {
                    return;
                }
                final MorgueInfoDialog.InfoItem item = adapter.items.get(position);
                final MorgueInfoDialog dialog = adapter.getDialog();
                // The dialog closes before the listener runs. It also closes when the row has no
                // issue and no e-paper.
                dialog.dismiss();
                if (item.isIssue()) {
                    dialog.listener.onSelect(item.root, item.publication, item.issueInfo);
                } else if (item.epaperIssueInfo != null) {
                    dialog.listener.onSelect(item.epaperIssueInfo.pdfInfo);
                }
                break;
            default:
                break;
        }
    }
}
