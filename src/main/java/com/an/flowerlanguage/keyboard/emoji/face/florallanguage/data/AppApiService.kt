package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data

import android.app.Application
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.remote.api.FlowerApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the content API. The server address is the base_url setting (res/values/config.xml); it
 * ends in "/" because the endpoints are relative. Called from Koin, so the Application is there.
 */
object AppApiService : KoinComponent {

    /**
     * A new Retrofit instance and service are built on every call.
     */
    fun provideRetrofit(): FlowerApiService {
        // get throws if Koin has no Application. Retrofit's baseUrl throws if the value does not
        // end in "/".
        val baseUrl = get<Application>().getString(R.string.base_url)
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(FlowerApiService::class.java)
    }
}
