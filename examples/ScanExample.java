/*
 * Builds a scan holding a jar item and a dll item, writes it with Java serialization to an
 * in-memory byte array, and reads a separate copy back. It then prints each item of the copy with
 * its artifact ids, followed by the elapsed seconds derived from the summary's start and end
 * times. Every part is set before writing so the copy carries all of them.
 */
import com.telralix.insight.scan.model.ArtifactId;
import com.telralix.insight.scan.model.ExpandedCoverage;
import com.telralix.insight.scan.model.Repository;
import com.telralix.insight.scan.model.Scan;
import com.telralix.insight.scan.model.ScanConfiguration;
import com.telralix.insight.scan.model.ScanItem;
import com.telralix.insight.scan.model.ScanMetadata;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Builds a scan, writes it with Java serialization, reads it back and prints it.
 */
public class ScanExample
{
    public static void main( String[] args ) throws Exception
    {
        Scan scan = new Scan();
        scan.setRepository( new Repository() );
        scan.setConfiguration( new ScanConfiguration() );
        scan.setExpandedCoverage( new ExpandedCoverage() );
        scan.setMetadata( new ScanMetadata() );
        // The two times are 42 seconds apart in the same offset form, so the last line should
        // print 42.
        scan.getSummary().setStartTime( "2026-01-01T10:00:00+0000" );
        scan.getSummary().setEndTime( "2026-01-01T10:00:42+0000" );

        ScanItem jar = new ScanItem();
        jar.setPath( "lib/commons-io-2.15.1.jar" );
        jar.setSha1( "da39a3ee5e6b4b0d3255bfef95601890afd80709" );
        // The three-argument Maven factory takes group, artifact and version; the dll below gets
        // no SHA-1.
        jar.addId( ArtifactId.maven( "commons-io", "commons-io", "2.15.1" ) );
        scan.addItem( jar );

        ScanItem dll = new ScanItem();
        dll.setPath( "bin/Newtonsoft.Json.dll" );
        dll.addId( ArtifactId.nuget( "Newtonsoft.Json", "13.0.3" ) );
        scan.addItem( dll );

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Try-with-resources closes and flushes the stream before toByteArray runs, so the array
        // holds the whole object graph.
        try ( ObjectOutputStream out = new ObjectOutputStream( bytes ) )
        {
            out.writeObject( scan );
        }
        Scan read;
        try ( ObjectInputStream in = new ObjectInputStream( new ByteArrayInputStream( bytes.toByteArray() ) ) )
        {
            // The cast holds because a Scan was written, and readObject builds new objects rather
            // than returning the original scan.
            read = (Scan) in.readObject();
        }

        for ( ScanItem item : read.getItems() )
        {
            System.out.println( item + " " + item.getIds() );
        }
        System.out.println( "elapsed seconds: " + read.getSummary().getElapsedSeconds() );
    }
}
