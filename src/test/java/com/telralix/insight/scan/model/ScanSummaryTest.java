/*
 * Exercises the ScanSummary counters, the time stamps and the elapsed seconds derived from them,
 * and the client-info properties. getElapsedSeconds needs both times set in the offset form the
 * setters stamp. A missing time gives -1, and a malformed one throws.
 */
package com.telralix.insight.scan.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Properties;

import org.junit.Test;

public class ScanSummaryTest
{
    @Test
    public void countsOfZeroReadAsUnset()
    {
        ScanSummary summary = new ScanSummary();
        assertEquals( 0, summary.getDirectories() );
        summary.setErrorCount( 3 );
        summary.setErrorCount( 0 );
        assertEquals( 0, summary.getErrorCount() );
    }

    @Test
    public void elapsedSecondsNeedsBothTimes()
    {
        ScanSummary summary = new ScanSummary();
        summary.setEndTime( "2026-01-01T10:01:01+0000" );
        assertEquals( -1, summary.getElapsedSeconds() );
        summary.setStartTime( "2026-01-01T10:00:00+0000" );
        // Start and end are one minute and one second apart, so 60 + 1 gives 61.
        assertEquals( 61, summary.getElapsedSeconds() );
        summary.setEndTime( null );
        assertEquals( -1, summary.getElapsedSeconds() );
    }

    @Test( expected = RuntimeException.class )
    public void elapsedSecondsFailsOnTimeNotInFormat()
    {
        ScanSummary summary = new ScanSummary();
        // This value has no seconds and a space instead of T, so parsing it fails with an
        // unchecked exception.
        summary.setStartTime( "2026-01-01 10:00" );
        summary.setEndTime( "2026-01-01T10:01:01+0000" );
        summary.getElapsedSeconds();
    }

    @Test
    public void stampedTimesParseBack()
    {
        ScanSummary summary = new ScanSummary();
        summary.setStartTime();
        summary.setEndTime();
        // The no-argument setters stamp the current time with a +0000 offset, and because end is
        // stamped after start, the difference is not negative.
        assertTrue( summary.getStartTime().endsWith( "+0000" ) );
        assertTrue( summary.getElapsedSeconds() >= 0 );
    }

    @Test
    public void clientInfoPutsAndRemoves()
    {
        ScanSummary summary = new ScanSummary();
        summary.putClientInfo( null );
        summary.putClientInfo( new Properties() );
        // Null or empty properties leave no client info at all, and a null value removes its key.
        assertNull( summary.getClientInfo() );
        summary.putClientInfo( "k", "v" );
        assertEquals( "v", summary.getClientInfo().getProperty( "k" ) );
        summary.putClientInfo( "k", null );
        assertNull( summary.getClientInfo().getProperty( "k" ) );
    }
}
