@file:JvmName("Durations")

package app.time

import kotlinx.datetime.Instant
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/*
 * Java-callable shims for kotlin.time.Duration. Duration is a value class: Java holds its raw
 * `long` and cannot call its mangled members. Every function below takes or returns that raw long
 * (a Kotlin `Duration` parameter or result is a `long` on the JVM); `box` and `unbox` convert to
 * and from the boxed kotlin.time.Duration object. Durations kept in plain `long` fields of the app
 * (phase lengths and the like) are milliseconds: `ofMillis` and `inWholeMilliseconds` convert.
 */

/** The raw Duration of [value] in [unit], e.g. `of(15, MINUTES)`. */
@JvmName("of")
fun of(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)

/** The raw Duration of a milliseconds count. */
@JvmName("ofMillis")
fun ofMillis(millis: Long): Duration = millis.milliseconds

/** The zero Duration. */
@JvmName("zero")
fun zero(): Duration = Duration.ZERO

@JvmName("inWholeMilliseconds")
fun inWholeMilliseconds(duration: Duration): Long = duration.inWholeMilliseconds

@JvmName("inWholeSeconds")
fun inWholeSeconds(duration: Duration): Long = duration.inWholeSeconds

@JvmName("inWholeNanoseconds")
fun inWholeNanoseconds(duration: Duration): Long = duration.inWholeNanoseconds

/** The duration as a whole number of [unit], like `Duration.toLong(unit)`. */
@JvmName("toLong")
fun toLong(duration: Duration, unit: DurationUnit): Long = duration.toLong(unit)

/** The text `Duration.toString()` gives, e.g. `15m` or `1h 30m`. */
@JvmName("toString")
fun toString(duration: Duration): String = duration.toString()

@JvmName("isInfinite")
fun isInfinite(duration: Duration): Boolean = duration.isInfinite()

@JvmName("isNegative")
fun isNegative(duration: Duration): Boolean = duration.isNegative()

@JvmName("isPositive")
fun isPositive(duration: Duration): Boolean = duration.isPositive()

/** Boxes the raw value into a kotlin.time.Duration object. */
@JvmName("box")
fun box(duration: Duration): Duration? = duration

/** The raw value of a boxed kotlin.time.Duration. */
@JvmName("unbox")
fun unbox(boxed: Any): Duration = boxed as Duration

@JvmName("plus")
fun plus(first: Duration, second: Duration): Duration = first + second

@JvmName("minus")
fun minus(first: Duration, second: Duration): Duration = first - second

/** Negative, zero or positive as [first] is shorter than, equal to or longer than [second]. */
@JvmName("compare")
fun compare(first: Duration, second: Duration): Int = first.compareTo(second)

/** The longer of the two. */
@JvmName("max")
fun max(first: Duration, second: Duration): Duration = if (first >= second) first else second

/** The time from [start] to [end], i.e. `end - start` (negative when end lies before start). */
@JvmName("between")
fun between(start: Instant, end: Instant): Duration = end - start

/** [instant] moved forward by [duration]. */
@JvmName("plusTo")
fun plusTo(instant: Instant, duration: Duration): Instant = instant + duration

/** [instant] moved back by [duration]. */
@JvmName("minusFrom")
fun minusFrom(instant: Instant, duration: Duration): Instant = instant - duration
