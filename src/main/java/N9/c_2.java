// Stands for the renamed LoggerFactory of the logger in N9.b_2; written from its callers over SLF4J.
package N9;

public final class c_2 {
    private c_2() {
    }

    /**
     * Each call wraps SLF4J's logger for clazz in a new b_2.
     */
    public static b_2 b(Class<?> clazz) {
        return new b_2(org.slf4j.LoggerFactory.getLogger(clazz));
    }
}
