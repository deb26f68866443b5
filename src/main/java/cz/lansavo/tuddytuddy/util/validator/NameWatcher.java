/*
 * Follows the same flow as the email watcher, but for names. Each edit checks the text with
 * ValidationUtils.isValidName against the configured length, and afterTextChanged puts the error
 * message on the field when the check failed.
 */
package cz.lansavo.tuddytuddy.util.validator;

import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextWatcher;

import cz.lansavo.tuddytuddy.util.ValidationUtils;

public class NameWatcher  implements TextWatcher {
	private boolean valid = false;

	private String errorMessage = "";

	private final TextInputEditText editText;

    private int length;

    public NameWatcher(TextInputEditText editText, int length, String errorMessage) {
		this.editText = editText;
        this.length = length;
		this.errorMessage = errorMessage;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count) {
		valid = isNameValid(s);
	}

	public boolean isNameValid(CharSequence s)
	{
		return ValidationUtils.isValidName(s, length);
	}

	@Override
	public void afterTextChanged(final Editable editable) {
		if (valid == false) {
			editText.setError(errorMessage);
		}
	}

}
