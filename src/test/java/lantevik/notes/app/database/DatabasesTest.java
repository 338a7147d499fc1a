/*
 * Opens the notes and trash Room stores on Robolectric's database files and checks their schema,
 * their singletons and their file names. Each test starts from cleared static instances, so
 * getInstance builds and opens a store again. The last test plants a notes_db whose notes table
 * differs, to show that Room refuses it on open instead of reusing it.
 */
package lantevik.notes.app.database;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabasesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static String first(SupportSQLiteDatabase db, String sql, String arg) {
        // Binds arg as the single ? parameter and returns the first column of the first row, or
        // null when the query yields no row.
        try (Cursor c = db.query(sql, new Object[] {arg})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Before
    public void freshInstances() {
        // Each test has new files: forget stores opened by earlier ones.
        NotesDatabase.instance = null;
        // getInstance returns whatever these static fields hold, so clearing them makes the next
        // call build a store on this test's files.
        DeleteDatabase.instance = null;
    }

    @Test
    public void storeOpensWithNotesTableAndIdentityRow() {
        SupportSQLiteDatabase db = NotesDatabase.getInstance(context).getOpenHelper().getWritableDatabase();
        // Columns in declaration order; an added, renamed or reordered column changes this string.
        assertEquals("id,title,date_time,subtitle,note_text,image_path,color,web_link",
                first(db, "SELECT group_concat(name) FROM pragma_table_info(?)", "notes"));
        // Room keeps its schema hash in room_master_table under id 42; a change to the schema
        // changes the stored value.
        assertEquals("d9b327c97b3814ee886a3a2dd319381e",
                first(db, "SELECT identity_hash FROM room_master_table WHERE id = ?", "42"));

        // Reopened, the file passes the identity check.
        NotesDatabase.instance = null;
        NotesDatabase.getInstance(context).getOpenHelper().getWritableDatabase();
    }

    @Test
    public void getInstanceReturnsOneInstance() {
        assertSame(NotesDatabase.getInstance(context), NotesDatabase.getInstance(context));
    }

    @Test
    public void trashStoreIsAFileOfItsOwn() {
        DeleteDatabase.getInstance(context).getOpenHelper().getWritableDatabase();
        // Opening the trash store must not create the notes file.
        assertTrue(context.getDatabasePath("delete_db").exists());
        assertFalse(context.getDatabasePath("notes_db").exists());
    }

    @Test
    public void notesDbWithAnotherNotesTableIsRefused() {
        SQLiteDatabase file = context.openOrCreateDatabase("notes_db", Context.MODE_PRIVATE, null);
        file.execSQL("CREATE TABLE notes (id INTEGER PRIMARY KEY, body TEXT)");
        file.setVersion(1); // so it is opened, not created
        file.close();

        // Room checks the existing table against its schema on open and throws, naming the
        // expected and found tables, so the planted "body" column appears in the message.
        String message = assertThrows(IllegalStateException.class,
                NotesDatabase.getInstance(context).getOpenHelper()::getWritableDatabase).getMessage();
        assertTrue(message, message.contains("Expected:") && message.contains("Found:") && message.contains("body"));
    }
}
