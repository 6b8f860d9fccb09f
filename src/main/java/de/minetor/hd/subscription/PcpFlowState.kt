package de.minetor.hd.subscription

/**
 * Indicates the state of the PCP flow.
 */
enum class PcpFlowState {
    /**
     * Indicates that the user has entered or returned into the PCP flow.
     */
    START,

    /**
     * Indicates that the user has finished the PCP.
     */
    FINISHED,

    /**
     * Indicates that the PCP has been failed.
     */
    FAILED
}
