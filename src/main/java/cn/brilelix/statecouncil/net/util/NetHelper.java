/*
 * Builds Retrofit calls and runs them synchronously on the calling thread, so it must be called
 * off the main thread; LoginActivity and UserInfoActivity call it from @Background methods. get
 * and post share one body step that turns a refused or failed request into an empty string.
 */
package cn.brilelix.statecouncil.net.util;

import cn.brilelix.statecouncil.util.Loger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** Blocking requests to the portal; each returns the body, or "" when the portal can't be reached or refuses. */
public class NetHelper {

    /**
     * Every method takes the url per call, so one interface serves every endpoint. Returning
     * String needs a Retrofit with a String converter, such as App's scalars one.
     */
    interface Api {
        @GET
        Call<String> get(@Url String url, @QueryMap Map<String, Object> query);

        @FormUrlEncoded
        @POST
        Call<String> post(@Url String url, @FieldMap Map<String, Object> fields);
    }

    /**
     * Sends paging as query parameters; for example, pageSize 10 and pageIndex 2 go out as
     * pageSize=10 and pageIndex=2 on the given url.
     */
    public static String getNoFieldPages(String url, Retrofit retrofit, int pageSize, int pageIndex) {
        Map<String, Object> query = new HashMap<>();
        query.put("pageSize", pageSize);
        query.put("pageIndex", pageIndex);
        return get(url, retrofit, query);
    }

    public static String get(String url, Retrofit retrofit, Map<String, Object> query) {
        return body(retrofit.create(Api.class).get(url, query));
    }

    public static String post(String url, Retrofit retrofit, Map<String, Object> fields) {
        return body(retrofit.create(Api.class).post(url, fields));
    }

    private static String body(Call<String> call) {
        try {
            Response<String> response = call.execute();
            // A non-2xx status gives "", which callers cannot tell from an empty reply. For
            // example, LoginActivity's JSON parse of "" fails and shows its server-data error.
            return response.isSuccessful() ? response.body() : "";
        } catch (IOException e) {
            // Only IOException is caught; the error is logged, and the caller gets "".
            Loger.e("request error-->>" + e.getMessage());
            return "";
        }
    }
}
