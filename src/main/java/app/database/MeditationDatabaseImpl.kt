/*
 * Wires the four generated query objects of the meditation database to one driver, each with the
 * column adapters of its table, and exposes them through the AppComponent getters. Each object is
 * built once, when the database is constructed, and its getter always returns that instance;
 * transactions come from SuspendingTransacterImpl over the same driver.
 */
package app.database

import app.cash.sqldelight.SuspendingTransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.meditation.AppComponent
import app.meditation.Meditation
import app.meditation.MeditationConfiguration
import app.meditation.MeditationConfigurationQueries
import app.meditation.MeditationPhase
import app.meditation.MeditationPhaseQueries
import app.meditation.MeditationQueries
import app.meditation.MeditationSession
import app.meditation.MeditationSessionQueries

/**
 * The database of MeditationTimer.db: one query object per table, all over the same driver, so
 * a transaction opened here covers the queries of every table.
 */
class MeditationDatabaseImpl(
  driver: SqlDriver,
  meditationAdapter: Meditation.Companion,
  meditationConfigurationAdapter: MeditationConfiguration.Adapter,
  meditationPhaseAdapter: MeditationPhase.Builder,
  meditationSessionAdapter: MeditationSession.SessionMarker,
) : SuspendingTransacterImpl(driver), AppComponent {
  /**
   * Also gets the phase adapter, since its joined rows carry the phase's duration and sound next
   * to the meditation's own columns.
   */
  private val meditationQueries = MeditationQueries(driver, meditationAdapter, meditationPhaseAdapter)

  private val meditationPhaseQueries = MeditationPhaseQueries(driver, meditationPhaseAdapter)

  private val meditationConfigurationQueries = MeditationConfigurationQueries(driver, meditationConfigurationAdapter)

  private val meditationSessionQueries = MeditationSessionQueries(driver, meditationSessionAdapter)

  /**
   * Returns the instance made at construction, never a new one.
   */
  override fun getMeditationQueries(): MeditationQueries = meditationQueries

  override fun getMeditationPhaseQueries(): MeditationPhaseQueries = meditationPhaseQueries

  override fun getMeditationConfigurationQueries(): MeditationConfigurationQueries = meditationConfigurationQueries

  override fun getMeditationSessionQueries(): MeditationSessionQueries = meditationSessionQueries
}
