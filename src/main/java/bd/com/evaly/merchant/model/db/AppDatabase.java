/*
 * Room database base class exposing a single TaskDao accessor.
 */
package bd.com.evaly.merchant.model.db;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract TaskDao taskDao();
}
