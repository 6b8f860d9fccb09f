/*
 * Two-value enum distinguishing horizontal from vertical direction, nothing else.
 */
package app.viewmode;

public enum Orientation
{
    HORIZONTAL,

    VERTICAL;
}
