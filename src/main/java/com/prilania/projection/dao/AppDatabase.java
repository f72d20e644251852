/*
 * Room database at schema version 1 with one table of ProjectionHistory rows, using Converters for
 * column types, with projectionHistoryDao giving its DAO.
 */
package com.prilania.projection.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.prilania.projection.entitys.Converters;
import com.prilania.projection.entitys.ProjectionHistory;

@Database(entities = {ProjectionHistory.class}, version = 1)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {
    public abstract ProjectionHistoryDao projectionHistoryDao();
}
