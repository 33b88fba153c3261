package com.telralix.insight.scan.model;

import java.io.Serializable;

/**
 * An identifier for some artifact.
 */
public class ArtifactId implements Serializable
{

    private static final long serialVersionUID = 8020935824181583347L;

    /**
     * The separator to use.
     */
    public static final char SEPARATOR = ':';

    public static final String KIND_MAVEN = "maven";

    public static final String KIND_IVY = "ivy";

    public static final String KIND_OSGI = "osgi";

    public static final String KIND_NUGET = "nuget";

    private String kind;

    private String id;

    /**
     * Standard bean constructor.
     */
    public ArtifactId()
    {
    }

    /**
     * Construct with a kind and ID already set.
     *
     * @param kind The kind of ID
     * @param id   The ID
     */
    public ArtifactId( String kind, String id )
    {
        this.setKind( kind );
        this.setId( id );
    }

    public static String[] split( String id )
    {
        if ( null == id )
        {
            // A null id gives a null array, not an empty one; callers must check before indexing.
            return null;
        }
        else
        {
            // The limit of -1 keeps trailing empty fields, so "g:a:" splits into three parts with
            // an empty version rather than two.
            return id.split( "\\:", -1 );
        }
    }

    /**
     * Factory method to create a Maven artifact id for a simple artifact (non classifier and non-type).
     *
     * @param groupId    The Maven GAV's Group Id part
     * @param artifactId The Maven GAV's Artifact Id part
     * @param version    The Maven GAV's Version part
     * @return Fully formatted Maven artifact id.
     */
    public static ArtifactId maven( final String groupId, final String artifactId, final String version )
    {
        // Null parts become empty strings, so maven(null, "a", null) gives ":a:" and the field
        // count stays fixed at three.
        final String id =
            emptify( groupId ) + SEPARATOR + emptify( artifactId ) + SEPARATOR + emptify( version );
        return new ArtifactId( KIND_MAVEN, id );
    }

    /**
     * Factory method to create a Maven artifact id for artifact with extension and possible classifier attribute.
     *
     * @param groupId       The Maven GAV's Group Id part
     * @param artifactId    The Maven GAV's Artifact Id part
     * @param extension     The Maven file's extension
     * @param classifier    The Maven file's classifier. Omitted from the id when null or empty.
     * @param version       The Maven GAV's Version part
     * @return Fully formatted Maven artifact id.
     */
    public static ArtifactId maven( final String groupId, final String artifactId, final String extension,
                                    final String classifier, final String version )
    {
        final StringBuilder buffer = new StringBuilder( 128 );
        buffer.append( emptify( groupId ) );
        buffer.append( SEPARATOR ).append( emptify( artifactId ) );
        buffer.append( SEPARATOR ).append( emptify( extension ) );
        // With no classifier the id has four fields (g:a:ext:v); with one it has five, so field
        // count tells the two forms apart.
        if ( classifier != null && !classifier.isEmpty() )
        {
            buffer.append( SEPARATOR ).append( classifier );
        }
        buffer.append( SEPARATOR ).append( emptify( version ) );

        return new ArtifactId( KIND_MAVEN, buffer.toString() );
    }

    /**
     * Factory method to create an OSGi bundle id for a simple artifact.
     *
     * @param bundleId The  OSGi bundles id.
     * @param version  The version of a bundle
     * @return Fully formatted bundle Id.
     */
    public static ArtifactId osgi( final String bundleId, final String version )
    {
        // Null parts become empty strings, so osgi(null, "1.0") gives ":1.0".
        final String id = emptify( bundleId ) + SEPARATOR + emptify( version );
        return new ArtifactId( KIND_OSGI, id );
    }

    /**
     * Factory method to create a Nuget package id for a simple artifact.
     *
     * @param packageId The NuGet package id.
     * @param version  The version of a package
     * @return Fully formatted package Id.
     */
    public static ArtifactId nuget( final String packageId, final String version )
    {
        final String id = emptify( packageId ) + SEPARATOR + emptify( version );
        return new ArtifactId( KIND_NUGET, id );
    }

    private static String emptify( final String str )
    {
        return null != str ? str : "";
    }

    /**
     * @return The kind of ID.
     */
    public String getKind()
    {
        return this.kind;
    }

    /**
     * @param kind The kind of ID to set
     */
    public void setKind( final String kind )
    {
        this.kind = kind;
    }

    /**
     * @return The ID.
     */
    public String getId()
    {
        return this.id;
    }

    /**
     * @param id The ID to set.
     */
    public void setId( final String id )
    {
        this.id = id;
    }

    /**
     * Get version from artifact.
     *
     * @return The part of the id after the last separator, or null if the id is null or has no separator
     */
    public String getVersion()
    {
        if ( null == id )
        {
            return null;
        }

        // The last separator is used, so the version is taken from the final field whatever the
        // number of fields; "g:a:jar:v" gives "v".
        int lastIndex = id.lastIndexOf( SEPARATOR );
        if ( lastIndex < 0 )
        {
            return null;
        }

        // A trailing separator yields an empty string, not null.
        return id.substring( lastIndex + 1 );
    }

    @Override
    public String toString()
    {
        // A null kind or id appears as the text "null".
        return getKind() + SEPARATOR + getId();
    }

}
