/*
 * Two fit choices: fit the whole screen or only the width.
 */
package app.viewmode;

public enum FitMode
{
    FIT_TO_SCREEN,

    FIT_TO_WIDTH;
}
