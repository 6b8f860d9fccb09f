package model;

/**
 * A list item with its position and whether it is active.
 */
public class OrderedItem {
    /**
     * The fields are public and mutable. Nothing here keeps the order unique or in range.
     */
    public int order;
    public boolean active;
}
