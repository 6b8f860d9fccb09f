package app.cleanup;

import B8.k_2;

import A8.a_2;

import java.io.File;

/**
 * Lazy log message for a deletion; kind 0 is a PDF, any other kind a legacy folder.
 */
public final class DeletionMessage extends k_2 implements a_2 {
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
