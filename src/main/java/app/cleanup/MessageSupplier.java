/*
 * Shared lazy log messages: the two constants differ only in messageIndex, where 0 gives the
 * missing-PDF-checksum text and any other index the migration-already-checked text. The first
 * constructor argument is only the Lambda arity, which is 0 for both.
 */
package app.cleanup;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class MessageSupplier extends Lambda implements Function0 {
   public static final MessageSupplier noChecksum = new MessageSupplier(0, 0);
   public static final MessageSupplier alreadyChecked = new MessageSupplier(0, 1);
   public final int messageIndex;

   public MessageSupplier(int arity, int messageIndex) {
      super(arity);
      this.messageIndex = messageIndex;
   }

   public final Object invoke() {
      switch(this.messageIndex) {
      case 0:
         return "No pdf checksum available";
      default:
         return "Migration job already checked";
      }
   }
}
