package decode;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

/**
 * Decodes downloaded images into bitmaps scaled to their target; logs each step when
 * loggingEnabled.
 */
public final class BitmapDecoder extends BaseImageDecoder {

    /**
     * All decoding happens in the library's BaseImageDecoder; this class only sets whether it
     * logs.
     */
    public BitmapDecoder(final boolean loggingEnabled) {
        super(loggingEnabled);
    }
}
