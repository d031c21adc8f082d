package brameno.library.network.base;

import java.util.HashMap;
import java.util.Map;

import brameno.library.base.MyApplication;
import brameno.library.utils.Log;

import io.reactivex.observers.DisposableObserver;

import okhttp3.Interceptor;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Base of the network tasks: holds the request, the shared headers and logging interceptor, and
 * the observer that receives the reply.
 *
 * @param <REQ> request model sent as the body
 * @param <RES> the Retrofit response
 * @param <C>   the model the response body is parsed into
 */
public abstract class BaseNetwork<REQ, RES extends Response, C> {

    protected static Interceptor loggingInterceptor;

    protected REQ request;

    public static void setLoggingInterceptor(Interceptor interceptor) {
        loggingInterceptor = interceptor;
    }

    /**
     * The headers every request carries.
     */
    public static Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        return headers;
    }

    public void setRequest(REQ request) {
        this.request = request;
    }

    /**
     * Receives the reply of the enclosing task. For every response, onSuccess (which parses a
     * successful body into getResponseClass()) runs first, then onResponse; any exception thrown
     * by them, like a failed call, goes to onError.
     */
    public abstract class SimpleObserver extends DisposableObserver<RES> {

        private C data;

        /**
         * The model a successful body is parsed into, or null to leave the body unread.
         */
        public abstract Class<?> getResponseClass();

        /**
         * The parsed body, or null when the response failed or has no response class.
         */
        public C getData() {
            return data;
        }

        @SuppressWarnings("unchecked")
        public void onSuccess(REQ request, RES response) throws Exception {
            Class<?> responseClass = getResponseClass();
            if (responseClass != null && response.isSuccessful() && response.body() instanceof ResponseBody) {
                try (ResponseBody body = (ResponseBody) response.body()) {
                    data = (C) MyApplication.getGson().fromJson(body.charStream(), responseClass);
                }
            }
        }

        public void onResponse(RES response) {
        }

        @Override
        public void onNext(RES response) {
            try {
                onSuccess(request, response);
                onResponse(response);
            } catch (Exception e) {
                onError(e);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            Log.error(throwable);
        }

        @Override
        public void onComplete() {
        }
    }
}
