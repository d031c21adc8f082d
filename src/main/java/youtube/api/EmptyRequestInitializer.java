/*
 * Supplies one shared request initializer whose initialize leaves the request untouched;
 * YouTubeAPI builds its search client with it.
 */
package youtube.api;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

/**
 * Initializer used for API calls that need no
 * initialization.
 *
 */
public final class EmptyRequestInitializer implements HttpRequestInitializer {

    public static final EmptyRequestInitializer instance = new EmptyRequestInitializer();

    /**
     * The private constructor keeps instance as the only object.
     */
    private EmptyRequestInitializer() {
    }

    @Override
    public final void initialize(HttpRequest request) {
    }
}
