/*
 * Declares no methods; AppDatabase returns it from taskDao().
 */
package bd.com.evaly.merchant.model.db;

public interface TaskDao {
}
