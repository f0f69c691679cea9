package com.brarelor.module_calendar.ui.weather

import app.api.ApiClient
import com.brarelor.lib_base.data.FuncBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/** The function tiles the weather page shows (group "天气" of /wnl/advert/getFuncData). */
object DataSourceFactory {
    /** The tiles by group key; null unless the server answers code "2000" with data. */
    suspend fun getFuncMap(): Map<String, List<FuncBean>>? {
        val body = "{}".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val response = ApiClient.getInstance()?.service?.getFuncs(body) ?: return null
        return if (response.code == "2000") response.data else null
    }
}
