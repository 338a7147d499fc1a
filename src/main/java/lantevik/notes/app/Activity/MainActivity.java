/*
 * Declares an AppCompatActivity subclass with no behaviour of its own.
 */
package lantevik.notes.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
