/*
 * Gives the two formats a ScanItem's content string can be tagged with.
 */
package com.telralix.insight.scan.model;

public enum ItemContentType
{
    PYTHON_REQUIREMENTS,
    GO_MODULE
}
