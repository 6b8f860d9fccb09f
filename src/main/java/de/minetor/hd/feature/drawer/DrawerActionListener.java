package de.minetor.hd.feature.drawer;

/**
 * The host of the drawer (MainActivity). DrawerView holds its listener under this type and casts
 * it to the host to act on a tap.
 */
public interface DrawerActionListener {
}
