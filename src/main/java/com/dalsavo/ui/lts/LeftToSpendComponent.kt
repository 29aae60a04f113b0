/*
 * Dagger component that supplies LeftToSpendViewModel; obtain a Builder from builder(), pass
 * setAppComponent, then build before calling getViewModel.
 */
package com.dalsavo.ui.lts

import com.dalsavo.di.ApplicationComponent

interface LeftToSpendComponent {

    interface Builder {
        fun build(): LeftToSpendComponent
        fun setAppComponent(component: ApplicationComponent): Builder
    }

    fun getViewModel(): LeftToSpendViewModel

    companion object {
        fun builder(): Builder = DaggerLeftToSpendComponent.builder()
    }
}
