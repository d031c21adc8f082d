package brameno.library.network.base;

/**
 * Network settings shared by every task.
 */
public class ConstNetwork {

    /**
     * Set from MyApplication.getBaseUrl() in MyApplication.onCreate; every task's Retrofit is built
     * on it.
     */
    public static String baseUrl;
}
