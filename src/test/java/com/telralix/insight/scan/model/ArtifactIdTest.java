/*
 * Checks the ArtifactId factories, split and getVersion on fixed inputs. Null parts become empty
 * fields in the colon-joined id. The version is whatever follows the last colon, and it is null
 * when there is no id or no colon.
 */
package com.telralix.insight.scan.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ArtifactIdTest
{
    @Test
    public void factoriesTurnNullPartsIntoEmptyFields()
    {
        assertEquals( ":a:", ArtifactId.maven( null, "a", null ).getId() );
        // A null classifier is left out of the id, while a null version still leaves an empty
        // trailing field.
        assertEquals( "g:a:jar:1", ArtifactId.maven( "g", "a", "jar", null, "1" ).getId() );
        assertEquals( "g:a:jar:sources:1", ArtifactId.maven( "g", "a", "jar", "sources", "1" ).getId() );
        ArtifactId noVersion = ArtifactId.maven( "g", "a", "jar", null, null );
        assertEquals( "g:a:jar:", noVersion.getId() );
        assertEquals( "", noVersion.getVersion() );
        // toString puts the kind before the id, so a null name still leaves both colons.
        assertEquals( "osgi::1.0", ArtifactId.osgi( null, "1.0" ).toString() );
        assertEquals( "nuget:P:", ArtifactId.nuget( "P", null ).toString() );
    }

    @Test
    public void splitKeepsTrailingEmptyFields()
    {
        assertNull( ArtifactId.split( null ) );
        assertArrayEquals( new String[] { "g", "a", "" }, ArtifactId.split( "g:a:" ) );
    }

    @Test
    public void versionIsTheLastField()
    {
        assertNull( new ArtifactId().getVersion() );
        assertNull( new ArtifactId( ArtifactId.KIND_IVY, "plain" ).getVersion() );
        assertEquals( "", new ArtifactId( ArtifactId.KIND_MAVEN, "g:a:" ).getVersion() );
        assertEquals( "v", new ArtifactId( ArtifactId.KIND_MAVEN, "g:a:jar:v" ).getVersion() );
    }
}
