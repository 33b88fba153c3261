package com.telralix.insight.scan.model;

import java.util.List;

/**
 * Holds the scan items of a scan and takes new ones.
 */
public interface ScanItemContainer extends ScanItemProvider
{
    /**
     * @return The scan items held; never null.
     */
    @Override
    List<ScanItem> getItems();

    /**
     * @param item The scan item to add.
     */
    void addItem( ScanItem item );
}
