/*
 * Turns the device locale into a language tag and then into a value from a fixed table.
 * LocalLanguageCode gives special tags to English in Canada or Britain, to Chinese by script, and
 * to any locale in Brazil; otherwise it returns the bare language code. getAppWinDotNetLangID
 * looks that tag up in sLanguageCodeMap and falls back to the "en" entry when the tag is absent.
 * The other two methods return the default locale's raw country and language.
 */
package com.garmin.android.lib.base.system;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LanguageUtils {

    /**
     * These constants are not final; the map below copies their values once, during class
     * initialization, so later reassignment does not change its keys.
     */
    public static String CANADIAN_LANGUAGE_CODE     = "en-CA";
    public static String CANADIAN_REGION            = "CA";

    public static String GREAT_BRITAIN_LANGUAGE_CODE    = "en-GB";
    public static String GREAT_BRITAIN_REGION           = "GB";

    public static String CHINESE_LANGUAGE_CODE      = "zh";
    public static String SIMPLIFIED_CHINESE_LANG_CODE = "zh-Hans";
    public static String TRADITIONAL_CHINESE_LANG_CODE = "zh-Hant";
    public static String TRADITIONAL_CHINESE_SCRIPT = "Hant";

    public static String ENGLISH_LANGUAGE_CODE      = "en";
    public static String BRAZILIAN_PORTUGUESE_LANG_CODE = "pt-BR";

    /**
     * Keys must match what LocalLanguageCode can return, e.g. "zh-Hans" rather than "zh". Most
     * entries map to themselves; nb, pt and sv gain a region.
     */
    static final Map<String, String> sLanguageCodeMap = new HashMap<String, String>() {{
        put( "en", "en" );
        put( CANADIAN_LANGUAGE_CODE, CANADIAN_LANGUAGE_CODE );
        put( GREAT_BRITAIN_LANGUAGE_CODE, GREAT_BRITAIN_LANGUAGE_CODE );
        put( "ar", "ar" );
        put( "bg", "bg" );
        put( SIMPLIFIED_CHINESE_LANG_CODE, SIMPLIFIED_CHINESE_LANG_CODE );
        put( TRADITIONAL_CHINESE_LANG_CODE, TRADITIONAL_CHINESE_LANG_CODE );
        put( "cs", "cs" );
        put( "da", "da" );
        put( "de", "de" );
        put( "el", "el" );
        put( "es", "es" );
        put( "fi", "fi" );
        put( "fr", "fr" );
        put( "he", "he" );
        put( "hu", "hu" );
        put( "hr", "hr" );
        put( "id", "id" );
        put( "it", "it" );
        put( "ja", "ja" );
        put( "ko", "ko" );
        put( "ms", "ms" );
        put( "nl", "nl" );
        put( "nb", "nb-NO" );
        put( "pl", "pl" );
        put( "pt", "pt-PT" );
        put( BRAZILIAN_PORTUGUESE_LANG_CODE, BRAZILIAN_PORTUGUESE_LANG_CODE );
        put( "ro", "ro" );
        put( "ru", "ru" );
        put( "sk", "sk" );
        put( "sl", "sl" );
        put( "sv", "sv-SE" );
        put( "th", "th" );
        put( "tr", "tr" );
        put( "uk", "uk" );
        put( "vi", "vi" );
    }};

    public static String LocalLanguageCode( Locale locale ) {
        String language = locale.getLanguage();

        if (language.equals( ENGLISH_LANGUAGE_CODE ) ) {
            String country = locale.getCountry();
            // Any other English region, or none, falls through to plain "en".
            if ( country.equals( CANADIAN_REGION ) ) {
                return CANADIAN_LANGUAGE_CODE;
            } else if ( country.equals( GREAT_BRITAIN_REGION ) ) {
                return GREAT_BRITAIN_LANGUAGE_CODE;
            }
            return language;
        } else if ( language.equals( CHINESE_LANGUAGE_CODE ) ) {
            // Any Chinese locale without the Hant script, including one with an empty script, is
            // treated as simplified.
            if ( locale.getScript().equals( TRADITIONAL_CHINESE_SCRIPT ) ) {
                return TRADITIONAL_CHINESE_LANG_CODE;
            }
            return SIMPLIFIED_CHINESE_LANG_CODE;
        }
        // This test runs for every language other than en and zh, so e.g. es_BR also yields
        // "pt-BR"; "BRA" covers the three-letter country form.
        if ( locale.getCountry().equals( "BRA" ) || locale.getCountry().equals( "BR" ) ) {
            return BRAZILIAN_PORTUGUESE_LANG_CODE;
        }
        return language;
    }

    public static String getAppWinDotNetLangID() {
        String langCode = LocalLanguageCode( Locale.getDefault() );
        // Example: fr_CA gives "fr", found, so "fr"; pt_PT gives "pt", mapped to "pt-PT"; an
        // unlisted language such as "zz" falls back to "en".
        if ( sLanguageCodeMap.containsKey( langCode ) ) {
            return sLanguageCodeMap.get( langCode );
        }
        return sLanguageCodeMap.get( "en" );
    }

    /**
     * Returns an empty string when the default locale has no country.
     */
    public static String getISO3166CountryCode() {
        return Locale.getDefault().getCountry();
    }


    public static String getISO639LangCode() {
        return Locale.getDefault().getLanguage();
    }

}
