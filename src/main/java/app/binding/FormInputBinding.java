/*
 * Holds the root, checkbox, button and text field of a form screen exactly as the caller passes
 * them, with no lookups or checks.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FormInputBinding {
	public final ConstraintLayout rootView;
	public final AppCompatCheckBox agreeCheckBox;
	public final AppCompatButton submitButton;
	public final AppCompatEditText inputField;

	/**
	 * btnNext becomes submitButton, cbEmail becomes agreeCheckBox and edtEmail becomes inputField.
	 */
	public FormInputBinding(
			ConstraintLayout root,
			AppCompatButton btnNext,
			AppCompatCheckBox cbEmail,
			AppCompatEditText edtEmail
	) {
		this.rootView = root;
		this.submitButton = btnNext;
		this.agreeCheckBox = cbEmail;
		this.inputField = edtEmail;
	}
}
