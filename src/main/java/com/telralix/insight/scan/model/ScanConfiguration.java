package com.telralix.insight.scan.model;

import java.io.Serializable;

/**
 * The configuration used for a scan.
 */
public class ScanConfiguration implements Serializable
{
    /**
     * Kept fixed so saved scans still read after compatible changes.
     */
    private static final long serialVersionUID = 1L;
}
