package androidx.appcompat.app;

/**
 * Stands for the renamed AppCompatActivity that the app's screens extend; the served
 * AppCompatActivity does the work.
 */
public class o_2 extends AppCompatActivity {
}
