/*
 * Screen where a user types feedback and a contact phone number, then sends both through
 * ApiClient's service and closes on success. Each submit click pushes a token into a channel.
 * statusFlow reads the two inputs for each token, calls the service on the IO dispatcher, and maps
 * the reply to "ok" or null. The collector launched in onCreate turns that into a toast.
 * onBaseStop runs when collection starts, and onBaseResume runs when the flow completes or fails.
 */
package com.brarelor.module_basis.ui.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.data.FeedbackRequestBody
import com.brarelor.module_basis.databinding.ActivityFeedbackBinding
import app.api.ApiClient
import app.util.InsetsListeners
import app.util.Logger
import app.util.applyWindowInsetsListener
import app.util.showContextToast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@Route(path = "/base/feedback")
class FeedbackActivity : BaseActivity() {

    private lateinit var binding: ActivityFeedbackBinding
    /**
     * Capacity -1 is Channel.CONFLATED, so trySend always succeeds and rapid clicks collapse into
     * one pending token, which replaces any token not yet taken.
     */
    private val submitChannel = Channel<String>(-1)
    private val statusFlow: Flow<String?> =
        submitChannel.receiveAsFlow()
            // submits the feedback; emits "ok" on success, null otherwise
            .map {
                // The token's value is ignored; the inputs are read when the token is processed,
                // so the current text is what gets sent.
                val text = binding.contentInput.text.toString()
                val phone = binding.contactInput.text.toString()
                try {
                    // A null anywhere in the chain (no client, no service, or a code other than
                    // "2000") yields null, which the collector reports as a failure.
                    ApiClient.getInstance()?.getService()
                        ?.submitFeedback(FeedbackRequestBody(text, phone))
                        ?.takeIf { it.code == "2000" }
                        ?.let { "ok" }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that stopping the collector ends the flow
                    // instead of being shown as a failed submission.
                    throw e
                } catch (e: Exception) {
                    Logger.instance.logDebug("error: ${e.message}")
                    null
                }
            }
            .flowOn(Dispatchers.IO)
            .onStart { onBaseStop() }
            .catch {
                // Only errors that escape the map's own try reach here; emitting null still gives
                // the user the failure toast.
                Logger.instance.logDebug("error: ${it.message}")
                emit(null)
                onBaseResume()
            }
            .conflate()
            .onCompletion { onBaseResume() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drawing goes edge to edge, so the insets listeners below keep the content clear of the
        // navigation bar and size the scrim.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.contentLayout.setOnApplyWindowInsetsListener(InsetsListeners.navBarListener)
        binding.navigationBarScrim.applyWindowInsetsListener { v, i, _ ->
            if (i.isVisible(WindowInsetsCompat.Type.navigationBars())) {
                // The scrim is resized to the bottom inset only while the navigation bar is
                // visible; otherwise it keeps its existing height.
                v.layoutParams.height = i.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            }
        }
        binding.backButton.setOnClickListener { finish() }
        binding.contentInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                // For example, 12 typed characters show "12/80". Submit stays enabled only while
                // the text is non-empty.
                binding.countText.text = "${s.length}/80"
                binding.submitButton.isEnabled = s.isNotEmpty()
            }

        })
        binding.submitButton.setOnClickListener {
            if (binding.contentInput.text.toString().isNotEmpty()) {
                submitChannel.trySend("update")
            } else {
                showContextToast("内容不得为空")
            }
        }
        lifecycleScope.launchWhenStarted {
            launch {
                // A non-null status shows success and closes the screen. Null keeps the screen
                // open so the user can retry.
                statusFlow.collect { data ->
                    if (data != null) {
                        showContextToast("提交成功")
                        finish()
                    } else {
                        showContextToast("提交失败，请检查网络")
                    }
                }
            }
        }
    }
}
