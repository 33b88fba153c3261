/*
 * Pins how the ScanItem setters normalise their input. Out-of-range sizes and times read as unset,
 * getIds returns a read-only list, and SHA-1 strings longer than forty characters are cut to
 * forty.
 */
package com.telralix.insight.scan.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ScanItemTest
{
    private static final String SHA1 = "da39a3ee5e6b4b0d3255bfef95601890afd80709";

    @Test
    public void sizeUnsetOrNegativeReadsMinusOneAndZeroIsKept()
    {
        ScanItem item = new ScanItem();
        // A fresh item reads -1, any negative size is stored as that same marker, and zero is kept
        // as a real size.
        assertEquals( -1, item.getSize() );
        item.setSize( -5 );
        assertEquals( -1, item.getSize() );
        item.setSize( 0 );
        assertEquals( 0, item.getSize() );
    }

    @Test
    public void timesOfZeroAreUnset()
    {
        ScanItem item = new ScanItem();
        item.setLastModified( 0 );
        // Zero and negative modification times both read back as null.
        assertNull( item.getLastModified() );
        item.setLastModified( -1 );
        assertNull( item.getLastModified() );
        item.setLastAccess( 5 );
        item.setLastAccess( 0 );
        // Setting zero after 5 replaces the earlier access time and reads back as 0.
        assertEquals( 0, item.getLastAccess() );
    }

    @Test( expected = UnsupportedOperationException.class )
    public void idsAreReadOnly()
    {
        ScanItem item = new ScanItem();
        item.addId( ArtifactId.osgi( "b", "1" ) );
        // Adding through the returned list must throw, so new ids go through addId.
        item.getIds().add( ArtifactId.osgi( "c", "1" ) );
    }

    @Test
    public void wholeSha1IsKeptAndLongerIsCutToForty()
    {
        ScanItem item = new ScanItem();
        item.setSha1( SHA1 );
        item.setNameSha1( SHA1 );
        assertEquals( SHA1, item.getSha1() );
        assertEquals( SHA1, item.getNameSha1() );
        item.setSha1( SHA1 + "ff" );
        item.setNameSha1( SHA1 + "ff" );
        assertEquals( SHA1, item.getSha1() );
        assertEquals( SHA1, item.getNameSha1() );
    }
}
