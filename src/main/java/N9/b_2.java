// Stands for the renamed logger that the web view classes hold (N9.c_2 makes it); written from its callers over SLF4J.
package N9;

public final class b_2 {
    private final org.slf4j.Logger delegate;

    b_2(org.slf4j.Logger delegate) {
        this.delegate = delegate;
    }

    /** One argument before the format, at debug level. */
    public void f(Object arg, String format) {
        delegate.debug(format, arg);
    }

    /** One argument before the format, at warn level. */
    public void h(Object arg, String format) {
        delegate.warn(format, arg);
    }

    /**
     * Format first here, unlike f, h and n.
     */
    public void j(String format, Object arg1, Object arg2) {
        delegate.debug(format, arg1, arg2);
    }

    /** Two arguments before the format, at debug level. */
    public void n(Object arg1, Object arg2, String format) {
        delegate.debug(format, arg1, arg2);
    }

    /** An image request that found no image URL: the image, its width and its crop. */
    public void o(Object image, Object width, Object crop) {
        delegate.warn("No image url found for {} with width {} and crop {}", image, width, crop);
    }

    /** An error with its cause: the argument goes into the format, the throwable is logged last. */
    public void x(Throwable t, Object arg, String format) {
        // The throwable goes last, so SLF4J logs it with its stack trace. In "Loading {} failed",
        // arg fills the placeholder.
        delegate.error(format, arg, t);
    }
}
