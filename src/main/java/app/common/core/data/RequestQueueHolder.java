package app.common.core.data;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.net.URI;

/**
 * The app's one Volley queue. When the system property "rewards.server" is set (say
 * http://127.0.0.1:8080), each request's scheme and host are replaced by it as the request goes out.
 */
public class RequestQueueHolder {
    private static RequestQueueHolder instance;

    private final Context context;
    private final RequestQueue queue;

    private RequestQueueHolder(Context context) {
        this.context = context;
        this.queue = Volley.newRequestQueue(context, new HurlStack(RequestQueueHolder::rewrite));
    }

    /**
     * @param context, any context of the app; a new application context gets a new queue
     * @return the one holder
     */
    public static RequestQueueHolder get(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            if (instance != null) {
                instance.queue.stop();
            }
            instance = new RequestQueueHolder(appContext);
        }
        return instance;
    }

    public <T> void add(Request<T> request) {
        queue.add(request);
    }

    private static String rewrite(String url) {
        String server = System.getProperty("rewards.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        URI uri = URI.create(url);
        String query = uri.getRawQuery();
        return server.replaceAll("/+$", "") + uri.getRawPath() + (query == null ? "" : "?" + query);
    }
}
