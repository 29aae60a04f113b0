/*
 * Maps each home tab to a factory for its screen, so a caller holding a tab value can build a
 * fresh fragment for it and name it by a stable string key.
 */
package com.dalsavo.ui.root

import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.containers.feed.FeedFragment
import com.dalsavo.containers.institutionsBalance.InstitutionsBalanceFragmentBuilder
import com.dalsavo.containers.institutionsLink.coreInstitutions.CoreInstitutionsFragment
import com.dalsavo.containers.profile.ProfileFragment
import com.dalsavo.containers.transactions.TransactionsFragment
import com.dalsavo.containers.transactions.TransactionsFragmentBuilder

enum class HomeTab {
    FEED {
        override fun createFragment() = FeedFragment()
    },

    GET_STARTED {
        override fun createFragment(): ClarityBaseFragment {
            return CoreInstitutionsFragment()
        }
    },

    INSTITUTIONS {
        override fun createFragment() =
                InstitutionsBalanceFragmentBuilder().build()
    },

    TRANSACTIONS {
        override fun createFragment() =
                TransactionsFragmentBuilder(TransactionsFragment.ViewMode.Tab).build()
    },

    PROFILE {
        override fun createFragment() = ProfileFragment()
    };

    /**
     * Every constant must override this; each call creates a new fragment instance.
     */
    abstract fun createFragment(): ClarityBaseFragment

    /**
     * The key is the constant's name, so renaming a constant changes the key stored for it.
     */
    fun tabKey() = name
}
