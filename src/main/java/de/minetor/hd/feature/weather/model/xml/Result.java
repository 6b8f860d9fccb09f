/*
 * Simple XML mapping of a result element holding item children directly; getItems hands the list,
 * which is null when none were parsed, to AppUtils.nonNull.
 */
package de.minetor.hd.feature.weather.model.xml;

import app.util.AppUtils;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "result")
public class Result {
  @ElementList(empty = false, inline = true, name = "item", required = false)
  private List<Item> items;

  public List<Item> getItems() {
    return AppUtils.nonNull(items);
  }
}
