package search;

import com.pspdfkit.ui.m_2;

/**
 * The search view of the PDF screen: takes the search text.
 */
public interface SearchInputTarget extends m_2 {

    void setInputFieldText(String text, boolean submit);

    /** Drops the search text and its results. */
    void clearSearch();
}
