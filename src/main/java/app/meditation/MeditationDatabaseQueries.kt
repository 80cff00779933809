package app.meditation

/*
 * The query objects of the database under the names of their tables. AppComponent's getters
 * (getMeditationDao, getPreferences, getTimerRepository, getDatabase) return the same objects.
 */

val AppComponent.meditationQueries: MeditationQueries
  get() = meditationDao

val AppComponent.meditationPhaseQueries: MeditationPhaseQueries
  get() = preferences

val AppComponent.meditationConfigurationQueries: MeditationConfigurationQueries
  get() = timerRepository

val AppComponent.meditationSessionQueries: MeditationSessionQueries
  get() = database
