/*
 * Maps each supported country, or country and language pair, to the language codes for its legal
 * documents, plus a display name. Each constant carries six strings: EULA code, terms-of-use code,
 * privacy code, two live-tracking codes and the country name, all fixed at construction. The codes
 * follow a different style per document, and many countries reuse another country's codes; AO, for
 * example, uses pt-PT throughout.
 */
package com.garmin.android.lib.legal;

public enum LocaleEnum {

    /**
     * US is declared first; values() and ordinal() follow declaration order, so moving or
     * inserting entries changes both.
     */
    US("en-US", "en-US", "en-US", "en", "en", "United States"),
    /**
     * A null second argument means the terms-of-use getter returns null for this country; AE is
     * the first such entry and many more follow.
     */
    AE("ar", null, "ar-AE", "ar", "ar", "دولة الإمارات العربية المتحدة"),
    AO("pt-PT", null, "pt-PT", "pt", "pt", "Angola"),
    AR("es", "es-AR", "es-AR", "es", "es", "Argentina"),
    AT("de", "de-AT", "de-AT", "de", "de", "Österreich"),
    AU("en-GB", "en-AU", "en-AU", "en-GB", "en-GB", "Australia"),
    AZ("en-GB", null, "en-GB", "en-GB", "en-GB", "Azerbaijan"),
    BA("en-GB", null, "en-GB", "en-GB", "en-GB", "Bosnia Herzegovin"),
    /**
     * Suffixed constants such as BE_de, BE_fr and BE_nl split one country prefix into separate
     * entries, each with the codes for its language; BE_de shares the privacy code de-DE with DE.
     */
    BE_de("de", null, "de-DE", "de", "de", "Belgien (Deutsch)"),
    BE_fr("fr", "fr-BE", "fr-BE", "fr", "fr", "Belgique (Français)"),
    BE_nl("nl", "nl-BE", "nl-BE", "nl", "nl", "België (Nederlands)"),
    BG("bg", null, "bg-BG", "bg", "bg", "България"),
    BH("ar", null, "ar-BH", "ar", "ar", "البحرين"),
    BO("es", null, "es-ES", "es", "es", "Bolivia"),
    BR("pt-BR", "pt-BR", "pt-BR", "pt", "pt", "Brasil"),
    BW("en-GB", null, "en-GB", "en-GB", "en-GB", "Botswana"),
    BY("ru", null, "ru-RU", "ru", "ru", "Белоруссия"),
    CA_en("en-GB", "en-CA", "en-CA", "en-GB", "en-GB", "Canada (English)"),
    CA_fr("fr", null, "fr-FR", "fr", "fr", "Canada (Français)"),
    CH_de("de", null, "de-DE", "de", "de", "Schweiz (Deutsch)"),
    CH_fr("fr", null, "fr-FR", "fr", "fr", "Suisse (Français)"),
    CH_it("it", null, "it-IT", "it", "it", "Svizzera (Italiano)"),
    CL("es", "es-CL", "es-CL", "es", "es", "Chile"),
    /**
     * For CN the EULA code uses a script tag, zh-hans, the privacy code a hyphenated region,
     * zh-CN, and both live-tracking codes an underscore form, zh_CN; TW follows the same pattern
     * with zh-hant, zh-TW and zh_TW.
     */
    CN("zh-hans", null, "zh-CN", "zh_CN", "zh_CN", "中国 - 中文"),
    CO("es", null, "es-ES", "es", "es", "Colombia"),
    CR("es", null, "es-ES", "es", "es", "Costa Rica"),
    CY_el("el", null, "el-GR", "el", "el", "Κύπρος (ελληνικά)"),
    CY_tr("tr", null, "tr-TR", "tr", "tr", "Kıbrıs (Türkçe)"),
    CZ("cs", null, "cs-CZ", "cs", "cs", "Česká republika"),
    DE("de", "de-DE", "de-DE", "de", "de", "Deutschland"),
    DK("da", "da-DK", "da-DK", "da", "da", "Danmark"),
    EC("es", null, "es-ES", "es", "es", "Ecuador"),
    EE("et", null, "et-EE", "et", "et", "Eesti"),
    EG("ar", null, "ar-AE", "ar", "ar", "مصر"),
    ES("es", "es-ES", "es-ES", "es", "es", "España"),
    FI_fi("fi", "fi-FI", "fi-FI", "fi", "fi", "Suomi (Suomen Kieli)"),
    FI_sv("sv", null, "sv-SE", "sv", "sv", "Finland (Svenska)"),
    FR("fr", "fr-FR", "fr-FR", "fr", "fr", "France"),
    GB("en-GB", "en-GB", "en-GB", "en-GB", "en-GB", "United Kingdom"),
    GR("el", null, "el-GR", "el", "el", "Ελλάδα"),
    HK("zh-hans", null, "zh-CN", "zh_CN", "zh_CN", "香港 - 中文"),
    HR("hr", null, "hr-HR", "hr", "hr", "Hrvatska"),
    HU("hu", null, "hu-HU", "hu", "hu", "Magyarország"),
    /**
     * ID pairs en-GB EULA and live-tracking codes with an id-ID privacy code and has no
     * terms-of-use code.
     */
    ID("en-GB", null, "id-ID", "en-GB", "en-GB", "Indonesia"),
    IE("en-GB", "en-IE", "en-IE", "en-GB", "en-GB", "Ireland"),
    IL_he("he", null, "he-IL", "he", "he", "ישראל (עברית)"),
    IL_ar("ar", null, "ar-IL", "ar", "ar", "إسرائيل (العربية)"),
    IN_hi("hi", null, "hi-IN", "hi", "hi", "भारत (हिंदी)"),
    IN_en("en-GB", null, "en-IN", "en-GB", "en-GB", "India (English)"),
    IS("en-GB", null, "en-GB", "en-GB", "en-GB", "Iceland"),
    IT("it", "it-IT", "it-IT", "it", "it", "Italia"),
    JP("ja", null, "ja-JP", "ja", "ja", "日本"),
    KE("en-GB", null, "en-GB", "en-GB", "en-GB", "Kenya"),
    KR("ko", null, "ko-KR", "ko", "ko", "한국"),
    KW("ar", null, "ar-KW", "ar", "ar", "\u0627\u0644\u0643\u0648\u064a\u062a\u200e"),
    KZ("ru", null, "ru-RU", "ru", "ru", "Казахстан"),
    LB("ar", null, "ar-LB", "ar", "ar", "\u0644\u0628\u0646\u0627\u0646\u200e"),
    LK("en-GB", null, "en-GB", "en-GB", "en-GB", "Sri Lanka"),
    LT("lt", null, "lt-LT", "lt", "lt", "Lietuva"),
    LU_de("de", null, "de-DE", "de", "de", "Luxemburg (Deutsch)"),
    LU_fr("fr", null, "fr-FR", "fr", "fr", "Luxembourg (Français)"),
    LU_lb("lb", null, "lb-LU", "lu", "lu", "Lëtzebuerg (Lëtzebuergesch)"),
    LV("lv", null, "lv-LV", "lv", "lv", "Latvija"),
    MA("ar", null, "ar-AE", "ar", "ar", "المغرب"),
    MD("ro", null, "ro-MD", "ro", "ro", "Moldova"),
    MO_pt("pt-PT", null, "pt-PT", "pt", "pt", "Macau (Português)"),
    MO_zh("zh-hans", null, "zh-CN", "zh_CN", "zh_CN", "澳门 - 中文"),
    MT("en-GB", null, "en-GB", "en-GB", "en-GB", "Malta"),
    MX("es", "es-MX", "es-MX", "es", "es", "México"),
    MY("en-GB", null, "en-GB", "en-GB", "en-GB", "Malaysia"),
    NA("en-GB", null, "en-GB", "en-GB", "en-GB", "Namibia"),
    NL("nl", "nl-NL", "nl-NL", "nl", "nl", "Nederland"),
    NO("nb", "nb-NO", "nb-NO", "no", "no", "Norge (Bokmål)"),
    NZ("en-GB", "en-NZ", "en-NZ", "en-GB", "en-GB", "New Zealand"),
    OM("ar", null, "ar-AE", "ar", "ar", "عمان"),
    PA("es", null, "es-ES", "es", "es", "Panamá"),
    PE("es", null, "es-ES", "es", "es", "Perú"),
    PH("en-GB", null, "en-GB", "en-GB", "en-GB", "Philippines"),
    PL("pl", "pl-PL", "pl-PL", "pl", "pl", "Polska"),
    PT("pt-PT", "pt-PT", "pt-PT", "pt", "pt", "Portugal"),
    PY("es", null, "es-ES", "es", "es", "Paraguay"),
    QA("ar", null, "ar-QA", "ar", "ar", "\u0642\u0637\u0631\u200e"),
    RO("ro", null, "ro-RO", "ro", "ro", "România"),
    RS("en-GB", null, "en-GB", "en-GB", "en-GB", "Србија"),
    RU("ru", null, "ru-RU", "ru", "ru", "Россия"),
    SA("ar", null, "ar-SA", "ar", "ar", "\u0627\u0644\u0633\u0639\u0648\u062f\u064a\u0629\u200e"),
    SE("sv", "sv-SE", "sv-SE", "sv", "sv", "Sverige"),
    SG_en("en-GB", null, "en-GB", "en-GB", "en-GB", "Singapore (English)"),
    SG_zh("zh-hans", null, "zh-SG", "zh_CN", "zh_CN", "新加坡 - 中文"),
    SI("sl", null, "sl-SI", "sl", "sl", "Slovenija"),
    SK("sk", null, "sk-SK", "sk", "sk", "Slovensko"),
    TH("en-GB", null, "en-GB", "en-GB", "en-GB", "Thailand"),
    TR("tr", null, "tr-TR", "tr", "tr", "Türkiye"),
    TW("zh-hant", null, "zh-TW", "zh_TW", "zh_TW", "台灣 - 中文"),
    TZ("en-GB", null, "en-GB", "en-GB", "en-GB", "Tanzania"),
    UA("uk", null, "uk-UA", "uk", "uk", "Україна"),
    UY("es", null, "es-ES", "es", "es", "Uruguay"),
    VE("es", null, "es-ES", "es", "es", "Venezuela"),
    ZA("en-GB", "en-ZA", "en-ZA", "en-GB", "en-GB", "South Africa"),
    ZM("en-GB", null, "en-GB", "en-GB", "en-GB", "Zambia"),
    /**
     * A new entry supplies all six arguments in the constructor's order; only the second one is
     * null anywhere in the table.
     */
    ZW("en-GB", null, "en-GB", "en-GB", "en-GB", "Zimbabwe");


    /**
     * The six fields are assigned only in the constructor and have no setters, so each constant's
     * codes stay fixed.
     */
    private String appEulaCode;

    private String garminTouCode;

    private String garminPrivacyCode;

    /**
     * In every entry this equals the live-tracking privacy code, for example no for NO and lu for
     * LU_lb.
     */
    private String livetrackEulaCode;

    private String livetrackPrivacyCode;

    /**
     * Written in the country's own language, some entries as Unicode escapes rather than literal
     * characters.
     */
    private String countryName;


    //**********************************************************************************************
    // INITIALIZATION
    //**********************************************************************************************

    private LocaleEnum(String appEulaCode, String garminTouCode, String garminPrivacyCode, String livetrackEulaCode, String livetrackPrivacyCode, String countryName) {
        this.appEulaCode = appEulaCode;
        this.garminTouCode = garminTouCode;
        this.garminPrivacyCode = garminPrivacyCode;
        this.livetrackEulaCode = livetrackEulaCode;
        this.livetrackPrivacyCode = livetrackPrivacyCode;
        this.countryName = countryName;
    }

    //**********************************************************************************************
    // ACCESSORS
    //**********************************************************************************************

    public String getAppEulaLanguageCode() {
        // Returns the code for the getter named after APP_EULA, for example pt-BR for BR.
        return this.appEulaCode;
    }

    public String getGarminTouLanguageCode() {
        // Returns null for entries declared without a terms-of-use code, such as AE, JP and RU;
        // String.format would insert the text null into a template, so check before formatting.
        return this.garminTouCode;
    }

    public String getGarminPrivacyLanguageCode() {
        // Never null: every entry supplies a privacy code, often with a region, for example ar-SA
        // for SA.
        return this.garminPrivacyCode;
    }

    public String getLivetrackEulaLanguageCode() {
        // Uses underscore forms such as zh_CN rather than the hyphenated zh-CN of the privacy
        // code.
        return this.livetrackEulaCode;
    }

    public String getLivetrackPrivacyLanguageCode() {
        return this.livetrackPrivacyCode;
    }

    public String getCountryName() {
        return this.countryName;
    }

}
