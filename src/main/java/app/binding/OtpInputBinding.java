/*
 * Keeps the OtpView and error TextView given to its constructor in public final fields for
 * callers.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mukesh.OtpView;

public final class OtpInputBinding {

    public final TextView errorText;

    public final OtpView otpView;

    public OtpInputBinding(ConstraintLayout rootView, OtpView otpView, TextView errorText) {
        this.otpView = otpView;
        this.errorText = errorText;
    }
}
