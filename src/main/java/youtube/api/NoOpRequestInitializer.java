package youtube.api;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

/**
 * Initializer used for API calls that need no
 * initialization.
 *
 */
public final class NoOpRequestInitializer implements HttpRequestInitializer {

    /**
     * Single shared instance. initialize does nothing, so requests go out unchanged.
     */
    public static final NoOpRequestInitializer instance = new NoOpRequestInitializer();

    private NoOpRequestInitializer() {
    }

    @Override
    public final void initialize(HttpRequest request) {
    }
}
