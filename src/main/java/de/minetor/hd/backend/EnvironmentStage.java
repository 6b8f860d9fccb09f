/*
 * Lists the publishing stages; toString gives the lowercase name, for example "preview", in any
 * locale.
 */
package de.minetor.hd.backend;

import java.util.Locale;

public enum EnvironmentStage {
  PREVIEW,
  PACK,
  PUBLISH;

  @Override
  public String toString() {
    return name().toLowerCase(Locale.ENGLISH);
  }
}
