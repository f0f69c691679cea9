/*
 * Exposes an activity's default ViewModel factory as a no-argument function.
 */
package com.brarelor.module_reward.ui.money

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 获取默认的ViewModelProvider.Factory实例，用于创建ViewModel
 * 设计思路：包装Activity的defaultViewModelProviderFactory属性
 */
class DefaultFactoryGetter(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		// The property is read on each call rather than at construction.
		return this.activity.defaultViewModelProviderFactory
	}
}
