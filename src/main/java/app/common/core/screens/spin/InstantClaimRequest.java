package app.common.core.screens.spin;

import android.content.Context;

import com.android.volley.Response;

import java.util.Map;

/**
 * Posts an instant claim: the form fields "token" and "points".
 */
public class InstantClaimRequest extends BonusClaimRequest {
    public final int points;

    public InstantClaimRequest(Context context, int method, String url, Response.Listener<String> listener,
                               Response.ErrorListener errorListener, int token, int points) {
        super(context, method, url, listener, errorListener, token);
        this.points = points;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = super.getParams();
        params.put("points", String.valueOf(points));
        return params;
    }
}
