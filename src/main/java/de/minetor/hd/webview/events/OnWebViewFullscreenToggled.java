package de.minetor.hd.webview.events;

/**
 * Event fired when the webView requests to enter or exit fullscreen.
 */
public class OnWebViewFullscreenToggled
{

	/**
	 * True asks to enter fullscreen, false asks to leave it.
	 */
	public final boolean enterFullscreen;

	public OnWebViewFullscreenToggled(boolean enterFullscreen)
	{
		this.enterFullscreen = enterFullscreen;
	}

}
