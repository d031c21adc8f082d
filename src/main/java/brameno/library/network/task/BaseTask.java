package brameno.library.network.task;

import brameno.library.base.MyApplication;
import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.ConstNetwork;
import brameno.library.network.base.HttpHeader;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One call to the API: subclasses make the call in doRequest, execute runs it on the calling
 * thread and hands the reply to the observer.
 */
public abstract class BaseTask<REQ, RES extends Response, C> extends BaseNetwork<REQ, RES, C> {

    private final HttpHeader header;

    /**
     * @param header the headers to send, or null for none
     */
    protected BaseTask(HttpHeader header) {
        this.header = header;
    }

    protected abstract RES doRequest(Retrofit retrofit, REQ request) throws Exception;

    /**
     * Runs the request synchronously, so call it off the main thread.
     */
    public Disposable execute(SimpleObserver observer) {
        return Observable.fromCallable(() -> doRequest(createRetrofit(), request)).subscribeWith(observer);
    }

    private Retrofit createRetrofit() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (header != null) {
            client.addInterceptor(header);
        }
        if (loggingInterceptor != null) {
            client.addInterceptor(loggingInterceptor);
        }
        return new Retrofit.Builder()
                .baseUrl(ConstNetwork.baseUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create(MyApplication.getGson()))
                .build();
    }
}
