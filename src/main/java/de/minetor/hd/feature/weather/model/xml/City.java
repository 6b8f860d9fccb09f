/*
 * Simple XML mapping of a city element. The forecast child is required, so a city without one
 * fails to parse, while name, post_code and url may be absent and then stay null. Only forecast
 * and name have getters.
 */
package de.minetor.hd.feature.weather.model.xml;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "city")
public final class City {
  @Element(name = "forecast", required = true)
  private Forecast forecast;

  @Element(name = "name", required = false)
  private String name;

  @Element(name = "post_code", required = false)
  private String postCode;

  @Element(name = "url", required = false)
  private String url;

  public Forecast getForecast() {
    return forecast;
  }

  public String getName() {
    return name;
  }
}
