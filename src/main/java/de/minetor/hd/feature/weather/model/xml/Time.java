/*
 * Simple XML mapping of a time entry inside a date, with the same optional children and value
 * attribute as Date but camel-case field names for w_txt and wd_txt. It has no accessors, so
 * parsed values are not read through this class.
 */
package de.minetor.hd.feature.weather.model.xml;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "time")
public class Time {
  @Element(name = "d", required = false)
  private String d;

  @Element(name = "du", required = false)
  private String du;

  @Element(name = "p", required = false)
  private String p;

  @Element(name = "pc", required = false)
  private String pc;

  @Element(name = "tn", required = false)
  private String tn;

  @Element(name = "tp", required = false)
  private String tp;

  @Element(name = "tx", required = false)
  private String tx;

  /**
   * Kept as a String, so any attribute text is stored without conversion.
   */
  @Attribute(name = "value", required = false)
  private String value;

  @Element(name = "w", required = false)
  private String w;

  @Element(name = "w_txt", required = false)
  private String wTxt;

  @Element(name = "wd", required = false)
  private String wd;

  @Element(name = "wd_txt", required = false)
  private String wdTxt;

  @Element(name = "ws", required = false)
  private String ws;
}
