/*
 * Calls the owner producer on every invocation and returns its store, so the owner is looked up
 * each time rather than once.
 */
package com.brarelor.module_calendar.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreGetter(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
