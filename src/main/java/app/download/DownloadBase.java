/*
 * Abstract base that holds a class-wide logger and a model cache field.
 */
package app.download;

import logging.Logger;
import logging.LoggerFactory;

public abstract class DownloadBase {

	public static final Logger LOG = LoggerFactory.getLogger(DownloadBase.class);
	public ModelCache store;


}
