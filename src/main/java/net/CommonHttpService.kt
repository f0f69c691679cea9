package net

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/** A plain GET of a whole URL, answered as text (the weather page's public-IP lookup). */
interface CommonHttpService {
    @GET
    fun request(@Url url: String): Call<String>
}
