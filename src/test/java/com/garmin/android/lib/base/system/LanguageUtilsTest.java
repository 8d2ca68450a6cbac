/*
 * Checks how LanguageUtils maps the JVM default locale to the app's language tag. The default
 * locale is set before each lookup and restored after every test.
 */
package com.garmin.android.lib.base.system;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import java.util.Locale;

public class LanguageUtilsTest {

    /**
     * JUnit creates a new instance for each test, so this field captures the default locale before
     * that test changes it.
     */
    private final Locale mDefault = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(mDefault);
    }

    private static String appLanguageFor(Locale locale) {
        Locale.setDefault(locale);
        return LanguageUtils.getAppWinDotNetLangID();
    }

    @Test
    public void appLanguageFollowsRegionAndScriptAndFallsBackToEnglish() {
        // Canada keeps its region and Australia falls back to plain "en". Chinese is chosen by
        // script, and Portuguese outside Brazil becomes pt-PT. A language the app does not support
        // falls back to "en".
        assertEquals("en-CA", appLanguageFor(Locale.CANADA));
        assertEquals("en", appLanguageFor(new Locale("en", "AU")));
        assertEquals("zh-Hant", appLanguageFor(Locale.forLanguageTag("zh-Hant-TW")));
        assertEquals("pt-BR", appLanguageFor(new Locale("pt", "BR")));
        assertEquals("pt-PT", appLanguageFor(new Locale("pt", "AO")));
        assertEquals("nb-NO", appLanguageFor(new Locale("nb", "NO")));
        assertEquals("en", appLanguageFor(new Locale("fa", "IR")));
    }
}
