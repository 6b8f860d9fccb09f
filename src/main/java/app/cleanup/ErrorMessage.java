/*
 * Lazy log message for a caught exception, built only when the logger invokes it. The kind chosen
 * at construction picks the prefix: 0 for unused-PDF removal, 1 and 2 for the migration job, 3 for
 * the newsticker, 4 for a model load with the message quoted, and any other value for an image
 * load. The exception's message is joined to the prefix with the AlignmentNames helpers.
 */
package app.cleanup;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import shared.AlignmentNames;

public final class ErrorMessage extends Lambda implements Function0 {
   public final int kind;
   public final Exception exception;

   public ErrorMessage(Exception exception, int kind) {
      super(0);
      this.kind = kind;
      this.exception = exception;
   }

   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return AlignmentNames.concat("Error removing unused PDFs: ", this.exception.getMessage());
      case 1:
         return AlignmentNames.concat("Error during migration job: ", this.exception.getMessage());
      case 2:
         return AlignmentNames.concat("Error during migration job: ", this.exception.getMessage());
      case 3:
         return AlignmentNames.concat("Error loading newsticker: ", this.exception.getMessage());
      case 4:
         return AlignmentNames.concatThree("Model failed to load '", this.exception.getMessage(), "'");
      default:
         return AlignmentNames.concat("Error loading image: ", this.exception.getMessage());
      }
   }
}
