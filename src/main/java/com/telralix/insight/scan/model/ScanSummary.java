package com.telralix.insight.scan.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.TimeZone;

/**
 * <p/>
 * Summary information about a scan.
 *
 */
public class ScanSummary
    implements Serializable
{

    private static final long serialVersionUID = -3592927252689743774L;

    /**
     * Second precision with a numeric zone offset, such as 2000-01-01T00:00:00+0000.
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    private String scannerDriver;

    private String scannerVersion;

    private String operatingSystem;

    private String processorArchitecture;

    private String hostName;

    private Set<String> ipAddresses;

    private String startTime;

    private String endTime;

    private Integer directories;

    private Integer archives;

    private Integer symlinks;

    private Integer files;

    private Integer classFiles;

    private Integer inaccessibleFiles;

    private Integer snapshots;

    private Integer errorCount;

    private Properties clientInfo;

    /**
     * Standard constructor.
     */
    public ScanSummary()
    {
    }

    /**
     * The type of scanner driver used to produce this scan.
     * <br>This should be the fully qualified name of the driver
     * class that was instantiated.
     *
     * @return The type of scanner driver used to produce this scan.
     */
    public String getScannerDriver()
    {
        return scannerDriver;
    }

    /**
     * @param scannerDriver The type of scanner driver used to produce this scan.
     */
    public void setScannerDriver( String scannerDriver )
    {
        this.scannerDriver = scannerDriver;
    }

    /**
     * The version of the scanner driver used to produce this scan.
     *
     * @return The version of the scanner driver used to produce this scan.
     */
    public String getScannerVersion()
    {
        return scannerVersion;
    }

    /**
     * @param scannerVersion The version of the scanner driver used to produce this scan.
     */
    public void setScannerVersion( String scannerVersion )
    {
        this.scannerVersion = scannerVersion;
    }

    /**
     * The date and time that this scan was run.
     *
     * @return The date and time that this scan was run.
     */
    public String getStartTime()
    {
        return startTime;
    }

    /**
     * @param startTime The date and time that this scan was run.
     */
    public void setStartTime( String startTime )
    {
        this.startTime = startTime;
    }

    /**
     * The date and time at which this scan was started.
     * <br>Calling this method will cause the start time to be reset using the format defined internally by this class.
     * <br>This call will overwrite any previous value set with {@link #setStartTime(String)}.
     */
    public void setStartTime()
    {
        // Overwrites any start time set before, in UTC with the format above.
        setStartTime( getDateFormat().format( new Date() ) );
    }

    /**
     * The date and time that the scan ended.
     *
     * @return The date and time that the scan ended.
     */
    public String getEndTime()
    {
        return endTime;
    }

    /**
     * @param endTime The date and time that the scan ended.
     */
    public void setEndTime( String endTime )
    {
        this.endTime = endTime;
    }

    /**
     * The date and time at which this scan was ended.
     * <br>Calling this method will cause the end time to be reset using the format defined internally by this class.
     * <br>This call will overwrite any previous value set with {@link ScanSummary#setEndTime(String)}.
     */
    public void setEndTime()
    {
        setEndTime( getDateFormat().format( new Date() ) );
    }

    private SimpleDateFormat getDateFormat()
    {
        // A new format each call, because SimpleDateFormat is not thread-safe and must not be
        // shared.
        SimpleDateFormat format = new SimpleDateFormat( TIME_FORMAT );

        // Always UTC, so times written here carry a +0000 offset.
        format.setTimeZone( TimeZone.getTimeZone( "UTC" ) );

        return format;
    }

    /**
     * The operating system on the computer where this scan was run.
     *
     * @return The operating system on the computer where this scan was run.
     */
    public String getOperatingSystem()
    {
        return operatingSystem;
    }

    /**
     * @param operatingSystem The operating system on the computer where this scan was run.
     */
    public void setOperatingSystem( String operatingSystem )
    {
        this.operatingSystem = operatingSystem;
    }

    /**
     * The CPU architecture of the computer where this scan was performed.
     *
     * @return The CPU architecture of the computer where this scan was performed.
     */
    public String getProcessorArchitecture()
    {
        return processorArchitecture;
    }

    /**
     * @param processorArchitecture The CPU architecture of the computer where this scan was performed.
     */
    public void setProcessorArchitecture( String processorArchitecture )
    {
        this.processorArchitecture = processorArchitecture;
    }

    /**
     * The name of the computer on which this scan was run.
     *
     * @return The name of the computer on which this scan was run.
     */
    public String getHostName()
    {
        return hostName;
    }

    /**
     * @param hostName The name of the computer on which this scan was run.
     */
    public void setHostName( String hostName )
    {
        this.hostName = hostName;
    }

    /**
     * The list of IP addresses of the computer on which this scan was run.
     *
     * @return The list of IP addresses of the computer on which this scan was run.
     */
    public Set<String> getIpAddresses()
    {
        // Created on first read, so this never returns null and the returned set is the live one.
        if ( ipAddresses == null )
        {
            ipAddresses = new HashSet<>();
        }
        return ipAddresses;
    }

    public void addIpAddress( String ipAddress )
    {
        // Adds to the live set; duplicates are collapsed and a null entry can be stored.
        getIpAddresses().add( ipAddress );
    }

    /**
     * Count of the number of directories scanned to produce this report.
     * <br>Defaults to 0 if not otherwise specified.
     *
     * @return The count of directories found while scanning.
     */
    public int getDirectories()
    {
        return fromInteger( directories );
    }

    /**
     * @param directories The count of the number of directories scanned while producing this report.
     */
    public void setDirectories( int directories )
    {
        this.directories = toInteger( directories );
    }

    /**
     * Count of the number of archives files scanned to produce this report.
     *
     * @return The count of archives files found while scanning.
     */
    public int getArchives()
    {
        return fromInteger( archives );
    }

    /**
     * @param archives The count of the number of archives files scanned while producing this report.
     */
    public void setArchives( int archives )
    {
        this.archives = toInteger( archives );
    }

    /**
     * Count of the number of symbolic links encountered while producing this report.
     *
     * @return The count of symbolic links encountered while scanning.
     */
    public int getSymLinks()
    {
        return fromInteger( symlinks );
    }

    /**
     * @param symLinks The count of the number of symbolic links encountered while producing this report.
     */
    public void setSymlinks( int symLinks )
    {
        this.symlinks = toInteger( symLinks );
    }

    /**
     * Count of the number of (non-archive) files scanned during this scan.
     *
     * @return The count of the number of (non-archive) files scanned during this scan.
     */
    public int getFiles()
    {
        return fromInteger( files );
    }

    /**
     * @param files The count of the number of (non-archive) files scanned during this scan.
     */
    public void setFiles( int files )
    {
        this.files = toInteger( files );
    }

    /**
     * Count of all class files scanned during this scan.
     *
     * @return The count of all class files scanned during this scan.
     */
    public int getClassFiles()
    {
        return fromInteger( classFiles );
    }

    /**
     * @param classFiles The count of all class files encountered during this scan.
     */
    public void setClassFiles( int classFiles )
    {
        this.classFiles = toInteger( classFiles );
    }

    /**
     * Count of the number of files that could not be read during this scan.
     *
     * @return The count of the number of files that could not be read during this scan.
     */
    public int getInaccessibleFiles()
    {
        return fromInteger( inaccessibleFiles );
    }

    /**
     * @param inaccessibleFiles The count of the number of files that could not be read while producing this report.
     */
    public void setInaccessibleFiles( int inaccessibleFiles )
    {
        this.inaccessibleFiles = toInteger( inaccessibleFiles );
    }

    /**
     * Count of the number of Maven snapshot objects encountered during this scan.
     *
     * @return The count of Maven snapshots found while scanning.
     */
    public int getSnapshots()
    {
        return fromInteger( snapshots );
    }

    /**
     * @param snapshots The count of Maven snapshots scanned while producing this report.
     */
    public void setSnapshots( int snapshots )
    {
        this.snapshots = toInteger( snapshots );
    }

    /**
     * Count of the number of errors or call into question the validity of this scan.
     *
     * @return The count of the number of veracity-affecting errors that occurred while producing this report.
     */
    public int getErrorCount()
    {
        return fromInteger( errorCount );
    }

    /**
     * @param errorCount The count of the number of veracity-affecting errors that occurred while producing this report.
     */
    public void setErrorCount( int errorCount )
    {
        this.errorCount = toInteger( errorCount );
    }

    /**
     * Unset counts read as 0.
     */
    private int fromInteger( Integer value )
    {
        return value != null ? value : 0;
    }

    private Integer toInteger( int value )
    {
        // Zero counts are stored as unset, so setting 0 and never setting read the same.
        return value != 0 ? value : null;
    }

    /**
     * @return Client specific information that might be useful for debugging and troubleshooting by customer support
     */
    public Properties getClientInfo()
    {
        return clientInfo;
    }

    /**
     * @param clientInfo Client specific information
     */
    public void setClientInfo( Properties clientInfo )
    {
        this.clientInfo = clientInfo;
    }

    /**
     * Add client information into summary
     *
     * @param clientInfo client information properties to add; ignored when null or empty
     */
    public void putClientInfo( Properties clientInfo )
    {
        // Null or empty input changes nothing and does not create the properties.
        if ( clientInfo == null || clientInfo.isEmpty() )
        {
            return;
        }

        if ( this.clientInfo == null )
        {
            this.clientInfo = new Properties();
        }

        // Entries already present with the same key are replaced.
        this.clientInfo.putAll( clientInfo );
    }

    /**
     * Add client information property into summary
     *
     * @param property property name
     * @param value    property value
     */
    public void putClientInfo( String property, String value )
    {
        // A null value removes the property instead of storing it.
        if ( value != null )
        {
            if ( this.clientInfo == null )
            {
                this.clientInfo = new Properties();
            }

            // Properties rejects a null key, so a null property name with a non-null value fails
            // here.
            this.clientInfo.setProperty( property, value );
        }
        else if ( this.clientInfo != null )
        {
            this.clientInfo.remove( property );
        }
    }

    /**
     * Returns the elapsed time between the start time and the end time, in seconds.
     *
     * @return the elapsed time, in seconds, or -1 if the start or end time is not set
     */
    public long getElapsedSeconds()
    {
        try
        {
            // Either time unset gives -1 rather than an error.
            if ( null == getStartTime() || null == getEndTime() )
            {
                return -1;
            }
            else
            {
                // Times set through setStartTime(String) or setEndTime(String) must match
                // TIME_FORMAT, or parsing fails below.
                Date start = getDateFormat().parse( getStartTime() );
                Date end = getDateFormat().parse( getEndTime() );
                long millis = end.getTime() - start.getTime();
                // Integer division drops the remainder, so 1999 ms gives 1; a start after the end
                // gives a negative result.
                return millis / 1000;
            }
        }
        catch ( ParseException e )
        {
            // A parse failure is rethrown unchecked, so callers are not forced to handle it.
            throw new RuntimeException( "Unable to parse date.", e );
        }
    }

}
