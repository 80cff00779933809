package app.meditation

class ImportExportDeleteAllRunner(
  private val resolver: MediaPathResolver
) {
  suspend fun run(): Boolean {
    // All four deletes share one transaction, so a failure leaves no table partly emptied.
    resolver.sessions.transaction {
      resolver.sessions.meditationSessionQueries.deleteAll()
      resolver.sessions.timerSessionQueries.deleteAll()
      resolver.sessions.meditationQueries.deleteAll()
      resolver.sessions.meditationConfigurationQueries.deleteAll()
    }
    return resolver.settings.update(SoundPaths.soundsPath)
  }
}
