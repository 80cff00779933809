package app.meditation

class ImportExportDeleteAllRunner(
  private val resolver: MediaPathResolver
) {
  suspend fun run(): Boolean {
    // All four deletes share one transaction, so a failure leaves no table partly emptied.
    resolver.sessions.transaction {
      resolver.sessions.database.deprecatedDeleteAll()
      resolver.sessions.preferences.deleteAll()
      resolver.sessions.meditationDao.deleteAll()
      resolver.sessions.timerRepository.deleteAll()
    }
    return resolver.settings.delete(SoundPaths.soundsPath)
  }
}
