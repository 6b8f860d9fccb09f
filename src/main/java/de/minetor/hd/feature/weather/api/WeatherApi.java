/*
 * Retrofit endpoint definitions for the weather backend: one fetches a forecast by city id, the
 * other searches cities near a longitude and latitude. Both take an app id and a checksum as path
 * segments and return RxJava Singles.
 */
package de.minetor.hd.feature.weather.api;

import de.minetor.hd.feature.weather.model.xml.City;
import de.minetor.hd.feature.weather.model.xml.Search;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface WeatherApi {

    @GET("forecast/weather/city/{city}/user/{user}/cs/{checksum}")
    Single<City> getCityForecast(@Path("city") String cityId, @Path("user") String appId, @Path("checksum") String checksum);

    @GET("location/coordinates/lon/{longitude}/lat/{latitude}/user/{user}/cs/{checksum}")
    Single<Search> getCitiesSearch(@Path("longitude") String longitude, @Path("latitude") String latitude, @Path("user") String appId, @Path("checksum") String checksum);
}
