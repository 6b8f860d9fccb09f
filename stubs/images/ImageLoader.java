// Stand-in for a renamed image loader type of the view-holder library (images.ImageLoader): ui.holder.BaseViewHolder only holds a field of it.
package images;

public class ImageLoader {
}
