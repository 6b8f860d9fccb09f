package comment.events;

/**
 * A change to comments that does not come from annotations, such as a creation or a deletion.
 */
public enum CommentEvent {
	/* A comment has been created. */
	COMMENT_CREATED,
	/* A comment has been deleted. */
	COMMENT_DELETED
}
