/*
 * Provides one shared HTTP transport and one JSON factory, which each YouTube client built in
 * YouTubeAPI reuses for its requests.
 */
package youtube.api;

import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;

public class Auth {
    public static final HttpTransport httpTransport = new NetHttpTransport();
    public static final JsonFactory jsonFactory = new JacksonFactory();
}
