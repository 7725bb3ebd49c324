/*
 * A no-argument callback that fades the payment-status layout out when built with hidden true, and
 * in when hidden is false.
 */
package sollatro

import app.binding.ActivitySollaTroBinding
import app.core2.UnitCallbackFunction
import app.core2.fadeView

class PaymentStatusToggle(private val binding: ActivitySollaTroBinding, private val hidden: Boolean) :
    () -> Unit {

    override fun invoke() {
        fadeView(
            binding.layoutStatusPembayaranDetailKampusSaya,
            UnitCallbackFunction,
            fadeIn = !hidden
        )
    }
}
