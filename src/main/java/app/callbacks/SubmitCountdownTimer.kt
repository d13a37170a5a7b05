/*
 * Countdown that dims and disables the fragment's submit button while it runs, showing the
 * remaining seconds. When it ends, it restores full opacity, the enabled state and the submit
 * label.
 */
package app.callbacks

import android.os.CountDownTimer
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailHomeFragment
import kotlin.jvm.internal.Ref

/**
 * seconds is passed as CountDownTimer's total duration in milliseconds, with one tick every 1000
 * ms.
 */
class SubmitCountdownTimer(
    private val fragment: BrandDetailHomeFragment,
    private val remaining: Ref.IntRef,
    seconds: Long
) : CountDownTimer(seconds, 1000) {

    override fun onFinish() {
        fragment.binding?.llSubmit?.alpha = 1f
        fragment.binding?.llSubmit?.isEnabled = true
        fragment.binding?.tvSubmit?.text = fragment.getString(R.string.text_submit)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Ticks are skipped while the fragment is not added, since getString needs an attached
        // fragment; remaining is left unchanged.
        if (!fragment.isAdded) return
        fragment.binding?.llSubmit?.alpha = 0.3f
        fragment.binding?.llSubmit?.isEnabled = false
        fragment.binding?.tvSubmit?.text =
            String.format(fragment.getString(R.string.text_wait_s), remaining.element)
        // remaining is shared with the caller and drops by one after each display, so 60 shows
        // "60" and then becomes 59.
        remaining.element--
    }
}
