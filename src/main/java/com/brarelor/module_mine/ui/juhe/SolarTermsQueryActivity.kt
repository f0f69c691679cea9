/*
 * Shows a fixed three-column grid of the twenty-four solar terms, each with its usual date span,
 * using a birthday-query layout. onCreate lets content draw edge to edge, wires the back button
 * and feeds solarTerms to SolarTermsAdapter. It then hides the layout's search panel, makes the
 * grid visible and sets the title text, so this screen reads no user input.
 */
package com.brarelor.module_mine.ui.juhe

import android.os.Bundle
import android.view.View

import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.module_mine.adapter.SolarTermsAdapter
import com.brarelor.module_mine.data.SolarTermsData
import com.brarelor.module_mine.databinding.ActivityBirthdayBinding

import app.util.InsetsListeners

import java.util.regex.Pattern

@Route(path = "/mine/solar_terms")
class SolarTermsQueryActivity : BaseActivity() {
    private lateinit var binding: ActivityBirthdayBinding

    private val numberPattern = Pattern.compile("-?[0-9]+(\\\\.[0-9]+)?")

    /**
     * Ordered from 立春 through 大寒, so the grid starts with the February terms and ends with the two
     * January terms.
     */
    private val solarTerms = mutableListOf(
        SolarTermsData("立春", "2月3日-2月4日"),
        SolarTermsData("雨水", "2月18日-2月19日"),
        SolarTermsData("惊蛰", "3月5日-3月6日"),
        SolarTermsData("春分", "3月20日-3月21日"),
        SolarTermsData("清明", "4月4日-4月6日"),
        SolarTermsData("谷雨", "4月19日-4月20日"),
        SolarTermsData("立夏", "5月5日-5月6日"),
        SolarTermsData("小满", "5月20日-5月22日"),
        SolarTermsData("芒种", "6月5日-6月6日"),
        SolarTermsData("夏至", "6月21日-6月22日"),
        SolarTermsData("小暑", "7月7日-7月8日"),
        SolarTermsData("大暑", "7月22日-7月23日"),
        SolarTermsData("立秋", "8月6日-8月9日"),
        SolarTermsData("处暑", "8月22日-8月24日"),
        SolarTermsData("白露", "9月7日-9月8日"),
        SolarTermsData("秋分", "9月22日-9月24日"),
        SolarTermsData("寒露", "10月7日-10月9日"),
        SolarTermsData("霜降", "10月23日-10月24日"),
        SolarTermsData("立冬", "11月7日-11月8日"),
        SolarTermsData("小雪", "11月22日-11月23日"),
        SolarTermsData("大雪", "12月7日-12月8日"),
        SolarTermsData("冬至", "12月21日-12月23日"),
        SolarTermsData("小寒", "1月5日-1月6日"),
        SolarTermsData("大寒", "1月19日-1月21日")
    )

    private lateinit var adapter: SolarTermsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = ActivityBirthdayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.layoutTitle.setOnApplyWindowInsetsListener(InsetsListeners.DEFAULT)

        binding.ivBack.setOnClickListener {
            finish()
        }

        adapter = SolarTermsAdapter(solarTerms)

        // Three columns over 24 entries gives eight full rows.
        binding.rvBirthday.layoutManager = GridLayoutManager(this, 3)
        binding.rvBirthday.adapter = adapter
        // The layout's search panel is hidden and the grid is shown, so this screen only lists the
        // terms.
        binding.lyBirthdaySearch.visibility = View.GONE
        binding.rvBirthday.visibility = View.VISIBLE

        binding.tvTitle.text = "二十四节气"
    }
}
