/*
 * Lets the user manage weather cities. A comma-separated city list kept under a preference key is
 * shown as rows, headed by the stored location city when there is one and always ending with a
 * blank row. Actions coming from the view model do three things: switch delete mode on or off,
 * remove a city by rewriting the preference string, or publish the chosen city to a shared flow
 * and close. Once location permission is granted, the first platform location fix is
 * reverse-geocoded and matched against the alarm view model's city map. The result is shown in row
 * 0 and saved to the location store.
 */
package com.brarelor.module_calendar.ui.weather

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.util.LocationUtil
import com.brarelor.module_calendar.databinding.ActivityAddCityBinding
import com.brarelor.module_calendar.ui.weather.adapter.AddCityAdapter
import com.brarelor.module_calendar.ui.weather.bean.AddCityData
import app.citylist.CityListAction
import app.datastore.LocationStore
import app.util.InsetsListeners
import app.util.Logger
import app.util.PreferenceStore
import app.util.showContextToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.FlowCache
import resource.Resource

/**
 * Registered with ARouter under this path, so other modules open it by route instead of by class.
 */
@Route(path = "/calendar/weather_add")
class AddCityActivity : BaseActivity(), LocationListener {

    /**
     * Both view models are scoped to this activity. The adapter receives the city view model and
     * reports row actions through it.
     */
    private val cityViewModel: AddCityViewModel by viewModels()
    private val alarmViewModel: AlarmViewModel by viewModels()

    private lateinit var binding: ActivityAddCityBinding
    /**
     * Holds the latest emitted preference string and is null before the first emission. Deletion
     * reads it instead of the adapter rows.
     */
    private var cityNames : String ? = null
    private lateinit var cityAdapter : AddCityAdapter
    /**
     * Non-null only between a successful requestLocationUpdates call and the first fix, which
     * clears it again.
     */
    private var locationManager: LocationManager? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws edge to edge, and the status bar view takes the insets through the shared
        // listener.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityAddCityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.statusBarView.setOnApplyWindowInsetsListener(InsetsListeners.insetsListener)

        cityAdapter = AddCityAdapter(this, cityViewModel, emptyList())
        binding.cityList.layoutManager = LinearLayoutManager(this)
        binding.cityList.adapter = cityAdapter
        binding.backImage.setOnClickListener {
            onBackClicked(it)
        }
        lifecycleScope.launch {
            // Both collectors run only while the activity is at least STARTED. They are cancelled
            // on stop and relaunched on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Every emission rebuilds the whole adapter list from storage, so any edit
                    // made in the UI is replaced on the next write.
                    PreferenceStore.instance.observeString("KEY_WEATHER_CITY_LIST", "")
                        .collect { names ->
                            cityNames = names
                            // Reads the stored location once per emission with first(), so later
                            // location-store changes appear only after the next preference
                            // emission.
                            val storedLocation = LocationStore.getLocationDataStore(this@AddCityActivity).data.first()
                            val locationCity = storedLocation.city

                            // An empty string gets its own branch because splitting it would give
                            // one empty name. With stored city "Paris" the rows become Paris
                            // (location) plus a blank row; with no stored city, only the blank row
                            // remains.
                            if (names.isEmpty()) {
                                cityAdapter.cityList = if (!locationCity.isNullOrEmpty()) {
                                    mutableListOf(
                                        AddCityData(locationCity, "", "", true),
                                        AddCityData("", "", "", false)
                                    )
                                } else {
                                    mutableListOf(AddCityData("", "", "", false))
                                }
                                cityAdapter.notifyDataSetChanged()
                                return@collect
                            }

                            // With names "A,B" and stored city "L", this produces L (location), A,
                            // B and a trailing blank row.
                            val list = names.split(",")
                            val all = mutableListOf<AddCityData>()
                            if (!locationCity.isNullOrEmpty()) {
                                all.add(AddCityData(locationCity, "", "", true))
                            }
                            list.forEach { city -> all.add(AddCityData(city, "", "", false)) }
                            all.add(AddCityData("", "", "", false))
                            cityAdapter.cityList = all
                            cityAdapter.notifyDataSetChanged()
                        }
                }

                launch {
                    cityViewModel.actions.collect { action ->
                        if (action is CityListAction.EditList) {
                            // Sets the delete flag in place on every row, including the location
                            // row and the blank row. The location row is rejected later, at delete
                            // time.
                            val currentList = cityAdapter.cityList
                            currentList.forEachIndexed { index, addCityData ->
                                currentList[index].isDelete = action.edit
                            }
                            cityAdapter.cityList = currentList
                            cityAdapter.notifyDataSetChanged()
                        } else if (action is CityListAction.DeleteListIndex) {
                            // The location row is never removed; the user gets a toast and the
                            // stored list is left unchanged.
                            if (action.data.isLocation) {
                                showContextToast(this@AddCityActivity, "定位地址不可删除哦")
                                return@collect
                            }

                            // Drops every entry equal to the tapped city: "A,B,A" minus A gives
                            // "B". Writing the result back fires the preference collector, which
                            // rebuilds the rows.
                            if (!cityNames.isNullOrEmpty()) {
                                val split = cityNames!!.split(",")
                                val builder = StringBuilder()
                                for (name in split) {
                                    if (name == action.data.city) {
                                        continue
                                    }
                                    if (builder.isNotEmpty()) {
                                        builder.append(",")
                                    }
                                    builder.append(name)
                                }
                                PreferenceStore.instance.putString(
                                    "KEY_WEATHER_CITY_LIST",
                                    builder.toString()
                                )
                            }
                        } else if (action is CityListAction.ClickListIndex) {
                            Logger.instance.logDebug("city select  ------------------>  ${action.city}")
                            // Publishes the choice as a Success value on the shared state flow for
                            // this key before the activity closes.
                            FlowCache.stateFlow("KEY_WEATHER_SELECT_CITY").emit(Resource.Success(action.city))
                            finish()
                        }
                    }
                }
            }
        }
        // The tip appears only when neither fine nor coarse location is granted. Tapping it starts
        // the permission request.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            binding.tipLayout.visibility = View.VISIBLE
        }
        binding.tipLayout.setOnClickListener {
            onLocationTipClicked(it)
        }
    }

    override fun onLocationChanged(location: Location) {

        Logger.instance.logDebug("LOCATION -- location : $location")

        // Geocoding and store writes run on the IO dispatcher. Only the adapter update switches to
        // the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            var locationCity = ""
            val address = LocationUtil(this@AddCityActivity).reverseGeocode(location)
            Logger.instance.logDebug("onLocationChanged address = $address")
            address?.let {
                // A missing locality leaves locationCity empty, so the check further down ends the
                // coroutine without touching the list or the store.
                val cityName = it.locality ?: return@let
                alarmViewModel.setContext(this@AddCityActivity)
                alarmViewModel.alarmCitiesFlow.collect {
                    val cityMap = it
                    //比对
                    for (key in cityMap.keys) {
                        // Uses a substring match, and later matches overwrite earlier ones. For
                        // locality "Springfield", a key such as "Springfield City" is selected.
                        if (key.contains(cityName)) {
                            locationCity = key
                        }
                    }
                }
            }
            Logger.instance.logDebug("onLocationChanged locationCity = $locationCity")
            if (locationCity.isEmpty()) {
                return@launch
            }
            withContext(Dispatchers.Main) {
                // Row 0 holds the location entry only when a stored location city existed at the
                // time the list was last built; otherwise the location entry goes in above it.
                if (cityAdapter.cityList[0].isLocation) {
                    cityAdapter.cityList[0].city = locationCity
                    cityAdapter.notifyItemChanged(0)
                } else {
                    cityAdapter.cityList = listOf(AddCityData(locationCity, "", "", true)) + cityAdapter.cityList
                    cityAdapter.notifyItemInserted(0)
                }
            }

            // The fix's coordinates and the geocoded address are written to the store, with the
            // matched city and nulls replaced by "".
            val amapLocation = AMapLocation(location)
            amapLocation.city = locationCity
            amapLocation.province = address?.adminArea
            amapLocation.district = address?.subLocality
            amapLocation.street = address?.subAdminArea
            amapLocation.setNumber(address?.thoroughfare)
            amapLocation.address = address?.featureName
            val locationData2 = LocationStore.getLocationDataStore(this@AddCityActivity)
            // updateData rewrites the stored record atomically through its builder. Fields not set
            // here keep their previous values.
            locationData2.updateData {
                it.toBuilder().setProvince(amapLocation.province ?: "")
                    .setCity(amapLocation.city ?: "")
                    .setDistrict(amapLocation.district ?: "")
                    .setStreet(amapLocation.street ?: "")
                    .setThoroughfare(amapLocation.streetNum ?: "").setFeature(amapLocation.address ?: "")
                    .setLatitude(amapLocation.latitude).setLongitude(amapLocation.longitude).build()
            }
        }
        // Runs right away, not after the coroutine finishes, so each request delivers at most this
        // one fix to the listener.
        locationManager?.removeUpdates(this)
        locationManager = null

    }

    /**
     * Does nothing without either location permission. Otherwise it hides the tip and requests
     * updates.
     */
    fun requestLocationUpdates() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        binding.tipLayout.visibility = View.GONE
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        val networkEnabled =
            locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false

        val providerList = locationManager?.allProviders

        // Updates are requested only when both GPS and network providers are enabled. In every
        // other case the user gets a dialog that points to the system location settings.
        if (gpsEnabled && networkEnabled) {
            var provider: String? = null
            // Selects the network provider if the manager lists it. If it is absent, provider
            // stays null and no request is made.
            providerList?.forEach {
                if (it == LocationManager.NETWORK_PROVIDER) {
                    provider = it
                    return@forEach
                }
            }
            provider?.let {
                Logger.instance.logDebug("LOCATION -- android : $it")
                // Asks for updates at least 90 ms apart and 1000 m apart, delivered on the main
                // looper to this activity's onLocationChanged.
                locationManager?.requestLocationUpdates(
                    provider!!,
                    90,
                    1000f,
                    this,
                    Looper.getMainLooper()
                )
            }
        } else {
            AlertDialog.Builder(this).apply {
                setMessage("需要打开您的定位服务才可以提供精准天气服务")
                setNegativeButton("知道了") { di, which ->
                    di?.dismiss()
                }
                setPositiveButton("去设置") { di, which ->
                    di?.dismiss()
                    // Opens the system location-source settings. No result comes back, so the user
                    // must tap the tip again to retry.
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                }
                show()
            }
        }
    }

    /**
     * Registered as a field initializer so that it exists before the activity starts, which the
     * Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            onPermissionResult(isGranted)
        }


    /**
     * Only a fine-location grant leads to a location request; a coarse-only grant just hides the
     * explanation layout.
     */
    fun onPermissionResult(isGranted: Map<String, Boolean>?) {
        binding.locationTipsLayout.visibility = View.GONE
        val permission = isGranted?.get(Manifest.permission.ACCESS_FINE_LOCATION)
        if (permission == true) {
            requestLocationUpdates()
        }
    }

    fun onLocationTipClicked(view: View) {
        // The explanation layout stays visible while the system permission dialog is open, and
        // onPermissionResult hides it.
        binding.locationTipsLayout.visibility = View.VISIBLE
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    /**
     * Closes without selecting a city, so nothing is emitted to the shared city flow.
     */
    fun onBackClicked(view: View) {
        finish()
    }

}
