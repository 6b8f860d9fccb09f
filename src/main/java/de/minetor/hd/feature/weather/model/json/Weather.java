/*
 * Immutable model of a weather report with a status, a location and a temperature. The constructor
 * builds the Temperature from separate value and unit strings, and toString lists every field by
 * reflection.
 */
package de.minetor.hd.feature.weather.model.json;

import org.apache.commons.lang3.builder.ToStringBuilder;

import app.annotations.AlternateNames;

public final class Weather {
  @AlternateNames("status")
  public final String status;

  @AlternateNames("location")
  public final String location;

  @AlternateNames("temperature")
  public final Temperature temperature;

  public Weather(String status, String temperatureValue, String temperatureUnit, String location) {
    this.status = status;
    this.location = location;
    this.temperature = new Temperature(temperatureValue, temperatureUnit);
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this);
  }
}
