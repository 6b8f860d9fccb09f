/*
 * Session that keeps all BaseSession behavior but always reports isSeekable as false.
 */
package media;

public final class UnseekableSession extends BaseSession {
   public UnseekableSession(AppMeasurementCore core) {
      super(core);
   }

   @Override
   public final boolean isSeekable() {
      return false;
   }
}
