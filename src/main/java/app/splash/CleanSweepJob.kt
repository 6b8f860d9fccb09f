package app.splash

internal class CleanSweepJob(
    private val viewModel: SplashViewModel,
) {

    /**
     * Sweeps registered jobs first, then signals navigation to the main screen.
     */
    suspend operator fun invoke() = viewModel.runCleanSweep()
}
