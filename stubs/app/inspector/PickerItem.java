// Stand-in for PSPDFKit (app.inspector.PickerItem): one item of a ListPickerView's list.
package app.inspector;

public class PickerItem {
}
