/*
 * Lists the three kinds of client scan as fixed enum constants.
 */
package com.telralix.insight.scan.model;

public enum ClientScanType
{
    SONATYPE, TWISTLOCK, EXPANDED_COVERAGE
}
