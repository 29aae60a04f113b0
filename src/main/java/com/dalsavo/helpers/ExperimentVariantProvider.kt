/*
 * Casts the remote config's budgeting experiment value to String and parses it into an experiment
 * variant.
 */
package com.dalsavo.helpers

class ExperimentVariantProvider {

    companion object Factory {
        fun getExperimentVariant() = ExperimentVariant.parse(RemoteConfig.instance.getValue(RemoteConfig.RemoteConfigKey.BUDGETING_EXPERIMENT) as String)
    }

}
