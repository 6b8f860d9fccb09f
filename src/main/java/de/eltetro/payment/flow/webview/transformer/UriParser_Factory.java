/*
 * Supplies UriParser objects through the Factory interface; having no dependencies, one shared
 * INSTANCE serves all callers, while get() builds a new parser on every call.
 */
package de.eltetro.payment.flow.webview.transformer;

import dagger.internal.Factory;

public final class UriParser_Factory implements Factory<UriParser> {
  public static final UriParser_Factory INSTANCE = new UriParser_Factory();

  @Override
  public UriParser get() {
    return provideInstance();
  }

  public static UriParser_Factory create() {
    return INSTANCE;
  }

  public static UriParser newUriParser() {
    return new UriParser();
  }

  public static UriParser provideInstance() {
    return new UriParser();
  }
}
