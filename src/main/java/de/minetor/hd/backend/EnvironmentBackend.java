/*
 * Lists the backend environments; toString gives the lowercase name, for example "dev", in any
 * locale.
 */
package de.minetor.hd.backend;

import java.util.Locale;

public enum EnvironmentBackend {
  DEV,
  PROD;

  @Override
  public String toString() {
    return name().toLowerCase(Locale.ENGLISH);
  }
}
