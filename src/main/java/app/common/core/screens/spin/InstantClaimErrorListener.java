package app.common.core.screens.spin;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Tells the user that a claim failed.
 */
public class InstantClaimErrorListener implements Response.ErrorListener {
    public final Activity activity;

    public InstantClaimErrorListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "Claim Failed! - Try Again", Toast.LENGTH_SHORT).show();
    }
}
