/*
 * Declares Retrofit GET endpoints, each returning a Call<Base> that the caller must execute or
 * enqueue. Path and query values marked encoded are inserted without percent-encoding. The keyword
 * list becomes one repeated keyword parameter per element. getGooId sends its second argument as
 * the Cookie header.
 */
package jp.co.ralsanor.gootopsp.repository.network.service;

import java.util.List;

import jp.co.ralsanor.gootopsp.entity.Base;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiV3Service {

    @GET("tabs/{tab_id}")
    Call<Base> getTabsByGooId(@Path("tab_id") String tabId,
                              @Query(value = "gooid", encoded = true) String gooid);

    @GET("weather/arealist")
    Call<Base> getWeatherList();

    @GET("topics")
    Call<Base> getTopics(@Query(value = "keyword", encoded = true) List<String> keyWords,
                         @Query(value = "primary_code", encoded = true) String primaryCode,
                         @Query(value = "lat", encoded = true) String lat,
                         @Query(value = "lon", encoded = true) String lon);

    @GET("v4/gooid")
    Call<Base> getGooId(@Query(value = "uuid", encoded = true) String uuid,
                        @Header("Cookie") String cookie);
}
