/*
 * Simple XML mapping of a date element: a value attribute, optional single-text child elements,
 * and zero or more time children placed directly under the date, not inside a wrapper. Any element
 * that is absent leaves its field null.
 */
package de.minetor.hd.feature.weather.model.xml;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "date")
public final class Date {
  @Element(name = "d", required = false)
  private String d;

  @Element(name = "du", required = false)
  private String du;

  @Element(name = "p", required = false)
  private String p;

  @Element(name = "pc", required = false)
  private String pc;

  /**
   * Inline list: each time child of date becomes one entry, with no enclosing list element in the
   * XML.
   */
  @ElementList(empty = false, inline = true, name = "time", required = false)
  private List<Time> times;

  @Element(name = "tn", required = false)
  private String tn;

  @Element(name = "tp", required = false)
  private String tp;

  @Element(name = "tx", required = false)
  private String tx;

  @Attribute(name = "value", required = false)
  private String value;

  @Element(name = "w", required = false)
  private String w;

  @Element(name = "w_txt", required = false)
  private String w_txt;

  @Element(name = "wd", required = false)
  private String wd;

  @Element(name = "wd_txt", required = false)
  private String wd_txt;

  @Element(name = "ws", required = false)
  private String ws;

  /**
   * Returns the raw text of the tx element, or null when it is absent; no number parsing happens
   * here.
   */
  public String getMaxTemperature() {
    return tx;
  }

  public String getMinTemperature() {
    return tn;
  }

  /**
   * Returns the raw text of the w element, or null when it is absent.
   */
  public String getStatus() {
    return w;
  }
}
