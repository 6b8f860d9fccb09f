/*
 * Dialog fragment that lets the user choose a page size, orientation, pattern and layout for a new
 * page, then turns the choice into a NewPageConfig for its callback. onCreate reads the optional
 * document page size from the arguments, and onCreateDialog strips the frame and title.
 * setupDialog inflates the view tree and wires the spinners, adapters and click listeners, each of
 * which is given this dialog, and onStart sizes the window. createNewPage reads the current
 * selection from the fields, reports the page and dismisses. onDismiss reports a cancellation
 * unless confirmed was set first.
 */
package page.dialog;

import app.inspector.SpinnerItemListener;
import app.processor.NewPageConfig;
import app.processor.PagePattern;
import checks.CastChecks;
import util.AlignmentUtils;
import v4.StyleAttrs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pspdfkit.R;
import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.j6_2;
import com.pspdfkit.internal.sq;
import com.pspdfkit.internal.xr;
import com.pspdfkit.internal.ze;
import com.pspdfkit.utils.EdgeInsets;
import com.pspdfkit.utils.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class NewPageDialog extends AppCompatDialogFragment {

    // Styleable attributes read from the dialog theme.
    public static final int[] THEME_ATTRIBUTES = StyleAttrs.NEW_PAGE_DIALOG;

    // Default page size.
    public static final PageSizeOption DEFAULT_PAGE_SIZE = PageSizeOption.A4;

    /**
     * This style attribute and resource pair is used both to build the themed context and to read
     * the styled attributes in setupDialog, so both see the same theme.
     */
    public static final int DEFAULT_STYLE_ATTR = 2130969750;
    public static final int DEFAULT_STYLE_RES = 2132017688;

    /**
     * Receives onPageCreated when the user confirms and onDialogCancelled when the dialog goes
     * away unconfirmed; when null, neither call is made, but the dialog still dismisses.
     */
    @Nullable
    public PageCreationController callback;
    /**
     * Cached themed wrapper, reused only while its base is still the fragment's current context.
     */
    @Nullable
    public ContextThemeWrapper themedContext;

    public final PageAdapter pagerAdapter = new PageAdapter(this);
    public final OrientationAdapter orientationAdapter = new OrientationAdapter(this);

    /**
     * Raw list that setupDialog copies into the pager adapter; it is empty unless something
     * assigns it before the view is set up.
     */
    public List pages = Collections.emptyList();

    /**
     * onCreate overwrites this default before any view exists.
     */
    public PageSizeOption pageSizeOption = PageSizeOption.USE_DOCUMENT_SIZE;

    /**
     * When null, createNewPage ignores the selected pattern and builds a blank page.
     */
    @Nullable
    public PageTemplate pageTemplate;

    /**
     * The three view fields are assigned in setupDialog and stay null until it runs.
     */
    public Spinner pageSizeSpinner;
    public Spinner patternSpinner;
    public ViewPager pageViewPager;
    /**
     * Decides whether the pager's page type items come before or after the document pages.
     */
    public boolean pendingRefresh = false;
    public PageChangeListener pageChangeListener;

    /**
     * Its color becomes the background color of a page built from a template.
     */
    public PatternOption selectedPattern = PatternOption.COLOR_OPTION_1;

    // 1 means portrait, any other value landscape.
    public int orientation = 1;

    /**
     * Separates a confirmed close from a cancel when onDismiss runs.
     */
    public boolean confirmed = false;

    /**
     * Decides whether the document size option appears in the size spinner, and supplies the size
     * when that option is chosen.
     */
    @Nullable
    public Size documentPageSize;

    /**
     * Returns null when the fragment has no context; otherwise returns a theme wrapper around it,
     * built once and rebuilt whenever the underlying context changes.
     */
    @Override
    public final Context getContext() {
        Context parent = super.getContext();
        // The identity check makes a reattached fragment get a fresh wrapper instead of one bound
        // to a previous host context.
        if (themedContext != null && themedContext.getBaseContext() == parent) {
            return themedContext;
        }
        // Nothing is cached here, so a later call after attachment still builds the wrapper.
        if (parent == null) {
            return null;
        }
        int resolvedThemeResId = sq.b(parent, DEFAULT_STYLE_ATTR, DEFAULT_STYLE_RES);
        themedContext = new ContextThemeWrapper(parent, resolvedThemeResId);
        return themedContext;
    }

    /**
     * Builds the page config from the current selection. Example: with USE_DOCUMENT_SIZE, no
     * document size and orientation 1, the A4 size is turned to portrait; with A4 chosen and
     * orientation 0, it is turned to landscape.
     */
    public final void createNewPage() {
        if (callback != null) {
            NewPageConfig config;

            // Retrieve the selected dimensions.
            Size selectedSize;
            // Every option other than USE_DOCUMENT_SIZE carries its own fixed size.
            if (pageSizeOption != PageSizeOption.USE_DOCUMENT_SIZE) {
                selectedSize = pageSizeOption.size;
            } else {
                // If the arguments held no document size, the A4 default stands in for it.
                selectedSize = documentPageSize != null ? documentPageSize : DEFAULT_PAGE_SIZE.size;
            }
            if (orientation == 1) {
                selectedSize = selectedSize.toPortrait();
            } else {
                selectedSize = selectedSize.toLandscape();
            }

            // The instanceof test is false only for a null template, so any template takes this
            // branch.
            if (pageTemplate instanceof PageTemplate) {
                PagePattern pattern = pageTemplate.pattern;
                cl.a(selectedSize, "pageSize", null);
                cl.a(pattern, "pattern", null);
                EdgeInsets margins = new EdgeInsets();
                // The background color comes from the pattern chosen in the pattern spinner.
                int backgroundColor = selectedPattern.color;
                // The new page is always created without rotation.
                int rotation = Math.abs(0);
                if (rotation != 0 && rotation != 90 && rotation != 180 && rotation != 270) {
                    throw new IllegalArgumentException("Rotation value may only be 0, 90, 180 or 270.");
                }
                config = new NewPageConfig(selectedSize, margins, 0, backgroundColor, null, 0, pattern);
            } else {
                cl.a(selectedSize, "pageSize", null);
                // Without a template the page uses the blank pattern and a background color of 0,
                // and the selected pattern is not used.
                config = new NewPageConfig(selectedSize, new EdgeInsets(), 0, 0, null, 0, PagePattern.blankPattern);
            }

            callback.onPageCreated(config);
        }

        // Set before dismiss so that onDismiss, which runs as part of dismissing, sees the
        // confirmation and does not also report a cancel.
        confirmed = true;
        dismiss();
    }

    /**
     * Chooses the initial size option: when arguments exist, the document size option; otherwise
     * A4.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Parse arguments.
        Bundle arguments = getArguments();
        if (arguments != null) {
            pageSizeOption = PageSizeOption.USE_DOCUMENT_SIZE;
            // Stays null if the key is absent, in which case the spinner omits the document size
            // option, while createNewPage still falls back to A4 for it.
            documentPageSize = arguments.getParcelable("com.pspdfkit.ui.dialog.page.NewPageDialog.ARG_DOCUMENT_PAGE_SIZE");
        } else {
            pageSizeOption = PageSizeOption.A4;
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The style must be set before the superclass builds the dialog, or it would not apply.
        setStyle(STYLE_NO_FRAME, 2132017666);

        // The title feature is requested here, before setupDialog sets the content view, because
        // Android rejects feature requests after content is added.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Remove the window border and background.
        Window window = dialog.getWindow();
        if (window != null) {

            // Remove the dialog title.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(null);
        }

        return dialog;
    }

    /**
     * Reports a cancellation only if createNewPage has not marked the dialog as confirmed.
     */
    @Override
    public final void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (!confirmed && callback != null) {
            callback.onDialogCancelled();
        }

    }

    /**
     * Sizes the window each time the dialog starts, using the same 360 check that setupDialog uses
     * to decide whether the display is small.
     */
    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Context context = getContext();

                if (!j6_2.a(context, 360)) {
                    // Make the dialog full screen on small screens.
                    window.setLayout(-1, -1);
                } else {
                    // Example: a 600 px default width on a 480 px wide screen is clamped to 480,
                    // and the height wraps its content.
                    int defaultWidth = (int) getResources().getDimension(2131166080);
                    int maxWidth = getResources().getDisplayMetrics().widthPixels;
                    defaultWidth = defaultWidth > maxWidth ? maxWidth : defaultWidth;
                    window.setLayout(defaultWidth, -2);

                    if (dialog.getWindow() != null) {
                        Context dialogContext = dialog.getContext();
                        // This margin becomes the inset on all four sides of the window
                        // background.
                        int margin = dialogContext.getResources().getDimensionPixelOffset(2131165978);

                        // Programmatically set a background to create insets in order to have the dialog own background.
                        GradientDrawable background = new GradientDrawable();
                        background.setColor(Color.TRANSPARENT);
                        background.setShape(GradientDrawable.RECTANGLE);
                        background.setCornerRadius(0);

                        // The transparent inset background leaves a clear margin around the
                        // content, so only the rounded background that setupDialog gives the root
                        // view shows.
                        InsetDrawable backgroundInsets = new InsetDrawable(background, margin, margin, margin, margin);
                        dialog.getWindow().setBackgroundDrawable(backgroundInsets);
                    }
                }
            }
        }
    }

    /**
     * Builds the whole content view, choosing between a toolbar-driven layout on small displays
     * and a footer with cancel and done buttons otherwise, and sets it on the dialog last.
     */
    @Override
    public final void setupDialog(@NonNull final Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Create our view and inject it into the dialog.
        View root = LayoutInflater.from(getContext()).inflate(2131558649, null);
        boolean isSmallDisplay = !j6_2.a(getContext(), 360);

        ThemedBackgroundLayout backgroundLayout = new ThemedBackgroundLayout(getContext());
        int accentColor = sq.a(getContext(), 2130968818);

        // Get styling attributes.
        TypedArray a = getContext().getTheme()
                .obtainStyledAttributes(null, THEME_ATTRIBUTES, DEFAULT_STYLE_ATTR, DEFAULT_STYLE_RES);
        // Only the first styled attribute is read, with sq.a as the fallback color; the array is
        // recycled right after, so it must not be used later.
        int backgroundColor = a.getColor(0, sq.a(getContext()));
        a.recycle();

        // Set up our toolbar.
        com.pspdfkit.internal.ui.dialog.utils.a_2 toolbar = new com.pspdfkit.internal.ui.dialog.utils.a_2(getContext(), backgroundLayout);
        toolbar.setTitle(2131952072);
        toolbar.b(isSmallDisplay, false);
        toolbar.setCloseButtonVisible(isSmallDisplay);

        // On small displays the toolbar provides the back and close buttons.
        if (isSmallDisplay) {
            // The integer given to each ToolbarClickListener tells the buttons apart: 0 close, 1
            // back, 2 cancel and 3 done.
            View.OnClickListener onClickListener = new ToolbarClickListener(this, 0);
            toolbar.setCloseButtonOnClickListener(onClickListener);
            toolbar.setBackButtonOnClickListener(new ToolbarClickListener(this, 1));
        } else {
            toolbar.setTopInset(0);
        }
        ((ViewGroup) root.findViewById(R.id.pspdf__new_page_header_container)).addView(toolbar, 0);

        // Set up our page orientation view picker.
        Context context = getContext();
        LinearLayoutManager orientationLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        // When xr.c(context) is true, the orientation list is laid out in reverse, and the same
        // flag reverses the pager items below.
        if (xr.c(context)) {
            orientationLayoutManager.setReverseLayout(true);
        }
        RecyclerView orientationListView = root.findViewById(R.id.pspdf__new_page_orientation_list);
        xr.c(orientationListView);
        orientationListView.setLayoutManager(orientationLayoutManager);
        orientationListView.setAdapter(orientationAdapter);

        // On small displays the footer is hidden.
        if (isSmallDisplay) {
            root.findViewById(R.id.pspdf__new_page_footer).setVisibility(View.GONE);
        } else {

            // Otherwise show the cancel and done buttons in the footer.
            TextView cancelButton = (TextView) root.findViewById(R.id.pspdf__new_page_cancel);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setTextColor(accentColor);
            cancelButton.setOnClickListener(new ToolbarClickListener(this, 2));

            TextView doneButton = (TextView) root.findViewById(R.id.pspdf__new_page_done);
            doneButton.setVisibility(View.VISIBLE);
            doneButton.setTextColor(accentColor);
            doneButton.setOnClickListener(new ToolbarClickListener(this, 3));
        }

        // Apply the background drawable to the root view.
        com.pspdfkit.internal.ui.dialog.utils.b_2.setRoundedBackground(root, toolbar, backgroundColor, backgroundLayout
                .getCornerRadius(), isSmallDisplay);

        // Get the pattern spinner and set up its data.
        patternSpinner = root.findViewById(R.id.pspdf__new_page_pattern_spinner);
        // Only pattern ids 1 and 2 get a name; any other id is skipped, so the list can be shorter
        // than the array of values.
        List<String> patternNames = new ArrayList<>(AlignmentUtils.values(2).length);
        for (final int patternId : AlignmentUtils.values(2)) {
            if (patternId == 1) {
                patternNames.add(ze.a(getContext(), 2131952354, patternSpinner));
            } else if (patternId == 2) {
                patternNames.add(ze.a(getContext(), 2131952281, patternSpinner));
            }
        }

        // Set up a drop down view for this list.
        final ArrayAdapter<String> patternAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, patternNames);
        patternSpinner.setAdapter(patternAdapter);
        patternSpinner.setOnItemSelectedListener(new SpinnerItemListener(2, this));

        // Get the spinner and set up its data.
        pageSizeSpinner = root.findViewById(R.id.pspdf__new_page_size_spinner);
        final List<String> spinnerNames = new ArrayList<>(PageSizeOption.values().length);
        // Kept in step with spinnerNames so that a spinner position maps to its option. Example:
        // without a document size, USE_DOCUMENT_SIZE is dropped and every later option moves up
        // one position.
        final List<PageSizeOption> spinnerPageSizeOption = new ArrayList<>(PageSizeOption.values().length);
        for (PageSizeOption sizeOption : PageSizeOption.values()) {

            // The document page size option is only offered when a document page size was given as an argument.
            if (documentPageSize != null || sizeOption != PageSizeOption.USE_DOCUMENT_SIZE) {
                spinnerPageSizeOption.add(sizeOption);
                spinnerNames.add(ze.a(getContext(),
                        sizeOption.titleRes, pageSizeSpinner));
            }
        }

        // Set up a drop down view for this list.
        final ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, spinnerNames);
        pageSizeSpinner.setAdapter(spinnerAdapter);
        pageSizeSpinner.setOnItemSelectedListener(new PageSizeSelectedListener(this, spinnerPageSizeOption));

        // Set up our page picker.
        pageViewPager = root.findViewById(R.id.pspdf__new_page_pager);
        pageViewPager.setPageMargin(-xr.a(getContext(), 150));
        // Keeps two pages on each side of the current one alive.
        pageViewPager.setOffscreenPageLimit(2);
        pageChangeListener = new PageChangeListener(this, pageViewPager);
        pageViewPager.addOnPageChangeListener(pageChangeListener);
        pageViewPager.setAdapter(pagerAdapter);
        List pageTypes = Arrays.asList(PageLayoutOption.values());
        pagerAdapter.reversed = xr.c(context);
        ArrayList adapterPageTypes = pagerAdapter.pageTypes;
        // The adapter lists are cleared before filling, so setting up the dialog again does not
        // add duplicates.
        adapterPageTypes.clear();
        ArrayList adapterPages = pagerAdapter.pages;
        adapterPages.clear();
        adapterPageTypes.addAll(pageTypes);
        adapterPages.addAll(pages);
        ArrayList items = pagerAdapter.items;
        items.clear();
        NewPageDialog owner = pagerAdapter.dialog;

        // The order of page type items and document pages depends on pendingRefresh.
        if (owner.pendingRefresh) {
            pagerAdapter.addPageTypeItems();
            Iterator iterator = adapterPages.iterator();
            if (iterator.hasNext()) {
                CastChecks.verify(iterator.next());
                throw null;
            }
        } else {
            Iterator iterator = adapterPages.iterator();
            if (iterator.hasNext()) {
                CastChecks.verify(iterator.next());
                throw null;
            }
            pagerAdapter.addPageTypeItems();
        }
        // Reversal happens after all items are added, so the whole combined list is flipped.
        if (pagerAdapter.reversed) {
            Collections.reverse(items);
        }
        pagerAdapter.refresh();
        if (pagerAdapter.reversed) {
            // In a reversed list the last index holds the item that was first. Example: with three
            // items this selects index 2.
            owner.pageViewPager.setCurrentItem(items.size() - 1);
        } else {
            owner.pageViewPager.setCurrentItem(0);
            // Only this branch calls the listener directly for the first page; the reversed branch
            // relies on setCurrentItem alone.
            owner.pageChangeListener.onPageSelected(0);
        }

        // The content is set only after every view has been configured.
        dialog.setContentView(root);
    }


}
