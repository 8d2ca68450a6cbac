/*
 * Shows one hosted document URL in a WebView, covering it with a veil image and progress bar while
 * pages load. newInstance stores the URL in the arguments, onCreate reads it and retains the
 * instance, onCreateView binds the views, and onViewCreated installs a WebViewClient and loads the
 * URL. The client keeps link navigation inside the WebView and hands mailto links to a send
 * intent. It uses two flags so the veil is hidden only after a load that was not cut short by a
 * redirect. Teardown stops loading and drops view references so the retained instance keeps no
 * stale views.
 */
package com.garmin.android.lib.legal;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/**
 * Fragment that can view hosted documents available via http or https URLs. 
 */
public class ViewWebDocumentFragment extends Fragment {

	public static final String ARG_WEB_DOC_URL = ViewWebDocumentFragment.class.getName() + ".argWebDocURL";
	
	private String mWebDocURL = null;
	
	/**
	 * Web view used to display the hosted document.
	 */
	private WebView mWebView = null;
	
	/**
	 * Image that is displayed on top of the web view so the user doesn't see a blank unformatted web page
	 * prior to loading the document.
	 */
	private ImageView mLoadingVeil = null;
	
	/**
	 * Progress bar that is shown when the document web page is loading.
	 */
	private ProgressBar mLoadingProgress = null;
	
	/**
	 * mLoadingFinished is false while a page load is under way. mRedirect records that a new URL
	 * was requested before the previous load finished, so the next onPageFinished belongs to that
	 * redirect and must not hide the veil.
	 */
	private boolean mLoadingFinished = false;
	private boolean mRedirect = false;
	
	public static ViewWebDocumentFragment newInstance( String webDocURL ) {
		
		ViewWebDocumentFragment fragment = new ViewWebDocumentFragment();
		
		Bundle args = new Bundle( 1 );
		args.putString( ARG_WEB_DOC_URL, webDocURL );
		fragment.setArguments( args );

		return fragment;
	}

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		
		super.onCreate( savedInstanceState );

		// Initialize fragment from passed in arguments.
		mLoadingFinished = true;
		mRedirect = false;
		Bundle args = getArguments();
		
		if( args != null ) {
			
			mWebDocURL = args.getString( ARG_WEB_DOC_URL );
		}

		// Because the instance is retained across configuration changes, the URL and flags survive
		// rotation while the views are rebuilt.
		setRetainInstance( true );
	}

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
		
		View view = inflater.inflate( R.layout.web_view, container, false );
		
		mWebView = (WebView)view.findViewById( R.id.web_view );
		mLoadingProgress = (ProgressBar)view.findViewById( R.id.loading_progress );
		mLoadingVeil = (ImageView)view.findViewById( R.id.loading_veil );
		
		// A fresh view starts with the veil hidden; onPageStarted shows it once a load begins.
		hideLoadingVeil();
		
		return view;		
	}
	
	@Override
	public void onViewCreated( View view, Bundle savedInstanceState ) {
		
		// The client is installed and the URL loaded on every newly created view.
		if( mWebView != null ) {

			super.onViewCreated( view, savedInstanceState );
			
			// Setup what happens when the user navigates down to web pages.
			mWebView.setWebViewClient( new WebViewClient() {

				@Override
				public boolean shouldOverrideUrlLoading( WebView webView, String url ) {
				    
				    // Trace: load A starts and mLoadingFinished becomes false. A redirect to B
				    // arrives before A finishes, so mRedirect becomes true. A's onPageFinished
				    // keeps the veil and clears mRedirect. B's onPageFinished then sets finished
				    // and hides the veil.
				    if( mLoadingFinished == false ) {
				        
				        mRedirect = true;
				    }
				    
					mLoadingFinished = false;
					
					// Acts only while attached, since startActivity needs a host. Returning true
					// in every case means the WebView never handles the URL itself.
					if( isAdded() == true ) {

						if( url.startsWith( "mailto:" )) {

							try {
	
								// A mailto link opens a send intent with recipient, subject, body
								// and an optional CC. If no app handles it, the exception is
								// caught and the tap does nothing.
								MailTo mt = MailTo.parse( url );
	
								Intent i = new Intent( Intent.ACTION_SEND );
								i.putExtra( Intent.EXTRA_EMAIL, new String[] { mt.getTo() } );
								i.putExtra( Intent.EXTRA_SUBJECT, mt.getSubject() );
								i.putExtra( Intent.EXTRA_TEXT, mt.getBody() );
								if( mt.getCc() != null ) {
									i.putExtra( Intent.EXTRA_CC, new String[] { mt.getCc() } );
								}
								i.setType( "message/rfc822" );
								startActivity( i );
	
							} catch( ActivityNotFoundException e ) {
							}

						} else {

							// Loading here keeps navigation inside this WebView rather than an
							// external browser.
							webView.loadUrl( url );
						}
					}
					
					return true;
				}

				@Override
				public void onPageStarted( WebView webView, String url, Bitmap favorite ) {
					
					mLoadingFinished = false;
					showLoadingVeil();
				}

				@Override
				public void onPageFinished( WebView webView, String url ) {
					
					if( mRedirect == false ) {
						
						mLoadingFinished = true;
					}
					
					if( mLoadingFinished == true && mRedirect == false ) {
						
						hideLoadingVeil();
						
					} else {
						
						mRedirect = false;
					}
				}
			});
			
			mWebView.loadUrl( mWebDocURL );		
		}
	}

    /**
     * Called before the fragment is destroyed; stops any page load in progress.
     */
    @Override
    public void onDestroy() {

        if( mWebView != null ) {

            mWebView.stopLoading();
        }

        hideLoadingVeil();
        
        super.onDestroy();
    }
	
	@Override
    public void onDestroyView() {
	    
        if( mWebView != null ) {

            mWebView.stopLoading();
        }

        hideLoadingVeil();
	    
	    // Clearing the references lets the retained fragment outlive its views; the null checks in
	    // the veil helpers make later client callbacks harmless.
	    mWebView = null;
	    mLoadingVeil = null;
	    mLoadingProgress = null;
	    
	    super.onDestroyView();
	}

    @Override
    public void onConfigurationChanged( Configuration newConfig ) {

        hideLoadingVeil();

        super.onConfigurationChanged( newConfig );
    }
	
	/**
	 * Pages by one screen and needs a live view, since mWebView is null after onDestroyView.
	 */
	public void ScrollDown() {

		mWebView.pageDown( false );
	}
	
	public void ScrollUp() {

		mWebView.pageUp( false );
	}

	// ************************************** //
	// ************ Utility Methods ********* //
	// ************************************** //
	
	private void hideLoadingVeil() {
		
		// Callbacks can arrive before views are bound or after they are cleared, so both views are
		// checked first.
		if( mLoadingVeil == null || mLoadingProgress == null ) {
			return;
		}
		mLoadingVeil.setVisibility( View.GONE );
		mLoadingProgress.setVisibility( View.GONE );
	}
	
	private void showLoadingVeil() {
		
		if( mLoadingVeil == null || mLoadingProgress == null ) {
			return;
		}
		mLoadingVeil.setVisibility( View.VISIBLE );
		mLoadingProgress.setVisibility( View.VISIBLE );
	}
}
