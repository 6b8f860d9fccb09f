// Stand-in for AndroidX's ContentInfoCompat (contentinfo.ContentInfoHolder): holds the content info of one of its implementations.
package contentinfo;

public final class ContentInfoHolder {
    public final Object compat;

    public ContentInfoHolder(Object compat) {
        this.compat = compat;
    }
}
