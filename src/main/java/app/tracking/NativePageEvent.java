package app.tracking;

/**
 * Native screens use the name as both section and page id, so "home" yields key native:home and
 * IVW code home_native.
 */
public final class NativePageEvent extends BasePageEvent {
    public NativePageEvent(String name) {
        super("native", name, name);
    }

    /** The name of the native screen, as the menu names it. */
    public final String menuName() {
        return pageId;
    }
}
