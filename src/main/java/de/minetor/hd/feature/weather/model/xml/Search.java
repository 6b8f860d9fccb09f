/*
 * Simple XML mapping of a search response. The result element sets no required flag, so it
 * defaults to required and parsing fails without it. The other children are optional, and only
 * result has a getter.
 */
package de.minetor.hd.feature.weather.model.xml;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "search")
public final class Search {
  @Element(name = "exact_match", required = false)
  private String exactMatch;

  @Element(name = "hits", required = false)
  private String hits;

  @Element(name = "maxhits", required = false)
  private String maxhits;

  @Element(name = "result")
  private Result result;

  @Element(name = "search_string", required = false)
  private String searchString;

  public Result getResult() {
    return result;
  }
}
