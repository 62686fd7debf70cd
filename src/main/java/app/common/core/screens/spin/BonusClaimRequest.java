package app.common.core.screens.spin;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts a bonus claim: the form field "token".
 */
public class BonusClaimRequest extends StringRequest {
    public final int token;

    public BonusClaimRequest(Context context, int method, String url, Response.Listener<String> listener,
                             Response.ErrorListener errorListener, int token) {
        super(method, url, listener, errorListener);
        this.token = token;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("token", String.valueOf(token));
        return params;
    }
}
