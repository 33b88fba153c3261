package com.telralix.insight.scan.model;

/**
 * File names used for the uploaded scan documents.
 */
public interface ScanFileNames
{
    /**
     * Name of the metadata tars that's uploaded to IQ.
     */
    public static final String TWISTLOCK_SCAN_FILENAME = "twistlockScanFile.tar.gz";

    /**
     * Name of the gzipped metadata document that's uploaded to IQ.
     */
    public static final String SONATYPE_SCAN_FILENAME = "scan.xml.gz";
}
