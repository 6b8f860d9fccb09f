/*
 * Three page layout choices: single, double, or the AUTO setting.
 */
package app.viewmode;

public enum PageLayoutMode
{
    SINGLE,

    DOUBLE,

    AUTO;
}
