package app.meditation

/**
 * Holds the database for the legacy migration: meditation sessions of the first versions become
 * meditations with phases (see migrateMeditationSessions in MeditationTimerMigrateCoroutine.kt).
 */
class MeditationTimerMigrator(val database: AppComponent)
