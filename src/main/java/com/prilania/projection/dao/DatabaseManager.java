/*
 * Lazy singleton that builds the Room database file projection.db once and hands out its DAO.
 */
package com.prilania.projection.dao;

import android.content.Context;

import androidx.room.Room;

/**
 * The app's one database. The screens read and write it on the main thread.
 */
public class DatabaseManager {
    private static DatabaseManager instance;
    private final AppDatabase database;

    private DatabaseManager(Context context) {
        // allowMainThreadQueries lets DAO calls run on the main thread, which Room otherwise
        // refuses with an exception.
        database = Room.databaseBuilder(context, AppDatabase.class, "projection.db")
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the database from holding the first caller's activity
            // alive.
            instance = new DatabaseManager(context.getApplicationContext());
        }
        return instance;
    }

    public ProjectionHistoryDao getProjectionHistoryDao() {
        return database.projectionHistoryDao();
    }
}
