/*
 * Simple XML mapping of a forecast element whose date children sit directly under it. getDates
 * passes the possibly null list through AppUtils.nonNull.
 */
package de.minetor.hd.feature.weather.model.xml;

import app.util.AppUtils;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "forecast")
public class Forecast {
  @ElementList(empty = false, inline = true, name = "date", required = false)
  private List<Date> dates;

  public List<Date> getDates() {
    return AppUtils.nonNull(dates);
  }
}
