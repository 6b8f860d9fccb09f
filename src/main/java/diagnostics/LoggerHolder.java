package diagnostics;

import handler.LogHandler;

import org.slf4j.LoggerFactory;

/**
 * Holds the logger of the class that creates it (as a static field), named after that class.
 */
public final class LoggerHolder {
    /**
     * Create this from the owning class itself. Created anywhere else, the logger takes that other
     * class's name.
     */
    public final LogHandler logger;

    public LoggerHolder() {
        // The creating class is the caller of this constructor.
        this.logger = new LogHandler(LoggerFactory.getLogger(new Throwable().getStackTrace()[1].getClassName()));
    }

    public final LogHandler getLogger() {
        return logger;
    }
}
