/*
 * Passes a target object to the static argument-binding method of each builder whose fragment type
 * it matches, using a flat run of instanceof tests with one cast and one call per branch. The
 * tests are separate ifs rather than an else-if chain, so every matching branch runs, in the order
 * written. An object that matches none, null included, passes through with no call and no error.
 * The class holds no state, so one instance can serve any number of calls.
 */
package com.hannesdorfmann.fragmentargs;

/**
 * The injector that FragmentArgs.inject loads by this name (the annotation processor's output in a
 * build that runs it): hands each fragment to its builder, which reads the @Arg fields from the
 * fragment's arguments.
 */
public final class AutoFragmentArgInjector implements FragmentArgsInjector {

    /**
     * Every branch names its fragment and builder in full, with no imports, so moving either to
     * another package means editing both the test and the call here.
     */
    @Override
    public void inject(Object target) {
        // The cast inside each branch cannot fail, because it repeats the type that the instanceof
        // test just above it checked.
        if (target instanceof com.dalsavo.containers.acorns.details.AcornsDetailsFragment) {
            com.dalsavo.containers.acorns.details.AcornsDetailsFragmentBuilder.injectArguments((com.dalsavo.containers.acorns.details.AcornsDetailsFragment) target);
        }
        // Branches run in package-path order; since none returns early, order matters only when
        // one object passes more than one test.
        if (target instanceof com.dalsavo.containers.creditScore.questions.CreditScoreQuestionsFragment) {
            com.dalsavo.containers.creditScore.questions.CreditScoreQuestionsFragmentBuilder.injectArguments((com.dalsavo.containers.creditScore.questions.CreditScoreQuestionsFragment) target);
        }
        // This call goes to a class ending in Args rather than Builder, so renaming that class
        // must be mirrored on this line.
        if (target instanceof com.dalsavo.containers.feed.applicationStatus.BillNegotiationPaymentFragment) {
            com.dalsavo.containers.feed.applicationStatus.BillNegotiationPaymentFragmentArgs.injectArguments((com.dalsavo.containers.feed.applicationStatus.BillNegotiationPaymentFragment) target);
        }
        // CreditCardOffersFragment and CreditCardsFragment are separate tests, so each type
        // reaches only the builder on its own line unless an object is an instance of both.
        if (target instanceof com.dalsavo.containers.feed.creditCardOffers.CreditCardOffersFragment) {
            com.dalsavo.containers.feed.creditCardOffers.CreditCardOffersFragmentBuilder.injectArguments((com.dalsavo.containers.feed.creditCardOffers.CreditCardOffersFragment) target);
        }
        if (target instanceof com.dalsavo.containers.feed.creditCards.CreditCardsFragment) {
            com.dalsavo.containers.feed.creditCards.CreditCardsFragmentBuilder.injectArguments((com.dalsavo.containers.feed.creditCards.CreditCardsFragment) target);
        }
        if (target instanceof com.dalsavo.containers.forgotPassword.ForgotPasswordFragment) {
            com.dalsavo.containers.forgotPassword.ForgotPasswordFragmentBuilder.injectArguments((com.dalsavo.containers.forgotPassword.ForgotPasswordFragment) target);
        }
        // Each forms fragment has its own branch; a new fragment with arguments needs a branch of
        // this same shape, or this method makes no call for it.
        if (target instanceof com.dalsavo.containers.forms.billNegotiation.BillNegotiationFragment) {
            com.dalsavo.containers.forms.billNegotiation.BillNegotiationFragmentBuilder.injectArguments((com.dalsavo.containers.forms.billNegotiation.BillNegotiationFragment) target);
        }
        if (target instanceof com.dalsavo.containers.forms.subscriptionCancellation.SubscriptionCancellationFragment) {
            com.dalsavo.containers.forms.subscriptionCancellation.SubscriptionCancellationFragmentBuilder.injectArguments((com.dalsavo.containers.forms.subscriptionCancellation.SubscriptionCancellationFragment) target);
        }
        if (target instanceof com.dalsavo.containers.forms.updateApplication.UpdateApplicationFragment) {
            com.dalsavo.containers.forms.updateApplication.UpdateApplicationFragmentBuilder.injectArguments((com.dalsavo.containers.forms.updateApplication.UpdateApplicationFragment) target);
        }
        if (target instanceof com.dalsavo.containers.institutionsBalance.InstitutionsBalanceFragment) {
            com.dalsavo.containers.institutionsBalance.InstitutionsBalanceFragmentBuilder.injectArguments((com.dalsavo.containers.institutionsBalance.InstitutionsBalanceFragment) target);
        }
        // InstitutionDetailsFragment sits in a subpackage of the fragment above and is matched by
        // its own test, not by the one for its parent package.
        if (target instanceof com.dalsavo.containers.institutionsBalance.details.InstitutionDetailsFragment) {
            com.dalsavo.containers.institutionsBalance.details.InstitutionDetailsFragmentBuilder.injectArguments((com.dalsavo.containers.institutionsBalance.details.InstitutionDetailsFragment) target);
        }
        if (target instanceof com.dalsavo.containers.institutionsLink.credentials.InstitutionRequestedFragment) {
            com.dalsavo.containers.institutionsLink.credentials.InstitutionRequestedFragmentBuilder.injectArguments((com.dalsavo.containers.institutionsLink.credentials.InstitutionRequestedFragment) target);
        }
        if (target instanceof com.dalsavo.containers.institutionsLink.credentials.InstitutionsCredentialsFragment) {
            com.dalsavo.containers.institutionsLink.credentials.InstitutionsCredentialsFragmentBuilder.injectArguments((com.dalsavo.containers.institutionsLink.credentials.InstitutionsCredentialsFragment) target);
        }
        // The three MFA fragments share a package but each is routed to its own builder.
        if (target instanceof com.dalsavo.containers.institutionsLink.mfa.views.InstitutionsMFAInputFragment) {
            com.dalsavo.containers.institutionsLink.mfa.views.InstitutionsMFAInputFragmentBuilder.injectArguments((com.dalsavo.containers.institutionsLink.mfa.views.InstitutionsMFAInputFragment) target);
        }
        if (target instanceof com.dalsavo.containers.institutionsLink.mfa.views.InstitutionsMFAListFragment) {
            com.dalsavo.containers.institutionsLink.mfa.views.InstitutionsMFAListFragmentBuilder.injectArguments((com.dalsavo.containers.institutionsLink.mfa.views.InstitutionsMFAListFragment) target);
        }
        if (target instanceof com.dalsavo.containers.institutionsLink.mfa.views.InstitutionsMFASelectionFragment) {
            com.dalsavo.containers.institutionsLink.mfa.views.InstitutionsMFASelectionFragmentBuilder.injectArguments((com.dalsavo.containers.institutionsLink.mfa.views.InstitutionsMFASelectionFragment) target);
        }
        if (target instanceof com.dalsavo.containers.institutionsLink.success.InstitutionLinkSuccessFragment) {
            com.dalsavo.containers.institutionsLink.success.InstitutionLinkSuccessFragmentBuilder.injectArguments((com.dalsavo.containers.institutionsLink.success.InstitutionLinkSuccessFragment) target);
        }
        if (target instanceof com.dalsavo.containers.institutionsLink.success.InstitutionsLinkingProgressFragment) {
            com.dalsavo.containers.institutionsLink.success.InstitutionsLinkingProgressFragmentBuilder.injectArguments((com.dalsavo.containers.institutionsLink.success.InstitutionsLinkingProgressFragment) target);
        }
        // This builder is called through inject rather than injectArguments; the method name is
        // taken exactly as written, so a change on the builder side needs this call changed too.
        if (target instanceof com.dalsavo.containers.interstitials.confirmPassword.ConfirmPasswordFragment) {
            com.dalsavo.containers.interstitials.confirmPassword.ConfirmPasswordFragmentBuilder.inject((com.dalsavo.containers.interstitials.confirmPassword.ConfirmPasswordFragment) target);
        }
        if (target instanceof com.dalsavo.containers.interstitials.strongerPassword.StrongerPasswordFragment) {
            com.dalsavo.containers.interstitials.strongerPassword.StrongerPasswordFragmentBuilder.injectArguments((com.dalsavo.containers.interstitials.strongerPassword.StrongerPasswordFragment) target);
        }
        if (target instanceof com.dalsavo.containers.interstitials.terms.TermsInterstitialFragment) {
            com.dalsavo.containers.interstitials.terms.TermsInterstitialFragmentBuilder.injectArguments((com.dalsavo.containers.interstitials.terms.TermsInterstitialFragment) target);
        }
        if (target instanceof com.dalsavo.containers.profile.accounts.info.AccountInfoFragment) {
            com.dalsavo.containers.profile.accounts.info.AccountInfoFragmentBuilder.injectArguments((com.dalsavo.containers.profile.accounts.info.AccountInfoFragment) target);
        }
        // IncomeEntryFragment is bound through injectFields, another name that differs from most
        // branches.
        if (target instanceof com.dalsavo.containers.profile.incomeEntry.IncomeEntryFragment) {
            com.dalsavo.containers.profile.incomeEntry.IncomeEntryFragmentBuilder.injectFields((com.dalsavo.containers.profile.incomeEntry.IncomeEntryFragment) target);
        }
        if (target instanceof com.dalsavo.containers.transactions.TransactionsFragment) {
            com.dalsavo.containers.transactions.TransactionsFragmentBuilder.injectArguments((com.dalsavo.containers.transactions.TransactionsFragment) target);
        }
        // LoanStatusFragment is handed to InstitutionFragmentBuilder, whose name does not follow
        // the fragment's; this line is the link between them, so renaming either must update it.
        if (target instanceof com.dalsavo.features.loans.form.LoanStatusFragment) {
            com.dalsavo.features.loans.form.InstitutionFragmentBuilder.injectArguments((com.dalsavo.features.loans.form.LoanStatusFragment) target);
        }
        // Likewise LoanOffersFragment is paired with LoansFragmentBuilder.
        if (target instanceof com.dalsavo.features.loans.form.LoanOffersFragment) {
            com.dalsavo.features.loans.form.LoansFragmentBuilder.injectArguments((com.dalsavo.features.loans.form.LoanOffersFragment) target);
        }
        // The target here is a dialog type, so any class with a branch is handled, whatever its
        // name, and it is paired with CategorySpendingFragmentBuilder.
        if (target instanceof com.dalsavo.ui.categorySpending.widgets.CategoryPickerDialog) {
            com.dalsavo.ui.categorySpending.widgets.CategorySpendingFragmentBuilder.injectArguments((com.dalsavo.ui.categorySpending.widgets.CategoryPickerDialog) target);
        }
        // The budget and history fragments below are each paired with a builder whose name differs
        // from the fragment's; the pairing is fixed only by these lines.
        if (target instanceof com.dalsavo.ui.feed.budget.BudgetDetailsFragment) {
            com.dalsavo.ui.feed.budget.BudgetFragmentBuilder.injectArguments((com.dalsavo.ui.feed.budget.BudgetDetailsFragment) target);
        }
        if (target instanceof com.dalsavo.ui.feed.budget.BudgetTransactionsFragment) {
            com.dalsavo.ui.feed.budget.CategoryBudgetFragmentBuilder.injectArguments((com.dalsavo.ui.feed.budget.BudgetTransactionsFragment) target);
        }
        if (target instanceof com.dalsavo.ui.feed.historical2.YearlyHistoryFragment) {
            com.dalsavo.ui.feed.historical2.IndexedMonthFragmentBuilder.injectArguments((com.dalsavo.ui.feed.historical2.YearlyHistoryFragment) target);
        }
        if (target instanceof com.dalsavo.ui.feed.historical2.MonthlyHistoryFragment) {
            com.dalsavo.ui.feed.historical2.MonthFragmentBuilder.injectArguments((com.dalsavo.ui.feed.historical2.MonthlyHistoryFragment) target);
        }
        // MonthlyDetailsFragment goes to MonthlyBalanceFragmentBuilder.
        if (target instanceof com.dalsavo.ui.feed.historical2.MonthlyDetailsFragment) {
            com.dalsavo.ui.feed.historical2.MonthlyBalanceFragmentBuilder.injectArguments((com.dalsavo.ui.feed.historical2.MonthlyDetailsFragment) target);
        }
        if (target instanceof com.dalsavo.ui.feed.historical2.HistoricalYearFragment) {
            com.dalsavo.ui.feed.historical2.YearFragmentBuilder.injectArguments((com.dalsavo.ui.feed.historical2.HistoricalYearFragment) target);
        }
        // Most savings branches call bindArguments; SavingsTransferFragment below is the one that
        // uses injectArguments.
        if (target instanceof com.dalsavo.ui.feed.savings.fragments.SavingsConfirmFragment) {
            com.dalsavo.ui.feed.savings.fragments.RecurringFragmentBuilder.bindArguments((com.dalsavo.ui.feed.savings.fragments.SavingsConfirmFragment) target);
        }
        if (target instanceof com.dalsavo.ui.feed.savings.fragments.SavingsDeclineFragment) {
            com.dalsavo.ui.feed.savings.fragments.SavingsDeclineFragmentBuilder.bindArguments((com.dalsavo.ui.feed.savings.fragments.SavingsDeclineFragment) target);
        }
        if (target instanceof com.dalsavo.ui.feed.savings.fragments.SavingsTransferFragment) {
            com.dalsavo.ui.feed.savings.fragments.SavingsFragmentBuilder.injectArguments((com.dalsavo.ui.feed.savings.fragments.SavingsTransferFragment) target);
        }
        if (target instanceof com.dalsavo.ui.feed.savings.fragments.SavingsKYCFragment) {
            com.dalsavo.ui.feed.savings.fragments.SavingsKYCFragmentBuilder.bindArguments((com.dalsavo.ui.feed.savings.fragments.SavingsKYCFragment) target);
        }
        // SavingsFragment is tested after the other savings types, so an object of a subclass of
        // it that also has a branch above would be passed to both builders.
        if (target instanceof com.dalsavo.ui.feed.savings.fragments.SavingsFragment) {
            com.dalsavo.ui.feed.savings.fragments.SavingsSuccessFragmentBuilder.bindArguments((com.dalsavo.ui.feed.savings.fragments.SavingsFragment) target);
        }
        if (target instanceof com.dalsavo.ui.feed.savings.fragments.PendingTransferDetailFragment) {
            com.dalsavo.ui.feed.savings.fragments.SequenceFragmentBuilder.bindArguments((com.dalsavo.ui.feed.savings.fragments.PendingTransferDetailFragment) target);
        }
        // PinFragment also has its secureStorageHelper, authHelper and analyticsHelper fields set
        // by PinFragmentMembersInjector; that step is separate and this method does not call it.
        if (target instanceof com.dalsavo.ui.security.PinFragment) {
            com.dalsavo.ui.security.PinLockFragmentBuilder.injectArguments((com.dalsavo.ui.security.PinFragment) target);
        }
        // After this last test the method returns with no fallback branch, so an unlisted fragment
        // keeps whatever values its fields already hold.
        if (target instanceof com.dalsavo.ui.transactions.TransactionDetailFragment) {
            com.dalsavo.ui.transactions.TransactionDetailFragmentBuilder.injectArguments((com.dalsavo.ui.transactions.TransactionDetailFragment) target);
        }
    }
}
