/*
 * Room DAO for projection_history that reads every row, in no set order, or inserts one.
 */
package com.prilania.projection.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.projection.entitys.ProjectionHistory;

import java.util.List;

@Dao
public interface ProjectionHistoryDao {

    @Query("SELECT * FROM projection_history")
    List<ProjectionHistory> getAll();

    /**
     * The default conflict strategy aborts, so inserting a row whose primary key already exists
     * throws.
     */
    @Insert
    void insert(ProjectionHistory projectionHistory);
}
