// Stand-in for PSPDFKit (com.pspdfkit.ui.PdfActivity): the viewer screen; it opens the document, shows the page number and
// moves between pages, and renders nothing.
package com.pspdfkit.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pspdfkit.document.PdfDocument;
import com.pspdfkit.document.PdfDocumentLoader;

import java.util.ArrayList;

/**
 * This stub shows only a page number and two buttons, unlike PSPDFKit's PdfActivity, which renders
 * the pages.
 */
public class PdfActivity extends AppCompatActivity {
    /** Intent extra: the document's Uri (the Intent's data Uri is read when this is absent). */
    public static final String EXTRA_URI = "com.pspdfkit.ui.PdfActivity.URI";
    /** Intent extra: the document passwords (String array list), by position of the Uris. */
    public static final String EXTRA_PASSWORDS = "com.pspdfkit.ui.PdfActivity.PASSWORDS";
    /** Intent extra: the activity configuration (Parcelable). */
    public static final String EXTRA_CONFIGURATION = "com.pspdfkit.ui.PdfActivity.CONFIGURATION";
    private static final String STATE_PAGE = "com.pspdfkit.ui.PdfActivity.PAGE";

    private final PdfFragment fragment = new PdfFragment();
    private TextView pageLabel;
    private Throwable loadError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        pageLabel = new TextView(this);
        pageLabel.setGravity(Gravity.CENTER);
        LinearLayout buttons = new LinearLayout(this);
        Button previous = new Button(this);
        previous.setText("<");
        previous.setOnClickListener(v -> setPageIndex(getPageIndex() - 1));
        Button next = new Button(this);
        next.setText(">");
        next.setOnClickListener(v -> setPageIndex(getPageIndex() + 1));
        buttons.addView(previous);
        buttons.addView(next);
        root.addView(pageLabel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(buttons);
        setContentView(root);

        fragment.addOnPageChangeListener((document, pageIndex) -> {
            showPage();
            onPageChanged(document, pageIndex);
        });
        Uri uri = getIntent().getParcelableExtra(EXTRA_URI);
        if (uri == null) {
            uri = getIntent().getData();
        }
        ArrayList<String> passwords = getIntent().getStringArrayListExtra(EXTRA_PASSWORDS);
        String password = passwords == null || passwords.isEmpty() ? null : passwords.get(0);
        if (uri == null) {
            onDocumentLoadFailed(new IllegalArgumentException("No document given"));
            return;
        }
        setDocumentFromUri(uri, password);
        if (savedInstanceState != null && getDocument() != null) {
            setPageIndex(savedInstanceState.getInt(STATE_PAGE, 0));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_PAGE, getPageIndex());
    }

    /** Opens the document from the Uri; the outcome goes to onDocumentLoaded or onDocumentLoadFailed. */
    public void setDocumentFromUri(Uri uri, String password) {
        try {
            PdfDocument document = PdfDocumentLoader.openDocument(this, uri, password);
            loadError = null;
            fragment.setDocument(document);
            showPage();
            onDocumentLoaded(document);
            onPageChanged(document, 0);
        } catch (Exception e) {
            onDocumentLoadFailed(e);
        }
    }

    public Parcelable getConfiguration() {
        return getIntent().getParcelableExtra(EXTRA_CONFIGURATION);
    }

    public PdfFragment getPdfFragment() {
        return fragment;
    }

    public PdfDocument getDocument() {
        return fragment.getDocument();
    }

    public int getPageIndex() {
        return fragment.getPageIndex();
    }

    public void setPageIndex(int pageIndex) {
        fragment.setPageIndex(pageIndex);
    }

    /** The error of the last failed opening, or null. */
    public Throwable getLoadError() {
        return loadError;
    }

    /** Called once the document has been opened. */
    public void onDocumentLoaded(PdfDocument document) {
    }

    /** Called when the document could not be opened; the screen says so. */
    public void onDocumentLoadFailed(Throwable exception) {
        loadError = exception;
        pageLabel.setText("The document could not be opened.");
    }

    /** Called for the first page once opened, then on each page change. */
    public void onPageChanged(PdfDocument document, int pageIndex) {
    }

    private void showPage() {
        PdfDocument document = getDocument();
        if (document != null) {
            pageLabel.setText((getPageIndex() + 1) + " / " + document.getPageCount());
        }
    }
}
