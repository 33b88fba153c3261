/*
 * Tests Scan as a whole: its default version and lazily created summary and configuration, adding
 * items through the ScanItemContainer and ScanItemProvider interfaces, and a full Java
 * serialization round trip. The round-trip test sets every part, a summary with a file count,
 * times and client info, and one item with content, content type and an id. It then checks that
 * each of these survives in the copy read back from the bytes.
 */
package com.telralix.insight.scan.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.Properties;

import org.junit.Test;

public class ScanTest
{
    @Test
    public void newScanHasDefaultVersionAndCreatesPartsOnFirstRead()
    {
        Scan scan = new Scan();
        assertEquals( "2.20", scan.getVersion() );
        assertNotNull( scan.getSummary() );
        // The same instance comes back on each read, so the first call creates the part and later
        // calls return it.
        assertSame( scan.getSummary(), scan.getSummary() );
        assertNotNull( scan.getConfiguration() );
        assertSame( scan.getConfiguration(), scan.getConfiguration() );
    }

    @Test
    public void itemsAreAddedAndReadThroughTheContainerTypes()
    {
        ScanItemContainer container = new Scan();
        assertTrue( container.getItems().isEmpty() );
        ScanItem item = new ScanItem();
        // The null item is dropped, so only the real item ends up in the list.
        container.addItem( null );
        container.addItem( item );
        assertEquals( Collections.singletonList( item ), container.getItems() );

        // ScanItem is itself a provider of sub-items, and a new item has none.
        ScanItemProvider provider = item;
        assertTrue( provider.getItems().isEmpty() );
    }

    @Test
    public void scanSurvivesSavingAndLoading() throws Exception
    {
        Scan scan = new Scan();
        scan.setRepository( new Repository() );
        scan.setConfiguration( new ScanConfiguration() );
        scan.setExpandedCoverage( new ExpandedCoverage() );
        scan.setMetadata( new ScanMetadata() );
        ScanSummary summary = scan.getSummary();
        summary.setFiles( 12 );
        summary.setStartTime( "2026-01-01T10:00:00+0000" );
        summary.setEndTime( "2026-01-01T10:00:42+0000" );
        Properties info = new Properties();
        info.setProperty( "client", "cli" );
        summary.putClientInfo( info );
        ScanItem item = new ScanItem();
        item.setPath( "requirements.txt" );
        item.setContent( "requests==2.31.0" );
        item.setContentType( ItemContentType.PYTHON_REQUIREMENTS );
        item.addId( ArtifactId.maven( "g", "a", "1.0" ) );
        scan.addItem( item );

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the output stream flushes it, so toByteArray sees the complete serialized form.
        try ( ObjectOutputStream out = new ObjectOutputStream( bytes ) )
        {
            out.writeObject( scan );
        }
        Scan read;
        try ( ObjectInputStream in = new ObjectInputStream( new ByteArrayInputStream( bytes.toByteArray() ) ) )
        {
            read = (Scan) in.readObject();
        }

        assertNotNull( read.getRepository() );
        assertNotNull( read.getExpandedCoverage() );
        assertNotNull( read.getMetadata() );
        assertEquals( 12, read.getSummary().getFiles() );
        // The stored times are 42 seconds apart, and the figure is derived from the deserialized
        // time strings.
        assertEquals( 42, read.getSummary().getElapsedSeconds() );
        assertEquals( "cli", read.getSummary().getClientInfo().getProperty( "client" ) );
        ScanItem readItem = read.getItems().get( 0 );
        assertEquals( "requests==2.31.0", readItem.getContent() );
        assertEquals( ItemContentType.PYTHON_REQUIREMENTS, readItem.getContentType() );
        // toString puts the kind before the colon-joined fields, here in the Maven form built by
        // the three-argument factory.
        assertEquals( "maven:g:a:1.0", readItem.getIds().get( 0 ).toString() );
    }
}
