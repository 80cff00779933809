/*
 * Turns a raw kotlin.time.Duration value into text in one of six styles, chosen by the
 * DurationStyle ordinal. Every style but the last asks DurationComponent.Companion.decompose to
 * split the duration into component values, in some styles without years and days. That list is
 * filtered or padded, then joined with a separator and a mapper that depend on the style. Labels
 * come from the injected DurationComponentStrings through getComponentStrings.
 */
package app.timepicker;

import app.action.BillingMapper;
import app.action.LocaleAndListLambda;
import app.formatting.ComponentLabelMapper;
import app.meditation.FloatPairAverager;
import kotlin.jvm.internal.Intrinsics;
import app.common.TextFormatter;
import app.time.Durations;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.IntIterator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Ordinals 0 to 4 of DurationComponent map to years, days, hours, minutes and seconds, and
 * getComponentStrings relies on that order.
 */
public final class DurationFormatterImpl implements DurationFormatter {
    public final TextFormatter concatenator;
    public final DurationComponentStrings days;
    public final DurationComponentStrings hours;
    public final String never;
    public final DurationComponentStrings seconds;
    public final DurationComponentStrings minutes;
    public final DurationComponentStrings years;

    /**
     * Argument order is never, then seconds, minutes, hours, days and years, then the
     * concatenator; each argument is checked for null.
     */
    public DurationFormatterImpl(String string, DurationComponentStrings durationComponentStrings, DurationComponentStrings durationComponentStrings2, DurationComponentStrings durationComponentStrings3, DurationComponentStrings durationComponentStrings4, DurationComponentStrings durationComponentStrings5, TextFormatter textFormatter) {
        Intrinsics.checkNotNullParameter(string, "never");
        Intrinsics.checkNotNullParameter(durationComponentStrings, "seconds");
        Intrinsics.checkNotNullParameter(durationComponentStrings2, "minutes");
        Intrinsics.checkNotNullParameter(durationComponentStrings3, "hours");
        Intrinsics.checkNotNullParameter(durationComponentStrings4, "days");
        Intrinsics.checkNotNullParameter(durationComponentStrings5, "years");
        Intrinsics.checkNotNullParameter(textFormatter, "concatenator");
        this.never = string;
        this.seconds = durationComponentStrings;
        this.minutes = durationComponentStrings2;
        this.hours = durationComponentStrings3;
        this.days = durationComponentStrings4;
        this.years = durationComponentStrings5;
        this.concatenator = textFormatter;
    }

    @Override
    public final String format(long l10, DurationStyle meditationSessions) {
        // When Duration.isInfinite(l10) holds, the never text is returned instead of any digits.
        if (Durations.isInfinite(l10)) {
            return this.never;
        }
        // Ordinal 0 gives space-separated non-zero parts. Ordinal 1 does the same with another
        // mapper. Ordinal 2 gives a zero-padded colon clock with a unit suffix. Ordinal 3 gives
        // every part, colon-joined. Ordinal 4 gives colon-joined parts with zero hours dropped.
        // Ordinal 5 gives Duration.toString.
        int ordinal = meditationSessions.ordinal();
        Set noExclusions = SetsKt.emptySet();
        Iterable components;
        String separator;
        Function1 transform;
        if (ordinal != 0) {
            if (ordinal == 1) {
                DurationComponent.Companion.getClass();
                // Zero parts are dropped; if none remain, a single 0-seconds entry is used, so the
                // result is never empty.
                ArrayList list = DurationComponent.Companion.decompose(l10, noExclusions);
                ArrayList nonZero = new ArrayList<>();
                for (Object value : list) {
                    if (((DurationComponentValue) value).value > 0L) {
                        nonZero.add(value);
                    }
                }
                // Joined with single spaces, with LocaleAndListLambda(4, this) rendering each
                // entry; a limit of -1 means the list is never cut short.
                return CollectionsKt.joinToString((Iterable) (nonZero.isEmpty() ? CollectionsKt.listOf(new DurationComponentValue(0L, DurationComponent.SECONDS)) : nonZero),
                        " ", "", "", -1, "...", new LocaleAndListLambda(4, this));
            }
            if (ordinal == 2) {
                DurationComponent.Companion companion = DurationComponent.Companion;
                Set excluded = SetsKt.setOf(new DurationComponent[]{DurationComponent.YEARS, DurationComponent.DAYS});
                companion.getClass();
                // Style 2 splits without years and days, then keeps only non-zero parts, falling
                // back to 0 seconds as styles 0 and 1 do.
                ArrayList list = DurationComponent.Companion.decompose(l10, excluded);
                ArrayList nonZero = new ArrayList<>();
                for (Object value : list) {
                    if (((DurationComponentValue) value).value == 0L) {
                        continue;
                    }
                    nonZero.add(value);
                }
                List shown = (List) (nonZero.isEmpty() ? CollectionsKt.listOf(new DurationComponentValue(0L, DurationComponent.SECONDS))
                        : nonZero);
                // Fill skipped components between two shown ones with zero values.
                ArrayList padded = new ArrayList<>();
                int index = 0;
                for (Object value : shown) {
                    int nextIndex = index + 1;
                    // The index goes negative only if the count passes Integer.MAX_VALUE, which is
                    // when throwIndexOverflow fires.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    DurationComponentValue current = (DurationComponentValue) value;
                    // getOrNull gives null for the last shown value, so nothing is padded after
                    // it.
                    DurationComponentValue next = (DurationComponentValue) CollectionsKt.getOrNull(shown, nextIndex);
                    Collection single = (Collection) CollectionsKt.listOf(current);
                    DurationComponent nextComponent;
                    Object gap;
                    if (next != null && (nextComponent = next.durationComponent).ordinal() != current.durationComponent.ordinal() + 1) {
                        // Fillers cover the ordinals strictly between the two components; hours
                        // (2) followed by seconds (4) inserts minutes 0, so 1 h 5 s becomes 1, 0,
                        // 5.
                        IntRange range = RangesKt.until(current.durationComponent.ordinal() + 1, nextComponent.ordinal());
                        ArrayList zeros = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                        gap = zeros;
                        Iterator rangeIterator = range.iterator();
                        while (rangeIterator.hasNext()) {
                            int componentIndex = ((IntIterator) rangeIterator).nextInt();
                            zeros.add(new DurationComponentValue(0L, (DurationComponent) DurationComponent.ENTRIES.get(componentIndex)));
                        }
                    } else {
                        gap = CollectionsKt.emptyList();
                    }
                    // Each shown value is appended before its fillers, so padded keeps the order
                    // of shown with the gaps filled.
                    CollectionsKt.addAll(padded, CollectionsKt.plus(single, (Iterable) gap));
                    index = nextIndex;
                }
                ArrayList parts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(padded, 10));
                int position = 0;
                for (Object value : padded) {
                    int nextPosition = position + 1;
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    DurationComponentValue componentValue = (DurationComponentValue) value;
                    String text;
                    // Only the first part keeps its bare digits. Every later part goes through
                    // StringsKt.padStart with width 2.
                    if (position == 0) {
                        text = String.valueOf(componentValue.value);
                    } else {
                        text = StringsKt.padStart(String.valueOf(componentValue.value), 2, '0');
                    }
                    parts.add(text);
                    position = nextPosition;
                }
                // Continuing the example, 1, 0, 5 joins to 1:00:05.
                String joined = CollectionsKt.joinToString(parts, ":", "", "", -1, "...", null);
                Iterator iterator = shown.iterator();
                if (!iterator.hasNext()) {
                    // shown always holds at least one entry because of the 0-seconds fallback, so
                    // this throw is not reached.
                    throw new NoSuchElementException();
                }
                // The loop keeps the lowest ordinal among the shown values, which is the largest
                // unit; for 1:00:05 that is hours, and the hours suffix is appended.
                DurationComponent leadingComponent = ((DurationComponentValue) iterator.next()).durationComponent;
                while (iterator.hasNext()) {
                    DurationComponent candidate = ((DurationComponentValue) iterator.next()).durationComponent;
                    if (leadingComponent.compareTo(candidate) > 0) {
                        leadingComponent = candidate;
                    }
                }
                return Intrinsics.stringPlus(joined, getComponentStrings(leadingComponent).suffix);
            }
            if (ordinal != 3) {
                if (ordinal != 4) {
                    // Style 5 is handled entirely by Duration.toString, and any ordinal above 5
                    // throws NoWhenBranchMatchedException.
                    if (ordinal != 5) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return Durations.toString(l10);
                }
                DurationComponent.Companion companion = DurationComponent.Companion;
                // Style 4 splits without years and days. Hours is kept only when positive, while
                // minutes and seconds stay even at 0, so 0 h 3 min 0 s yields the two parts 3 and
                // 0.
                Set excluded = SetsKt.setOf(new DurationComponent[]{DurationComponent.YEARS, DurationComponent.DAYS});
                companion.getClass();
                ArrayList list = DurationComponent.Companion.decompose(l10, excluded);
                ArrayList kept = new ArrayList<>();
                for (Object value : list) {
                    DurationComponentValue componentValue = (DurationComponentValue) value;
                    int componentOrdinal = componentValue.durationComponent.ordinal();
                    if (componentOrdinal != 0 && componentOrdinal != 1) {
                        if (componentOrdinal != 2) {
                            if (componentOrdinal != 3 && componentOrdinal != 4) {
                                // A component ordinal above 4 throws NoWhenBranchMatchedException.
                                throw new NoWhenBranchMatchedException();
                            }
                        } else if (componentValue.value <= 0L) {
                            continue;
                        }
                        kept.add(value);
                    }
                }
                // ComponentLabelMapper(3) renders each kept entry, and the entries are joined with
                // colons.
                return CollectionsKt.joinToString(kept, ":", "", "", -1, "...", new ComponentLabelMapper(3));
            }
            DurationComponent.Companion companion = DurationComponent.Companion;
            Set excluded = SetsKt.setOf(new DurationComponent[]{DurationComponent.YEARS, DurationComponent.DAYS});
            companion.getClass();
            // Style 3 keeps every part from the split, zeros included, and renders each through
            // FloatPairAverager(1).
            components = DurationComponent.Companion.decompose(l10, excluded);
            separator = ":";
            transform = new FloatPairAverager(1);
        } else {
            DurationComponent.Companion.getClass();
            // Style 0 filters as style 1 does, with the same 0-seconds fallback, but its entries
            // go through BillingMapper(1, this).
            ArrayList list = DurationComponent.Companion.decompose(l10, noExclusions);
            ArrayList nonZero = new ArrayList<>();
            for (Object value : list) {
                if (((DurationComponentValue) value).value > 0L) {
                    nonZero.add(value);
                }
            }
            components = (Iterable) (nonZero.isEmpty() ? CollectionsKt.listOf(new DurationComponentValue(0L, DurationComponent.SECONDS)) : nonZero);
            separator = " ";
            transform = new BillingMapper(1, this);
        }
        // Styles 0 and 3 both end here with the list, separator and mapper they chose; a limit of
        // -1 means the ... marker never appears.
        return CollectionsKt.joinToString(components, separator, "", "", -1, "...", transform);
    }

    @Override
    public final TextFormatter getConcatenator() {
        return this.concatenator;
    }

    /**
     * Ordinals 0 to 4 map years through seconds, and any other value throws
     * NoWhenBranchMatchedException.
     */
    public final DurationComponentStrings getComponentStrings(DurationComponent durationComponent) {
        switch (durationComponent.ordinal()) {
            case 0: {
                return this.years;
            }
            case 1: {
                return this.days;
            }
            case 2: {
                return this.hours;
            }
            case 3: {
                return this.minutes;
            }
            case 4: {
                return this.seconds;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
