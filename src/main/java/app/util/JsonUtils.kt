/*
 * Holds two Gson instances: globalGson serializes with a fixed date pattern and drops excluded
 * classes and fields, while plainGson parses list elements with no exclusions.
 */
package app.util

import app.annotation.GsonExclude
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

public object JsonUtils {

	/** The form other callers use: `JsonUtils.instance`. */
	@JvmStatic
	val instance: JsonUtils get() = this

	val globalGson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
	.setExclusionStrategies(CollectExclusionStrategy())
	.create()
	val plainGson = Gson()

	/**
	 * Parses json as an object and deserializes each element of the array under arrayKey. A
	 * missing key, a JSON null there, or any exception yields whatever was collected so far; for
	 * example, non-object input gives an empty list.
	 */
	fun <K> parseList(json: String?, arrayKey: String?, clz: Class<K>?): List<K> {
		val partial = ArrayList<K>()
		try {
			val item = JsonParser.parseString(json).asJsonObject
			if (!item.isJsonNull && item.has(arrayKey) && !item.get(arrayKey).isJsonNull) {
				for (element in item.getAsJsonArray(arrayKey)) {
					partial.add(plainGson.fromJson(element, clz))
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return partial
	}
	/**
	 * Any serialization failure is printed and turned into the literal {} string.
	 */
	fun toJson2(data: Any?): String {
		return try {
			globalGson.toJson(data)
		} catch (e: Exception) {
			e.printStackTrace()
			"{}"
		}
	}
	class CollectExclusionStrategy: ExclusionStrategy {
		/**
		 * 根据类名判断是否需要序列化，返回true表示不进行序列化
		 * @param clazz
		 * @return
		 */
		override fun shouldSkipClass(clazz: Class<*>): Boolean {
			// Skips every class whose simple name begins with Collect, e.g. CollectItem, wherever
			// it appears in the object graph.
			val pathToken = clazz.simpleName
			return pathToken.startsWith("Collect")
		}

		/**
		 * 根据字段注解判断是否需要序列化，返回true表示不进行序列化
		 * @param field
		 * @return
		 */
		override fun shouldSkipField(field: FieldAttributes): Boolean {
			return field.getAnnotation(GsonExclude::class.java) != null
		}
	}

}
