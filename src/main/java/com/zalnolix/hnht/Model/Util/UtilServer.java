/*
 * Builds Retrofit services against Constant.URLServer and adds helpers around them. One runs a
 * Call synchronously and keeps the error text. The others regroup rating rows into per-question
 * Rate objects, then turn those back into answer records for posting.
 */
package com.zalnolix.hnht.Model.Util;

import com.zalnolix.hnht.Entity.Event.Rate;
import com.zalnolix.hnht.Entity.Event.RateServer;
import com.zalnolix.hnht.Entity.Event.Traloicauhoi;
import com.zalnolix.hnht.Util.Constant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class UtilServer implements IUtilServer {
    @Override
    public <T> T createRetrofitService(final Class<T> clazz ) {
        // Each call builds a new OkHttpClient and Retrofit, so services share no connection pool;
        // the read, write and connect timeouts are each 60 seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();
        // Retrofit requires the base URL to end with '/', and the relative routes of the API
        // interfaces resolve against it.
        final Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(Constant.URLServer)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return restAdapter.create(clazz);
    }

    /**
     * Runs the call on this thread and returns its body. Any answer that is not 2xx throws an
     * IOException carrying the error body's text, such as {"message":"PASSWORD_WRONG"}, which the
     * presenters read as ErrorMessage. Connection failures stay OkHttp's own exceptions.
     */
    public <T> T execute(Call<T> call) throws IOException {
        Response<T> response = call.execute();
        if (!response.isSuccessful()) {
            throw new IOException(response.errorBody().string());
        }
        return response.body();
    }

    /**
     * Merges rows that share a question ID. A row joins the first Rate whose autoID equals its ID;
     * otherwise a new Rate is built from it. Rates keep the order in which their IDs first appear.
     * If Rate(row) takes its autoID from the row's ID, rows with IDs 5, 5, 7 give two Rates, the
     * first holding both rows with ID 5.
     */
    public List<Rate> convertRateServerToRate(List<RateServer> rateServers){
        List<Rate> rates = new ArrayList<>();

        for (RateServer rateServer:rateServers) {
            int i;
            for (i = 0; i < rates.size();i++){
                if(rateServer.getID() == rates.get(i).getAutoID()){
                    rates.get(i).addAnswer(rateServer);
                    break;
                }
            }
            // i equals rates.size() only when the loop ran out without a break, that is, when no
            // Rate matched.
            if(i == rates.size())
                rates.add(new Rate(rateServer));
        }

        return rates;
    }

    /**
     * Keeps only rates with non-null, non-empty answer text and pairs each with IDKhach and its
     * autoID. If nothing was answered, the result is an empty list.
     */
    public List<Traloicauhoi> convertRateServerTraloicauhoi(int IDKhach, List<Rate> rates){
        List<Traloicauhoi> Traloicauhois = new ArrayList<>();

        for (Rate rate:rates) {
            if(rate.getNoidungcautraloi()!= null && rate.getNoidungcautraloi().length() > 0)
                Traloicauhois.add(new Traloicauhoi(IDKhach,rate.getAutoID(),rate.getNoidungcautraloi()));
        }

        return Traloicauhois;
    }
}
