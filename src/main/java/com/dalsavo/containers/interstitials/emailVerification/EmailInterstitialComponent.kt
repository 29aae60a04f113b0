/*
 * Declares a Dagger component that depends on ApplicationComponent, installs
 * EmailVerificationModule and exposes the email interstitial view model; callers get a builder,
 * set both dependencies, then call build.
 */
package com.dalsavo.containers.interstitials.emailVerification

import com.dalsavo.di.ApplicationComponent
import dagger.Component

@Component(dependencies = [(ApplicationComponent::class)], modules = [(EmailVerificationModule::class)])
interface EmailInterstitialComponent {
    /**
     * Supplies the view model that EmailInterstitialViewModel.Factory hands back from create.
     */
    val viewModel: EmailInterstitialViewModel

    @Component.Builder
    interface Builder {
        fun build(): EmailInterstitialComponent
        fun setAppComponent(applicationComponent: ApplicationComponent): Builder
        fun setEmailModule(module: EmailVerificationModule): Builder
    }

    companion object {
        fun builder(): Builder {
            // DaggerEmailVerificationComponent implements this interface.
            return DaggerEmailVerificationComponent.builder()
        }
    }
}
