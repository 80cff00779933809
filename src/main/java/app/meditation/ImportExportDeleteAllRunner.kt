/*
 * Clears the session, phase, meditation and configuration tables in one transaction, then deletes
 * the sounds path and returns whether that deletion succeeded.
 */
package app.meditation

class ImportExportDeleteAllRunner(
  private val resolver: MediaPathResolver
) {
  suspend fun run(): Boolean {
    resolver.sessions.transaction {
      resolver.sessions.meditationSessionQueries.deprecatedDeleteAll()
      resolver.sessions.meditationPhaseQueries.deleteAll()
      resolver.sessions.meditationQueries.deleteAll()
      resolver.sessions.meditationConfigurationQueries.deleteAll()
    }
    return resolver.fileAccess.delete(SoundPaths.soundsPath)
  }
}
