/*
 * Reacts to edits in several kinds of text fields, with kind choosing the branch and target cast
 * to that branch's type. Kinds 0 and 2 act in afterTextChanged, and kinds 1, 3, 4 and 5 act in
 * onTextChanged. Each method passes every other kind to the inherited implementation.
 */
package app.ui.editor;

import app.inspector.FilterListAdapter;
import app.inspector.FilterableListView;
import app.inspector.TextChangeListener;
import app.inspector.TextInputView;

import search.SearchPanel;
import search.SearchView2;

import android.text.Editable;

import com.pspdfkit.internal.ap;
import com.pspdfkit.ui.editor.UnitSelectionEditText;

/**
 * Text watcher shared by several views; {@code kind} selects how {@code target} reacts.
 */
public final class TextChangeWatcher extends ap
{

    public final int kind;
    public final Object target;

    public TextChangeWatcher(final int kind, final Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void afterTextChanged(final Editable editable)
    {
        switch (kind){
            case (0):
                UnitSelectionEditText unitSelectionEditText = (UnitSelectionEditText) target;
                final String input = editable.toString();
                // Text that does not match K is replaced by the current value clamped into the
                // range M to N. With M at 1 and N at 100, a value of 250 becomes 100 and a value
                // of -5 becomes 1.
                if (!unitSelectionEditText.K.matcher(input).matches()) {
                    int number = unitSelectionEditText.getValue();
                    final int constrainedValue = Math.max(unitSelectionEditText.M, Math.min(number, unitSelectionEditText.N));
                    // The watcher is detached around setText, since setText would otherwise call
                    // afterTextChanged again on this same watcher.
                    unitSelectionEditText.removeTextChangedListener(this);
                    unitSelectionEditText.setText(String.format(unitSelectionEditText.H, new Object[] { constrainedValue }));
                    unitSelectionEditText.addTextChangedListener(this);
                    if (unitSelectionEditText.getText() != null) {
                        unitSelectionEditText.setSelection(0, unitSelectionEditText.getText().toString().lastIndexOf(unitSelectionEditText.J));
                    }
                    break;
                }
                break;
            case (2):
                final String title = editable.toString();
                ((TextInputView) target).underlinedValue.setText(title);
                final TextChangeListener listener = ((TextInputView) target).listener;
                // The text is mirrored into underlinedValue even when no listener is set.
                if (listener == null) {
                    return;
                }
                listener.onValueChanged((TextInputView) target, title);
                break;
            default:
                super.afterTextChanged(editable);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, final int count)
    {
        switch (kind){
            case 1:
                FilterListAdapter adapter = ((FilterableListView) target).adapter;
                // The filter is reapplied on every keystroke, using the full current text as the
                // query.
                adapter.filterQuery = charSequence.toString();
                adapter.applyFilter();
                break;
            case 3:
                SearchPanel searchView = (SearchPanel) target;
                searchView.clearSearch();
                // Previous results are cleared on every change, and a new search starts only once
                // the text reaches the threshold. With a threshold of 3, "ab" only clears, while
                // "abc" clears and then searches.
                if (charSequence.length() >= searchView.getStartSearchChars()) {
                    searchView.startSearch(charSequence.toString());
                    break;
                }
                break;
            case 4:
                SearchView2 searchView2 = (search.SearchView2) target;
                searchView2.clearSearch();
                // The same clear-then-threshold rule as the panel branch above applies here.
                if (charSequence.length() >= searchView2.getStartSearchChars()) {
                    searchView2.startSearch(charSequence.toString());
                    break;
                }
                break;
            case 5:
                com.pspdfkit.ui.c_2 view = (com.pspdfkit.ui.c_2) target;
                view.u.setOnClickListener(null);
                view.t.set(false);
                view.o();
                break;
            default:
                super.onTextChanged(charSequence, start, before, count);
        }
    }
}
