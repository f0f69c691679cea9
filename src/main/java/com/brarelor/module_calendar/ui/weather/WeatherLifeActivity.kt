/*
 * Shows a life-index detail screen whose title and text arrive as route extras. onCreate injects
 * those extras, then draws edge to edge, pads the status bar view through an insets listener and
 * fills both text views.
 */
package com.brarelor.module_calendar.ui.weather

import android.os.Bundle
import androidx.core.view.WindowCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.module_calendar.databinding.ActivityWeatherLifeBinding
import app.util.InsetsListeners

/**
 * 生活指数
 *
 */
@Route(path = "/calendar/weather_life")
class WeatherLifeActivity : BaseActivity() {

    @Autowired
    @JvmField
    var title: String? = null
    @Autowired
    @JvmField
    var content: String? = null

    private lateinit var binding: ActivityWeatherLifeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before the fields are read below, or title and content stay null
        // and the text views show nothing.
        ARouter.getInstance().inject(this)
        // With the decor no longer fitting system windows, content draws under the status bar,
        // which is why statusBarView receives the insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityWeatherLifeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.statusBarView.setOnApplyWindowInsetsListener(InsetsListeners.statusBarListener)
        binding.backImage.setOnClickListener {
            finish()
        }

        binding.titleText.text = title
        binding.contentText.text = content

    }

}
