/*
 * Presents the navigation drawer as a ListView whose rows come from a DrawerAdapter. The rows sit
 * below an inflated header and a separator, and above a footer of action buttons. The constructor
 * binds the two inner holders to the header and footer through ButterKnife. Their click methods,
 * and taps on list rows, go to the listener set by setOnDrawerActionListener, which is cast to
 * MainActivity. The owner pushes state in through updateHeader, updateIssueState and
 * setDrawerItems, and a later tap on the refresh button acts on the state that updateIssueState
 * stored.
 */
package de.minetor.hd.feature.drawer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.minetor.hd.R;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.IssueState;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.common.events.ModelEvents;
import app.settings.ComponentContainer;
import de.minetor.hd.feature.main.MainActivity;
import dialogs.CancelListener;
import dispatch.DispatchTask;
import app.tracking.NativePageEvent;
import app.tracking.PublicationIssueEvent;
import logging.Logger;
import news.NewsController;
import mail.MailRequestFactory;
import sidebar.DrawerAdapter;
import strings.ConstantNames;
import org.apache.commons.lang3.StringUtils;
import app.ui.common.BaseActivity;
import app.ui.common.LegalDialogs;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Header and footer views are added as non-selectable, so taps on them reach only their own button
 * listeners and never onItemClick.
 */
public class DrawerView extends ListView implements AdapterView.OnItemClickListener
{
    /**
     * setDrawerItems edits this adapter's item list in place, so the same adapter instance stays
     * attached for the whole life of the view.
     */
    public final DrawerAdapter adapter;

    // Views
    public final HeaderViewHolder headerViewHolder = new HeaderViewHolder();
    /**
     * Both holders are inner classes, so their click methods read this view's actionListener and
     * issueState directly.
     */
    public final FooterViewHolder footerViewHolder = new FooterViewHolder();

    // Other
    public DrawerActionListener actionListener;
    public boolean loggedIn;
    /**
     * Stays null until the first updateIssueState call, and until then a tap on the refresh button
     * does nothing.
     */
    public PublicationIssueEvent issueState;

    public DrawerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Create layout
        LayoutInflater inflater = LayoutInflater.from(context);

        // Header
        View header = inflater.inflate(R.layout.drawer_header, this, false);

        // The false flag makes the header non-selectable. Once the separator is added as well, the
        // list has two header views, and onItemClick and setItemChecked both offset positions by
        // that count.
        addHeaderView(header, null, false);
        // Binding must happen before the updateRefreshButton call at the end of the constructor,
        // because that call writes to the bound refresh button, which is null until bind runs.
        ButterKnife.bind(headerViewHolder, header);

        // header seperation
        addHeaderView(inflater.inflate(R.layout.drawer_header_separator, this, false), null, false);

        // Footer
        View footer = inflater.inflate(R.layout.drawer_footer, this, false);

        addFooterView(footer, null, false);
        ButterKnife.bind(footerViewHolder, footer);

        // Create adapter
        adapter = new DrawerAdapter(context);
        // The header and footer views are all added before setAdapter, an order that older Android
        // versions require for ListView.
        setAdapter(adapter);

        setOnItemClickListener(this);
        setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // initial header state
        updateRefreshButton(IssueState.UP_TO_DATE);
    }

    /**
     * Sets the login state, fills the greeting, shows the subscription button only on request,
     * shows exactly one of the login and logout buttons, and shows the refresh button on every
     * call.
     */
    public final void updateHeader(boolean isLoggedIn, boolean showSubscriptionButton, String firstName)
    {
        loggedIn = isLoggedIn;

        //If there is an valid firstname make the welcome message personal, otherwise use the default one
        final String welcomeText;
        final String welcomeDefault = getContext().getString(R.string.allaccess_loginlistitem_welcome);
        // StringUtils.isEmpty is true for both null and "", so either value falls back to the
        // plain greeting; any other name is passed to ConstantNames.join with a newline separator.
        if (!StringUtils.isEmpty(firstName))
        {
            welcomeText = ConstantNames.join(welcomeDefault, "\n", firstName);
        }
        else
        {
            welcomeText = welcomeDefault;
        }


        headerViewHolder.welcomeText.setText(welcomeText);

        headerViewHolder.subscriptionButton.setVisibility(showSubscriptionButton ? VISIBLE : View.GONE);


        // Update button visibility
        headerViewHolder.loginButton.setVisibility(!loggedIn ? VISIBLE : View.GONE);

        headerViewHolder.refreshButton.setVisibility(VISIBLE);
        footerViewHolder.logoutButton.setVisibility(loggedIn ? VISIBLE : View.GONE);
    }

    /**
     * Each of the three handled states sets its own label but the same accent tint. Any other
     * value reaches default and leaves the button unchanged, and a null state throws
     * NullPointerException from the switch.
     */
    public final void updateRefreshButton(IssueState state)
    {
        switch (state)
        {
            case NEW_AVAILABLE:
                headerViewHolder.refreshButton.setText(R.string.refreshIssueButtonAvailable);

                // ColorStateList.valueOf builds a single-color list, so the button gets the same
                // tint in every pressed or enabled state.
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(),
                                                                                R.color.accentDayNight));
                ViewCompat.setBackgroundTintList(headerViewHolder.refreshButton, colorStateList);
                break;
            case UPDATE_AVAILABLE:
                headerViewHolder.refreshButton.setText(R.string.refreshIssueButtonLoading);

                colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(),
                                                                 R.color.accentDayNight));
                ViewCompat.setBackgroundTintList(headerViewHolder.refreshButton, colorStateList);
                break;
            case UP_TO_DATE:
                headerViewHolder.refreshButton.setText(R.string.refreshIssueButtonUpToDate);
                colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(),
                                                                 R.color.accentDayNight));
                ViewCompat.setBackgroundTintList(headerViewHolder.refreshButton, colorStateList);
                break;
            default:
                break;
        }
    }

    /**
     * Turns a list position into an adapter index by subtracting the header count. With the two
     * headers, a tap at position 2 is adapter item 0. The row is marked checked even when no
     * listener is set.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = position - getHeaderViewsCount();
        if (actionListener != null) {
            // The String cast relies on the adapter holding the strings from setDrawerItems, and
            // the listener must be a MainActivity, since it is cast to one.
            String item = (String) adapter.getItem(index);
            ((MainActivity) actionListener).closeDrawer();
            ((MainActivity) actionListener).selectDrawerItem(index, item);
        }

        // Update selection
        setItemChecked(index, true);
    }

    /**
     * Replaces every row with the given strings, keeping their order and any duplicates, then
     * redraws the list and scrolls back to the top. A null collection leaves the list unchanged,
     * while an empty one clears it.
     */
    public void setDrawerItems(Collection<String> items) {
        if (items == null) {
            return;
        }

        ArrayList<String> adapterItems = adapter.items;
        adapterItems.clear();
        adapterItems.addAll(items);
        // Without this notification the ListView would not see the in-place change to the list.
        adapter.notifyDataSetChanged();
        smoothScrollToPosition(0);
    }

    /**
     * Keeps the loaded issue state for the refresh button and shows it on the button.
     */
    public void updateIssueState(ModelEvents.OnIssueStateLoaded event) {
        // Keeps the event's root, publication, issue info and state so that onRefreshIssueClicked
        // can use them later.
        issueState = new PublicationIssueEvent(event.root, event.publication, event.issueInfo, event.issueState);
        updateRefreshButton(event.issueState);
    }

    /**
     * Callers pass adapter indexes. onItemClick passes 0 for a tap at position 2, and adding the
     * two headers checks position 2 again.
     */
    @Override
    public final void setItemChecked(int position, boolean value) {
        super.setItemChecked(position + getHeaderViewsCount(), value);
    }

    /**
     * The listener must be a MainActivity, because every handler here casts it to one; passing
     * null turns off all actions.
     */
    public void setOnDrawerActionListener(DrawerActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /*
    /**********************************************************
    /* ViewHolders
    /**********************************************************
     */

    public class HeaderViewHolder
    {
        /**
         * These fields stay null until ButterKnife.bind runs in the constructor, and the header
         * binding's unbind sets them back to null.
         */
        @BindView(R.id.refreshIssueButton)
        protected Button refreshButton;
        @BindView(R.id.loginButton)
        protected Button loginButton;
        @BindView(R.id.subscribeButton)
        protected Button subscriptionButton;
        @BindView(R.id.loginText)
        protected TextView welcomeText;
        @BindView(R.id.closeButton)
        protected View closeButton;

        /**
         * Each handler in this holder does nothing while no action listener is set.
         */
        @OnClick
        public void onLoginClick()
        {
            if (actionListener != null)
            {
                ((MainActivity) actionListener).onSubscribeClicked();
            }
        }

        @OnClick
        public void onSubscriptionClicked()
        {
            if (actionListener != null)
            {
                ((MainActivity) actionListener).openSubscriptionForCurrentPage();
            }
        }

        @OnClick
        public void onCloseClick()
        {
            if (actionListener != null)
            {
                ((MainActivity) actionListener).closeDrawer();
            }
        }

        /**
         * Closes the drawer, then acts on the stored state. UP_TO_DATE asks the issue mediator to
         * refresh, and NEW_AVAILABLE starts loading the issue. Any other state starts loading
         * articles, and both loading paths then call showNewIssueLoaded.
         */
        @OnClick
        public void onRefreshIssueClicked()
        {
            if (actionListener != null && issueState != null)
            {
                MainActivity activity = (MainActivity) actionListener;
                activity.closeDrawer();

                // This reads the state kept by updateIssueState, not the button label, so a direct
                // updateRefreshButton call changes only what the button shows.
                IssueState state = issueState.issueState;
                if (state == IssueState.UP_TO_DATE)
                {
                    activity.issueMediator.refresh(true);
                }
                else
                {
                    IssueInfo issueInfo = issueState.issueInfo;
                    Root root = issueState.root;
                    Publication publication = issueState.publication;

                    if (state == IssueState.NEW_AVAILABLE)
                    {
                        activity.issueMediator.startLoadingIssue(root, publication, issueInfo);
                    }
                    else
                    {
                        activity.issueMediator.startLoadingArticles(root, publication, issueInfo);
                    }
                    activity.showNewIssueLoaded();
                }
            }
        }
    }

    /**
     * logoutButton is this holder's only bound field; the other footer buttons reach it only
     * through their click listeners, and each handler does nothing while no action listener is
     * set.
     */
    public class FooterViewHolder
    {
        @BindView(R.id.logoutButton)
        protected Button logoutButton;

        @OnClick
        public void onSettingsClicked()
        {
            if (actionListener != null)
            {
                ((MainActivity) actionListener).openSettings();
            }
        }

        @OnClick
        public void onLogoutClicked()
        {
            if (actionListener != null)
            {
                ((MainActivity) actionListener).showReloadDialog();
            }
        }

        /**
         * Closes the drawer, runs a DispatchTask on the activity's news controller, and then posts
         * a NativePageEvent for the news page on the activity's event bus.
         */
        @OnClick
        public void onNewsClicked()
        {
            if (actionListener != null)
            {
                MainActivity activity = (MainActivity) actionListener;
                activity.closeDrawer();
                NewsController newsController = activity.newsController;
                newsController.execute(new DispatchTask(17, newsController));
                activity.eventBus.post(new NativePageEvent(activity.getString(R.string.on_native_news)));
            }
        }

        @OnClick
        public void onMorgueClicked()
        {
            if (actionListener != null)
            {
                ((MainActivity) actionListener).reloadIssues();
            }
        }

        /**
         * Shows a dialog whose title is the legal string, whose body is a new ComponentContainer's
         * view and whose only button is a negative close button, then posts a NativePageEvent for
         * the legal page.
         */
        @OnClick
        public void onLegalInfoClicked()
        {
            if (actionListener != null)
            {
                MainActivity activity = (MainActivity) actionListener;
                Logger logger = LegalDialogs.LOG;

                // Dialog showing the legal info view with a single button
                ComponentContainer container = new ComponentContainer(activity);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity.getString(R.string.drawer_legal));
                builder.setView((View) container.view);
                builder.setNegativeButton(R.string.close, new CancelListener(7));
                builder.show();
                activity.eventBus.post(new NativePageEvent(activity.getString(R.string.on_native_legal)));
            }
        }

        @OnClick
        public void onHelpClicked()
        {
            if (actionListener != null)
            {
                BaseActivity activity = (MainActivity) actionListener;
                LegalDialogs.showHelp(activity, activity.tracker);
            }
        }

        /**
         * Builds a mail request from the activity's rating store, passes it to
         * LegalDialogs.sendEmail, and then posts a NativePageEvent for the feedback page.
         */
        @OnClick
        public void onFeedbackClicked()
        {
            if (actionListener != null)
            {
                MainActivity activity = (MainActivity) actionListener;
                MailRequestFactory ratingTracker = activity.ratingStore;
                LegalDialogs.sendEmail(activity, MailRequestFactory.create(ratingTracker));
                activity.eventBus.post(new NativePageEvent(activity.getString(R.string.on_native_feedback)));
            }
        }
    }
}
