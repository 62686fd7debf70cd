// Stand-in for the screens' base class, a renamed AppCompatActivity (not served here): a plain Activity.
package d.b.a;

import android.app.Activity;

public class p extends Activity {
}
