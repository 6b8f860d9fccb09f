package naming;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

/**
 * Names the disk cache file of an image URI; kind 14 uses the URI's hash code.
 */
public final class NameGenerator implements FileNameGenerator {
    public final int kind;

    public NameGenerator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final String generate(final String imageUri) {
        switch (kind) {
            default:
                // Every kind takes this branch. Equal URIs always give the same name, and a
                // negative hash gives a leading minus.
                return String.valueOf(imageUri.hashCode());
        }
    }
}
