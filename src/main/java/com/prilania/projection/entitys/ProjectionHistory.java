package com.prilania.projection.entitys;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.apache.commons.lang3.time.DateUtils;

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
     * Two entries match when their dates fall on the same day and the paths are equal. The first
     * entry's path must be non-null.
     */
    public static boolean isSameHistory(ProjectionHistory projectionHistory, ProjectionHistory old) {
        return DateUtils.isSameDay(projectionHistory.date, old.date)
                && projectionHistory.mediaFile.path.equals(old.mediaFile.path);
    }

}
