/*
 * Loads a province, city and district hierarchy from an XML asset with a SAX parser, and a JSON
 * asset that maps city names to codes. initAssets must run first, because getAreaInfo returns null
 * without an AssetManager. getAreaInfo records the first province, city and district, and fills
 * maps from province to city names, city to district names, and district name to code.
 * sortedCityFlow runs that parse on the IO dispatcher, gathers every city through getCityNames and
 * emits them sorted by pinyin, or null. Apart from that, sendCity pushes a chosen name into a
 * channel that cityFlow exposes.
 */
package com.brarelor.module_calendar.ui.weather

import android.content.Context
import android.content.res.AssetManager
import androidx.lifecycle.ViewModel
import area.AreaXmlHandler
import area.DistrictNode
import area.ProvinceNode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import dispatcher.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import app.util.Logger
import app.util.PinyinUtils
import java.io.IOException
import java.text.Collator
import java.util.Locale
import javax.xml.parsers.SAXParserFactory

class CityListViewModel : ViewModel() {
    /**
     * Conflated capacity means a newer city replaces one not yet collected, so trySend in sendCity
     * never has to wait while the channel is open.
     */
    private val channel = Channel<String>(Channel.CONFLATED) // one-to-one, not broadcast
    val cityFlow: Flow<String> = channel.receiveAsFlow()

    /**
     * Stays null until initAssets is called, and getAreaInfo bails out early while it is null.
     */
    private var assets: AssetManager? = null
    /**
     * Filled by loadAlarmCities, with the "city_name" values as keys and the "city_code" values as
     * values.
     */
    private var alarmCityCodesByName: Map<String, String>? = null
    private var firstProvinceName: String? = null
    private var firstCityName: String? = null
    private var provinceNames: ArrayList<String>? = null

    /**
     * These maps are keyed by name and never cleared, so a repeated name or a later call
     * overwrites the earlier entry.
     */
    private var cityNamesByProvince = HashMap<String, Array<String?>>()
    private var districtNamesByCity = HashMap<String, Array<String?>>()
    var districtCodesByName = HashMap<String, String>()
    private var firstDistrictName: String = ""
    private var firstDistrictCode: String = ""

    fun initAssets(context: Context) {
        this.assets = context.assets
    }

    fun getAreaInfo(): List<ProvinceNode>? {
        Logger.loggerd("CityList", "getAreaInfo")
        val assetManager = assets ?: return null
        Logger.loggerd("CityList", "getAreaInfo2")
        var provinces: List<ProvinceNode>? = null
        try {
            val inputStream = assetManager.open("province_data.xml")
            val factory = SAXParserFactory.newInstance()
            val parser = factory.newSAXParser()
            val xmlHandler = AreaXmlHandler()
            parser.parse(inputStream, xmlHandler)
            inputStream.close()
            // provinces is assigned before the steps below, so if any of them throws, the list is
            // still returned with the maps only partly filled.
            provinces = xmlHandler.getProvinces()
            // A non-empty first city whose district list is null or empty fails on the !! or on
            // index 0, and the catch below handles it.
            if (provinces.isNotEmpty()) {
                firstProvinceName = provinces[0].name
                var cities = provinces[0].cities
                if (!cities.isNullOrEmpty()) {
                    firstCityName = cities[0]!!.name
                    var districts = cities[0]!!.districts!!
                    firstDistrictName = districts[0]!!.name!!
                    firstDistrictCode = districts[0]!!.code!!
                }
            }
            Logger.loggerd("CityList", "getAreaInfo3")
            // A missing or malformed alarm_city.json throws here, so provinceNames and the name
            // maps below are never built for this call.
            loadAlarmCities(assetManager)
            provinceNames = ArrayList()
            for (provinceNode in provinces) {
                provinceNames!!.add(provinceNode.name!!)
                val cities = provinceNode.cities!!
                val cityNameArray = arrayOfNulls<String>(cities.size)
                for (i in cities.indices) {
                    val city = cities[i]!!
                    cityNameArray[i] = city.name

                    //保存区县信息
                    val districts = city.districts!!
                    val districtNameArray = arrayOfNulls<String>(districts.size)
                    val districtNodes = arrayOfNulls<DistrictNode>(districts.size)
                    for (j in districts.indices) {
                        val district = districts[j]!!
                        val districtNode = DistrictNode(district.name, district.code)
                        // When the same district name occurs in two cities, the code read last
                        // wins.
                        districtCodesByName[district.name!!] = district.code!!
                        districtNodes[j] = districtNode
                        districtNameArray[j] = districtNode.name
                    }
                    districtNamesByCity[cityNameArray[i]!!] = districtNameArray
                }
                cityNamesByProvince[provinceNode.name!!] = cityNameArray
            }
        } catch (exception: Throwable) {
            exception.printStackTrace()
        }
        return provinces
    }

    @Throws(IOException::class)
    private fun loadAlarmCities(assetManager: AssetManager) {
        // use closes the reader and the stream even when Gson throws.
        assetManager.open("alarm_city.json").use { inputStream ->
            JsonReader(inputStream.reader()).use { reader ->
                val type = object : TypeToken<List<Map<String, String>>>() {}
                //解析json数组字符串
                val cityInfos: List<Map<String, String>> = Gson().fromJson(reader, type.type)
                // associateBy keeps the last entry for a duplicate city_name, and an entry without
                // a key yields a null key or value.
                val alarmCities = cityInfos.associateBy(
                    { it["city_name"] },
                    { it["city_code"] }
                )
                Logger.loggerd("getAlarmCity", alarmCities.toString())
                alarmCityCodesByName = alarmCities as Map<String, String>
            }
        }
    }

    fun sendCity(city: String) {
        channel.trySend(city)
    }

    /**
     * The flow is cold, so every collection parses both assets again on the IO dispatcher.
     */
    private val _sortedCityFlow: Flow<List<String>?> = flow {
        val provinces = getAreaInfo()
        if (provinces.isNullOrEmpty()) {
            emit(null)
        } else {
            val cities = ArrayList<String>()

            for (province in provinces) {
                if (!province.name.isNullOrEmpty()) {
                    // getCityNames throws when the province has no map entry, and the catch
                    // operator then emits null.
                    val names = getCityNames(province.name!!)
                    if (names.isNotEmpty()) {
                        for (name in names) {
                            // Empty names are dropped here because sortByPinyin takes substring(0,
                            // 1), which would throw on them.
                            if (name.length > 0) {
                                cities.add(name)
                            }
                        }
                    }
                }
            }

            emit(cities.sortByPinyin())
        }
    }.flowOn(DispatcherProvider.io()).catch {
        emit(null)
    }

    val sortedCityFlow: Flow<List<String>?>
        get() = _sortedCityFlow


    /**
     * Keeps only names whose first character falls in the CJK range, so "Abc" is dropped. Each
     * kept name is returned with the getAlphabet result prefixed, not as the bare name.
     */
    fun List<String>.sortByPinyin(): List<String> {
        val sokCities = ArrayList<String>()

        val pinyinUtils = PinyinUtils()
        for (city in this) {
            val firstCharacter: String = city.substring(0, 1)
            if (firstCharacter.matches("[\\u4e00-\\u9fa5]+".toRegex())) {
                sokCities.add(pinyinUtils.getAlphabet(city) + city)
            }
        }

        // 按照拼音排序
        val collator = Collator.getInstance(Locale.CHINA)

        // The collator compares the prefixed strings, so the prefix decides the order before the
        // name itself.
        sokCities.sortWith(collator)

        return sokCities
    }

    /**
     * Throws NullPointerException for a province key not in cityNamesByProvince, or for a null
     * entry in its array.
     */
    fun getCityNames(key: String): ArrayList<String> {
        val cityNames = cityNamesByProvince[key]
        val names = ArrayList<String>()
        for (name in cityNames!!) {
            names.add(name!!)
        }
        return names
    }


}
