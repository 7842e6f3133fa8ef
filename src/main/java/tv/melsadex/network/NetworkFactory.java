package tv.melsadex.network;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Builds the network client and requests, backed by OkHttp. */
public class NetworkFactory {

    public NetworkClient createNetworkClient() {
        return new OkClient();
    }

    public NetworkRequest.Builder createNetworkRequestBuilder() {
        return new OkRequestBuilder();
    }

    static class OkRequest implements NetworkRequest {
        final Request request;

        OkRequest(Request request) {
            this.request = request;
        }

        @Override
        public String url() {
            return request.url().toString();
        }
    }

    static class OkRequestBuilder implements NetworkRequest.Builder {
        private final Request.Builder builder = new Request.Builder();

        @Override
        public NetworkRequest.Builder url(String url) {
            builder.url(url);
            return this;
        }

        @Override
        public NetworkRequest.Builder post(Map<String, String> params) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) form.add(e.getKey(), e.getValue());
            }
            builder.post(form.build());
            return this;
        }

        @Override
        public NetworkRequest.Builder header(String name, String value) {
            builder.header(name, value);
            return this;
        }

        @Override
        public NetworkRequest build() {
            return new OkRequest(builder.build());
        }
    }

    static class OkResponse implements NetworkResponse, NetworkResponse.Body {
        private final Response response;

        OkResponse(Response response) {
            this.response = response;
        }

        @Override
        public boolean isSuccessful() {
            return response.isSuccessful();
        }

        @Override
        public int code() {
            return response.code();
        }

        @Override
        public Body body() {
            return this;
        }

        @Override
        public byte[] bytes() throws IOException {
            ResponseBody body = response.body();
            return body == null ? new byte[0] : body.bytes();
        }

        @Override
        public String string() throws IOException {
            ResponseBody body = response.body();
            return body == null ? "" : body.string();
        }

        @Override
        public void close() {
            response.close();
        }
    }

    static class OkCall implements NetworkCall {
        private final Call call;
        private final NetworkRequest request;

        OkCall(Call call, NetworkRequest request) {
            this.call = call;
            this.request = request;
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public void cancel(NetworkClient client) {
            call.cancel();
        }

        @Override
        public void enqueue(final NetworkCallback callback) {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    callback.onFailure(OkCall.this, e);
                }

                @Override
                public void onResponse(Call c, Response response) throws IOException {
                    callback.onResponse(OkCall.this, new OkResponse(response));
                }
            });
        }

        @Override
        public NetworkResponse execute() throws IOException {
            return new OkResponse(call.execute());
        }

        @Override
        public NetworkRequest request() {
            return request;
        }
    }

    static class OkClient implements NetworkClient {
        private OkHttpClient client = new OkHttpClient();

        @Override
        public NetworkCall newCall(NetworkRequest request) {
            return new OkCall(client.newCall(((OkRequest) request).request), request);
        }

        @Override
        public void setTimeout(long timeout, TimeUnit unit) {
            client = client.newBuilder().connectTimeout(timeout, unit).readTimeout(timeout, unit).writeTimeout(timeout, unit).build();
        }
    }
}
