package dispatch;

/**
 * A condition a scheduled job waits for.
 */
public enum ScheduleFlag {
    /**
     * Order fixes ordinal() and values(), so new flags go at the end if either of them is stored.
     */
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
