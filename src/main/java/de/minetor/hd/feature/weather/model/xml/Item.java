/*
 * Simple XML mapping of one search result item, made of optional text fields and an integer value
 * attribute. The attribute keeps the int default of 0 when it is absent. Only the city code has a
 * getter.
 */
package de.minetor.hd.feature.weather.model.xml;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "item")
public final class Item {
  @Element(name = "city_code", required = false)
  private String cityCode;

  @Element(name = "country", required = false)
  private String country;

  @Element(name = "country_code", required = false)
  private String countryCode;

  @Element(name = "details", required = false)
  private String details;

  @Element(name = "name", required = false)
  private String name;

  @Element(name = "plz", required = false)
  private String plz;

  @Element(name = "quarter", required = false)
  private String quarter;

  @Element(name = "region", required = false)
  private String region;

  @Element(name = "url", required = false)
  private String url;

  @Attribute(name = "value", required = false)
  private int value;

  /**
   * Null when the item has no city_code element.
   */
  public String getCityCode() {
    return cityCode;
  }
}
