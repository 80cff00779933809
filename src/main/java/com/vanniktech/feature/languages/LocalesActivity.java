/*
 * Shows a screen listing the app's translations. onCreate inflates the layout, finds the list and
 * the toolbar, and styles the background and bars. It then turns the comma-separated
 * "arg-languages" intent extra into LocaleTranslation records, each paired with a translator name
 * chosen by language and by the running package name. Those records become list items placed
 * between one header and one footer. The whole list goes to a delegation adapter whose three
 * delegates choose a layout by the item's class, using this package's matcher and factory classes.
 * The toolbar's Up button closes the screen.
 */
package com.vanniktech.feature.languages;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ActivityViews;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ActivityHelpersKt;
import app.actions.HostActivity;
import app.actions.ItemDiffCallback;

import adapter.locales.LocaleTranslationItem;
import adapter.locales.LocalesBinder;
import adapter.locales.LocalesDelegateBinder;
import adapter.locales.LocalesPredicate;
import adapter.locales.LocalesFooterItem;
import adapter.locales.LocalesHeaderItem;
import adapter.locales.LocalesMapper;

import androidx.appcompat.app.ActionBar;

import app.io.AppUtils;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import com.vanniktech.ui.Toolbar;

import app.common.BarStyleFactory;
import app.common.SystemBarsKt;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import language.Country;
import language.Language;
import language.LocaleInfo;

import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import kotlin.text.StringsKt;

import app.theme.ThemeColors;

import app.locale.LocaleTranslation;

/**
 * The activity keeps no fields. The adapter and the list exist only through the views they are
 * attached to.
 */
public final class LocalesActivity extends HostActivity {
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        final View view = getLayoutInflater().inflate(com.vanniktech.meditationtimer.R.layout.activity_locales, null, false);

        // Both required children are searched for recursively under the root. A missing one stops
        // creation with a NullPointerException that names the resource, instead of failing later
        // on first use.
        final RecyclerView recyclerView = (com.vanniktech.ui.RecyclerView) AppUtils.findViewByIdRecursive(view, com.vanniktech.meditationtimer.R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.vanniktech.meditationtimer.R.id.recyclerView)));
        }
        final Toolbar toolbar = (Toolbar) AppUtils.findViewByIdRecursive(view, com.vanniktech.meditationtimer.R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.vanniktech.meditationtimer.R.id.toolbar)));
        }

        // The layout's root has to be a LinearLayout, or this cast throws ClassCastException.
        final LinearLayout binding = (LinearLayout) view;

        // The bar-style resolver for this activity supplies the colors. The primary color is
        // painted behind the whole screen before it is shown.
        final ThemeColors colors = BarStyleFactory.get(this).resolveBarStyle(this);
        binding.setBackgroundColor(colors.getPrimaryColor());

        setContentView(binding);
        // This has to run before the getSupportActionBar calls below, so that they get the bar
        // backed by this toolbar.
        setSupportActionBar(toolbar);

        // Each of the three settings fetches the action bar again and quietly skips if there is
        // none. They set the title, the navigation icon, and the content description that
        // accessibility services read for the Up button.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActivityViews.setTitle(actionBar, getString(com.vanniktech.meditationtimer.R.string.feature_languages_title));
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(ActivityHelpersKt.getNavigationIcon(this));
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(ActivityHelpersKt.getNavigationTitleRes(this));
        }
        SystemBarsKt.setUpWindowBars(this);

        final String argLanguages;
        final Bundle extras = getIntent().getExtras();
        final List<LocaleTranslation> translations;
        // Without extras, or without the "arg-languages" string, translations stays null and the
        // list later shows only the header and footer.
        if (extras != null && (argLanguages = extras.getString("arg-languages")) != null) {
            final String packageName = getPackageName();

            // Splits at every comma with no limit, so "de,pt-rBR" gives "de" and "pt-rBR". A
            // trailing comma yields an empty code, which goes through the same parsing.
            final Iterable<String> languageCodes = (Iterable<String>) StringsKt.split(argLanguages, new String[] {","}, false, 0);
            // The capacity is the split result's size when it is a Collection, and 10 otherwise.
            translations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languageCodes, 10));

            for (final String languageCode : languageCodes) {
                final String androidValuesDirectoryName = "values-" + languageCode;
                // Strips "values" and then one leading "-". For example, "values-pt-rBR" becomes
                // "pt-rBR", and the replace below turns it into "pt-BR" for LocaleInfo.parse.
                final String tag = StringsKt.removePrefix(StringsKt.removePrefix(androidValuesDirectoryName, "values"), "-");

                final LocaleInfo localeKey;
                if (androidValuesDirectoryName.equals("values")) {
                    localeKey = new LocaleInfo(Language.ENGLISH, null);
                } else {
                    // Android writes regions as "-rXX", locale tags as "-XX".
                    localeKey = LocaleInfo.Companion.parse(StringsKt.replace(tag, "-r", "-", false));
                }
                // A null parse result aborts the whole screen with an IllegalArgumentException
                // that names the directory built from the code.
                if (localeKey == null) {
                    throw new IllegalArgumentException("Can't get locale for ".concat(androidValuesDirectoryName));
                }

                final Language language = localeKey.language;
                // Stays null when no branch below matches. The null is stored as the translation's
                // translator.
                String translator = null;

                // English and German are checked first and get the same name in every package, so
                // no package branch below ever sees them.
                if (language == Language.ENGLISH || language == Language.GERMAN) {
                    translator = "Alex Sample";
                } else if (packageName.equals("com.vanniktech.boardmoney")) {
                    // Compares the whole key through LocaleInfo's equals against a freshly built
                    // language-and-country pair. Other Chinese variants fall through and end with
                    // no translator.
                    if (localeKey.equals(new LocaleInfo(Language.CHINESE, Country.TAIWAN))) {
                        translator = "Kai Lin";
                    } else if (language == Language.DUTCH) {
                        translator = "Bram Janssens";
                    } else if (language == Language.TURKISH) {
                        translator = "Murat Demir";
                    }
                } else if (packageName.equals("com.vanniktech.chessclock")) {
                    // Keyed by the position of the language in its enum.
                    switch (language.ordinal()) {
                        // Because the keys are positions, adding, removing or reordering Language
                        // constants silently reassigns these names. Cases that share a body give
                        // one name to two languages.
                        case 6: {
                            translator = "Petar Example";
                            break;
                        }
                        case 9: {
                            translator = "Li Ming";
                            break;
                        }
                        case 18: {
                            translator = "Mara Testwood";
                            break;
                        }
                        case 19:
                        case 39: {
                            translator = "Marta";
                            break;
                        }
                        case 21: {
                            translator = "Dimos";
                            break;
                        }
                        case 23:
                        case 25: {
                            translator = "Ilse Marten";
                            break;
                        }
                        case 28: {
                            translator = "Paolo Verdi";
                            break;
                        }
                        case 36:
                        case 45: {
                            translator = "Odd Halvard";
                            break;
                        }
                        case 38: {
                            translator = "Jan Feldmann";
                            break;
                        }
                        case 40: {
                            translator = "Ion Popescu";
                            break;
                        }
                        case 44: {
                            translator = "Pablo T. Ortega";
                            break;
                        }
                        case 50: {
                            translator = "Emre Kaya";
                            break;
                        }
                        case 51: {
                            translator = "Taras Hnatenko";
                            break;
                        }
                    }
                } else if (packageName.equals("com.vanniktech.daily")) {
                    // This switch has a single case, so every other language keeps a null
                    // translator.
                    switch (language) {
                        case SPANISH: translator = "Diego Molina"; break;
                    }
                } else if (packageName.equals("com.vanniktech.locationhistory")) {
                    switch (language) {
                        case HEBREW: translator = "Avi"; break;
                    }
                } else if (packageName.equals("com.vanniktech.meditationtimer")) {
                    // The chain stops at the first match. The Portuguese check compares the whole
                    // locale, so only the Portugal variant gets a name, and it reuses the Swedish
                    // entry's name.
                    if (language == Language.DUTCH) {
                        translator = "Saskia";
                    } else if (language == Language.FINNISH) {
                        translator = "Mara Testwood";
                    } else if (language == Language.RUSSIAN) {
                        translator = "Ion Popescu";
                    } else if (language == Language.SPANISH) {
                        translator = "Pablo T. Ortega";
                    } else if (language == Language.TURKISH) {
                        translator = "Emre Kaya";
                    } else if (language == Language.UKRAINIAN) {
                        translator = "Olena Petrenko";
                    } else if (language == Language.SWEDISH) {
                        translator = "Henrik Lindqvist";
                    } else if (localeKey.equals(new LocaleInfo(Language.PORTUGUESE, Country.PORTUGAL))) {
                        translator = "Henrik Lindqvist";
                    }
                } else if (packageName.equals("com.vanniktech.riskbattlesimulator")) {
                    switch (language) {
                        case FRENCH: translator = "Luc Martin"; break;
                    }
                } else if (packageName.equals("com.vanniktech.rssreader")) {
                    // Like the earlier Chinese check, this matches a language-and-country pair,
                    // here China, so other Chinese locales get no translator.
                    if (localeKey.equals(new LocaleInfo(Language.CHINESE, Country.CHINA))) {
                        translator = "Wei Zhang";
                    } else if (language == Language.KOREAN) {
                        translator = "Minho";
                    } else if (language == Language.CZECH) {
                        translator = "Tomas";
                    } else if (language == Language.GREEK) {
                        translator = "Nikos";
                    } else if (language == Language.HEBREW) {
                        translator = "Dov Levi";
                    } else if (language == Language.INDONESIAN) {
                        translator = "B U D I";
                    } else if (language == Language.NORWEGIAN) {
                        translator = "Erik Nordby Haug";
                    } else if (language == Language.POLISH) {
                        translator = "Piotr Nowak";
                    } else if (language == Language.ROMANIAN) {
                        translator = "Anonymous";
                    }
                } else if (packageName.equals("com.vanniktech.speedreading")) {
                    // Also keyed by ordinal, so it depends on the Language constant order just as
                    // the earlier switch does.
                    switch (language.ordinal()) {
                        case 23: translator = "Eli"; break;
                        case 54: translator = "Minh"; break;
                    }
                } else if (packageName.equals("com.vanniktech.truthdare")) {
                    switch (language) {
                        case CZECH: translator = "Pavel Novak"; break;
                    }
                } else if (packageName.equals("com.vanniktech.yatzy")) {
                    switch (language.ordinal()) {
                        case 14: translator = "Sam"; break;
                        case 18: translator = "Kalle"; break;
                    }
                }

                // Adds one record per split code, in the extra's order. A code repeated in the
                // extra produces a repeated row.
                translations.add(new LocaleTranslation(localeKey, translator));
            }
        } else {
            translations = null;
        }

        // The adapter computes list changes off the main thread, and this callback uses
        // LocalesMapper to compare items.
        final ItemDiffCallback diffCallback = new ItemDiffCallback(new LocalesMapper(0));

        // Each delegate pairs a layout with a matcher that tests the item's class and a factory
        // that inflates that layout. The three classes differ, so each submitted item reaches one
        // delegate.
        final AsyncListDifferDelegationAdapter adapter = new AsyncListDifferDelegationAdapter(diffCallback, new AdapterDelegate[] {
                new DslListAdapterDelegate(com.vanniktech.meditationtimer.R.layout.adapter_item_languages_language_entry, new EntryMatcher(3), new LocalesBinder(0), EntryFactory.INSTANCE),
                new DslListAdapterDelegate(com.vanniktech.meditationtimer.R.layout.adapter_item_languages_language_footer, new FooterMatcher(3), new LocalesPredicate(0), FooterFactory.INSTANCE),
                new DslListAdapterDelegate(com.vanniktech.meditationtimer.R.layout.adapter_item_languages_language_header, new HeaderMatcher(3), new LocalesDelegateBinder(0, this), HeaderFactory.INSTANCE)
        });

        recyclerView.setAdapter(adapter);
        // Turns off nested scrolling, so the list does not dispatch nested scroll events to
        // scrolling parents.
        recyclerView.setNestedScrollingEnabled(false);

        // The submitted list is the header, then one LocaleTranslationItem per translation, then
        // the footer. With three codes, it holds five items.
        final Collection header = (Collection) ActivityViews.listOf(LocalesHeaderItem.INSTANCE);
        // A null translations list is replaced by the empty list, leaving just the header and
        // footer.
        final Iterable<?> entries = translations != null ? translations : (Iterable<?>) EmptyList.INSTANCE;
        final List<Object> translationItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (final Object entry : entries) {
            translationItems.add(new LocaleTranslationItem((LocaleTranslation) entry));
        }

        final List<Object> translationsWithOther = CollectionsKt.plus(header, (Iterable) translationItems);

        // setItems hands the list to the async differ, and the rows appear once its diff finishes.
        adapter.setItems(CollectionsKt.plus(translationsWithOther, LocalesFooterItem.INSTANCE));
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // Only the Up button is handled here. It closes the activity and reports the event as
        // consumed, while every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
