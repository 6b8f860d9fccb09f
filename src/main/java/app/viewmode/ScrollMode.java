/*
 * Two scroll choices: moving per page or scrolling continuously.
 */
package app.viewmode;

public enum ScrollMode
{
    PER_PAGE,

    CONTINUOUS;
}
