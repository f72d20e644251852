/*
 * Serializable media record; ProjectionHistory stores it as JSON through Converters, and its boxed
 * fields may be null.
 */
package com.prilania.projection.entitys;

import java.io.Serializable;
import java.util.Date;

public class MediaFile implements Serializable {
    public Long id;
    public String displayName;
    public String path;
    public MediaFileType type;
    public Date modifiedDate;
    public Long duration;
    public Long size;
}
