package app.meditation

import app.calendar.CalendarData
import app.calendar.CalendarEntry
import app.calendar.CalendarEntryDay
import app.calendar.CalendarEntryGap
import app.calendar.CalendarEntryMonth
import app.calendar.CalendarEntryYear
import app.calendar.CalendarPosition
import app.datetime.localDateTimeOf
import app.program.createMeditationProgram
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime
import java.time.DayOfWeek

/**
 * Builds the calendar of the recorded meditations, from the month of the first one (or this month
 * when there is none) to this month: per year a year header, per month a month header with the
 * month's total time, the empty cells before its first day (weeks start on Monday, as the weekday
 * header above the grid does) and one cell per day. A day holds its meditations in start order, the
 * length of its longest meditation (the day sheet draws each one relative to it) and a strength from
 * 0 to 1: its total time relative to the day with the most time. The calendar
 * jumps to today, and the streak counts the days in a row with a meditation up to today (or up to
 * yesterday while today has none yet).
 *
 * Each meditation is shown with the stored configuration that has its phases (the one with the
 * same name if several do), else with a configuration made of its phases and name.
 */
fun CalendarLoader(
  database: MeditationConfigurationRepository,
  configurations: List<MeditationConfiguration>,
): CalendarData {
  val timeZone = TimeZone.currentSystemDefault()
  val today = database.clock.now().toLocalDateTime(timeZone).date

  val sessions = database.database.meditationQueries.joined().executeAsList()
    .filterIsInstance<JoinedMeditation>()
    .groupBy { it.meditationId }
    .mapNotNull { (meditationId, rows) -> rows.toSessionEntry(meditationId, configurations) }
    .sortedBy { it.started }
  val sessionsByDay = sessions.groupBy { it.startLocalDateTime.date }
  val totalByDay = sessionsByDay.mapValues { (_, daySessions) -> daySessions.sumOf { it.durationMillis } }
  val maximumDayTotal = totalByDay.values.maxOrNull() ?: 0L

  val firstMonth = (sessionsByDay.keys.minOrNull()?.takeIf { it < today } ?: today).firstOfMonth()
  val lastMonth = today.firstOfMonth()

  val items = ArrayList<CalendarEntry>()
  var todayPosition: CalendarPosition? = null
  var month = firstMonth
  while (month <= lastMonth) {
    if (month == firstMonth || month.monthNumber == 1) {
      items += CalendarEntryYear(month)
    }
    val nextMonth = month.plus(DatePeriod(months = 1))
    val monthTotal = totalByDay.filterKeys { it >= month && it < nextMonth }.values
    items += CalendarEntryMonth(month, if (monthTotal.isEmpty()) null else monthTotal.sum())
    val emptyCells = (month.toJavaLocalDate().dayOfWeek.value - DayOfWeek.MONDAY.value + 7) % 7
    repeat(emptyCells) { index -> items += CalendarEntryGap(month, index) }
    var day = month
    while (day < nextMonth) {
      val daySessions = sessionsByDay[day].orEmpty()
      val dayTotal = totalByDay[day] ?: 0L
      val strength = if (maximumDayTotal > 0L) dayTotal.toFloat() / maximumDayTotal else 0f
      val longest = daySessions.maxOfOrNull { it.durationMillis } ?: 0L
      val entry = CalendarEntryDay(day, daySessions, strength, longest, day == today)
      if (day == today) {
        todayPosition = CalendarPosition(entry.id, items.size)
      }
      items += entry
      day = day.plus(DatePeriod(days = 1))
    }
    month = nextMonth
  }

  return CalendarData(todayPosition, items, streak(sessionsByDay.keys, today))
}

private fun LocalDate.firstOfMonth(): LocalDate = LocalDate(year, monthNumber, 1)

private fun streak(days: Set<LocalDate>, today: LocalDate): Int {
  var day = if (today in days) today else today.minus(DatePeriod(days = 1))
  var count = 0
  while (day in days) {
    count++
    day = day.minus(DatePeriod(days = 1))
  }
  return count
}

private fun List<JoinedMeditation>.toSessionEntry(
  meditationId: String,
  configurations: List<MeditationConfiguration>,
): CalendarMeditationSessionEntry? {
  val first = first()
  val phases = map { MeditationEntryPhase(it.meditationPhaseDuration, it.meditationPhaseSound) }
  val configuration = configurations.filter { it.phases == phases }.let { matching ->
    matching.firstOrNull { it.name == first.meditationName } ?: matching.firstOrNull()
  } ?: createMeditationProgram(first.meditationName, phases) ?: return null
  return CalendarMeditationSessionEntry(
    configuration,
    meditationId,
    first.meditationStarted,
    first.meditationEnded,
    localDateTimeOf(first.meditationStartLocalDate, first.meditationStartLocalTime, first.meditationStarted),
    localDateTimeOf(first.meditationEndLocalDate, first.meditationEndLocalTime, first.meditationEnded),
  )
}
