/*
 * Lazily builds a log line about a deleted file: invoke formats the absolute path and the delete
 * result only when the logger calls it. Kind 0 gives the PDF wording and any other kind the
 * legacy-folder wording.
 */
package app.cleanup;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import java.io.File;

public final class DeletionMessage extends Lambda implements Function0 {
   public final boolean deleted;
   public final int kind;
   public final File file;

   public DeletionMessage(File file, boolean deleted, int kind) {
      super(0);
      this.kind = kind;
      this.file = file;
      this.deleted = deleted;
   }

   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return "Pdf '" + this.file.getAbsolutePath() + "' successfully deleted '" + this.deleted + "'";
      default:
         return "Legacy folder '" + this.file.getAbsolutePath() + "' deleted: " + this.deleted;
      }
   }
}
