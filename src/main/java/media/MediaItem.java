/*
 * Holds one media entry; only played can change after construction, and every other field is
 * final.
 */
package media;

public final class MediaItem {
   public final String mediaId;
   public final String title;
   public final long durationMs;
   public final long positionMs;
   public final boolean live;
   public boolean played;

   public MediaItem(String mediaId, String title, long durationMs, boolean live, long positionMs) {
      this.mediaId = mediaId;
      this.title = title;
      this.durationMs = durationMs;
      this.played = false;
      this.live = live;
      this.positionMs = positionMs;
   }

   /**
    * Shortcut for a non-live item that starts at position 0 and is not yet played.
    */
   public MediaItem(String mediaId, String title, long durationMs) {
      this(mediaId, title, durationMs, false, 0L);
   }
}
