/*
 * Declares the DBFlow database by name and schema version; BaseModel transactions target this
 * name.
 */
package ju.quiz.com.data.local;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = KrokDatabase.DATABASE_NAME, version = KrokDatabase.VERSION)
public class KrokDatabase {
    public static final String DATABASE_NAME = "newkrok_db";

    public static final int VERSION = 1;
}
