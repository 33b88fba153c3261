package com.telralix.insight.scan.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class used to model the results of a Sonatype SCA scan.
 *
 * @sonatype:internal
 */
public class Scan implements ScanItemContainer, Serializable
{
    private static final long serialVersionUID = 9000345559488066082L;

    /**
     * New instances declare schema version "2.20" unless it is overwritten.
     */
    private String version = "2.20";

    private Repository repository;

    private ScanSummary summary;

    private ScanConfiguration configuration;

    private ExpandedCoverage expandedCoverage;

    private ScanMetadata metadata;

    private List<ScanItem> items;

    public Scan() { }

    /**
     * Returns the version of the document schema.
     * <br>Current value is \"2.20\".
     *
     * @return The version of the document schema.
     */
    public String getVersion()
    {
        return version;
    }

    /**
     * @param version The version of the document schema.
     */
    public void setVersion( String version )
    {
        this.version = version;
    }

    /**
     * @return the Repository object
     */
    public Repository getRepository()
    {
        return repository;
    }

    /**
     * @param repository the repository to set
     */
    public void setRepository( Repository repository )
    {
        this.repository = repository;
    }

    /**
     * @return The configuration used for this scan.
     */
    public ScanConfiguration getConfiguration()
    {
        // Created on first read, so callers never see null here, though the field stays null until
        // a getter is called.
        if ( configuration == null )
        {
            configuration = new ScanConfiguration();
        }
        return configuration;
    }

    /**
     * @param configuration The configuration used for this scan.
     */
    public void setConfiguration( final ScanConfiguration configuration )
    {
        this.configuration = configuration;
    }

    /**
     * @return A summary of the scan results.
     */
    public ScanSummary getSummary()
    {
        // Created on first read, like the configuration, so this getter never returns null.
        if ( summary == null )
        {
            summary = new ScanSummary();
        }
        return summary;
    }

    /**
     * @param summary A summary of the scan results.
     */
    public void setSummary( ScanSummary summary )
    {
        this.summary = summary;
    }

    /**
     * @return A list of ScanItems, which represent the results of the scan.
     */
    @Override
    public List<ScanItem> getItems()
    {
        // With no items yet this returns a shared immutable empty list; add through addItem, not
        // through the returned list.
        if ( items == null )
        {
            return Collections.emptyList();
        }

        // The live backing list is returned, so changes to it change this scan.
        return items;
    }

    @Override
    public void addItem( ScanItem item )
    {
        // Null items are dropped silently.
        if ( item != null )
        {
            if ( items == null )
            {
                items = new ArrayList<>();
            }
            items.add( item );
        }
    }

    /**
     * @return The components information and multimodule info gathered during the scan.
     */
    public ExpandedCoverage getExpandedCoverage()
    {
        return expandedCoverage;
    }

    /**
     * @param expandedCoverage The components information and multimodule info gathered during the scan
     */
    public void setExpandedCoverage( ExpandedCoverage expandedCoverage )
    {
        this.expandedCoverage = expandedCoverage;
    }

    /**
     * @return Client metadata that might be useful for system debugging and troubleshooting
     */
    public ScanMetadata getMetadata()
    {
        return metadata;
    }

    /**
     * @param metadata Client metadata that might be useful for system debugging and troubleshooting
     */
    public void setMetadata( final ScanMetadata metadata )
    {
        this.metadata = metadata;
    }
}
