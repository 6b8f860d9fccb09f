/*
 * Base for model managers, holding a shared logger and the injected model cache.
 */
package de.minetor.hd.model;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractModelManager {

    public static final Logger LOG = LoggerFactory.getLogger(AbstractModelManager.class);

    @Inject
    public ModelCache modelCache;

}
