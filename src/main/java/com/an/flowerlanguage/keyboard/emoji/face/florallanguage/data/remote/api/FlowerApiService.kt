/*
 * Declares two Retrofit suspend GET calls that fetch the keyboard list and the edit list.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.remote.api

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.remote.dto.EditDto
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.remote.dto.FlowerKeyboardDto
import retrofit2.Response
import retrofit2.http.GET

interface FlowerApiService {
    /**
     * Wrapped in Response, so HTTP errors return rather than throw; check isSuccessful before
     * reading the body.
     */
    @GET("list-keyboard")
    suspend fun getFlowers(): Response<List<FlowerKeyboardDto>>

    @GET("list-edit")
    suspend fun getEdits(): Response<List<EditDto>>
}
