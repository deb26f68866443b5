/*
 * Backs a user profile screen with one User object and a data-binding layer over it. loadUser
 * fetches the current user with the stored token and replaces that object. onEditClick opens a
 * dialog that checks name and age, updates the screen at once and puts the old values back if the
 * server call fails. onPickPhotoClick and onActivityResult work as a pair through request code
 * 102: the picked image is decoded, shown in the avatar and sent as JPEG bytes. The injected
 * fields must be set before any of these run, and setBinding must be called before a photo result
 * arrives.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.DialogEditUserProfileBinding;
import cz.lansavo.tuddytuddy.databinding.FragmentProfileUserBinding;
import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.Guide;
import cz.lansavo.tuddytuddy.model.entity.User;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.util.ObserverUtils;
import cz.lansavo.tuddytuddy.util.ValidationUtils;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.dialog.EditDialogFragment;
import cz.lansavo.tuddytuddy.view.dialog.FragmentDialogType;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

public class ProfileUserViewModel extends BaseViewModel {

	/**
	 * Package-private so ProfileUserViewModel_MembersInjector can assign these four fields; they
	 * are null until injection runs.
	 */
	ApiService apiService;
	SharePreferenceStorage sharePreferenceStorage;
	MainActivity mainActivity;
	FirebaseAnalyticsManager analyticsManager;

	private User user;
	private Bitmap photo;
	private FragmentProfileUserBinding binding;


	/**
	 * Starts with an empty User so the bindable getters have an object to read before loadUser
	 * finishes.
	 */
	public ProfileUserViewModel() {
		this.user = new User();
	}

	public void setBinding(FragmentProfileUserBinding binding) {
		this.binding = binding;
	}

	@Bindable
	public String getFullName() {
		return user.getFullName();
	}

	@Bindable
	public String getProfilePhotoUrl() {
		return user.getProfilePhotoUrl();
	}

	@Bindable
	public int getAge() {
		return user.getAge();
	}

	/**
	 * Private setters call notifyChange so every bound getter is read again, not just the one that
	 * changed.
	 */
	private void setAge(final int age) {
		user.setAge(age);
		notifyChange();
	}

	/**
	 * Text form of the age for text bindings, for example 25 becomes "25".
	 */
	public String getAgeText() {
		return user.getAge() + "";
	}

	public void setUser(User user) {
		this.user = user;
		notifyChange();
	}

	private void setFullName(String fullName) {
		user.setFullName(fullName);
		notifyChange();
	}

	public void onPasswordClick(final View view) {
		analyticsManager.logContentSelected(view);
		Toast.makeText(view.getContext(),
				"Your password might be changed some day in the future! Have faith!",
				Toast.LENGTH_SHORT)
				.show();
	}

	public void loadUser() {
		// Reads the token from storage on each call; addSubscription registers the subscription
		// with the base view model.
		addSubscription(apiService.getCurrentUser(sharePreferenceStorage.loadCredentials().getToken())
				.compose(withProgress(mainActivity))
				.subscribe(ObserverUtils.createObserver(
						o -> onUserLoaded((User) o),
						t -> onLoadError(t),
						mainActivity
				)));
	}

	private void onLoadError(Throwable throwable) {
	}

	private void onUserLoaded(User user) {
		setUser(user);
	}

	public void onEditClick(final View view) {

		analyticsManager.logContentSelected(view);

		final DialogEditUserProfileBinding binding =
				DataBindingUtil.inflate(getFragment().getSystemLayoutInflater(), R.layout.dialog_edit_user_profile, null, false);
		// The dialog binds to this same view model, so its fields read the current name and age.
		binding.setViewModel(ProfileUserViewModel.this);

		final EditDialogFragment fragment = new EditDialogFragment(new EditDialogFragment.OnEditDialogListener() {

			@Override
			public void onDialogReady(final AlertDialog dialog) {

				String inputAge = binding.ageInput.getText().toString();
				String inputName = binding.nameInput.getText().toString();

				boolean isNameValid = ValidationUtils.isValidFullName(inputName);
				// Strict limit: 99 characters pass and 100 fail.
				boolean isNotNameTooLong = inputName.length() < 100;
				boolean isAgeValid = ValidationUtils.isValidAge(inputAge);

				// An invalid name is reported before a long one, so only one name error shows at a
				// time.
				if (!isNameValid) {
					binding.nameLayout.setErrorEnabled(true);
					binding.nameLayout.setError(getFragment().getString(R.string.not_valid_full_name));
				} else if (!isNotNameTooLong) {
					binding.nameLayout.setErrorEnabled(true);
					binding.nameLayout.setError(getFragment().getString(R.string.not_valid_too_long));
				} else {
					binding.nameLayout.setErrorEnabled(false);
				}

				if (!isAgeValid) {
					binding.ageLayout.setErrorEnabled(true);
					binding.ageLayout.setError(getFragment().getString(R.string.not_valid));
				} else {
					binding.ageLayout.setErrorEnabled(false);
				}

				// Errors for both fields are set before this check, so the user sees every problem
				// at once; the dialog stays open.
				if (!isNameValid || !isAgeValid || !isNotNameTooLong) {
					return;
				}

				Guide guide = new Guide();
				// Captured before the local update so the failure handler can restore them.
				final String savedName = getFullName();
				final int savedAge = getAge();

				// The raw age text from the input is passed to the request user.
				guide.getUser().setAge(inputAge);
				guide.getUser().setFullName(inputName);

				// A failed update shows the error and puts the saved name and age back.
				addSubscription(apiService.updateUser(sharePreferenceStorage.loadCredentials().getToken(), guide.getUser())
						.compose(ioToMainTransformer())
						.subscribe(o -> saveUser((User) o),
								throwable -> {
									showError(throwable);
									setFullName(savedName);
									setAge(savedAge);
								}));

				// the local state is updated right away, without waiting for the server response
				setFullName(guide.getUser().getFullName());
				setAge(guide.getUser().getAge());

				// Reached only when both inputs passed, so the dialog closes only on valid input.
				dialog.dismiss();
			}

			private void saveUser(User user) {
			}

			@Override
			public View getContentView() {
				return binding.getRoot();
			}
		});

		getFragment().showDialog(FragmentDialogType.DIALOG_EDIT_FRAGMENT, fragment);

	}

	public void onPickPhotoClick(final View view) {
		analyticsManager.logContentSelected(view);

		final Intent choosePhotoIntent = new Intent();
		choosePhotoIntent.setAction(Intent.ACTION_GET_CONTENT);
		choosePhotoIntent.setType("image/*");
		// Request code 102 must match the check in onActivityResult, or the picked image is
		// ignored.
		getFragment().startActivityForResult(Intent.createChooser(choosePhotoIntent,
				getFragment().getResources().getText(R.string.choose_photo_app)),
				102);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Ignores other request codes, cancelled picks and a missing result intent.
		if (requestCode == 102 && resultCode == Activity.RESULT_OK && null != data) {
			try {
				photo = BitmapFactory.decodeStream(getFragment().getContext().getContentResolver()
						.openInputStream(data.getData()));

				// Uses the fragment binding from setBinding, which must already be set.
				binding.avatar.setImageBitmap(photo);

				uploadPhoto();

			} catch (final FileNotFoundException fnfe) {
				// A missing stream is only logged; the avatar and the upload are left as they
				// were.
				Timber.d(fnfe.getMessage());
			}
		}
	}

	private void uploadPhoto() {

		// decodeStream can return null for data it cannot decode, so nothing is uploaded in that
		// case.
		if (photo == null) {
			return;
		}

		final ByteArrayOutputStream streamOut = new ByteArrayOutputStream();
		// Re-encodes the picked image as JPEG at quality 90, whatever its original format.
		photo.compress(Bitmap.CompressFormat.JPEG, 90, streamOut);
		byte[] photoBytes = streamOut.toByteArray();
		RequestBody file = RequestBody.create(MediaType.parse("image/*"), photoBytes);

		addSubscription(apiService.uploadProfilePhoto(sharePreferenceStorage.loadCredentials().getToken(), file)
				.compose(withProgress(mainActivity))
				.subscribe(ObserverUtils.createObserver(o -> onPhotoUploaded(o), t -> onLoadError(t), mainActivity)));
	}

	private void onPhotoUploaded(final Object o) {
		Timber.d("photo has been successfully uploaded!");
	}
}
