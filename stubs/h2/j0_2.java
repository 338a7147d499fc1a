// Stand-in for the generated code's database library, over android.database.sqlite:
// the database builder.
package h2;

import android.content.Context;

import l2.h_2;

public interface j0_2<T extends k0_2> {
    /** Creates the generated class, named T's name plus "_Impl", with its helper and tracker. */
    T d();

    @SuppressWarnings("unchecked")
    static <T extends k0_2> j0_2<T> a(Context context, Class<T> type, String name) {
        return () -> {
            T db;
            try {
                db = (T) Class.forName(type.getName() + "_Impl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            db.helper = db.h(new f_2(context, name, h_2::new));
            db.tracker = db.g();
            return db;
        };
    }
}
