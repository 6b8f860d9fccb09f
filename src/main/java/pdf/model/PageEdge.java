package pdf.model;

/**
 * Side of the page a spread edge lies on; UNKNOWN when undetermined.
 */
public enum PageEdge {
  UNKNOWN,
  LEFT_EDGE,
  RIGHT_EDGE
}
