/*
 * Immutable record of build details (name, date, revision number and text, operating system, three
 * flags and a minimum version) whose only behaviour is a readable toString.
 */
package signature;

/**
 * 빌드 데이터 정보
 */
public final class BuildData {
    public final String name;

    public final String date;

    /**
     * Boxed, so it may be null, as may minimumVersion.
     */
    public final Integer revision;

    public final String revisionText;

    public final String operatingSystem;

    public final boolean preRelease;

    public final boolean nonEmbeddedFontNoWarn;

    public final boolean trustedMode;

    public final Integer minimumVersion;

    public BuildData(String name, String date, Integer revision, String revisionText, String operatingSystem, boolean preRelease, boolean nonEmbeddedFontNoWarn, boolean trustedMode, Integer minimumVersion) {
        this.name = name;
        this.date = date;
        this.revision = revision;
        this.revisionText = revisionText;
        this.operatingSystem = operatingSystem;
        this.preRelease = preRelease;
        this.nonEmbeddedFontNoWarn = nonEmbeddedFontNoWarn;
        this.trustedMode = trustedMode;
        this.minimumVersion = minimumVersion;
    }


    @Override
    public final String toString() {
        // String fields are wrapped in single quotes while numbers and flags are not, and a null
        // field prints as the word null.
        return "BuildData{name='" + this.name + "', date='" + this.date + "', revision=" + this.revision + ", revisionText='" + this.revisionText + "', operatingSystem='" + this.operatingSystem + "', preRelease=" + this.preRelease + ", nonEmbeddedFontNoWarn=" + this.nonEmbeddedFontNoWarn + ", trustedMode=" + this.trustedMode + ", minimumVersion=" + this.minimumVersion + "}";
    }
}
