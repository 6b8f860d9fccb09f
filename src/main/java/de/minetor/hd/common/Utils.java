package de.minetor.hd.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.net.MailTo;

import de.minetor.hd.backend.EnvironmentBackend;
import de.minetor.hd.backend.EnvironmentStage;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.article_archive.media.ImageResolution;
import de.minetor.hd.backend.model.article_archive.media.MediaImage;
import de.minetor.hd.backend.model.article_archive.media.Resolution;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.IssueState;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.common.events.ModelEvents;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.HttpUrl;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Utils {

    public static final int BUFFER = 2048;

    public static final Logger logger = LoggerFactory.getLogger(Utils.class);

    public enum Feature {
        ARTICLE_HTML,

        FILE_VALIDATION,

        EDITOR_MODE,

        WEBVIEW_DEBUGGING;
        
        /**
         * Checks whether the feature is enabled or not.
         */
        public static boolean isEnabled(Feature feature) {
            // Features without an explicit case are enabled in every build except preview builds.
            switch (feature) {
                case WEBVIEW_DEBUGGING:
                    return ! Artifact.isRelease();

                case EDITOR_MODE:
                    return Artifact.isDevelop() || Artifact.isPreview();
               
                default:
                    return ! Artifact.isPreview();
            }
        }

    }

    /**
     * A helper class for something about an application instance.
     */
    public static final class Artifact {

        /**
         * Build fingerprint reported when running under Robolectric.
         */
        public static final String ROBOLECTRIC = "robolectric";

        /**
         * Checks whether the build's backend environment is {@link EnvironmentBackend#DEV}.
         *
         * @return true if this is a develop build; otherwise false;
         */
        public static boolean isDevelop() {
            return StringUtils.equalsIgnoreCase("prod", EnvironmentBackend.DEV.toString());
        }

        /**
         * Checks whether the build's stage is {@link EnvironmentStage#PACK}.
         *
         * @return true if this is a pack build; otherwise false;
         */
        public static boolean isPack() {
            return StringUtils.equalsIgnoreCase("publish", EnvironmentStage.PACK.toString());
        }

        /**
         * Checks whether the build's stage is {@link EnvironmentStage#PREVIEW}.
         *
         * @return true if this is a preview build; otherwise false;
         */
        public static boolean isPreview() {
            return StringUtils.equalsIgnoreCase("publish", EnvironmentStage.PREVIEW.toString());
        }

        /**
         * Checks whether the build's backend environment is {@link EnvironmentBackend#PROD}.
         *
         * @return true if this is a prod build; otherwise false;
         */
        public static boolean isProduction() {
            return StringUtils.equalsIgnoreCase("prod", EnvironmentBackend.PROD.toString());
        }

        /**
         * Checks whether the build's stage is {@link EnvironmentStage#PUBLISH}.
         *
         * @return true if this is a publish build; otherwise false;
         */
        public static boolean isPublish() {
            return StringUtils.equalsIgnoreCase("publish", EnvironmentStage.PUBLISH.toString());
        }

        /**
         * @return true if this is a publish or pack build; otherwise false;
         */
        public static boolean isPublishOrPack() {
            return isPublish() || isPack();
        }

        /**
         * Checks whether this is a release build, i.e. a production and publish build.
         *
         * @return true if this is a release build; otherwise false;
         */
        public static boolean isRelease() {
            return isProduction() && isPublish();
        }

        /**
         * @return true if the build fingerprint is the Robolectric one; otherwise false
         */
        public static boolean isRobolectic() {
            return ROBOLECTRIC.equals(Build.FINGERPRINT);
        }

    }

    /**
     * Some collection helper methods.
     */
    public static final class Collection {

        /**
         * Replace all null values in a map with empty strings.
         */
        public static void replaceNullValuesWithEmptyString(Map<String, String> map) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry.getValue() == null) {
                    map.put(entry.getKey(), "");
                }
            }
        }

        /**
         * Sensible implementation of {@link Collections#unmodifiableList(List)}.
         * <p/>
         * Returns an unmodifiable view of the specified list. This method allows
         * modules to provide users with "read-only" access to internal
         * lists. Query operations on the returned list "read through" to the
         * specified list, and attempts to modify the returned list, whether
         * direct or via its iterator, result in an
         * {@code UnsupportedOperationException}.
         * </p>
         * <b>However</b>: returns {@link Collections#emptyList()} if the passed list is
         * <code>null</code>.
         */
        public static <E> List<E> unmodifiableList(List<? extends E> l) {
            // The returned view reflects later changes to l; only a null list is swapped for the
            // shared immutable empty list.
            return (l == null) ? Collections.<E>emptyList() : Collections.unmodifiableList(l);
        }

        /**
         * Null-safe check if the specified collection is empty.
         * <p>
         * Null returns true.
         *
         * @param coll the collection to check, may be null
         * @return true if empty or null
         */
        public static boolean isEmpty(java.util.Collection<?> coll) {
            return (coll == null || coll.isEmpty());
        }

        /**
         * Null-safe check if the specified collection is not empty.
         * <p>
         * Null returns false.
         *
         * @param coll the collection to check, may be null
         * @return true if non-null and non-empty
         */
        public static boolean isNotEmpty(java.util.Collection<?> coll) {
            return !isEmpty(coll);
        }

    }

    /**
     * Methods or fields around the current application.
     */
    public static final class Device {

        /**
         * Returns the current application version name.
         */
        public static String getApplicationVersionName(Context context) {
            ApplicationInfo appInfo = context.getApplicationInfo();
            String appPackageName = appInfo.packageName;

            // The PackageManager lookup is tried first. A missing package is rethrown as
            // unchecked; any other runtime failure, for example when running without a real
            // package manager, falls back to the fixed version string. The PackageInfo built there
            // is used only to carry that string.
            try {
                return context.getPackageManager().getPackageInfo(appPackageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException("unable to find package name: " + appPackageName);
            } catch (RuntimeException e) {
                PackageInfo packageInfo = new PackageInfo();
                packageInfo.versionName = "6.2.2073";
                packageInfo.firstInstallTime = System.currentTimeMillis();
                return packageInfo.versionName;
            }
        }

        /**
         * @see #getDisplayMetrics(Context)
         */
        public static int getDisplayHeight(Context context) {
            return getDisplayMetrics(context).heightPixels;
        }

        public static double getDisplayInches(Context context) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Android's baseline density is 160 dpi, so density 2.0 gives 320 pixels per inch. The
            // diagonal is the Pythagorean length of width and height in inches: 1080x1920 at 320
            // dpi is about 3.375 by 6.0, which gives roughly 6.88 inches.
            double dotsPerInch = dm.density * 160.0F;
            double x = Math.pow(dm.widthPixels / dotsPerInch, 2);
            double y = Math.pow(dm.heightPixels / dotsPerInch, 2);
            return Math.sqrt(x + y);
        }

        /**
         * @return the metrics of the default display
         */
        public static DisplayMetrics getDisplayMetrics(Context context) {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            display.getMetrics(metrics);
            return metrics;
        }

        /**
         * @see #getDisplayMetrics(Context)
         */
        public static int getDisplayWidth(Context context) {
            return getDisplayMetrics(context).widthPixels;
        }

        /**
         * Converts pixels (px) to density independent pixels (dp).
         *
         * @param context the application context
         * @param dp the pixels that are converted to density independent pixels
         */
        public static float dpFromPx(Context context, float dp) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return dp / metrics.density;
        }

        public static String formatAndroidVersion() {
            return String.format("%s (API %s)",
                    Build.VERSION.RELEASE,
                    Build.VERSION.SDK_INT);
        }

        public static String formatAppVersion() {
            return String.format(Locale.GERMAN, "%s (%d / %s)",
                    "6.2.2073",
                    60220730,
                    "googlePlay");
        }

        /**
         * @return formatted string of the device manufacturer and model code.
         */
        public static String formatDeviceInfo() {
            return String.format("%s %s", getManufacturer(), getModelCode());
        }

        public static String getManufacturer() {
            return Build.MANUFACTURER;
        }

        public static String getModelCode() {
            return Build.MODEL;
        }

        public static boolean isSmartphone(Context context) {
            return !isTablet(context);
        }

        /**
         * A width of exactly 600 dp counts both here and in isTablet, since both bounds include
         * it.
         */
        public static boolean isSmartphoneExlude7Inches(Context context) {
            return context.getResources().getConfiguration().smallestScreenWidthDp <= 600;
        }

        /**
         * Uses the smallest screen width, so the result does not change with orientation.
         */
        public static boolean isTablet(Context context) {
            return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
        }

        /**
         * Converts density independent pixels (dp) to pixels (px)
         *
         * @param context the application context
         * @param px the density independent pixels that are converted to pixels
         */
        public static float pxFromDp(Context context, float px) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return px * metrics.density;
        }

    }

    /**
     * Date-time helpers
     */
    public static final class Date {

        public static final long MIN_INTERVAL = 5 * 60 * 1000L; // milliseconds

        /**
         * Calculates how many full days ago the given date is from now.
         *
         * @param dateInMillis the datetime in milli seconds.
         * @return the the number of days since the given date until now.
         * */
        public static long getFullDaysSince(long dateInMillis) {
            DateTime now = new DateTime();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(dateInMillis);
            long difference = now.getMillis() - calendar.getTimeInMillis();
            long seconds = difference / 1000;
            long minutes = seconds / 60;
            long hours = minutes / 60;
            return hours / 24;
        }

        /**
         * Calculates how many days until the given deadline date.
         *
         * @param deadlineDateInMillis the deadline date in milli seconds.
         * @return the number of days between the start of today and the start of the deadline day, at least 0.
         * */
        public static int getFullDaysUntil(long deadlineDateInMillis) {
            DateTime now = new DateTime(new DateTime().getMillis());
            DateTime deadline = new DateTime(deadlineDateInMillis);
            Days days = Days.daysBetween(now.withTimeAtStartOfDay(), deadline.withTimeAtStartOfDay());
            return Math.max(0, days.getDays());
        }

        public static long getMinutesSince(long millis) {
            return getMinutesSince(millis, new DateTime().getMillis());
        }

        /**
         * Truncating division: 119 seconds count as 1 minute, and a nowMillis earlier than millis
         * gives a negative result.
         */
        public static long getMinutesSince(long millis, long nowMillis) {
            long diff = nowMillis - millis;
            long seconds = diff / 1000;
            return seconds / 60;
        }

        public static String formatErrorDate(Long errorDate) {
            // errorDate is unboxed, so a null value throws; the format follows the device's
            // default locale.
            return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(new java.util.Date(errorDate));
        }

        /**
         * A zero or negative modifyTime, or a negative duration, counts as expired. A duration of
         * 0 expires on the very next millisecond after modifyTime.
         */
        public static boolean isTimeExpired(long modifyTime, long expiresDuration) {
            if (modifyTime <= 0 || expiresDuration < 0) {
                // Invalid values count as expired.
                return true;
            }
            return System.currentTimeMillis() > (modifyTime + expiresDuration);
        }

    }

    /**
     * File helpers
     */
    public static final class Archive {

        /**
         * Resolves an archive entry name against the destination and rejects any name whose
         * canonical path leaves it, such as one containing "../" or an absolute path. The
         * separator is appended before the prefix test so that a sibling like "/data/out2" does
         * not pass as inside "/data/out". A name resolving to the destination itself is accepted.
         */
        private static File resolveEntry(File destination, String name) throws IOException {
            File file = new File(destination, name);
            String base = destination.getCanonicalPath();
            String path = file.getCanonicalPath();
            if (!path.equals(base) && !path.startsWith(base + File.separator)) {
                throw new IOException("Archive entry is outside of the destination directory: " + name);
            }
            return file;
        }

        /**
         * Unpacks a gzip-compressed tar archive into destination. Directories are created as
         * entries arrive, and every file entry also creates its parent, so entries for files may
         * come before their directory entries. Existing files are overwritten. A null or missing
         * archive gives FileNotFoundException, a null destination IOException; the mkdirs and
         * canWrite results are only logged, so an unwritable destination fails later when the
         * first file is opened.
         */
        public static void extract(File archive, File destination) throws IOException {

            if (archive == null) {
                throw new FileNotFoundException("Archive file is null");
            }

            if (!archive.exists()) {
                throw new FileNotFoundException("Archive file not found");
            }

            if (destination == null) {
                throw new IOException("Destination directory is null");
            }

            if (destination.mkdirs()) {
                logger.trace("Extracting file path created");
            }
            if (destination.canWrite()) {
                logger.trace("Extracting file path is writable");
            }

            final long fileSize = archive.length();
            logger.debug("Extract compressed file '{}' with size '{}'", archive.getAbsolutePath(), fileSize);

            FileInputStream fileInputStream = null;
            BufferedInputStream bufferedInputStream = null;
            GzipCompressorInputStream gzipCompressorInputStream = null;
            TarArchiveInputStream tarArchiveInputStream = null;

            try {

                fileInputStream = new FileInputStream(archive);

                bufferedInputStream = new BufferedInputStream(fileInputStream);
                gzipCompressorInputStream = new GzipCompressorInputStream(bufferedInputStream);
                tarArchiveInputStream = new TarArchiveInputStream(gzipCompressorInputStream);

                TarArchiveEntry entry;
                while ((entry = (TarArchiveEntry) tarArchiveInputStream.getNextEntry()) != null) {

                    // directories
                    if (entry.isDirectory()) {
                        // Directory entries go through the same containment check as files, so a
                        // directory name outside the destination also aborts the extraction.
                        resolveEntry(destination, entry.getName()).mkdirs();
                    }
                    // files
                    else {
                        int count;
                        byte data[] = new byte[BUFFER];

                        // The check runs before any bytes are written, so a rejected entry leaves
                        // no file behind; entries extracted before it stay on disk.
                        File outputFile = resolveEntry(destination, entry.getName());
                        outputFile.getParentFile().mkdirs();

                        // The entry is copied in BUFFER-sized chunks until read returns -1, the
                        // end of this entry rather than of the whole archive, so the loop leaves
                        // the stream positioned for the next getNextEntry call.
                        try (FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                             BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, BUFFER)) {

                            while ((count = tarArchiveInputStream.read(data, 0, BUFFER)) != -1) {
                                bufferedOutputStream.write(data, 0, count);
                            }

                        }
                    }

                }

                // Every I/O error is logged with the archive path and rethrown unchanged, so
                // callers still receive the original exception.
                tarArchiveInputStream.close();
            } catch (IOException e) {
                logger.error("IOException '{}' with archive '{}'", e.getMessage(), archive.getAbsolutePath());
                throw e;
            } finally {
                IOUtils.closeQuietly(tarArchiveInputStream);
                IOUtils.closeQuietly(fileInputStream);
                IOUtils.closeQuietly(bufferedInputStream);
                IOUtils.closeQuietly(gzipCompressorInputStream);
            }

        }

    }

    /**
     * Generic helper for common media types.
     *
     */
    public static final class Media {

        public static final String HOST = "appassets.androidplatform.net";

        public static final String IMAGE_CROP_ORIGINAL = "original";

        public static final float RESOLUTION_MATCH_THRESHOLD_DP = 25.0f;
        public static final String SCHEMA = "https";
        public static final String SERVER = HOST;
        public static final int PORT = 5000;

        public static final String PATH = "/media/image";
        public static final String GET_PARAM_ID = "id";
        public static final String GET_PARAM_WIDTH = "width";
        public static final String GET_PARAM_CROP = "crop";
        public static final String MEDIA_IMAGE_URL_FORMAT = SCHEMA + "://" + HOST + PATH + "?" + GET_PARAM_ID + "=%s&" + GET_PARAM_WIDTH + "=$width&" + GET_PARAM_CROP + "=$crop";

        /**
         * Returns the best matching media image resolution for the device display width
         * with the original crop.
         *
         * @param context the context which is used to find the device display size.
         * @param resolutions the available resolutions, for instance for an article or issue lexicon.
         *
         * @return null or an image resolution.
         */
        public static Resolution getBestMatchResolution(Context context, List<? extends Resolution> resolutions) {
            int width = Device.getDisplayWidth(context);
            // The 25 dp threshold is turned into pixels for this display; at density 3.0 this
            // gives 75 px, and the cast truncates any fraction.
            int densityThreshold = (int) Device.pxFromDp(context, Media.RESOLUTION_MATCH_THRESHOLD_DP);
            return getBestMatchResolution(resolutions, width, Media.IMAGE_CROP_ORIGINAL, densityThreshold);
        }

        /**
         * Returns the best matching media image resolution for the given width and crop.
         *
         * @param context the context which is used to compute the density threshold.
         * @param resolutions the available resolutions.
         * @param width the width.
         * @param crop the crop parameter.
         *
         * @return null or an image resolution.
         */
        public static Resolution getBestMatchResolution(Context context, List<? extends Resolution> resolutions, int width, String crop) {
            int densityThreshold = (int) Device.pxFromDp(context, Media.RESOLUTION_MATCH_THRESHOLD_DP);
            return getBestMatchResolution(resolutions, width, crop, densityThreshold);
        }

        /**
         * Returns the best matching media image resolution from the given list.
         *
         * @param resolutions the list of resolutions.
         * @param width the width.
         * @param crop the crop parameter.
         * @param densityThreshold The density threshold in px.
         *
         * @return the best matching resolution for the given media image or null.
         * */
        @SuppressWarnings("rawtypes")
        public static Resolution getBestMatchResolution(List<? extends Resolution> resolutions, int width, String crop, int densityThreshold) {

            // Just return null if no resolutions are available.
            if (Collection.isEmpty(resolutions)) {
                return null;
            }

            List<Resolution> matchCropResolutions = new ArrayList<>(resolutions.size());

            // Map those resolutions which match the crop definition.
            for (Resolution resolution : resolutions) {
                if (resolution instanceof ImageResolution) {
                    // The crop argument must not be null, since it is dereferenced here; the crop
                    // stored on the resolution may be null, which simply fails to match.
                    if (!crop.equalsIgnoreCase(((ImageResolution) resolution).crop)) {
                        continue;
                    }
                }
                matchCropResolutions.add(resolution);
            }

            // Just return null if no resolutions are available that match the crop criteria.
            if (Collection.isEmpty(matchCropResolutions)) {
                return null;
            }

            // Sort by the natural order of the resolutions.
            Collections.sort(matchCropResolutions);

            // Match by width, if image is smaller than or near the max. supported width.
            for (Resolution resolution : matchCropResolutions) {
                int resolutionWidth = resolution.width;
                // The lower bound of this range is only reached when width is smaller than
                // resolutionWidth, and the upper bound lets a resolution up to densityThreshold
                // narrower than width count as a match.
                if (width <= resolutionWidth || ((width >= (resolutionWidth - densityThreshold)) && (width <= (resolutionWidth + densityThreshold)))) {
                    return resolution;
                }
            }

            // Last resort return the highest resolution.
            return matchCropResolutions.get(matchCropResolutions.size() - 1);

        }

        /**
         * Replaces width and crop in the url of the first resolution of the media image.
         */
        public static String getExactMatchResolutionUrl(MediaImage mediaImage, int width, String crop) {

            if (mediaImage == null || Collection.isEmpty(mediaImage.resolutions)) {
                return null;
            }

            ImageResolution imageResolution = mediaImage.resolutions.get(0);
            String url = imageResolution.url;
            int originalWidth = imageResolution.width;
            String originalCropRect = imageResolution.crop;
            String matchWidth = "w" + originalWidth;
            String matchCrop = "c" + originalCropRect;
            return StringUtils.replaceEach(url, new String[]{matchWidth, matchCrop}, new String[]{"w" + width, "c" + crop});

        }
    }

    /**
     * Methods to access the data model.
     */
    public static final class Model {

        /**
         * Seeks and returns the IssueInfo for the provided issue id.
         *
         * @param root    The provided root (backend object).
         * @param issueId the issue id to search.
         * @return null or the IssueInfo for the provided issue id.
         */
        public static IssueInfo get(Root root, String issueId) {

            if (root == null || TextUtils.isEmpty(issueId)) {
                return null;
            }

            // The id is matched ignoring case, and the first match across all publications wins.
            for (Publication p : root.getPublications()) {
                for (IssueInfo info : p.getIssueInfoList()) {
                    if (info.id.equalsIgnoreCase(issueId)) {
                        return info;
                    }
                }
            }

            return null;

        }

        /**
         * @return a List of {@link ImmutablePair} of {@link Publication} and
         * it's {@link IssueInfo} from the given {@link Root}.
         */
        public static List<ImmutablePair<Publication, IssueInfo>> getList(Root root) {

            // Returns null, not an empty list, when there are no publications, and publications
            // that have no issues add nothing. Pairs follow publication order, then issue order.
            if (root == null || Collection.isEmpty(root.getPublications())) {
                return null;
            }

            // Gather a list of all publications and corresponding issues.

            List<ImmutablePair<Publication, IssueInfo>> list = new ArrayList<>(10);

            for (Publication publication : root.getPublications()) {
                for (IssueInfo info : publication.getIssueInfoList()) {
                    list.add(new ImmutablePair<>(publication, info));
                }
            }

            return list;

        }

        /**
         * @return for the given root data
         * <ul>
         * <li>null - if no publication with issue exists</li>
         * <li>the ImmutablePair&lt;Publication, IssueInfo&gt; with the newest publication date otherwise.</li>
         * </ul>
         */
        public static ImmutablePair<Publication, IssueInfo> getNewest(Root root) {
            return getNewest(getList(root));
        }

        /**
         * <ul>
         * <li>null - if no publication with issue exists</li>
         * <li>the ImmutablePair&lt;Publication, IssueInfo&gt; with the newest publication date otherwise.</li>
         * </ul>
         */
        @Nullable
        public static ImmutablePair<Publication, IssueInfo> getNewest(List<ImmutablePair<Publication, IssueInfo>> issuesList) {

            if (Collection.isEmpty(issuesList)) {
                return null;
            }

            List<ImmutablePair<Publication, IssueInfo>> list = getSortedList(issuesList);

            // getSortedList only returns null for an empty input, which was already ruled out, so
            // list.get(0) is always present here.
            return (list != null) ? list.get(0) : null;

        }

        /**
         * @return a sorted list which contains all issues with the newest on the first position.
         * Multiple same issue date can occur.
         */
        @Nullable
        public static List<ImmutablePair<Publication, IssueInfo>> getSortedList(List<ImmutablePair<Publication, IssueInfo>> list) {

            if (Collection.isEmpty(list)) {
                return null;
            }

            List<ImmutablePair<Publication, IssueInfo>> sorted = new ArrayList<>(list);

            // Sort all existing issues by publication date descending.
            Collections.sort(sorted, Collections.reverseOrder(
                    new Comparator<ImmutablePair<Publication, IssueInfo>>() {
                        @Override
                        public int compare(ImmutablePair<Publication, IssueInfo> o1, ImmutablePair<Publication, IssueInfo> o2) {
                            // Multiple same issue dates can occur.
                            IssueInfo issueInfo1 = o1.right;
                            IssueInfo issueInfo2 = o2.right;
                            return issueInfo1.publicationDate.compareTo(issueInfo2.publicationDate);
                        }
                    }));

            return sorted;

        }

        /**
         * @return the newest issue of this publication.
         */
        public static IssueInfo getNewest(Publication publication) {

            List<ImmutablePair<Publication, IssueInfo>> pairs = new ArrayList<>(10);
            for (IssueInfo info : publication.getIssueInfoList()) {
                pairs.add(new ImmutablePair<>(publication, info));
            }

            ImmutablePair<Publication, IssueInfo> newest = getNewest(pairs);
            return (newest != null) ? newest.right : null;

        }

        public static Publication getWamsPublication(Root rootInfo) {
            return findPublicationById(rootInfo, "wams");
        }

        public static Publication getWeltPublication(Root rootInfo) {
            return findPublicationById(rootInfo, "die-welt");
        }

        /**
         * Searches the publication for the given id.
         *
         * @param root        the root which contains the list of publications.
         * @param publicationId the id of the publication to search for.
         * @return the publication for the given id or null.
         */
        public static Publication findPublicationById(Root root, String publicationId) {

            if (root == null || (Collection.isEmpty(root.getPublications()))) {
                return null;
            }

            Publication publication = null;

            // An empty or null id never matches; the ids are compared with case sensitivity,
            // unlike the issue lookup above.
            if (!TextUtils.isEmpty(publicationId)) {
                for (Publication p : root.getPublications()) {
                    if (publicationId.equals(p.id)) {
                        publication = p;
                        break;
                    }
                }
            }

            return publication;
        }

        /**
         * Creates the issue state loaded event depending on whether a new issue is available,
         * an update for the current is available, or the current issue is up-to-date.
         */
        public static ModelEvents.OnIssueStateLoaded createIssueStateLoadedEvent(Root rootInfo, Publication p, IssueInfo i) {

            // Get the newest issue of all issues of all publications.

            ImmutablePair<Publication, IssueInfo> pair = Model.getNewest(rootInfo);
            if (pair == null) {
                logger.error("No newest issue found, return current issue as up-to-date.");
                return new ModelEvents.OnIssueStateLoaded(rootInfo, p, i, IssueState.UP_TO_DATE);
            }

            // Unpack pair for better readability.
            Publication newestPublication = pair.left;
            IssueInfo newestInfo = pair.right;

            if (!newestInfo.id.equals(i.id)) {
                // A new issue exits!
                logger.debug("The current issue is outdated, a new issue is available.");
                return new ModelEvents.OnIssueStateLoaded(rootInfo, newestPublication, newestInfo, IssueState.NEW_AVAILABLE);
            }

            // Same issue: check whether the newest was modified after the current one.
            if (newestInfo.lastModifiedDate.after(i.lastModifiedDate)) {
                // A new version exits!
                logger.debug("There is an update available for the current issue.");
                return new ModelEvents.OnIssueStateLoaded(rootInfo, newestPublication, newestInfo, IssueState.UPDATE_AVAILABLE);
            }

            logger.debug("Current issue is up-to-date.");
            return new ModelEvents.OnIssueStateLoaded(rootInfo, p, i, IssueState.UP_TO_DATE);

        }

    }

    public static final class Security {

        public static final String HEADER_AUTHENTICATION = "Authorization";

        public static final String MD5 = "MD5";
        public static final String SHA1 = "SHA1";

        /**
         * Formats the digest as lowercase hex with two characters per byte. The leading '0' is
         * needed because Integer.toHexString drops it for values below 0x10, so 0x0A would print
         * as "a" instead of "0a". Calling digest() also resets the digest, so it can be formatted
         * only once per computation.
         */
        public static String toHexString(MessageDigest digest) {

            byte messageDigest[] = digest.digest();
            StringBuilder sb = new StringBuilder(40);
            for (int i = 0; i < messageDigest.length; i++) {
                if ((messageDigest[i] & 0xFF) < 0x10) {
                    sb.append('0');
                }
                sb.append(Integer.toHexString(0xFF & messageDigest[i]));
            }
            return sb.toString();

        }

        /**
         * Returns the hex hash of the string, or an empty string when the algorithm is unknown.
         */
        public static String computeHash(String string, String hashAlgorithm) {
            // getBytes uses the platform default charset, so strings outside ASCII hash
            // consistently only while that charset stays the same.
            final byte[] bytes = string.getBytes();
            MessageDigest digest = null;
            try {
                digest = MessageDigest.getInstance(hashAlgorithm);
                digest.reset();
                digest.update(bytes);
            } catch (NoSuchAlgorithmException e) {
                logger.error("Hash algorithm {} not found.", hashAlgorithm, e);
                return "";
            }

            return Security.toHexString(digest);
        }

        public static String getBasicAuthenticationValue(String user, String pw) {
            // NO_WRAP keeps the Base64 value on one line, because a line break would corrupt the
            // header value. getBytes uses the default charset here as well.
            return "Basic " + Base64.encodeToString(String.format("%s:%s", user, pw).getBytes(), Base64.NO_WRAP);
        }

        /**
         * Streams the file through a DigestInputStream so it is hashed without being loaded whole
         * into memory. On an unknown algorithm, a missing file or a read error the problem is
         * logged and an empty string is returned, so callers cannot tell a failure from an empty
         * hash unless they check for it.
         */
        public static String getFileHash(File file, String hashAlgorithm) {
            InputStream is = null;
            try {

                MessageDigest digest = MessageDigest.getInstance(hashAlgorithm);
                is = new DigestInputStream(new FileInputStream(file), digest);

                final byte[] buffer = new byte[1024];

                // Read all file bytes to eventually get the right digest.
                int numRead = 0;
                // The bytes read are discarded; reading to the end matters only because the stream
                // updates the digest as a side effect.
                do {
                    numRead = is.read(buffer, 0, buffer.length);
                } while (numRead != -1);

                String hash = Security.toHexString(digest);
                return hash;
            } catch (NoSuchAlgorithmException e) {
                logger.error("Hash algorithm {} not found.", hashAlgorithm, e);
            } catch (FileNotFoundException e) {
                logger.error("File not found: {}", file.getAbsolutePath());
            } catch (IOException e) {
                logger.error("Exception e: {} while getting {} from {}.", e.getMessage(), hashAlgorithm, file.getAbsolutePath());
            } finally {
                IOUtils.closeQuietly(is);
            }
            return "";
        }

        public static String getMd5Hash(File file) {
            return getFileHash(file, MD5);
        }

        public static String getMd5Hash(String string) {
            return computeHash(string, MD5);
        }

        public static String getSha1Hash(File file) {
            return getFileHash(file, SHA1);
        }

        public static String getSha1Hash(String string) {
            return computeHash(string, SHA1);
        }

        /**
         * @return Constant {@link #MD5} or {@link #SHA1} depending on the checksum lenth.
         * @throws NoSuchAlgorithmException if the hash could not get determined, i.e. checksum lenth not be 32 or 40.
         */
        public static String guessHashAlgorithm(CharSequence checksum) throws NoSuchAlgorithmException {
            if(StringUtils.isEmpty(checksum))
                throw new IllegalArgumentException("Checksum is empty.");

            switch (checksum.length()) {
                case 32:
                    return MD5;
                case 40:
                    return SHA1;
                default:
                    throw new NoSuchAlgorithmException("Hashing algorithm couldn't be guessed.");
            }
        }

    }
    
    /**
     * Methods to interact with the web or browser.
     */
    public static final class BrowsersInteraction {
        
        public static final String SCHEME_FILE = "file://";
        public static final String SCHEME_HTTPS = "https";
        public static final String SCHEME_MAILTO = "mailto:";
        
        public static Intent createBrowserIntent(Uri uri) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }

        /**
         * Checks whether at least one browser is available to open the link with. 
         * */
        public static boolean isBrowserAvailable(Context context) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com"));
            List<ResolveInfo> resolveInfo = context.getPackageManager().queryIntentActivities(browserIntent, PackageManager.MATCH_DEFAULT_ONLY);
            return ! resolveInfo.isEmpty();
        }

        /**
         * Opens the link in a custom tab.
         */
        public static void openUrlInBrowser(Context context, Uri uri) {
            new CustomTabsIntent.Builder().build().launchUrl(context, uri);
        }
        
        public static boolean isFileUrl(String url) {
            return StringUtils.isNotEmpty(url) && url.startsWith(SCHEME_FILE);
        }

        public static boolean isMailToUrl(String url) {
            return MailTo.isMailTo(url);
        }

        /**
         * HttpUrl.parse accepts only http and https URLs, so a mailto or file link is reported as
         * invalid.
         */
        public static boolean isValidUrl(String uri) {
            return HttpUrl.parse(uri) != null;
        }
        
    }
    
    /**
     * Helpers for tracking and analytics.
     */
    public static final class Tracking {

        /**
         * Keeps only ASCII letters, digits, comma, hyphen, underscore and slash, so "Top News!"
         * becomes "TopNews". A null value throws.
         */
        public static String sanitizeValue(String value) {
            return value.replaceAll("[^a-zA-Z0-9,\\-_/]", "");
        }
        
    }

    /**
     * Checks for the network status.
     */

    public static final class Network {

        public static boolean isMobile(Context context) {
            NetworkInfo mobile = ((ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            return mobile != null && mobile.isConnected();
        }

        /**
         * A null NetworkInfo, which means no active network, counts as offline.
         */
        public static boolean isOnline(NetworkInfo networkInfo) {
            return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
        }

        public static boolean isWifi(Context context) {
            NetworkInfo wifi = ((ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return wifi != null && wifi.isConnected();
        }

        public static NetworkInfo getNetworkInfo(Context context) {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return connectivityManager.getActiveNetworkInfo();
        }

        /**
         * A null NetworkInfo gives false, so no network is not treated as roaming-free.
         */
        public static boolean isNoRoaming(NetworkInfo networkInfo) {
            return networkInfo != null && !networkInfo.isRoaming();
        }

        public static boolean isOnlineNoRoaming(NetworkInfo networkInfo) {
            return isOnline(networkInfo) && isNoRoaming(networkInfo);
        }

    }

    /**
     * Provides information about the app version.
     * */
    public static final class Version {

        /**
         *
         * @param enrichedRootContent the current enriched root content
         * @return true if the minimal app version of the store is newer than this app's version,
         *              false otherwise or in case of an error.
         * */
        public static boolean newVersionIsAvailable(Root enrichedRootContent) {
            if (enrichedRootContent == null) {
                logger.error("Missing root");
                return false;
            }
            // Returns null when there is no version entry for this store key, which is handled
            // below.
            de.minetor.hd.backend.model.root.Version version = enrichedRootContent.getVersion("Google Play");
            if (version == null) {
                logger.error("No version for store");
                return false;
            }
            // versionCompare returns null for a missing minimalAppVersion, which counts as no
            // newer version.
            return version.minimalAppVersion != null && versionCompare(version.minimalAppVersion, "6.2.2073") > 0;
        }

        /**
         * Compares a and b by splitting each string on "." and then compares first to last element.
         * For example: 1.0.3 and 1.0.4 is compared as follows:
         *
         * split at . -> 1 and 1; 0 and 0; 3 and 4 => 4 is newer than 3.
         * If all common segments are equal, the version with more segments is newer.
         *
         * @param versionA version a as string, e.g. installed version.
         * @param versionB version b as string, e.g. update version
         * @return { -1 if b is newer, 0 if equal or not comparable, 1 if a is newer; null if a or b is null }
         * */
        public static Integer versionCompare(String versionA, String versionB) {
            if (versionA == null || versionB == null) {
                return null;
            }
            String[] segmentsA = versionA.split("\\.");
            String[] segmentsB = versionB.split("\\.");
            int minSegmentLength = Math.min(segmentsA.length, segmentsB.length);
            int i = 0;
            for (; i < minSegmentLength; i++) {
                String segmentA = segmentsA[i];
                String segmentB = segmentsB[i];
                if (!segmentA.equals(segmentB)) {
                    break;
                }
            }
            // Check if any difference is found.
            if (i < segmentsA.length && i < segmentsB.length) {
                try {
                    int diff = Integer.valueOf(segmentsA[i]).compareTo(Integer.valueOf(segmentsB[i]));
                    return Integer.signum(diff);
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
            // All equal and the one with more segments is newer.
            else return Integer.signum(segmentsA.length - segmentsB.length);
        }

    }

}
