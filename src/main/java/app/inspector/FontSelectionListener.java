/*
 * Callback, passed to FontPickerView's constructor, that receives the font chosen from the
 * picker's list.
 */
package app.inspector;

import androidx.annotation.NonNull;

import fonts.FontInfo;

public interface FontSelectionListener {
    void onFontSelected(@NonNull FontInfo fontInfo);
}
