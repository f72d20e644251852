package com.prilania.projection.entitys;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import e.a.a.a.a.a_2;

import java.io.Serializable;
import java.util.Date;

/**
 * Each row holds one projected media file. The date defaults to when the object is created.
 */
@Entity(tableName = "projection_history")
public class ProjectionHistory implements Serializable {

    @PrimaryKey
    public Long id;
    @ColumnInfo
    public Date date = new Date();
    @ColumnInfo
    public MediaFile mediaFile;

    public ProjectionHistory(MediaFile mediaFile) {
        this.mediaFile = mediaFile;
    }

    /**
     * Two entries match when a_2.b accepts both dates and the paths are equal. The first entry's
     * path must be non-null.
     */
    public static boolean isSameHistory(ProjectionHistory projectionHistory, ProjectionHistory old) {
        return a_2.b(projectionHistory.date, old.date)
                && projectionHistory.mediaFile.path.equals(old.mediaFile.path);
    }

}
