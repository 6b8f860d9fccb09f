/*
 * Turns a Root into a flat row list of headers, regular issues and optional e-papers, and serves
 * it to a RecyclerView. All rows are built once in the constructor. getItemViewType classifies a
 * row by which info field is set. onCreateViewHolder maps issue and e-paper types to
 * EpaperViewHolder and header rows to HeaderViewHolder. onBindViewHolder fills the holder and
 * attaches a click dispatcher to its subtitle.
 */
package app.ui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import alignment.AlignmentNames;

import bar.ClickDispatcher;

import de.minetor.hd.R;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.root.EpaperIssueInfo;
import de.minetor.hd.backend.model.root.EpaperPublication;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;

import filters.ListFilters;

import ordering.CaseComparator;

import kotlin.collections.CollectionsKt;

import sorting.ModeComparator;

import util.Equality;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class IssueListAdapter extends RecyclerView.Adapter {
    public final IssueListView owner;
    public final ArrayList items;

    public IssueListAdapter(final IssueListView owner, final Root root) {
        super();
        this.owner = owner;
        // The capacities of 30, 40 and 10 used in this constructor are only initial sizes, and the
        // lists grow past them.
        this.items = new ArrayList(30);

        // Header and issue list for the regular issues
        items.add(new IssueItem(R.string.publication_header_title, R.string.publication_header_subtitle));

        final ArrayList actualIssues = new ArrayList(40);
        for (final Publication publication : root.getPublications()) {
            for (final IssueInfo info : publication.getIssueInfoList()) {

                final IssueItem value = new IssueItem();
                {
                    value.root = root;
                    value.publication = publication;
                    value.issueInfo = info;
                }
                actualIssues.add(value);
            }
        }
        // Sorts with ModeComparator(4) reversed, so the order it defines is flipped before rows
        // are added.
        Collections.sort(actualIssues, Collections.<IssueItem>reverseOrder(new ModeComparator(4)));

        // The same "publish" check is repeated for e-papers below. If either name changes, both
        // blocks switch together.
        if (!Equality.areEqual("publish", AlignmentNames.nameOf(3)) && !Equality.areEqual("publish", AlignmentNames.nameOf(2))) {
            // Full list of issues
            items.addAll(actualIssues);
        } else {
            // Only the newest seven issues when either value is "publish"
            items.addAll(actualIssues.subList(0, Math.min(actualIssues.size(), 7)));
        }

        // Header and issue list for the e-papers
        if (root.getEpapers() != null && owner.epapersEnabled) {
            items.add(new IssueItem(R.string.epapers_title, R.string.epapers_subtitle));

            final ArrayList<IssueItem> epapersList = new ArrayList(10);
            for (final EpaperPublication epaperPublication : root.getEpapers().getEpaperPublications()) {
                for (EpaperIssueInfo epaperIssueInfo : epaperPublication.getEpaperIssueInfoList()) {
                    IssueItem issueItem = new IssueItem();
                    {
                        issueItem.epaperIssueInfo = epaperIssueInfo;
                        issueItem.epaperPublication = epaperPublication;
                    }
                    epapersList.add(issueItem);
                }
            }
            Collections.sort(epapersList, Collections.<IssueItem>reverseOrder(new ModeComparator(5)));
            if (!Equality.areEqual("publish", AlignmentNames.nameOf(3)) && !Equality.areEqual("publish", AlignmentNames.nameOf(2))) {
                // Full list of e-papers
                items.addAll(epapersList);
            } else {
                // Shortened list picked per publication key, then sorted again
                List<IssueItem>
                        firstEpapers = ListFilters.take(6, "die-welt", epapersList),
                        secondEpapers = ListFilters.take(1, "wams", epapersList),
                        thirdEpapers = ListFilters.take(1, "wams-kompakt", epapersList);
                List<List<IssueItem>> separatedIssueItems = Arrays.asList(firstEpapers, secondEpapers, thirdEpapers);
                ArrayList combinedIssueItems = new ArrayList();
                for (List<IssueItem> listOfIssueItem : separatedIssueItems) {
                    CollectionsKt.addAll(combinedIssueItems, listOfIssueItem);
                }

                List<IssueItem> sortedArrayList = CollectionsKt.sortedWith(combinedIssueItems, new CaseComparator(4));
                items.addAll(sortedArrayList);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    private static final int TYPE_HEADER = 0,
            TYPE_ISSUE = 1,
            TYPE_EPAPER = 2;

    @Override
    public final int getItemViewType(final int position) {
        // An item with issueInfo counts as an issue even if it also has e-paper data. An item with
        // neither is a header.
        final IssueItem item = (IssueItem) this.items.get(position);
        if (item.issueInfo != null || item.epaperIssueInfo != null) {
            if (item.issueInfo != null) {
                return TYPE_ISSUE;
            }
            return TYPE_EPAPER;
        }
        return TYPE_HEADER;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ArticleViewHolder viewHolder = (ArticleViewHolder) holder;
        final IssueItem item = (IssueItem) this.items.get(position);
        viewHolder.bind(item);
        // Holders are recycled, so the background and a new ClickDispatcher are set on every bind.
        // This replaces the listener left by the previous row.
        viewHolder.itemView.setBackgroundResource(R.drawable.white_grey_selector);
        viewHolder.subtitleView.setOnClickListener(new ClickDispatcher(1, this, viewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final ArticleViewHolder viewHolder;
        // Both issue and e-paper rows use the e_paper_row layout and the same holder type. Only
        // headers use article_row.
        if (viewType == TYPE_ISSUE || viewType == TYPE_EPAPER) {
            final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.e_paper_row, viewGroup, false);
            viewHolder = new EpaperViewHolder(this.owner, view);
        } else {
            final View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.article_row, viewGroup, false);
            viewHolder = new HeaderViewHolder(view2);
        }
        return viewHolder;
    }
}
