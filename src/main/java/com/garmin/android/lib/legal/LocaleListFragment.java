package com.garmin.android.lib.legal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.ListFragment;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * List of locales that each point to hosted URLs for the given {@link DocumentEnum}.
 */
public class LocaleListFragment extends ListFragment {

	/**
	 * Log tag for the connectivity receiver messages and errors in this class.
	 */
	private static final String sTAG = LocaleListFragment.class.getSimpleName();

	/**
	 * Argument keys are prefixed with the class name so they cannot clash with keys set by other
	 * fragments in the same Bundle.
	 */
	private static final String ARG_DOCUMENT_ENUM_NAME = LocaleListFragment.class.getName() + ".argDocumentEnumName";
	private static final String ARG_FRAGMENT_CONTAINER_VIEW_ID = LocaleListFragment.class.getName() + ".argFragmentContainerViewID";

	/**
	 * ID of the container view in which the next fragment is placed.
	 */
	private int mFragmentContainerViewID;

	/**
	 * Indicates whether we are showing privacy policy URLs, Terms Of Use URLs,
	 * App EULA URLs, or LiveTrack EULA URLs.
	 */
	private DocumentEnum mDocumentEnum = null;
	
	/**
	 * ListView that shows the list of locales.
	 */
	private ListView mListView = null;

	/**
	 * List of Locales that lists the country names and language codes of where
	 * CoreLib.Android.Legal web pages are hosted.
	 */
	private List<HashMap<String, String>> mLocaleList = null;
	
    /**
     * A banner used to alert users about loss of Internet connectivity.
     */
    private RelativeLayout mNoNetworkConnectionBanner = null;
    
    /**
     * Boolean flag that indicates whether the Internet connectivity broadcast
     * receiver is currently registered or not.
     * 
     * Useful to know so that we don't attempt to unregister the receiver if it
     * hasn't been registered yet.
     */
    private boolean mIsConnBroadcastReceiverRegistered = false;
    
    /**
     * Receiver for Internet connectivity broadcasts.
     */
    private final BroadcastReceiver mConnReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive( Context context, Intent intent ) {

            // The intent is ignored; every connectivity change re-reads the active network and
            // updates the banner.
            hasInternetConnection();
        }
    };

	/**
	 * documentEnumName must be the exact name of a DocumentEnum constant, since onCreate passes it
	 * to DocumentEnum.valueOf, which throws on null or an unknown name.
	 */
	public static LocaleListFragment newInstance( String documentEnumName, int fragmentContainerViewID ) {

		LocaleListFragment fragment = new LocaleListFragment();

		Bundle args = new Bundle( 2 );
		args.putString( ARG_DOCUMENT_ENUM_NAME, documentEnumName );
		args.putInt( ARG_FRAGMENT_CONTAINER_VIEW_ID, fragmentContainerViewID );
		fragment.setArguments( args );

		return fragment;
	}

	@Override
	public void onCreate( Bundle savedInstanceState ) {

		super.onCreate( savedInstanceState );

		// Initialize fragment from passed in arguments.
		Bundle args = getArguments();
		
		// Without arguments mDocumentEnum stays null and the container ID stays 0, and
		// onViewCreated's switch on mDocumentEnum then throws.
		if( args != null ) {
		    
			mDocumentEnum = DocumentEnum.valueOf( args.getString( ARG_DOCUMENT_ENUM_NAME ));
			mFragmentContainerViewID = args.getInt( ARG_FRAGMENT_CONTAINER_VIEW_ID );
		}
	}

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {

		View view = inflater.inflate( R.layout.locale_list, container, false );

        mNoNetworkConnectionBanner = (RelativeLayout)view.findViewById( R.id.network_connection_banner );
		mListView = (ListView)view.findViewById( android.R.id.list );

		return view;
	}

	@Override
	public void onViewCreated( View view, Bundle savedInstanceState ) {

		super.onViewCreated( view, savedInstanceState );

		// Change the color of the ListView divider to black.
		mListView.setDivider( getResources().getDrawable( android.R.color.black ));
		mListView.setDividerHeight( 1 );

		// Setup the list of locales.
		LocaleEnum localeEnums[] = LocaleEnum.values();
		// Sorted before building the rows, so list positions match the alphabetical order that
		// onListItemClick indexes by.
		Arrays.sort( localeEnums, new LocaleComparator() );
		// Capacity is an upper bound; locales without a code for this document are left out below.
		mLocaleList = new ArrayList<HashMap<String,String>>( localeEnums.length );

		for( LocaleEnum localeEnum : localeEnums ) {

            String languageCode = null;

            // Both privacy policy types use the same language code getter. A constant not listed
            // here leaves languageCode null, so every locale is skipped and the list is empty.
            switch( mDocumentEnum ) {
            
            case APP_EULA:
                
                languageCode = localeEnum.getAppEulaLanguageCode();
                break;
                
            case GARMIN_PRIVACY_POLICY:
                
                languageCode = localeEnum.getGarminPrivacyLanguageCode();
                break;
                
            case GARMIN_LOCAL_PRIVACY_POLICY:
                
                languageCode = localeEnum.getGarminPrivacyLanguageCode();
                break;
                
            case LIVETRACK_PRIVACY_POLICY:
                
                languageCode = localeEnum.getLivetrackPrivacyLanguageCode();
                break;
                
            case GARMIN_TERMS_OF_USE:
                
                languageCode = localeEnum.getGarminTouLanguageCode();
                break;
                
            case LIVETRACK_EULA:
                
                languageCode = localeEnum.getLivetrackEulaLanguageCode();
                break;
            }

			// Only add to the list those locales whose document of choice is
			// available.
			if( languageCode != null ) {

				final int LOCALE_LIST_SIZE = 2;
				HashMap<String, String> locale = new HashMap<String, String>( LOCALE_LIST_SIZE );
				locale.put( "language_code", languageCode );
				locale.put( "country_name", localeEnum.getCountryName() );
				mLocaleList.add( locale );
			}
		}

		// Setup the list adapter.
		String from[] = { "country_name" };
		int to[] = { R.id.country_name };
		// Only country_name is shown; language_code rides along in the same map for
		// onListItemClick.
		SimpleAdapter adapter = new SimpleAdapter( getActivity(), mLocaleList, R.layout.locale_row_item, from, to );
		setListAdapter( adapter );
	}

    @Override
    public void onDestroyView() {
        
        // The receiver is dropped here, not in onPause, so it stays registered while this view
        // exists, even when the fragment is paused.
        super.onDestroyView();
        
        // Clears references to any views
        setListAdapter( null );
        
        // Unregister the connectivity broadcast receiver.
        if( mIsConnBroadcastReceiverRegistered && ( getActivity() != null )) {

            getActivity().unregisterReceiver( mConnReceiver );
            mIsConnBroadcastReceiverRegistered = false;
            Log.d( sTAG, "Internet connectivity broadcast receiver unregistered successfully." );
        }
    }
    
    @Override
    public void onResume() {
        
        super.onResume();
        
        // Register connectivity broadcast receiver.
        hasInternetConnection();
        
        // The flag keeps repeated onResume calls from registering the receiver twice.
        if( !mIsConnBroadcastReceiverRegistered && ( getActivity() != null )) {

            getActivity().registerReceiver( mConnReceiver, new IntentFilter( ConnectivityManager.CONNECTIVITY_ACTION ));
            mIsConnBroadcastReceiverRegistered = true;
            Log.d( sTAG, "Internet connectivity broadcast receiver registered successfully." );
        }
    }

	@Override
	public void onListItemClick( ListView listView, View view, int position, long id ) {

		// A visible banner means no connection, so taps are ignored until connectivity returns.
		if(( getActivity() != null ) && ( mNoNetworkConnectionBanner.getVisibility() != View.VISIBLE )) {

			// Do not perform navigation until we have Internet connection.

			HashMap<String, String> locale = mLocaleList.get( position );
			String languageCode = locale.get( "language_code" );
			// The URL template must accept the language code as its single format argument.
			String urlString = String.format( mDocumentEnum.getUrlTemplate(), languageCode );

			navigateForward( urlString );
		}
	}

	// **************************************** //
	// *********** Utility Functions ********** //
	// **************************************** //
	
    /**
     * Comparator that provides alphabetical sorting for locales based on country
     * names.
     */
    class LocaleComparator implements Comparator<LocaleEnum> {

        /**
         * The collator follows the device's default locale, so the sort order changes with the
         * device language.
         */
        private final Collator mCollator = Collator.getInstance( Locale.getDefault() );

        public LocaleComparator() {
            
            // Makes accents and case insensitive.
            mCollator.setStrength( Collator.PRIMARY );
        }

        @Override
        public int compare( LocaleEnum lhs, LocaleEnum rhs ) {

            // At PRIMARY strength, names that differ only in accents or case compare equal.
            // Arrays.sort is stable for objects, so such names keep their LocaleEnum declaration
            // order.
            return mCollator.compare( lhs.getCountryName(), rhs.getCountryName() );
        }
    }
    
	private void navigateForward( String urlString ) {

		if( getActivity() != null ) {

			FragmentManager fragmentManager = getActivity().getSupportFragmentManager();


			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

			fragmentTransaction.replace( mFragmentContainerViewID, ViewWebDocumentFragment.newInstance( urlString ));

			// Added to the back stack so Back returns from the document to this list.
			fragmentTransaction.addToBackStack( null );

			fragmentTransaction.commit();
		}
	}
	
	/**
	 * Shows the no-connection banner when there is no active network.
	 */
	private void hasInternetConnection() {

	    // Does nothing while detached, so the banner keeps its last state.
	    if( getActivity() != null ) {

	        try {

	            ConnectivityManager connectivityManager = (ConnectivityManager)getActivity().getSystemService( Context.CONNECTIVITY_SERVICE );
	            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

	            if( (activeNetworkInfo != null) && activeNetworkInfo.isConnectedOrConnecting() ) {

	                mNoNetworkConnectionBanner.setVisibility( View.GONE );

	            } else {

	                mNoNetworkConnectionBanner.setVisibility( View.VISIBLE );
	            }

	        } catch( Exception e ) {

	            // On any failure the banner is hidden, which leaves the list tappable.
	            Log.e( sTAG, "", e );

	            mNoNetworkConnectionBanner.setVisibility( View.GONE );
	        }
	    }

	}
}
