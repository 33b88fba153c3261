/*
 * A serializable bean describing one scanned item: its path, hashes, size and times, artifact ids,
 * flags, download counts and optional inline content. Several setters turn an "absent" input into
 * null, so unset fields stay null, and the matching primitive getters turn null back into a fixed
 * default: -1 for size, 0 for last access and false for dependency. The sha1 and nameSha1 values
 * are cut to 40 characters when they are set. Artifact ids collect through addId into a list that
 * is created on first use, and callers only ever see it read-only. As a ScanItemProvider, a plain
 * item reports no sub-items.
 */
package com.telralix.insight.scan.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class ScanItem implements ScanItemProvider, Serializable
{
    private static final long serialVersionUID = 4088105852505240622L;

    // Upper bound on stored hash length, applied by setSha1 and setNameSha1; 40 is the length of a
    // hex-encoded SHA-1 digest.
    private static final int SHA1_CHAR_SIZE = 40;

    private String path;

    private String noPathReason;

    private String nameSha1;

    private ItemContentType contentType;

    private String content;

    // Boxed so that no size can be stored as null; setSize stores null for negative input, and
    // getSize reports that null as -1.
    private Long size;

    // Null when never set, or when setLastModified received zero or a negative value;
    // getLastModified returns the null unchanged.
    private Long lastModified;

    private String sha1;

    private String sha1JA001;

    private String sha1JB001;

    private String sha1JC001;

    private String sha1JD001;

    private String sha1KA001;

    private String[] sha1KB001;

    private String[] sha1KC001;

    private String[] sha1KD001;

    private String sha1LA001;

    private String[] sha1LB001;

    private String[] sha1LC001;

    private String[] sha1LD001;

    // Null stands for no access time; the long accessors convert it to and from 0.
    private Long lastAccess;

    private String id;

    private String kind;

    // Stays null until the first non-null addId call creates it.
    private List<ArtifactId> ids;

    // Starts null and becomes true through setHasError; nothing in this class sets it to false.
    private Boolean hasError = null;

    // Null means no proprietary status was given; isProprietary returns it without a default.
    private Boolean proprietary = null;

    // Holds only TRUE or null, because setDependency stores null for false.
    private Boolean dependency;

    private String dailyDownloadCounts;

    private String monthlyDownloadCounts;

    public ScanItem()
    {
    }

    public String getPath() {
        return path;
    }

    public void setPath( String path ) {
        this.path = path;
    }

    @SuppressWarnings( "UnusedDeclaration" )
    public long getSize()
    {
        // -1 stands for an unknown size; since setSize never stores a negative value, -1 can only
        // mean unset.
        return size != null ? size : -1;
    }
    public void setSize( long size ) {
        // For example, setSize(-5) stores null and setSize(0) keeps 0, so a zero size is still
        // reported as 0.
        this.size = size < 0 ? null : size;
    }


    /**
     *
     * @return the kind of the scan item id, possibly null
     */
    @SuppressWarnings( "UnusedDeclaration" )
    public String getKind() {
        return kind;
    }
    /**
     *
     * @param kind the kind of the scan item id
     */
    public void setKind( String kind ) {
        this.kind = kind;
    }

    /**
     *
     * @return the id of the scan item, possibly null
     */
    public String getId() {
        return id;
    }
    /**
     *
     * @param id the id of the scan item
     */
    public void setId( String id ) {
        this.id = id;
    }

    /**
     * Get artifact Ids associated with this item
     *
     * @return artifact Ids associated with this item
     */
    public List<ArtifactId> getIds()
    {
        // Returns a shared immutable empty list instead of allocating one, so callers must not add
        // to the result.
        if ( ids == null )
        {
            return Collections.emptyList();
        }

        // Read-only view, which leaves addId as the only way in; ids added later through addId
        // appear in a view that was already handed out.
        return Collections.unmodifiableList( ids );
    }

    /**
     * Add new artifact Id.
     *
     * @param id artifact id
     */
    public void addId( final ArtifactId id )
    {
        // Null ids are ignored, so the list never holds nulls.
        if ( id != null )
        {
            if ( ids == null )
            {
                this.ids = new ArrayList<>();
            }

            this.ids.add( id );
        }
    }

    /**
     * @return any sub-items under this item; always empty for a plain scan item.
     */
    @Override
    public List<? extends ScanItem> getItems() {
        // Always empty whatever the item's state: a plain item has no children.
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        // Goes through getSize, so an unset size prints as -1, e.g. "lib/a.jar, -1, sha1:null"
        // when no hash is set.
        return getPath() + ", "
               + getSize() + ", "
               + ( "sha1:" + getSha1() );
    }

    public String getSha1() {
        return sha1;
    }

    public void setSha1( String sha1 ) {
        // Keep at most SHA1_CHAR_SIZE characters
        if (sha1 != null && sha1.length() > SHA1_CHAR_SIZE ) {
            // Longer values are truncated to their first 40 characters, not rejected.
            sha1 = sha1.substring( 0, SHA1_CHAR_SIZE );
        }

        this.sha1 = sha1;
    }

    public String getSha1JA001() {
        return sha1JA001;
    }

    public void setSha1JA001( String sha1ja001 ) {
        sha1JA001 = sha1ja001;
    }

    public String getSha1JB001() {
        return sha1JB001;
    }

    public void setSha1JB001( String sha1jb001 ) {
        sha1JB001 = sha1jb001;
    }

    public String getSha1JC001() {
        return sha1JC001;
    }

    public void setSha1JC001( String sha1jc001 ) {
        sha1JC001 = sha1jc001;
    }

    public String getSha1JD001() {
        return sha1JD001;
    }

    public void setSha1JD001( String sha1jd001 ) {
        sha1JD001 = sha1jd001;
    }

    public String getSha1KA001() {
        return sha1KA001;
    }

    public void setSha1KA001( String sha1ka001 ) {
        sha1KA001 = sha1ka001;
    }

    // The array is kept by reference, with no copy on set or get; the other array-valued accessors
    // below work the same way.
    public String[] getSha1KB001() {
        return sha1KB001;
    }

    public void setSha1KB001( String[] sha1kb001 ) {
        sha1KB001 = sha1kb001;
    }

    public String[] getSha1KC001() {
        return sha1KC001;
    }

    public void setSha1KC001( String[] sha1kc001 ) {
        sha1KC001 = sha1kc001;
    }

    public String[] getSha1KD001() {
        return sha1KD001;
    }

    public void setSha1KD001( String[] sha1kd001 ) {
        sha1KD001 = sha1kd001;
    }

    public String getSha1LA001() {
        return sha1LA001;
    }

    public void setSha1LA001( String sha1la001 ) {
        sha1LA001 = sha1la001;
    }

    public String[] getSha1LB001() {
        return sha1LB001;
    }

    public void setSha1LB001( String[] sha1lb001 ) {
        sha1LB001 = sha1lb001;
    }

    public String[] getSha1LC001() {
        return sha1LC001;
    }

    public void setSha1LC001( String[] sha1lc001 ) {
        sha1LC001 = sha1lc001;
    }

    public String[] getSha1LD001() {
        return sha1LD001;
    }

    public void setSha1LD001( String[] sha1ld001 ) {
        sha1LD001 = sha1ld001;
    }

    @SuppressWarnings( "UnusedDeclaration" )
    public long getLastAccess() {
        // Null maps to 0, the same value that setLastAccess treats as absent, so 0 passes through
        // as unset.
        return lastAccess != null ? lastAccess : 0;
    }
    public void setLastAccess( long lastAccess ) {
        // setLastAccess(0) clears the field to null; any other value, negative ones included, is
        // stored.
        this.lastAccess = lastAccess != 0 ? lastAccess : null;
    }

    /**
     * This scan item had an error during read or analysis.
     */
    public void setHasError() {
        // One-way: once this is true, nothing here clears it.
        this.hasError = true;
    }

    public Boolean getHasError() {
        // Returns null, not false, for an item that never had an error.
        return hasError;
    }

    public String getNameSha1(){
        return nameSha1;
    }

    public void setNameSha1( String nameSha1 ) {
        // Keep at most SHA1_CHAR_SIZE characters
        if ( nameSha1 != null && nameSha1.length() > SHA1_CHAR_SIZE ) {
            // For example, a 64-character value keeps only its first 40 characters.
            nameSha1 = nameSha1.substring( 0, SHA1_CHAR_SIZE );
        }

        this.nameSha1 = nameSha1;
    }

    @SuppressWarnings( "UnusedDeclaration" )
    public String getNoPathReason() { return noPathReason; }

    public void setNoPathReason( String noPathReason ) {this.noPathReason = noPathReason;}

    public Long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified)
    {
        // Unlike setSize, zero also counts as absent here: setLastModified(0) and
        // setLastModified(-1) both store null.
        this.lastModified = lastModified > 0 ? lastModified : null;
    }

    public Boolean isProprietary()
    {
        // May return null when proprietary status was never set.
        return proprietary;
    }

    public void setProprietary( Boolean proprietary )
    {
        this.proprietary = proprietary;
    }

    public boolean isDependency()
    {
        // Null-safe: a field that was never set and one set to false both read as false.
        return Boolean.TRUE.equals( dependency );
    }

    public void setDependency( boolean dependency ) {
        // False stores null rather than FALSE, so a non-dependency leaves the field unset.
        this.dependency = dependency ? Boolean.TRUE : null;
    }

    /**
     *
     * @return the daily download counts
     */
    public String getDailyDownloadCounts() {
        // Kept as the string that was given; no parsing or validation is done here.
        return dailyDownloadCounts;
    }

    /**
     *
     * @param dailyDownloadCounts the daily download counts
     */
    @SuppressWarnings( "UnusedDeclaration" )
    public void setDailyDownloadCounts( String dailyDownloadCounts ) { this.dailyDownloadCounts = dailyDownloadCounts; }

    /**
     *
     * @return the monthly download counts
     */
    public String getMonthlyDownloadCounts() {
        return monthlyDownloadCounts;
    }

    /**
     *
     * @param monthlyDownloadCounts the monthly download counts
     */
    @SuppressWarnings( "UnusedDeclaration" )
        public void setMonthlyDownloadCounts( String monthlyDownloadCounts ) {
        this.monthlyDownloadCounts = monthlyDownloadCounts;
    }

    // Held as a plain string with no length limit, unlike the hash fields.
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ItemContentType getContentType() {
        return contentType;
    }

    // Set on its own, independently of setContent.
    public void setContentType(ItemContentType contentType) {
        this.contentType = contentType;
    }
}
