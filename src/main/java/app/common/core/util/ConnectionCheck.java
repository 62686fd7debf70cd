package app.common.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Whether the device has an active, connected network.
 */
public class ConnectionCheck {
    public final boolean connected;

    /**
     * @param context,   the screen that asks
     * @param showToast, whether to tell the user when there is no connection
     */
    public ConnectionCheck(Context context, boolean showToast) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        connected = network != null && network.isConnected();
        if (!connected && showToast) {
            Toast.makeText(context, "No Internet Connection! - Try Again", Toast.LENGTH_SHORT).show();
        }
    }
}
