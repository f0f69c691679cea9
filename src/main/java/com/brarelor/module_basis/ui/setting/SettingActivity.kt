/*
 * Settings screen that shows the installed version, checks a remote service for a newer one,
 * offers logout for a stored user and opens agreement, privacy and feedback pages. onCreate binds
 * the views and, while the activity is started, sends one version request into a conflated
 * channel. That channel's flow turns the request into UpdateData on the IO dispatcher, and the
 * result is kept in updateData. The version row click and checkAndShowUpdate read that field
 * later. The stored user is loaded in parallel and later handed to the database delete in the
 * logout dialog.
 */
package com.brarelor.module_basis.ui.setting

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.api.ApiClient
import app.api.AppApi
import app.base.BaseApplication
import app.util.InsetsListeners
import app.util.Logger as LogUtils
import app.util.showContextToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.data.UpdateData
import com.brarelor.lib_base.data.UpdateRequestBody
import com.brarelor.lib_base.data.User
import com.brarelor.module_basis.databinding.SettingsActivityBinding
import com.brarelor.module_basis.dialog.UpdateDialogFragment
import config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@Route(path = "/base/setting")
class SettingActivity : BaseActivity() {

    /**
     * Assigned in onCreate, and every listener and the permission callback read it, so none of
     * them may run before inflation.
     */
    private lateinit var binding: SettingsActivityBinding

    /**
     * Conflated, so a send never suspends and only the newest unread request is kept.
     */
    private val updateChannel = Channel<UpdateRequestBody>(capacity = Channel.CONFLATED)

    /**
     * Each request becomes one version check. The map returns the response data only when the code
     * equals "2000", and null for any other code or when the client or service is absent.
     * distinctUntilChanged then drops a result equal to the one before it.
     */
    private val updateFlow: Flow<UpdateData?> = updateChannel.receiveAsFlow()
        .map {
            ApiClient.getInstance()?.getService()?.checkVersion(it)?.let {
                if (it.code == "2000") {
                    return@map it.data
                }
            }
            null
        }.flowOn(Dispatchers.IO)
        .onStart { }
        .catch { e: Throwable ->
            LogUtils.e("error: ${e.message}")
            // This catch sits after flowOn, so it also handles failures thrown on the IO thread,
            // emitting a single null before the flow ends.
            emit(null)
        }
        .distinctUntilChanged()

    private val logoutChannel = Channel<Unit>(capacity = Channel.CONFLATED)

    /**
     * Each logout signal maps to true only when the account-count call answers with code "2000". A
     * missing client, another code or an exception gives false.
     */
    private val logoutFlow: Flow<Boolean> = logoutChannel
        .receiveAsFlow()
        .map {
            AppApi.getInstance()?.getApi()?.getAccountCount()?.let {
                if (it.code == "2000") {
                    return@map true
                }
            }
            false
        }
        .flowOn(Dispatchers.IO)
        .catch { e: Throwable ->
            LogUtils.e("error: ${e.message}")
            emit(false)
        }

    /**
     * Latest version-check result. It stays null until the flow emits, and the version row click
     * does nothing while it is null.
     */
    private var updateData: UpdateData? = null
    private var user: User? = null
    /**
     * Created once and reused, so each showLogoutDialog call sets the title, message and buttons
     * again on the same builder.
     */
    private var dialogBuilder: AlertDialog.Builder? = null
    /**
     * Registered as a field initializer, because the result API must be registered before the
     * activity reaches the started state.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            binding.flLocationTips.visibility = View.GONE
            // Only the read permission decides whether the dialog opens; the write result is
            // ignored. For example, {READ=true, WRITE=false} still opens the update dialog.
            map?.let {
                if (it[Manifest.permission.READ_EXTERNAL_STORAGE] == true) {
                    UpdateDialogFragment(updateData!!).show(supportFragmentManager, "dialog_update")
                }
            }
        }

    fun showLogoutDialog() {
        if (dialogBuilder == null) {
            dialogBuilder = AlertDialog.Builder(this)
        }
        dialogBuilder?.setTitle("退出登录")
        dialogBuilder?.setMessage("是否确认退出登录")
        dialogBuilder?.setNegativeButton("取消") { di, _ -> di?.dismiss() }
        // Confirming removes the stored user, clears the token in AppConfig and hides the logout
        // entry.
        dialogBuilder?.setPositiveButton("确认退出") { di, _ ->
            CalendarDatabase.getInstance(this)?.userDao()?.delete(user!!)
            AppConfig.token = null
            binding.tvLoginOut.visibility = View.GONE
            di?.dismiss()
        }
        dialogBuilder?.show()
    }

    /**
     * The version text comes from the application object, and the push switch row is hidden here.
     */
    fun updateVersionView() {
        binding.tvVersionName.text = BaseApplication.getInstance().versionName
        binding.relPushSwitch.visibility = View.GONE
    }

    /**
     * There are three cases. If the permission is granted, the update dialog shows at once. In the
     * rationale case it shows without asking. Otherwise the tips banner appears and both storage
     * permissions are requested, and permissionLauncher's callback finishes the flow.
     */
    fun checkAndShowUpdate() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission has already been granted.
            UpdateDialogFragment(updateData!!).show(supportFragmentManager, "dialog_update")
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                UpdateDialogFragment(updateData!!).show(supportFragmentManager, "dialog_update")
            } else {
                // Show the tips and request the storage permissions.
                binding.flLocationTips.visibility = View.VISIBLE
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, and the status view's insets listener supplies the
        // spacing.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = SettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.vSettingStatus.setOnApplyWindowInsetsListener(InsetsListeners.insetsListener)
        binding.imgWeatherTitleBack.setOnClickListener { finish() }
        binding.tvWeatherTitleTxt.text = "设置"
        // launchWhenStarted pauses both child jobs while the activity is stopped.
        lifecycleScope.launchWhenStarted {
            // Request the latest version info and mark a newer version.
            launch {
                val requestBody =
                    UpdateRequestBody(BaseApplication.getInstance().versionName, 1)
                // The request is sent before collection starts, and the conflated channel holds it
                // until collect receives it. The channel is never closed, so collect keeps waiting
                // for more requests.
                updateChannel.send(requestBody)
                updateFlow.collect {
                    updateData = it
                    if (it != null) {
                        // A version counts as newer when the server version exceeds the installed
                        // versionCode. For example, 12 against 11 shows the badge, and 11 against
                        // 11 does not.
                        if (it.version > BaseApplication.getInstance().versionCode) {
                            binding.imgNew.visibility = View.VISIBLE
                        }
                    }
                }
            }
            // Show the logout entry for a logged-in user.
            launch {
                // The logout entry is shown only when the stored user has a non-empty token.
                user = CalendarDatabase.getInstance(this@SettingActivity)?.userDao()?.getUser()
                if (user?.token?.isNotEmpty() == true) {
                    binding.tvLoginOut.visibility = View.VISIBLE
                }
            }
        }
        binding.tvLoginOut.setOnClickListener { showLogoutDialog() }
        updateVersionView()
        bindClickListeners()
    }

    fun bindClickListeners() {
        binding.relVersion.setOnClickListener {
            // This uses the same comparison as the badge. A newer version goes to
            // checkAndShowUpdate, otherwise a toast reports the app is current.
            updateData?.let {
                if (it.version > BaseApplication.getInstance().versionCode) {
                    checkAndShowUpdate()
                } else {
                    showContextToast(this, "已经是最新版")
                }
            }
        }
        // The agreement and privacy rows open the in-app web route with a page URL, and the
        // feedback row opens its own route.
        binding.relUserAgreement.setOnClickListener {
            ARouter.getInstance()
                .build("/base/h5")
                .withString("url", "http://www.app-site.example/userAgree.html")
                .navigation()
        }
        binding.relPrivacyAgreement.setOnClickListener {
            ARouter.getInstance()
                .build("/base/h5")
                .withString("url", "http://www.app-site.example/personal.html")
                .navigation()
        }
        binding.relFeedBack.setOnClickListener {
            ARouter.getInstance()
                .build("/base/feedback")
                .navigation()
        }
        // Clicks on the logo do nothing.
        binding.imgLogo.setOnClickListener { }
    }
}
