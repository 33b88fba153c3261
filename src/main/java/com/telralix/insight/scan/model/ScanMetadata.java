package com.telralix.insight.scan.model;

import java.io.Serializable;

/**
 * Client metadata that might be useful for system debugging and troubleshooting.
 */
public class ScanMetadata implements Serializable
{
    /**
     * Kept fixed so saved scans still read after compatible changes.
     */
    private static final long serialVersionUID = 1L;
}
