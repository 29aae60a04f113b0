/*
 * Hosts a full-screen PIN fragment whose mode and theme come from intent extras, and reports the
 * outcome through the activity result. The result is cancelled by default and becomes OK only when
 * the hosted fragment calls onPinSuccess.
 */
package com.dalsavo.ui.security

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.BaseActivity

class PinLockActivity : BaseActivity(), PinFragment.PinCallback {

    /**
     * Stays UNLOCK unless the launching intent carries an "action" extra.
     */
    private var mode: PinFragment.PinMode = PinFragment.PinMode.UNLOCK
    private var themeRes = R.style.Theme_DalsaVo_PinDark

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_container_with_status_bar)

        intent?.let {
            if (it.hasExtra("action")) {
                mode = it.getSerializableExtra("action") as PinFragment.PinMode
            }

            if (it.hasExtra("themeRes")) {
                themeRes = it.getIntExtra("themeRes", R.style.Theme_DalsaVo_PinDark)
            }
        }

        // Set before any interaction, so leaving by any path other than onPinSuccess returns
        // RESULT_CANCELED.
        setResult(RESULT_CANCELED)

        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one.
        savedInstanceState ?: run {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container_fragment, PinLockFragmentBuilder(mode,
                            themeRes)
                            .setShowLogo(true)
                            .build())
                    .commit()
        }
    }

    override fun onBackPressed() {
        // In unlock mode backing out closes every activity in the task, so the screens beneath
        // cannot be reached without the PIN; other modes just return to the caller.
        if (mode == PinFragment.PinMode.UNLOCK) {
            setResult(RESULT_CANCELED)
            finishAffinity()
        } else {
            finish()
        }
    }

    override fun onPinSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    companion object
}
