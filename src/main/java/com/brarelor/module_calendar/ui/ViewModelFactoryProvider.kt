/*
 * Lazily supplies the host activity's default ViewModel factory; requireActivity throws if invoked
 * while the fragment is detached.
 */
package com.brarelor.module_calendar.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private fun Fragment.ViewModelFactoryProvider(): () -> ViewModelProvider.Factory = {
    requireActivity().defaultViewModelProviderFactory
}
