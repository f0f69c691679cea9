/*
 * Shows a withdrawal page where the user picks either the prize balance or one of six fixed cash
 * amounts, sees the amount and a sign-in day count for that choice, and submits a withdrawal
 * through the view model. The chosen option is kept in selectedType. The balance and sign-in days
 * passed in through setMoney and setProgressValue are read whenever an option is clicked or the
 * submit button is pressed. The page also offers a voice ad that shows itself once loaded, a task
 * wall that first asks for phone and storage permissions and then looks up device ids to start the
 * task, and a banner ad requested once the activity is created.
 */
package com.brarelor.module_reward.ui.money

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.AnalyticsHelper
import deviceid.DeviceIdHelper
import taskwall.AdItem
import app.util.showContextToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_csj_gromore.video.OAIDSDKHelper
import com.brarelor.module_reward.R
import com.brarelor.module_reward.databinding.ActivityGetMoneyBinding
import com.meltara.speech.voicereadsdk.bean.AdSlot
import com.meltara.speech.voicereadsdk.bean.VoiceConfig
import com.meltara.speech.voicereadsdk.entrance.SpeechVoiceSdk
import com.meltara.speech.voicereadsdk.entrance.LormeTecLoadListener
import ads.base.AdManager
import ads.base.AdRequest
import ads.base.AdListener
import app.ads.AdLoader
import kotlinx.coroutines.launch
import permissions.PermissionRequester

/**
 * Reachable through the router under the path /reward/get_money.
 */
@Route(path = "/reward/get_money")
class GetMoneyActivity : BaseActivity() {


    lateinit var binding: ActivityGetMoneyBinding
    /**
     * The chosen option, passed as-is to submitWithdraw: 0 is the prize balance, and 1 to 6 are
     * the 0.3, 0.5, 50, 100, 200 and 500 yuan options, in that order.
     */
    private var selectedType: Int = 0

    /**
     * Sign-in days, compared against each option's day target in updateProgress; it stays 0 until
     * setProgressValue is called.
     */
    private var currentProgress = 0f // 当前进度

    val viewModel: GetMoneyViewModel by viewModels()
    /**
     * The balance kept as text. It is parsed with toFloat only for the 0.3 check on the balance
     * option, and is shown with a 元 suffix.
     */
    private var money: String = "0"

    /**
     * Passed to the voice ad slot and to the task parameters; it is still null there if nothing
     * has set it first.
     */
    var userId: String? = null


    /**
     * Created on first use, which is the first task wall click.
     */
    private val permissionRequester: PermissionRequester by lazy {
        PermissionRequester(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content be laid out under the status and navigation bars instead of being inset
        // by the window.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityGetMoneyBinding.inflate(layoutInflater)
        setContentView(binding.root)




        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.tvNow.setOnClickListener {
            // Only the balance option is checked here. A balance of "0.25" is below 0.3, so a
            // toast is shown and nothing is submitted, while "0.3" is submitted. The six cash
            // options are submitted without any local check.
            if (selectedType == 0) {
                if (money.toFloat() < 0.3f) {
                    showContextToast(this, "秒提账户余额大于0.3元可以提现")
                } else {
                    viewModel.submitWithdraw(selectedType)
                }
            } else {
                viewModel.submitWithdraw(selectedType)
            }

        }
        // Each click initialises the voice SDK again and loads a fresh ad, then logs the click
        // event.
        binding.tvVoiceBag.setOnClickListener {
            loadLormeTec2("YOUR_VOICE_AD_RESOURCE_ID")
            AnalyticsHelper.getInstance().onEvent(this, "id_cash", "cash_xlxred", "提现页语音红包")
        }
        // The analytics event is logged at once, while the task itself starts only after a granted
        // permission result arrives.
        binding.tvTaskWall.setOnClickListener {
            checkPermissions()

            AnalyticsHelper.getInstance().onEvent(this, "id_cash", "cash_task", "提现页任务")
        }
        // Each option handler marks itself with the white background, greys the other six and
        // updates the amount line, and the six cash options also set the day target. A new option
        // has to be added to every handler's list of greyed views.
        binding.prizeBalance.setOnClickListener {
            selectedType = 0
            val gray = R.drawable.bg_btn_gray_8dp
            binding.prizeBalance.setBackgroundResource(R.drawable.bg_btn_white_8dp)
            binding.cash03.setBackgroundResource(gray)
            binding.cash05.setBackgroundResource(gray)
            binding.cash50.setBackgroundResource(gray)
            binding.cash100.setBackgroundResource(gray)
            binding.cash200.setBackgroundResource(gray)
            binding.cash500.setBackgroundResource(gray)
            // The balance option does not call updateProgress, so tvNum and tvHelp keep whatever
            // the last cash option set.
            setMoneyInfo("提现金额", money+"元")
        }

        binding.cash03.setOnClickListener {
            selectedType = 1
            val gray = R.drawable.bg_btn_gray_8dp
            binding.cash03.setBackgroundResource(R.drawable.bg_btn_white_8dp)
            binding.prizeBalance.setBackgroundResource(gray)
            binding.cash05.setBackgroundResource(gray)
            binding.cash50.setBackgroundResource(gray)
            binding.cash100.setBackgroundResource(gray)
            binding.cash200.setBackgroundResource(gray)
            binding.cash500.setBackgroundResource(gray)
            setMoneyInfo("所需余额", "0.3元")
            // Days beyond the target are capped, so 3 sign-in days show 2/2 here.
            updateProgress("累计签到2天即可提现", 2f)
        }
        binding.cash50.setOnClickListener {
            selectedType = 3
            val gray = R.drawable.bg_btn_gray_8dp
            binding.cash50.setBackgroundResource(R.drawable.bg_btn_white_8dp)
            binding.prizeBalance.setBackgroundResource(gray)
            binding.cash05.setBackgroundResource(gray)
            binding.cash03.setBackgroundResource(gray)
            binding.cash100.setBackgroundResource(gray)
            binding.cash200.setBackgroundResource(gray)
            binding.cash500.setBackgroundResource(gray)
            setMoneyInfo("所需余额", "50元")
            updateProgress("累计签到15天即可提现", 15f)
        }
        binding.cash05.setOnClickListener {
            selectedType = 2
            val gray = R.drawable.bg_btn_gray_8dp
            binding.cash05.setBackgroundResource(R.drawable.bg_btn_white_8dp)
            binding.prizeBalance.setBackgroundResource(gray)
            binding.cash03.setBackgroundResource(gray)
            binding.cash50.setBackgroundResource(gray)
            binding.cash100.setBackgroundResource(gray)
            binding.cash200.setBackgroundResource(gray)
            binding.cash500.setBackgroundResource(gray)
            setMoneyInfo("所需余额", "0.5元")
            updateProgress("累计签到4天即可提现", 4f)
        }
        binding.cash100.setOnClickListener {
            selectedType = 4
            val gray = R.drawable.bg_btn_gray_8dp
            binding.cash100.setBackgroundResource(R.drawable.bg_btn_white_8dp)
            binding.prizeBalance.setBackgroundResource(gray)
            binding.cash05.setBackgroundResource(gray)
            binding.cash50.setBackgroundResource(gray)
            binding.cash03.setBackgroundResource(gray)
            binding.cash200.setBackgroundResource(gray)
            binding.cash500.setBackgroundResource(gray)
            setMoneyInfo("所需余额", "100元")
            updateProgress("累计签到40天即可提现", 40f)
        }
        binding.cash200.setOnClickListener {
            selectedType = 5
            val gray = R.drawable.bg_btn_gray_8dp
            binding.cash200.setBackgroundResource(R.drawable.bg_btn_white_8dp)
            binding.prizeBalance.setBackgroundResource(gray)
            binding.cash05.setBackgroundResource(gray)
            binding.cash50.setBackgroundResource(gray)
            binding.cash100.setBackgroundResource(gray)
            binding.cash03.setBackgroundResource(gray)
            binding.cash500.setBackgroundResource(gray)
            setMoneyInfo("所需余额", "200元")
            // A target of 0 hides the day count, so only the help text is shown for the 200 and
            // 500 options.
            updateProgress("用户余额达到200即可提现", 0f)
        }
        binding.cash500.setOnClickListener {
            selectedType = 6
            val gray = R.drawable.bg_btn_gray_8dp
            binding.cash500.setBackgroundResource(R.drawable.bg_btn_white_8dp)
            binding.prizeBalance.setBackgroundResource(gray)
            binding.cash05.setBackgroundResource(gray)
            binding.cash50.setBackgroundResource(gray)
            binding.cash100.setBackgroundResource(gray)
            binding.cash200.setBackgroundResource(gray)
            binding.cash03.setBackgroundResource(gray)
            setMoneyInfo("所需余额", "500元")
            updateProgress("用户余额达到500即可提现", 0f)
        }
        // Selects the balance option at start, so that selectedType, the backgrounds and the
        // amount line begin in agreement. tvNum and tvHelp keep their layout values until a cash
        // option is clicked.
        binding.prizeBalance.performClick()
        // The block starts once the activity reaches CREATED and is cancelled when it is
        // destroyed, so the page's loads and the banner are requested once per activity instance.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                GetMoneyActivityLoadScope(this, this@GetMoneyActivity)
                loadBannerAd()
            }
        }
    }

    /**
     * Called before every voice ad load, so the init runs once per click.
     */
    private fun initVoiceSdk() {
        SpeechVoiceSdk.init(
            this,
            VoiceConfig.Builder()
                .appId("YOUR_VOICE_APP_ID")
                .appSecret("YOUR_VOICE_APP_SECRET")
                .debug(false)
                .build()
        )
    }

    /**
     * On Android 10 and later the OAID is looked up asynchronously and the task starts from the
     * callback. On older versions the task starts at once with an empty oaid.
     */
    private fun fetchDeviceIds() {
        // OAID SDK 初始化
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val oaidSdkHelper = OAIDSDKHelper(object : OAIDSDKHelper.OaidCallback {
                override fun onOaidSuccess(
                    oaid: String?,
                    vaid: String?,
                    aaid: String?,
                    isOaidLimited: Boolean
                ) {
                    // If the lookup succeeds but returns a null oaid, the task request is made
                    // with an empty oaid, as after a failed lookup.
                    oaid?.let {
                        Log.e("Oaid", oaid)
                    }
                    submitWithdrawRequest(oaid ?: "")
                }

                override fun onOaidFail(errorCode: Int, errorMsg: String?) {
                    submitWithdrawRequest("")
                }

            })
            // Starts the lookup; the result comes back through one of the two callbacks above.
            oaidSdkHelper.getDeviceIds(this)
        } else {
            submitWithdrawRequest("")
        }
    }

    /**
     * Showing is triggered only by a successful load. A failed load is ignored, and then nothing
     * is shown.
     */
    private fun loadLormeTec2(adId: String) {
        initVoiceSdk()
        SpeechVoiceSdk.getAdManger().loadLormeTec(
            this,
            AdSlot.Builder()
                .resourceId(adId)
                .setUserId(userId)
                .build(),
            object : LormeTecLoadListener {
                override fun onAdLoadError(errorCode: Int, errorMsg: String) {
                    // 拉取失败
                }

                // eCPM and the read counts are not used; a successful load alone leads to showing
                // the ad.
                override fun onAdLoadSuccess(eCPM: Float, maxReadNum: Int, surplusReadNum: Int) {
                    // 拉取成功，自动展示广告
                    showLormeTec2()
                }
            })
    }

    /**
     * Called from the lifecycle block in onCreate. Only onAdView acts, by calling
     * showCardAnimated; the show, click, dismiss and error events are ignored.
     */
    fun loadBannerAd() {
        val adManager: AdManager = AdLoader()
        val adRequest = AdRequest.AdRequestBuilder()
            .setAdType("banner")
            .setContainer(adContainerView())
            .build()

        adManager.showAd(this, adRequest, object : AdListener {
            override fun onShow(adSystem: String) {

            }

            override fun onAdView(view: View) {
                showCardAnimated()
            }


            override fun onClick(adSystem: String) {


            }

            override fun onDismiss(adSystem: String) {

            }

            override fun onError() {

            }
        })
    }


    // 显示语音广告
    private fun showLormeTec2() {
        // Events from the shown ad go to a new RewardAdListener.
        SpeechVoiceSdk.getAdManger().showLormeTec(this, RewardAdListener())
    }


    /**
     * Starts the task wall rather than a withdrawal. It fills the task parameters with the user
     * id, the app credentials, the oaid and the imei, then hands them to AdItem.startTask.
     */
    private fun submitWithdrawRequest(oaid: String) {
        AdItem.requestPermissions(this)

        val adParams = taskparams.AdParams()

        adParams.put("userId", userId)  //用户id
        adParams.put("appId", "YOUR_TASK_APP_ID") //项目id
        adParams.put("appSecret", "YOUR_TASK_APP_SECRET") //项目秘钥
        adParams.put("oaid", oaid)  //oaid
        adParams.put("imei", DeviceIdHelper.getInstance().getImei(this)) //imei
        adParams.putInt("cutInType", 0)
        AdItem.startTask(this, adParams)
    }

    /** The prize balance the account brings; shown while the balance option is selected. */
    fun setMoney(money: String) {
        // Stored even while a cash option is selected, so the 0.3 check and the balance line use
        // the newest value once the balance option is picked again.
        this.money = money
        if (selectedType == 0) setMoneyInfo("提现金额", money + "元")
    }

    /** The sign-in days the account brings, counted against each option's days. */
    fun setProgressValue(days: Int) {
        // The display is not refreshed here; the new days appear on the next cash option click.
        currentProgress = days.toFloat()
    }

    private fun setMoneyInfo(title: String, money: String) {
        binding.tvCashTitle.text = title
        binding.tvCashNum.text = money
    }

    /**
     * Shows days over target. For example, 3 days against a target of 4 shows 3/4, and 20 against
     * 15 shows 15/15; fractions are cut off by toInt. A target of 0 or less hides the count.
     */
    private fun updateProgress(text: String, max: Float) {
        // 更新TextView显示
        if (max <= 0f) {
            binding.tvNum.visibility = View.GONE
        } else {
            binding.tvNum.visibility = View.VISIBLE
            if (currentProgress >= max) {
                binding.tvNum.text = "${max.toInt()}/${max.toInt()}"
            } else {
                binding.tvNum.text = "${currentProgress.toInt()}/${max.toInt()}"
            }

        }

        binding.tvHelp.text = text
    }

    /**
     * Requests phone state and storage read and write access together. fetchDeviceIds runs only
     * when the result is true, so a denial ends the task wall flow without any message.
     */
    private fun checkPermissions() {
        // 检查并请求读写文件权限
        permissionRequester.request(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
            .subscribe { result ->

                if (result) {
                    fetchDeviceIds()
                }
            }
    }





}
