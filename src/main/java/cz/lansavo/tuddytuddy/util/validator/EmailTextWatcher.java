/*
 * Validates an email field as the user types. onTextChanged stores whether the current text passes
 * ValidationUtils.isValidEmail, and afterTextChanged then puts the configured error on the field
 * when it does not.
 */
package cz.lansavo.tuddytuddy.util.validator;

import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextWatcher;

import cz.lansavo.tuddytuddy.util.ValidationUtils;

public class EmailTextWatcher implements TextWatcher{

	/**
	 * Holds the result of the latest check and stays false until the first text change.
	 */
	boolean valid = false;

	private String errorMessage = "";
	private final TextInputEditText editText;
	
	public EmailTextWatcher(TextInputEditText editText, String errorMessage) {
		this.editText = editText;
		this.errorMessage = errorMessage;
	}
		
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			valid = isEmailValid(s);
		}

	public boolean isEmailValid(CharSequence s)
	{
		return ValidationUtils.isValidEmail(s.toString());
	}

	@Override
	public void afterTextChanged(final Editable editable) {
		if (valid == false) {
			editText.setError(errorMessage);
		}
	}
}
