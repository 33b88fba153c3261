package com.telralix.insight.scan.model;

import java.io.Serializable;

/**
 * The repository of a scan.
 */
public class Repository implements Serializable
{
    /**
     * Kept fixed so saved scans still read after compatible changes.
     */
    private static final long serialVersionUID = 1L;
}
