/*
 * Formats the time between two timestamps as "Duration: S.mmm seconds" in a shared StringBuilder,
 * so durationString is synchronized and clears the builder before each use.
 */
package com.garmin.android.lib.base.system;

import java.sql.Timestamp;
import java.util.Date;

public class TimeLoggingUtils {

    private static final int MILLIS_PER_SECOND = 1000;

    private static final StringBuilder mMessageBuilder = new StringBuilder( 1000 );

    public static synchronized String durationString( Timestamp startTime, Timestamp endTime ) {
        resetMessageBuilder();

        long differenceMillis =  endTime.getTime() - startTime.getTime();
        // Example: 1234 ms gives 1 second with remainder 234, printed "1.234"; 5 ms gives "0.005".
        int seconds = (int)( differenceMillis / MILLIS_PER_SECOND );

        mMessageBuilder.append( "Duration: " );
        mMessageBuilder.append( seconds );
        mMessageBuilder.append( "." );
        // The long remainder is boxed to Long for millisToString.
        mMessageBuilder.append( millisToString( differenceMillis - ( MILLIS_PER_SECOND * seconds ) ) );
        mMessageBuilder.append( " seconds" );
        return mMessageBuilder.toString();
    }

    public static Timestamp getCurrentTimestamp() {
        return new Timestamp( new Date().getTime() );
    }


    private static void resetMessageBuilder() {
        mMessageBuilder.setLength( 0 );
    }

    private static String millisToString( Long millis ) {
        String milliseconds = "";
        // Pads to three digits so 5 prints as "005" and 42 as "042".
        if ( millis < 10 ) {
            milliseconds += "00";
        } else if ( millis < 100 ) {
            milliseconds += "0";
        }

        milliseconds += Long.toString( millis );
        return milliseconds;
    }
}
