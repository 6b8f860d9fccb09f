// Stands for the renamed LoggerFactory of the logging facade in N9.Logger; written from its callers over SLF4J.
package N9;

public final class LoggerFactory {
    private LoggerFactory() {
    }

    /**
     * Each call wraps SLF4J's logger for clazz in a new facade.
     */
    public static Logger getLogger(Class<?> clazz) {
        return new Logger(org.slf4j.LoggerFactory.getLogger(clazz));
    }
}
