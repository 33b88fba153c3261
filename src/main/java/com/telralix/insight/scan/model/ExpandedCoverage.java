package com.telralix.insight.scan.model;

import java.io.Serializable;

/**
 * The components information and multimodule info gathered during a scan.
 */
public class ExpandedCoverage implements Serializable
{
    /**
     * Kept fixed so saved scans still read after compatible changes.
     */
    private static final long serialVersionUID = 1L;
}
