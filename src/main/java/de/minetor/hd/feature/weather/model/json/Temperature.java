package de.minetor.hd.feature.weather.model.json;

import org.apache.commons.lang3.builder.ToStringBuilder;

import app.annotations.AlternateNames;

/**
 * A temperature as the weather feed gives it: the value and its unit, both as text (written from
 * Weather, its only caller).
 */
public final class Temperature {
  /**
   * Both are kept as text, so nothing here parses a number or converts a unit, and either may be
   * null.
   */
  @AlternateNames("value")
  public final String value;

  @AlternateNames("unit")
  public final String unit;

  public Temperature(String value, String unit) {
    this.value = value;
    this.unit = unit;
  }

  @Override
  public String toString() {
    // Lists all fields by reflection, so new fields appear without any change here.
    return ToStringBuilder.reflectionToString(this);
  }
}
