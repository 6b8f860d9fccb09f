/*
 * Annotation provider that also accepts listeners for comment creations and deletions.
 */
package comment.events;

import annotation.model.AnnotationProvider;

public interface CommentEventSource extends AnnotationProvider {
	void addNonAnnotationChangeListener(CommentEventListener listener);
}
