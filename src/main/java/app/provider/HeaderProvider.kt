package app.provider

import retrofit2.Converter
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Converters for the JuHe services whose answers the callers take as plain text
 * (JuHeApi.getSimpleLife returns the body as a String).
 */
object HeaderProvider {
    fun converterFactory(): Converter.Factory = ScalarsConverterFactory.create()
}
