// Stand-in for PSPDFKit (stamp.StampPreset): a stamp offered by the stamp picker, named or predefined.
package stamp;

import com.pspdfkit.internal.jni.NativeStampType;

public final class StampPreset {
    /** One preset for each predefined stamp kind. */
    public static final StampPreset[] PRESETS;
    public static final StampPreset DEFAULT;

    static {
        NativeStampType[] types = NativeStampType.values();
        PRESETS = new StampPreset[types.length];
        for (int i = 0; i < types.length; i++) {
            PRESETS[i] = new StampPreset(types[i].name(), types[i]);
        }
        DEFAULT = PRESETS[0];
    }

    public final String name;
    private final NativeStampType nativeType;

    /** A custom stamp with the name as its text. */
    public StampPreset(String name) {
        this(name, null);
    }

    private StampPreset(String name, NativeStampType nativeType) {
        this.name = name;
        this.nativeType = nativeType;
    }

    /** The predefined kind, or null for a custom stamp. */
    public NativeStampType getNativeType() {
        return nativeType;
    }
}
