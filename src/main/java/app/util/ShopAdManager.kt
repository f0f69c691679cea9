/*
 * Decides whether shop ads may show: non-Baidu builds must wait two hours after the first recorded
 * open, stored under KEY_SHOP_AD_FIRST_OPEN, while Baidu-channel builds emit true at once.
 */
package app.util

import app.base.BaseApplication
import app.util.PreferenceStore as DataStoreUtils
import dispatcher.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import lunar.calendar.DateUtils
import java.util.Calendar

object ShopAdManager {
	/** The form the launcher calls it in. */
	val instance: ShopAdManager get() = this


	/**
	 * Evaluated once, when the object is first used, so the channel check never re-runs.
	 */
	private val isShopType: Boolean = !AppUtils.isBaiduChannel(BaseApplication.appContext)

	@JvmStatic
	fun canShowAds(): Boolean {
		return isShopType
	}

	/**
	 * The JvmName keeps this property's getter from clashing with getFirstOpenFlow() on the JVM.
	 */
	@get:JvmName("firstOpenFlowProperty")
	val firstOpenFlow: Flow<Boolean> = flow {
		Logger.logDebug("shopType = ${canShowAds()}")
		if (canShowAds()) {
			// Example: a stored 1,000,000 with now at 8,300,000 gives 7,300,000 ms, above
			// 7,200,000, so true. An unset -1 emits false and records now, preferring
			// dateHeaderMillis over the device clock.
			DataStoreUtils.observeLong("KEY_SHOP_AD_FIRST_OPEN", -1L).collect {
				if (it != -1L) {
					// more than two hours since the first open
					emit((DateUtils.dateHeaderMillis ?: Calendar.getInstance().timeInMillis) - it > 7200000)
				} else {
					emit(false)
					DataStoreUtils.putLong("KEY_SHOP_AD_FIRST_OPEN", DateUtils.dateHeaderMillis ?: Calendar.getInstance().timeInMillis)
				}
			}
		} else {
			emit(true)
		}
	}.flowOn(DispatcherProvider.io())
		.catch { e ->
			emit(true)
			// Placed after flowOn, so any upstream failure also emits true, the same result as the
			// non-shop case.
			Logger.logDebug("canShowAds error ${e.message}")
		}

	suspend fun collectFirstOpen() {
		DataStoreUtils.observeLong("KEY_SHOP_AD_FIRST_OPEN", -1L).collect {
			if (it == -1L) {
				DataStoreUtils.putLong("KEY_SHOP_AD_FIRST_OPEN", DateUtils.dateHeaderMillis ?: Calendar.getInstance().timeInMillis)
			}
		}
	}

	fun getFirstOpenFlow(): Flow<Boolean> = firstOpenFlow
}
