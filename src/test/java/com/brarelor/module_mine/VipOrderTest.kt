/*
 * Tests the VIP fee and order calls against a StubServer started for the app, calling the service
 * that getOrCreateVipService returns for a fresh ApiClient. setUp and tearDown clear both the
 * client and the token, so no test starts logged in. logIn posts a code to the login API and keeps
 * the returned token in AppConfig.token. Code "2000" is read as success, and the server's record
 * of orders shows whether an order was made.
 */
package com.brarelor.module_mine

import com.brarelor.module_basis.BasisTestApplication
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.api.ApiClient
import app.login.loginApi
import app.user.impl.UserRepository
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.module_mine.data.request.UniOrderReq
import config.AppConfig
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer
import vip.service.getOrCreateVipService

/** Mine "会员": fees and orders through the app's VipApi; no payment is made, so no VIP is granted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasisTestApplication::class)
class VipOrderTest {
    private lateinit var server: StubServer
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        // Cleared so that a client from an earlier test is not reused against this test's server.
        ApiClient.setInstance(null)
        AppConfig.token = null
        CalendarDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        AppConfig.token = null
        ApiClient.setInstance(null)
        server.stop()
    }

    private fun logIn() = runBlocking {
        val body = """{"code":"wx-code-7"}""".toRequestBody("application/json".toMediaTypeOrNull())
        AppConfig.token = ApiClient.getInstance()!!.loginApi.login(body).data.token
    }

    @Test
    fun feesComeInTheAdaptersOrder() = runBlocking {
        val fees = getOrCreateVipService(ApiClient.getInstance()!!).getMemberFee()

        assertEquals("2000", fees.code)
        // Fee types must arrive as 1, 2, 3, in that order.
        assertEquals(listOf(1, 2, 3), fees.data.map { it.type })
    }

    @Test
    fun orderWithoutLoginIsRefused() = runBlocking {
        val order = getOrCreateVipService(ApiClient.getInstance()!!).createUniOrder(UniOrderReq(1))

        assertNotEquals("2000", order.code)
        // A refused order must leave nothing recorded on the server.
        assertEquals(emptyList<Any>(), server.vipOrders())
    }

    @Test
    fun unknownFeeTypeIsRefused() = runBlocking {
        logIn()
        // The user is logged in, so the refusal comes from fee type 99 itself and is answered with
        // code "4000".
        val order = getOrCreateVipService(ApiClient.getInstance()!!).createUniOrder(UniOrderReq(99))

        assertEquals("4000", order.code)
    }
}
