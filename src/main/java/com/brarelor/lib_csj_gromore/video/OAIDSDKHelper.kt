/*
 * Fetches the device's advertising identifiers through the MdidSdkHelper library and reports one
 * outcome per request to an optional callback on the main thread. getDeviceIds loads the
 * certificate from assets once, arms a 3-second timeout and starts the SDK with this object as
 * listener. The SDK answers through onSupport, or its return code is mapped to a failure state.
 * Success, failure and timeout all pass through a lock on isBack, so whichever arrives first is
 * reported and later ones are dropped. A successful OAID is also stored in HeaderInterceptor.
 */
package com.brarelor.lib_csj_gromore.video

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.api.HeaderInterceptor
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

/**
 * 获取oaid、vaid和aaid
 */
class OAIDSDKHelper(private val listener: OaidCallback?) : IIdentifierListener {
    companion object {
        private const val ASSET_FILE_NAME_CERT = ".cert.pem"

        /**
         * versionCode
         */
        const val HELPER_VERSION_CODE = 20210301

        /*
      当前设备不支持获取OAID
     */
        const val OAID_STATE_NOTSUPPORT = 0

        /*
      配置文件加载失败
     */
        const val OAID_STATE_CONFIGFILE = 1

        /*
      OAID接口调用失败
     */
        const val OAID_STATE_CALL_ERROR = 2

        /*
      OAID获取超时
     */
        const val OAID_STATE_TIMEOUT = 3


        /*
      获取OAID发生异常错误
     */
        const val OAID_STATE_OCCUR_EXCEPTION = 4

        /*
      OAID证书错误
     */
        const val OAID_STATE_CERT_ERROR = 5

        /**
         * Starts a request whose callback ignores both outcomes, so its only lasting effect is the
         * OAID given to HeaderInterceptor on success.
         */
        fun fetchDeviceIds(context: Context) {
            val helper: OAIDSDKHelper = OAIDSDKHelper(EmptyOaidCallback())
            helper.getDeviceIds(context)
        }

        class EmptyOaidCallback : OaidCallback {
            override fun onOaidSuccess(oaid: String?, vaid: String?, aaid: String?, isLimited: Boolean) {
            }

            override fun onOaidFail(errorCode: Int, errorMsg: String?) {
            }
        }

        /**
         * Joins the asset's lines and ends each with '\n', so a file holding the lines "a" and "b"
         * yields "a\nb\n". An IOException is logged and yields "". A null name throws
         * NullPointerException, which this catch does not handle.
         */
        fun readAssetFile(context: Context, assetFileName: String?): String {
            try {
                val open: InputStream = context.getAssets().open(assetFileName!!)
                BufferedReader(InputStreamReader(open)).use { br ->
                    val sb = StringBuilder()
                    var line: String?
                    while ((br.readLine().also { line = it }) != null) {
                        sb.append(line)
                        sb.append('\n')
                    }
                    return sb.toString()
                }
            } catch (e: IOException) {
                Log.e("oaid", "loadPemFromAssetFile failed")
            }
            return ""
        }
    }

    init {
        // Loads the native library on each construction, before getDeviceIds makes any
        // MdidSdkHelper call; the runtime ignores repeated loads of a library already loaded.
        System.loadLibrary("msaoaidsec")
    }

    interface OaidCallback {
        fun onOaidSuccess(oaid: String?, vaid: String?, aaid: String?, isLimited: Boolean)
        fun onOaidFail(errorCode: Int, errorMsg: String?)
    }

    /*
  是否允许SDK输出日志
   */
    private val isSDKLogOn = true

    /**
     * Stays false after a failed InitCert, so the next getDeviceIds reads the asset and tries
     * again.
     */
    private var isCertInit = false

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set by the first outcome of a request. The unlocked check is a fast exit, and the check
     * inside the lock decides which caller wins.
     */
    private var isBack = false
    private val lock = Any()

    private fun oaidGetFail(errorCode: Int, errorMsg: String) {
        if (isBack) {
            return
        }
        synchronized(lock) {
            if (!isBack) {
                isBack = true
                if (listener != null) handler.post {
                    listener.onOaidFail(
                        errorCode,
                        errorMsg
                    )
                }
            }
        }
    }

    private fun oaidGetSuccess(oaid: String, vaid: String, aaid: String, isLimited: Boolean) {
        // Runs before the isBack check, so a success that loses to the timeout still updates the
        // stored OAID.
        HeaderInterceptor.setOaid(oaid)
        if (isBack) {
            return
        }
        synchronized(lock) {
            if (!isBack) {
                isBack = true
                if (listener != null) handler.post { listener.onOaidSuccess(oaid, vaid, aaid, isLimited) }
            }
        }
    }


    fun getDeviceIds(context: Context) {
        // Cleared so this request can report an outcome even if an earlier request already did.
        isBack = false
        // 读取证书文件，并初始化证书
        if (!isCertInit) {
            val cert = readAssetFile(context, context.packageName + ASSET_FILE_NAME_CERT)
            isCertInit = MdidSdkHelper.InitCert(context, cert)
            if (!isCertInit) {
                Log.w("oaid", "getDeviceIds: cert init failed")
            }
        }
        // 超时逻辑
        handler.postDelayed({
            oaidGetFail(
                OAID_STATE_TIMEOUT, "OAID获取超时,请稍后重试"
            )
        }, 3000)
        // 获取OAID
        val error: Int = try {
            MdidSdkHelper.InitSdk(context, isSDKLogOn, this)
        } catch (e: Exception) {
            oaidGetFail(
                OAID_STATE_OCCUR_EXCEPTION, "OAID获取发生异常错误"
            )
            return
        }
        // InitSdk 返回的错误码
        when (error) {
            1008616 -> oaidGetFail(
                OAID_STATE_CERT_ERROR, "OAID证书错误"
            )
            1008615 -> oaidGetFail(
                OAID_STATE_CALL_ERROR, "OAID接口调用失败"
            )
            1008611, 1008612 -> oaidGetFail(
                OAID_STATE_NOTSUPPORT, "设备不支持获取OAID"
            )
            1008613 -> oaidGetFail(
                OAID_STATE_CONFIGFILE, "OAID加载配置文件失败"
            )
            else -> {}
        }
    }

    override fun onSupport(idSupplier: IdSupplier) {
        val ids = """
                support: ${if (idSupplier.isSupported) "true" else "false"}
                limit: ${if (idSupplier.isLimited) "true" else "false"}
                OAID: ${idSupplier.oaid}
                VAID: ${idSupplier.vaid}
                AAID: ${idSupplier.aaid}
                
                """.trimIndent()
        Log.e("oaid", "onSupport: ids: \n$ids")
        // An unsupported device fails with OAID_STATE_NOTSUPPORT, the same state that the matching
        // InitSdk codes produce.
        if (idSupplier.isSupported) {
            val oaid = idSupplier.oaid
            val vaid = idSupplier.vaid
            val aaid = idSupplier.aaid
            oaidGetSuccess(oaid, vaid, aaid, idSupplier.isLimited)
        } else {
            oaidGetFail(
                OAID_STATE_NOTSUPPORT, "设备不支持获取OAID"
            )
        }
    }
}
