package app.common.core.screens.spin;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Response;

/**
 * Shows the server's answer to an instant claim.
 */
public class InstantClaimSuccessListener implements Response.Listener<String> {
    public final Activity activity;

    public InstantClaimSuccessListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Toast.makeText(activity, response, Toast.LENGTH_SHORT).show();
    }
}
