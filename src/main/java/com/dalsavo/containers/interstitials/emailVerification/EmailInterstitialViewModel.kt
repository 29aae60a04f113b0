/*
 * Turns a stream of user actions and profile data into screen state, posting each new state to
 * viewState on the main thread and posting navigation requests to effects. The view must call
 * bindIntents with its action stream, which merges four sources of actions: a one-off verification
 * request with tracking, a copy of the locally stored profile into domainCache, profile updates
 * from domainCache, and handlers for the user's actions. The reducer folds each resulting action
 * into the previous ViewState, starting from initialState. Factory returns the view model that
 * EmailInterstitialComponent provides.
 */
package com.dalsavo.containers.interstitials.emailVerification

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.MutableLiveData
import com.dalsavo.core.data.source.local.RealmDataSource
import com.dalsavo.helpers.AnalyticsTracker
import com.dalsavo.model.EmailRequest
import com.dalsavo.model.profile.ModelProfile
import com.dalsavo.network.routes.DalsaVoAPIRoutes
import com.dalsavo.network.transformers.NetworkOnlyTransformer
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder
import io.reactivex.Flowable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

class EmailInterstitialViewModel(
        val profileId: String,
        private val realmDao: RealmDataSource,
        private val dalsaVoApiRoutes: DalsaVoAPIRoutes,
        private val analyticsHelper: AnalyticsTracker,
        private val domainCache: ProfileRepository,
        private val realmTransformerBuilder: RealmTransformerBuilder) : ViewModel() {

    /**
     * Holds the view-state subscription; it is cleared on every rebind and in onCleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * Maps each action to the next state; for example ResendEmail sets loading to true, then Close
     * sets emailResent to true and loading back to false. Actions not listed, such as Dismiss,
     * return a copy with the same values.
     */
    private val reducer = BiFunction<EmailVerificationContract.ViewState, EmailVerificationContract.Action, EmailVerificationContract.ViewState>(
            { state, result ->
                when (result) {
                    is EmailVerificationContract.Action.EditModeChange -> state.copy(inEditMode = result.requested)
                    is EmailVerificationContract.Action.Email -> state.copy(email = result.email, inEditMode = false, emailResent = false, loading = false, mustVerifyEmail = result.mustVerifyEmail)
                    // Continue only clears a shown error.
                    EmailVerificationContract.Action.Continue -> state.copy(error = null)
                    is EmailVerificationContract.Action.Error -> state.copy(error = result.throwable, loading = false)
                    EmailVerificationContract.Action.ResendEmail -> state.copy(loading = true)
                    EmailVerificationContract.Action.Close -> state.copy(emailResent = true, loading = false)
                    else -> state.copy()
                }
            })

    /**
     * Kept private so only this class writes state; the view reads it through viewState.
     */
    private val viewStateMutable = MutableLiveData<EmailVerificationContract.ViewState>()
    val viewState: LiveData<EmailVerificationContract.ViewState> = viewStateMutable
    /**
     * Carries one-off navigation requests (Skip, Back) separately from the reduced state.
     */
    private val effectsMutable = MutableLiveData<EmailVerificationContract.Navigation>()
    val effects: LiveData<EmailVerificationContract.Navigation> = effectsMutable

    /**
     * A Callable, so scanWith builds a fresh starting state for each subscription.
     */
    private val initialState = Callable {
            EmailVerificationContract.ViewState(null, false, false, true, null, false)
        }

    /**
     * Fetches the profile on the io scheduler through the realm transformer; saveEmail subscribes
     * to it after a successful email update.
     */
    private val profile = dalsaVoApiRoutes.profile()
            .subscribeOn(Schedulers.io())
            .compose(realmTransformerBuilder.getNewTransformer(ModelProfile::class.java))

    /**
     * Each call replaces the previous subscription in disposables.
     */
    fun bindIntents(intents: Observable<EmailVerificationContract.Action>) {
        // Drops any earlier stream, so only the latest bound intents drive viewState.
        disposables.clear()
        // scanWith emits the initial state first and then one reduced state per action; observeOn
        // moves delivery to the main thread, where LiveData.setValue must be called, and
        // distinctUntilChanged skips states equal to the last one.
        val d = processIntents(intents)
                .scanWith(initialState, reducer)
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({
                    viewStateMutable.setValue(it)
                }, {
                    // trackEmailVerifySeen, saveEmail and verifyEmail turn their failures into
                    // Error actions so those reach the reducer instead of this handler.
                    throw IllegalStateException("View state obs should never error")
                }, {
                    throw IllegalStateException("View state obs never complete")
                })
        disposables += d
    }

    override fun onCleared() {
        // Disposes the view-state subscription so requests and queries stop once the view model is
        // cleared.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Queries the local store for the ModelProfile whose identifier equals profileId, as a
     * Flowable; updateProfile uses it.
     */
    private fun queryProfileSingle(): Flowable<ModelProfile> {
        return realmDao.queryFirst { it.where(ModelProfile::class.java).equalTo("identifier", profileId) }
    }

    /**
     * Same query as a Single, used by trackEmailVerifySeen for one read.
     */
    private fun queryProfileObservable(): Single<ModelProfile> {
        return realmDao.queryFirstSingle { it.where(ModelProfile::class.java).equalTo("identifier", profileId) }
    }

    private fun processIntents(intents: Observable<EmailVerificationContract.Action>): Observable<EmailVerificationContract.Action> {

        // Sends a verification request only when the profile must verify, and tracks either case.
        // It emits no actions unless it fails, which yields an Error action.
        val trackEmailVerifySeen = queryProfileObservable().flatMapCompletable {
            // The stored profile's mustEmailVerify decides whether a request is sent and which
            // display event is tracked.
            if (it.mustEmailVerify) {
                // ignoreElements discards the response, so the event is tracked only after the
                // request completes.
                dalsaVoApiRoutes.verifyEmailRequest(false)
                        .compose(NetworkOnlyTransformer())
                        .ignoreElements()
                        .doOnComplete { analyticsHelper.trackEvent("display_ForcedEmailVerify") }
            } else {
                Completable.complete().doOnComplete {
                    analyticsHelper.trackEvent("display_NewUser_Verify")
                }
            }
        }.toObservable<EmailVerificationContract.Action>()
                .onErrorReturn { EmailVerificationContract.Action.Error(it) }


        // Saves each stored profile into domainCache and emits no actions itself;
        // listenToProfileUpdate observes domainCache.
        val updateProfile = queryProfileSingle()
                .flatMapCompletable { domainCache.saveProfile(it.toProfile()) }
                .toObservable<EmailVerificationContract.Action>()

        // Each profile from domainCache becomes an Email action, which resets edit mode, loading
        // and the resent flag in the reducer.
        val listenToProfileUpdate = domainCache.observeProfile()
                .map { EmailVerificationContract.Action.Email(it.email, it.mustVerifyEmail) }

        val intentActions = intents.publish {
            val saveEmail = intents.ofType(EmailVerificationContract.Action.SaveEmail::class.java)
                    .flatMap { action ->
                        domainCache.firstProfile().flatMapObservable { profile ->
                            if (profile.email == action.email.trim()) {
                                Observable.just(EmailVerificationContract.Action.EditModeChange(false))
                            } else {
                                // Otherwise sends the trimmed email, then refetches the profile;
                                // intentFlow gets ResendEmail and a mapper that turns failures
                                // into Error actions.
                                dalsaVoApiRoutes.updateEmail(EmailRequest(action.email.trim()))
                                        .subscribeOn(Schedulers.io())
                                        .andThen(this@EmailInterstitialViewModel.profile.ignoreElements())
                                        .intentFlow(EmailVerificationContract.Action.ResendEmail, { EmailVerificationContract.Action.Error(it) })
                            }
                        }
                    }

            // Requesting edit mode also posts Skip; the action itself still reaches the reducer
            // and sets inEditMode.
            val handleEditModeChange = intents.ofType(EmailVerificationContract.Action.EditModeChange::class.java)
                    .doOnNext {
                        if (it.requested)
                            effectsMutable.setValue(EmailVerificationContract.Navigation.Skip)
                    }
            // On Retry, reads the cached profile, tracks the tap event picked by mustVerifyEmail,
            // posts Back and emits Dismiss, which the reducer leaves without changing any value.
            val openMailClient = intents.ofType(EmailVerificationContract.Action.Retry::class.java)
                    .flatMapSingle { domainCache.firstProfile() }
                    .doOnNext {
                        analyticsHelper.trackEvent(if (it!!.mustVerifyEmail) "tap_openemail_ForcedEmailVerify" else "tap_NewUser_Verify_openemail")
                        effectsMutable.setValue(EmailVerificationContract.Navigation.Back)
                    }
                    .map { EmailVerificationContract.Action.Dismiss }

            // Passed through unchanged so the reducer can clear the error.
            val onContinue = intents.ofType(EmailVerificationContract.Action.Continue::class.java)

            // On Verified, tracks the resend tap and sends verifyEmailRequest(true) for each tap,
            // since flatMap does not cancel earlier requests.
            val verifyEmail = intents.ofType(EmailVerificationContract.Action.Verified::class.java)
                    .flatMapSingle { domainCache.firstProfile() }
                    .doOnNext {
                        analyticsHelper.trackEvent(if (it!!.mustVerifyEmail) "tap_resend_ForcedEmailVerify" else "tap_NewUser_Verify_resend")
                    }
                    .flatMap {
                        // startWith emits ResendEmail before the request, so loading turns on at
                        // once; success maps to Close and failure to Error, both of which clear
                        // loading.
                        dalsaVoApiRoutes.verifyEmailRequest(true)
                                .compose(NetworkOnlyTransformer())
                                .map<EmailVerificationContract.Action> { EmailVerificationContract.Action.Close }
                                .startWith(EmailVerificationContract.Action.ResendEmail)
                                .onErrorReturn(EmailVerificationContract.Action::Error)
                    }

            // Merges every handler so their actions reach the reducer in arrival order.
            Observable.mergeArray(verifyEmail, openMailClient, handleEditModeChange, saveEmail, onContinue)
        }

        // Merges the three profile-driven sources with the user-action handlers into the one
        // stream that bindIntents reduces.
        return Observable.mergeArray(trackEmailVerifySeen, updateProfile, listenToProfileUpdate, intentActions)
    }

    /**
     * Gives ViewModelProvider the view model from the component instead of constructing one.
     */
    class Factory(private val component: EmailInterstitialComponent) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            if (modelClass != EmailInterstitialViewModel::class.java) {
                throw IllegalStateException("This Factory can only produce EmailInterstitialViewModels")
            }

            // The cast holds because create has already checked that modelClass is exactly
            // EmailInterstitialViewModel.
            @Suppress("UNCHECKED_CAST")
            return component.viewModel as T
        }
    }
}
