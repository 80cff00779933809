package app.meditation

/*
 * The query objects of the database under the names of their tables. AppComponent's getters
 * (getMeditationQueries, getMeditationPhaseQueries, getMeditationConfigurationQueries,
 * getMeditationSessionQueries) return the same objects under the same names.
 */

val AppComponent.meditationQueries: MeditationQueries
  get() = getMeditationQueries()

val AppComponent.meditationPhaseQueries: MeditationPhaseQueries
  get() = getMeditationPhaseQueries()

val AppComponent.meditationConfigurationQueries: MeditationConfigurationQueries
  get() = getMeditationConfigurationQueries()

val AppComponent.meditationSessionQueries: MeditationSessionQueries
  get() = getMeditationSessionQueries()
