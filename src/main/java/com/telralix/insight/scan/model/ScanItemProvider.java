package com.telralix.insight.scan.model;

import java.util.List;

/**
 * Something that provides scan items, such as a scan or an item holding sub-items.
 */
public interface ScanItemProvider
{
    /**
     * @return The scan items provided; never null.
     */
    List<? extends ScanItem> getItems();
}
