/*
 * Process-wide performance logger, reached through the lazily created getInstance singleton and
 * holding the shared CompositeHandler.primaryInstance. Every method does nothing unless enabled is
 * true, and enabled starts false. Of the methods, only logError writes output, to Android's Log
 * under the tag "FirebasePerformance".
 */
package app.perf;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
   public static volatile PerfLogger instance;
   public boolean enabled = false;
   public final CompositeHandler logger;

   public PerfLogger() {
      // Locking on the CompositeHandler class means that concurrent constructors create the shared
      // primary handler only once.
      synchronized(CompositeHandler.class) {
         if (CompositeHandler.primaryInstance == null) {
            CompositeHandler.primaryInstance = new CompositeHandler(0);
         }

         this.logger = CompositeHandler.primaryInstance;
      }

   }

   /**
    * Double-checked locking: the volatile field lets the unlocked read see a fully built instance,
    * and the second read inside the lock stops two threads from each creating one.
    */
   public static PerfLogger getInstance() {
      PerfLogger localRef = instance;
      if (localRef == null) {
         synchronized(PerfLogger.class) {
            localRef = instance;
            if (localRef == null) {
               instance = localRef = new PerfLogger();
            }
         }
      }

      return localRef;
   }

   public final void logTrace() {
      if (this.enabled) {
         this.logger.getClass();
      }
   }

   public final void logInfo(String message, Object... params) {
      if (this.enabled) {
         String.format(Locale.ENGLISH, message, params);
         this.logger.getClass();
      }
   }

   public final void logError(String message, Object... params) {
      if (this.enabled) {
         // Formatting with the English locale keeps numbers the same on every device. A pattern
         // that does not fit the params throws only while logging is enabled.
         String formattedMessage = String.format(Locale.ENGLISH, message, params);
         this.logger.getClass();
         Log.e("FirebasePerformance", formattedMessage);
      }
   }

   public final void logWarning(String message, Object... params) {
      if (this.enabled) {
         String.format(Locale.ENGLISH, message, params);
         this.logger.getClass();
      }
   }

   public final void logBreak() {
      if (this.enabled) {
         this.logger.getClass();
      }
   }

   public final void logDebug(String message, Object... params) {
      if (this.enabled) {
         String.format(Locale.ENGLISH, message, params);
         this.logger.getClass();
      }
   }
}
