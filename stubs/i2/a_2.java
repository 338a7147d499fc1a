// Stand-in for the generated code's database library, over android.database.sqlite:
// the migration type. The stores declare no migrations.
package i2;

public interface a_2 {
}
