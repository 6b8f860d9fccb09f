// Stand-in for PSPDFKit (tags.TagItem): one entry of a view's saved sparse state.
package tags;

public class TagItem {
}
