/*
 * Shows a full-screen login dialog that starts WeChat authorization only when the agreement box is
 * checked. The authorization result comes back through WxApiHelper's live data under
 * "WXEntryActivity". On LoginSuccess, its value is passed to the view model's sendCode, and the
 * view model's loginFlow then emits a user or null. A user sets AppConfig.token, is saved to the
 * user table, is published as Resource.Success on the "KEY_LOGIN" cache flow, and runs successFun.
 * Null publishes Resource.Error instead. Either way the spinner hides and the dialog dismisses 200
 * ms later.
 */
package com.brarelor.module_login.ui

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.login2.WechatLogin
import app.share.ActionResult
import app.share.WxApiHelper
import app.util.showFragmentToast
import router.Router
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.data.User
import com.brarelor.module_login.R
import com.brarelor.module_login.databinding.DialogLoginBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import config.AppConfig
import resource.FlowCache
import resource.Resource

class LoginDialogFragment @JvmOverloads constructor(
    private val successFun: (() -> Unit) = {},
) :
    AppCompatDialogFragment() {
    /** The listener form some callers pass: told "登录成功" once the login succeeded. */
    constructor(success: Success) : this({ success.onSuccess("登录成功") })

    interface Success {
        fun onSuccess(data: String)
    }

    private lateinit var binding: DialogLoginBinding

    // setAgreementContent finds both bracketed titles in this text with indexOf. If either title
    // is missing, its start becomes -1, setSpan throws, and the catch leaves the agreement text
    // unset.
    private val agreementText =
        "同意《用户协议》和《隐私政策》"
    private val viewModel by viewModels<LoginViewModel>()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(requireContext(),R.style.full_screen_dialog)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogLoginBinding.inflate(layoutInflater,container,false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WxApiHelper.initWxApi(requireContext())
        binding.btConfirm.setOnClickListener {onLoginClicked(it)}
        setAgreementContent()
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED and is cancelled once the
            // fragment is destroyed.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.loginFlow.collect { value->
                    binding.btConfirm.text = ""
                    binding.pbLoading.visibility = View.VISIBLE
                    value?.let { user->
                        // 1 for male, 0 otherwise
                        val sex = if(user.user.sex == "男") 1 else 0
                        AppConfig.token= user.token
                        // This needs the fragment to be attached. Because the database and DAO
                        // calls use safe calls, a null database skips the insert without any
                        // error.
                        CalendarDatabase.getDatabase(context!!)?.userDao()?.insert(
                            User(
                                0,
                                userId = user.user.id,
                                name = user.user.name,
                                mobile = user.user.mobile,
                                wxId = user.user.wxOpenId,
                                sex = sex,
                                avatar  = user.user.portrait,
                                token = user.token,
                                vipEndDate = user.user.vipEndDate
                            )
                        )
                        binding.btConfirm.text = "登录成功"
                        // The success payload is the fragment's tag unless that tag is null or
                        // empty. For example, a dialog shown with tag "vip" publishes "vip", while
                        // one with no tag publishes "登录成功".
                        FlowCache.stateFlow("KEY_LOGIN").value =
                            Resource.Success(tag.takeUnless { it == null || it.toString().isEmpty() } ?: "登录成功")
                        successFun()
                    }?:let {
                        FlowCache.stateFlow("KEY_LOGIN").value = Resource.Error("登录失败")
                        binding.btConfirm.text = "登录失败"
                    }
                    binding.pbLoading.visibility = View.GONE
                    // The pause lets the result text stay visible briefly. The state-loss variant
                    // still dismisses if the host has already saved its state.
                    delay(200)
                    dismissAllowingStateLoss()
                }
            }
        }
        // Observing with the fragment as owner ties these callbacks to the fragment's lifecycle,
        // not the view's.
        WxApiHelper.getLiveData("WXEntryActivity").observe(this){
            onLoginStateChanged(it)
        }
    }
    private fun onLoginStateChanged(result:ActionResult){
        when(result){
            is ActionResult.LoginSuccess ->{
                binding.btConfirm.text= ""
                binding.pbLoading.visibility = View.VISIBLE
                // The view model's answer arrives through the loginFlow collector above, which
                // finishes the flow.
                viewModel.sendCode(result.value)
            }
            is ActionResult.ShareOut->{}
            is ActionResult.Success->{}
            is ActionResult.Error ->{
                binding.btConfirm.text = result.message
                binding.pbLoading.visibility = View.GONE
                // Errors dismiss at once and publish nothing to "KEY_LOGIN".
                dismissAllowingStateLoss()
            }
            else -> {}
        }
    }
    private fun onLoginClicked(view: View){
        // Without consent, no authorization request is sent and only a toast appears.
        if(binding.tvAgree.isChecked){
            WechatLogin().sendAuthRequest()
        }else{
            showFragmentToast("请先同意用户协议和隐私协议，谢谢~~")
        }
    }
    @Keep
    inner class TextClick: ClickableSpan {
        private var url:String = ""
        constructor(url: String){
            this.url = url
        }
        override fun onClick(widget: View) {
            // An empty url does nothing. Any other url opens the "/base/h5" route with that url as
            // its "url" extra.
            if(!TextUtils.isEmpty(url)){
                Router.getInstance().build("/base/h5").withString(
                    "url",
                    url
                ).navigation()
            }
        }
        override fun updateDrawState(ds: TextPaint) {
            // Falls back to Color.BLUE when the fragment has no activity. Because super is not
            // called, the default link underline is not applied.
            ds.color = activity?.resources?.getColor(R.color.blue) ?: Color.BLUE
        }
    }
    fun setAgreementContent(){
        try {
            val builder = SpannableStringBuilder(agreementText)
            var startIndex = agreementText.indexOf("《用户协议》")
            builder.setSpan(
                TextClick("http://www.app.example/userAgree.html"),
                startIndex,
                startIndex + "《用户协议》".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            startIndex = agreementText.indexOf("《隐私政策》")
            builder.setSpan(
                TextClick("http://www.app.example/personal.html"),
                startIndex,
                startIndex + "《隐私政策》".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without this movement method, the TextClick spans would not receive taps.
            binding.tvAgreeText.movementMethod = LinkMovementMethod.getInstance()
            binding.tvAgreeText.text = builder
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    companion object
}
