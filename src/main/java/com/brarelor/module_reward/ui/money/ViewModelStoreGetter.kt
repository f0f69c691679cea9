/*
 * Exposes an activity's ViewModelStore as a no-argument function.
 */
package com.brarelor.module_reward.ui.money

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 获取ViewModelStore实例，用于ViewModel的创建和管理
 * 设计思路：包装Activity的viewModelStore属性
 */
class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore {
		// The property is read on each call, when the store is needed.
		return this.activity.viewModelStore
	}
}
