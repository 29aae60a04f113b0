/*
 * Supplies the transactions ViewModel to ViewModelProvider by asking the application component to
 * build it, and rejects requests for any other ViewModel class.
 */
package com.dalsavo.containers.feed

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dalsavo.core.viewmodels.model.TransactionsViewModel
import com.dalsavo.di.ApplicationComponent

/*
 * This ViewModel Factory uses the Component to create the ViewModel.
 */
class TransactionsViewModelFactory(
        private val component: ApplicationComponent
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes TransactionsViewModel itself or any of its supertypes, such as
        // ViewModel; any other requested class fails fast here.
        if (!modelClass.isAssignableFrom(TransactionsViewModel::class.java)) {
            throw RuntimeException("Wrong ViewModel Factory for ${modelClass.simpleName}")
        }

        // The check above makes T a supertype of TransactionsViewModel, so this unchecked cast
        // matches what was asked for.
        return component.provideTransactionsViewModel() as T
    }
}
