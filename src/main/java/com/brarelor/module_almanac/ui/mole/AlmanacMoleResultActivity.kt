/*
 * Displays one MoleData entry passed in by the mole selection screen, showing its three fields
 * behind fixed labels. onCreate inflates the binding before bindResult reads the "MOLE_DATA"
 * extra.
 */
package com.brarelor.module_almanac.ui.mole

import android.os.Bundle
import androidx.core.view.WindowCompat
import app.util.InsetsListeners
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.module_almanac.databinding.ActivityMoleResultBinding

@Route(path = "/almanac/moleResult")
class AlmanacMoleResultActivity : BaseActivity() {

    lateinit var binding: ActivityMoleResultBinding

    private fun bindResult() {
        // This is null when the extra is missing; the text views then keep whatever the layout
        // set.
        val data = intent.getParcelableExtra<AlmanacMoleActivity.MoleData>("MOLE_DATA")
        data?.run {
            binding.tvPos.text = String.format("位置：%s", pos)
            binding.tvWang.text = String.format("旺：%s", wang)
            binding.tvSymbolism.text = String.format("寓意：%s", symbolism)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Like the selection screen, content draws edge-to-edge, and the scrim takes the status
        // bar inset.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityMoleResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.statusBarScrim.setOnApplyWindowInsetsListener(InsetsListeners.defaultInsetsListener)

        binding.imageBack.setOnClickListener { finish() }
        bindResult()
    }

}
