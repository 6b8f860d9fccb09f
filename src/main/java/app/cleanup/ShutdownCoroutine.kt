package app.cleanup

// Runs the clean-up jobs in order; does nothing while another run is in progress.
suspend fun shutdownCoroutine(jobRegistry: JobRegistry) {
    JobRegistry.logger.logger.debug("execute")
    // The flag is claimed atomically, so two concurrent calls cannot both run the jobs.
    if (!jobRegistry.started.compareAndSet(false, true)) {
        return
    }
    try {
        // Migrations run before the clean-up jobs.
        jobRegistry.legacyMigrationJob.migrate()
        jobRegistry.roboSpiceMigrationJob.migrate()
        jobRegistry.cleanPdfsJob.cleanUnusedPdfs()
        jobRegistry.cleanTemplatesJob.removeUnusedTemplates()
        jobRegistry.cleanIssuesJob.cleanOldIssues()
        jobRegistry.cleanOrphanedArticleAssetsJob.cleanOrphanedArticleAssets()
    } finally {
        // The flag is cleared even when a job throws, so a later call can run the jobs again.
        jobRegistry.started.set(false)
    }
}
