/*
 * Declares an AppCompatActivity subclass that adds no behaviour of its own.
 */
package lantevik.notes.app.Activity.LockScreen;

import androidx.appcompat.app.AppCompatActivity;

public class LockScreenActivity extends AppCompatActivity {
}
