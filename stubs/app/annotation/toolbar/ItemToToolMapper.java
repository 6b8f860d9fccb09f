// Stand-in for PSPDFKit (app.annotation.toolbar.ItemToToolMapper): maps toolbar items to annotation tools.
package app.annotation.toolbar;

public interface ItemToToolMapper {
}
