// Stand-in for the generated code's database library, over android.database.sqlite:
// what a database needs to make its open helper.
package h2;

import android.content.Context;

import l2.h_2;

public class f_2 {
    public final Context a;
    /** The file name. */
    public final String b;
    public final h_2.Factory c;

    public f_2(Context a, String b, h_2.Factory c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
