/*
 * Callback for comment creations and deletions, reported apart from annotation changes.
 */
package comment.events;

public interface CommentEventListener {
	void onNonAnnotationChange(CommentEvent event);
}
