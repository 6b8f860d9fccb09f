/*
 * Builds a dialog that lists past issues in a RecyclerView: a header row, then regular issues in
 * reversed comparator order, then, when e-papers exist and are enabled, a second header and the
 * e-paper issues. The constructor inflates the content layout and builds an InfoAdapter from the
 * Root once, so the list reflects the Root as it was at construction time. show() creates a fresh
 * AlertDialog around that same content view on each call, and dismiss() closes the latest one.
 * Each row is an InfoItem, which the adapter maps to a view type and then to one of two view
 * holders.
 */
package de.minetor.hd.common.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ctrlplusz.anytextview.AnyTextView;
import com.pspdfkit.internal.et;
import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.root.EpaperIssueInfo;
import de.minetor.hd.backend.model.root.EpaperPublication;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.PdfFileInfo;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.common.Formatters;
import de.minetor.hd.common.Utils;

import listeners.CancelClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import issues.IssueDateComparators;
import epapers.EpaperIssueDateComparators;

public final class MorgueInfoDialog {

    public final Context context;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final boolean epaperEnabled;

    public AlertDialog dialog;
    public final MorgueDialogListener listener;

    @SuppressLint("InflateParams")
    public MorgueInfoDialog(Context context, Root root, boolean epaperEnabled, MorgueDialogListener listener) {
        this.context = context;
        this.epaperEnabled = epaperEnabled;
        this.listener = listener;
        // Inflated without a parent, hence the lint suppression; the view gets its parent only
        // when show() puts it into a dialog.
        contentLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_morgue_dialog_list, null);
        recyclerView = contentLayout.findViewById(de.daltalix.lib.R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        InfoAdapter adapter = new InfoAdapter(root);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sets the RecyclerView height to the sum of its currently attached children's heights plus
     * half the last one's height; for three 100-pixel rows that is 300 + 50 = 350. Only children
     * already laid out count, so this must run after layout, and with no children the height
     * becomes 0.
     */
    public void calculateFullHeight() {
        int totalHeight = 0;
        int childCount = recyclerView.getChildCount();
        int childHeight = 0;
        for (int i = 0; i < childCount; i++) {
            childHeight = recyclerView.getChildAt(i).getHeight();
            totalHeight += childHeight;
        }
        // sum of all child heights plus half of the last child's height
        totalHeight += childHeight / 2;
        // The cast requires the RecyclerView's parent to be a LinearLayout; any other parent type
        // throws a ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        int height = totalHeight;
        layoutParams.height = height;
        recyclerView.setLayoutParams(layoutParams);
    }

    public void show() {
        // A view can have only one parent, so the content layout is detached from any earlier
        // dialog before a new one wraps it; without this a second show() would fail when the new
        // dialog adds the view.
        if (contentLayout.getParent() != null) {
            ((ViewGroup) contentLayout.getParent()).removeView(contentLayout);
        }
        dialog = new AlertDialog.Builder(new ContextThemeWrapper(context, android.R.style.Theme_Dialog))
                .setView(contentLayout)
                .setNegativeButton(R.string.cancel, CancelClickListener.INSTANCE)
                .create();
        dialog.show();
    }

    /**
     * Requires show() to have run first, because dialog is null until then.
     */
    public void dismiss() {
        dialog.dismiss();
    }


    /**
     * Adapter over a flat list of InfoItems built once in the constructor; header rows are entries
     * in the same list, so positions count them too.
     */
    public final class InfoAdapter extends RecyclerView.Adapter<CommonViewHolder> {

        public final ArrayList<InfoItem> items = new ArrayList<>(30);

        public InfoAdapter(Root root) {
            items.add(new InfoItem(R.string.dialog_morgue_issues, R.string.dialog_morgue_issues_subtitle));
            List<InfoItem> infoItems = new ArrayList<>(40);
            for (Publication publication : root.getPublications()) {
                for (IssueInfo issueInfo : publication.getIssueInfoList()) {
                    infoItems.add(new InfoItem(root, publication, issueInfo));
                }
            }
            // Issues from all publications are pooled first and then sorted together by the
            // reversed comparator.
            Collections.sort(infoItems, Collections.reverseOrder(IssueDateComparators.COMPARATOR));
            // In publish or pack builds only the first seven after sorting are kept, so 12 issues
            // shrink to 7 while 4 stay 4.
            if (Utils.Artifact.isPublishOrPack()) {
                infoItems = infoItems.subList(0, Math.min(infoItems.size(), 7));
            }
            items.addAll(infoItems);

            // The whole e-paper section, header included, is added only when the Root has e-papers
            // and the dialog was built with epaperEnabled.
            if (root.getEpapers() != null && epaperEnabled) {
                items.add(new InfoItem(R.string.dialog_morgue_epaper, R.string.dialog_morgue_epaper_subtitle));
                List<InfoItem> epaperInfoItems = new ArrayList<>(10);
                for (EpaperPublication epaperPublication : root.getEpapers().getEpaperPublications()) {
                    for (EpaperIssueInfo epaperIssueInfo : epaperPublication.getEpaperIssueInfoList()) {
                        epaperInfoItems.add(new InfoItem(epaperIssueInfo, epaperPublication));
                    }
                }
                Collections.sort(epaperInfoItems, Collections.reverseOrder(EpaperIssueDateComparators.COMPARATOR));
                if (Utils.Artifact.isPublishOrPack()) {
                    // In those builds the sorted e-papers go through filterLimit with the keys
                    // "die-welt", "wams" and "wams-kompakt" and limits 6, 1 and 1, and sorted()
                    // merges the three results into the final section.
                    final List<InfoItem> die_welts = MorgueInfoDialogHelperKt.filterLimit(epaperInfoItems, "die-welt", 6);
                    final List<InfoItem> wams = MorgueInfoDialogHelperKt.filterLimit(epaperInfoItems, "wams", 1);
                    final List<InfoItem> wams_kompakt = MorgueInfoDialogHelperKt.filterLimit(epaperInfoItems, "wams-kompakt", 1);
                    epaperInfoItems = MorgueInfoDialogHelperKt.sorted(die_welts, wams, wams_kompakt);
                }
                items.addAll(epaperInfoItems);
            }
        }

        /**
         * Returns 0 for headers, 1 for regular issues and 2 for e-paper issues; onCreateViewHolder
         * relies on exactly these values.
         */
        @Override public int getItemViewType(int position) {
            InfoItem infoItem = items.get(position);
            return infoItem.isHeader() ? 0 : (infoItem.isIssue() ? 1 : 2);
        }

        @Override @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void onBindViewHolder(final CommonViewHolder holder, int position) {
            InfoItem infoItem = items.get(position);
            holder.update(infoItem);
            holder.itemView.setBackgroundResource(R.drawable.ripple);

            // Only the title gets the click listener, so taps elsewhere on the row trigger nothing
            // here.
            holder.title.setOnClickListener(new et(this, holder, 1));
        }

        @Override public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Issue and e-paper rows share one layout and holder class; every other type gets the
            // header layout.
            if (viewType == 1 || viewType == 2) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_morgue_dialog_list_item, parent, false);
                return new InfoViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_issue_info_list_header, parent, false);
                return new HeaderViewHolder(view);
            }
        }

        @Override public int getItemCount() {
            return items.size();
        }

        /** The dialog that shows this list. */
        public MorgueInfoDialog getDialog() {
            return MorgueInfoDialog.this;
        }
    }

    public final class HeaderViewHolder extends CommonViewHolder {

        public HeaderViewHolder(View view) {
            super(view);
        }

        /**
         * Sets text only for header items; a non-header item leaves the views unchanged.
         */
        @Override public void update(InfoItem infoItem) {
            if (infoItem.isHeader()) {
                title.setText(infoItem.headerResourceId);
                subtitle.setText(infoItem.headerSubtitleResourceId);
            }
        }
    }

    public final class InfoViewHolder extends CommonViewHolder {

        public InfoViewHolder(View view) {
            super(view);
        }

        /**
         * Titles the row with the formatted publication date, taken from the issue when present
         * and otherwise from the e-paper issue. E-paper ids starting with "wams_" or
         * "wams-kompakt_" wrap the date in their own format strings, passing it as the argument,
         * while other ids keep the bare date. The two prefixes differ at the fifth character, so
         * the order of the checks does not matter.
         */
        @Override public void update(InfoItem item) {
            Date date = item.isIssue() ? item.issueInfo.publicationDate : item.epaperIssueInfo.publicationDate;
            String titleText = Formatters.ISSUE_DATE.get().format(date);
            if (item.epaperIssueInfo != null) {
                String id = item.epaperIssueInfo.id;
                if (id.startsWith("wams_")) {
                    titleText = context.getString(R.string.wams, titleText);
                } else if (id.startsWith("wams-kompakt_")) {
                    titleText = context.getString(R.string.wams_compact, titleText);
                }
            }
            title.setText(titleText);
        }
    }

    public abstract class CommonViewHolder extends RecyclerView.ViewHolder {

        public AnyTextView subtitle;
        public AnyTextView title;

        /**
         * Both holder types look up the same title and subtitle ids in their layouts.
         */
        public CommonViewHolder(View view) {
            super(view);
            subtitle = view.findViewById(R.id.issue_sub_title);
            title = view.findViewById(R.id.issue_title);
        }

        public abstract void update(InfoItem item);
    }

    /**
     * Takes one of three shapes: an issue with its Root and Publication, an e-paper issue with its
     * publication, or a header holding two string resource ids. The kind is derived from which
     * fields are non-null rather than stored separately.
     */
    public final class InfoItem {

        public Root root;
        public Publication publication;
        public IssueInfo issueInfo;
        public EpaperIssueInfo epaperIssueInfo;
        public EpaperPublication epaperPublication;
        public int headerResourceId;
        public int headerSubtitleResourceId;

        public InfoItem(Root root, Publication publication, IssueInfo issueInfo) {
            this.root = root;
            this.publication = publication;
            this.issueInfo = issueInfo;
        }

        public InfoItem(EpaperIssueInfo epaperIssueInfo, EpaperPublication epaperPublication) {
            this.epaperIssueInfo = epaperIssueInfo;
            this.epaperPublication = epaperPublication;
        }

        public InfoItem(int headerResourceId, int headerSubtitleResourceId) {
            this.headerResourceId = headerResourceId;
            this.headerSubtitleResourceId = headerSubtitleResourceId;
        }

        /**
         * True when neither issue field is set, which the header constructor guarantees.
         */
        public final boolean isHeader() {
            return issueInfo == null && epaperIssueInfo == null;
        }

        public final boolean isIssue() {
            return issueInfo != null;
        }
    }

    /**
     * Callback with one selection method for regular issues and one for e-paper files.
     */
    public interface MorgueDialogListener {

        void onSelect(Root root, Publication publication, IssueInfo issueInfo);

        void onSelect(PdfFileInfo pdfFileInfo);
    }
}
