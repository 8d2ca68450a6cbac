/*
 * Lists the countries for which a chosen legal document is available. onCreate reads the document
 * type from the arguments, and onViewCreated builds one row per locale that has a language code
 * for that document. A tapped row's code is put into the document's URL template, and the result
 * opens in a web document fragment in the activity container. Click handling indexes mLocaleList
 * by list position, so it relies on the list built in onViewCreated.
 */
package com.garmin.android.apps.virb.about;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.fragment.app.ListFragment;

import com.garmin.android.apps.virb.R;
import com.garmin.android.lib.base.FragmentUtils;
import com.garmin.android.lib.legal.DocumentEnum;
import com.garmin.android.lib.legal.LocaleEnum;
import com.garmin.android.lib.legal.ViewWebDocumentFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This ListFragment is the list of locales to use for certain document types, languages,
 * localization, etc.
 */
public class LocaleListFragment extends ListFragment
{
    /**
     * Argument key; its values are DOC_TYPE_EULA (1) and DOC_TYPE_PRIVACY_POLICY (2).
     */
    public static final String DOC_TYPE = "docType";
    public static final int DOC_TYPE_EULA = 1;
    public static final int DOC_TYPE_PRIVACY_POLICY = 2;
    public static final String PRIVACY_POLICY_URL = "http://www.vendor.example/%s/embed/legal/privacy-statement";

    /**
     * Rows in adapter order, so a click position indexes straight into it.
     */
    private List<HashMap<String, String>> mLocaleList = null;
    private DocumentEnum mDocType;

    @Override
    public void onCreate(final Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setRetainInstance(true);

        // Get doc type launch parameter
        final Bundle extras = getArguments();
        // A missing key defaults to EULA, and any value other than 2 also maps to APP_EULA below.
        final int docType = extras.getInt(DOC_TYPE, DOC_TYPE_EULA);

        if (docType == DOC_TYPE_PRIVACY_POLICY) {
            mDocType = DocumentEnum.GARMIN_PRIVACY_POLICY;
        }
        else {
            // Default to EULA, if not specified
            mDocType = DocumentEnum.APP_EULA;
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Create locale list
        final LocaleEnum[] locales = LocaleEnum.values();
        // Capacity covers every locale, though rows may be fewer when some locales are skipped.
        mLocaleList = new ArrayList<HashMap<String, String>>(locales.length);

        for (final LocaleEnum locale : locales) {
            String lang = null;

            switch (mDocType) {
            case APP_EULA:
                lang = locale.getAppEulaLanguageCode();
                break;
            case GARMIN_TERMS_OF_USE:
                lang = locale.getGarminTouLanguageCode();
                break;
            case GARMIN_PRIVACY_POLICY:
                lang = locale.getGarminPrivacyLanguageCode();
                break;
            default:
                break;
            }
            // Locales with no code for this document are skipped, so list positions need not match
            // LocaleEnum order.
            if (lang != null) {
                // language_code is kept for building the URL, and only country_name is displayed.
                final HashMap<String, String> langMap = new HashMap<String, String>(2);
                langMap.put("language_code", lang);
                langMap.put("country_name", locale.getCountryName());
                mLocaleList.add(langMap);
            }
        }

        // Create a locale adapter
        final String[] from = new String[] {
            "country_name"
        };
        // Parallel to from: the country_name value fills the R.id.country_name view in each
        // locale_item row.
        final int[] to = new int[] {
            R.id.country_name
        };

        // Rebuilt whenever the view is recreated, which replaces mLocaleList with a fresh list.
        setListAdapter(new SimpleAdapter(getActivity(), mLocaleList, R.layout.locale_item, from, to));
    }


    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onListItemClick(final ListView l, final View v, final int position, final long id) {
        // Skipped when the fragment is detached, since both the fragment manager and the
        // navigation need the activity.
        if (getActivity() != null) {
            final Map<String, String> map = mLocaleList.get(position);
            final String lang = map.get("language_code");

            // The language code fills the template's placeholder; for example, the template
            // "a/%s/b" with code "de" gives "a/de/b".
            final String url = String.format(mDocType.getUrlTemplate(), lang);

            final ViewWebDocumentFragment viewWebDocumentFragment =
                    ViewWebDocumentFragment.newInstance(url);

            // Replaces the locale list in the activity's container with the web document.
            FragmentUtils.replaceFragment(getActivity().getSupportFragmentManager(),
                                          R.id.container, viewWebDocumentFragment, true);
        }
    }

    public DocumentEnum getDocType() {
        return mDocType;
    }
}
