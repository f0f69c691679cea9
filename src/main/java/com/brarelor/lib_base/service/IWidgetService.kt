/*
 * Declares an ARouter provider contract that displays a widget through a given FragmentManager.
 */
package com.brarelor.lib_base.service

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.template.IProvider

interface IWidgetService : IProvider {
    fun showWidget(fragmentManager: FragmentManager)
}
