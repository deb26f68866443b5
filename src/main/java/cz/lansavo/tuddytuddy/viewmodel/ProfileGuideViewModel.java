/*
 * Backs the guide profile screen. registerBus loads the logged-in guide when guideId is still -1,
 * or another guide by id, and has the trips view model load its packages. Bindable getters expose
 * the loaded Guide. The edit dialogs for name and age, languages and bio first change the local
 * model, then send a GuideProfile holding only the edited fields, and put the old values back if
 * the request fails. A conversation with the shown guide can be started, and a picked photo is
 * shown and uploaded. guideTripsViewModel must be assigned before setFragment or registerBus runs,
 * since both call it without a null check.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.databinding.DialogEditBioBinding;
import cz.lansavo.tuddytuddy.databinding.DialogEditProfileBinding;
import cz.lansavo.tuddytuddy.databinding.FragmentProfileGuideEditBinding;
import cz.lansavo.tuddytuddy.manager.FirebaseAnalyticsManager;
import cz.lansavo.tuddytuddy.model.data.SharePreferenceStorage;
import cz.lansavo.tuddytuddy.model.entity.ConversationCreated;
import cz.lansavo.tuddytuddy.model.entity.Guide;
import cz.lansavo.tuddytuddy.model.entity.GuideProfile;
import cz.lansavo.tuddytuddy.model.entity.Language;
import cz.lansavo.tuddytuddy.model.entity.dto.ConversationRequest;
import cz.lansavo.tuddytuddy.model.net.ApiService;
import cz.lansavo.tuddytuddy.util.BackendUtils;
import cz.lansavo.tuddytuddy.util.DateUtils;
import cz.lansavo.tuddytuddy.util.ObserverUtils;
import cz.lansavo.tuddytuddy.util.ValidationUtils;
import cz.lansavo.tuddytuddy.view.activity.MainActivity;
import cz.lansavo.tuddytuddy.view.dialog.EditDialogFragment;
import cz.lansavo.tuddytuddy.view.dialog.FragmentDialogType;
import cz.lansavo.tuddytuddy.view.dialog.MultiSelectDialogFragment;
import cz.lansavo.tuddytuddy.view.fragment.ChatMessageFragment;
import cz.lansavo.tuddytuddy.view.fragment.ProfileGuideFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.BaseFragment;
import cz.lansavo.tuddytuddy.view.fragment.core.FragmentType;
import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class ProfileGuideViewModel extends BaseViewModel {

    /**
     * Not created in this class; setFragment and registerBus use it directly.
     */
    public GuideTripsViewModel guideTripsViewModel;

    MainActivity activity;

    ApiService api;

    SharePreferenceStorage preferenceStorage;

    FirebaseAnalyticsManager analyticsManager;

    /**
     * Set through setBinding; onActivityResult writes the chosen photo into its avatarImage, so it
     * must be set before a photo result arrives.
     */
    private FragmentProfileGuideEditBinding binding;

    // bitmap of profile image
    private Bitmap photoBitmap;

    // used for display language selection view
    List<Language> languages = new ArrayList<>();

    /**
     * -1 means the logged-in guide's own profile; any other value is the id of another guide to
     * display, and it also enables startConversation.
     */
    private long guideId = -1;

    private boolean loading = false;

    public ClickHandler clickHandler = new ClickHandler();

    // bindable fields
    Guide guide = new Guide();

    private int index;

    /**
     * Chooses what to load from guideId, so setGuideId has to be called before this. Either way
     * the trips view model then loads its packages.
     */
    public void registerBus() {
        if (guideId == -1) {
            // load logged in guide
            loadProfile();
        } else {
            // display different guide
            loadGuide();
            // Only in this branch does the trips view model get an id; for the logged-in guide it
            // keeps the id it already had.
            guideTripsViewModel.setGuideId(guideId);
        }
        guideTripsViewModel.loadPackages();
    }

    @Override
    public void setFragment(BaseFragment fragment) {
        super.setFragment(fragment);
        guideTripsViewModel.setFragment(fragment);
        clickHandler.setFragment(fragment);
    }

    /**
     * Refetches the language catalogue with the stored token; errors are only logged.
     */
    private void loadLanguages() {
        addSubscription(api.getLanguages(preferenceStorage.loadCredentials().getToken())
                .compose(ioToMainTransformer())
                .subscribe(o -> setLanguages(o), o -> logError(o)));
    }

    /**
     * Clears and refills the existing list instead of replacing it, then raises a change for one
     * binding property id so bound views re-read it.
     */
    private void setLanguages(List<Language> o) {
        languages.clear();
        languages.addAll(o);
        notifyPropertyChanged(83);
    }

    /**
     * Unlike loadProfile, this path shows no progress indicator, and a failure is only logged.
     */
    private void loadGuide() {
        addSubscription(api.getGuide(preferenceStorage.loadCredentials().getToken(), guideId)
                .compose(ioToMainTransformer())
                .subscribe(o -> onGuideLoaded(o), o -> logError(o)));
    }

    /**
     * Turns the fragment's loading view on; onGuideLoaded turns it off. The language catalogue is
     * fetched first and the current guide is requested inside flatMap, so the list is filled
     * before the guide arrives.
     */
    private void loadProfile() {
        getFragment().setLoadingVisible(true);
        addSubscription(api.getLanguages(preferenceStorage.loadCredentials().getToken())
                .flatMap(new Func1<List<Language>, Observable<Guide>>() {
                    @Override
                    public Observable<Guide> call(List<Language> languages) {
                        // Swaps the field to the list returned by the server rather than copying
                        // into the old one.
                        ProfileGuideViewModel.this.languages = languages;
                        return api.getCurrentGuide(preferenceStorage.loadCredentials().getToken());
                    }
                })
                .compose(withProgress(activity))
                .subscribe(ObserverUtils.createObserver(o -> onGuideLoaded(o), o -> logError(o), activity)));
    }

    /**
     * Shared by both load paths: stores the guide, fetches languages again, refreshes every bound
     * property, and hides the loading view.
     */
    private void onGuideLoaded(Guide guide) {
        this.guide = guide;
        loadLanguages();
        notifyChange();
        getFragment().setLoadingVisible(false);
        // show the guide's first name as the fragment title
        ((ProfileGuideFragment) getFragment()).setTitle2(getFirstName2());
    }

    // ------------------------------------------------------------------------------------------------------------- //
    //                                                 DATA BINDING                                                  //
    // ------------------------------------------------------------------------------------------------------------- //

    @Bindable
    public String getFirstName2() {
        // Falls back to an empty string while no guide or user is present, so binding never
        // receives null from here.
        return guide != null && guide.getUser() != null ? guide.getUser().getFirstName() : "";
    }


    /**
     * The user entity's setFullName reports success as a boolean. On false a long toast is shown
     * and no change is raised, so the displayed name stays the same.
     */
    public void setFullName2(String fullName) {
        if (!guide.getUser().setFullName(fullName)) {
            Toast.makeText(super.getFragment().getContext(), R.string.format_name_error, Toast.LENGTH_LONG).show();
        } else {
            notifyPropertyChanged(101);
        }
    }

    @Bindable
    public String getFullName2() {
        return guide != null && guide.getUser() != null ? guide.getUser().getFullName() : "";
    }

    /**
     * Unlike setFullName2, this ignores whether setFullName accepted the value and always raises
     * its property change.
     */
    public void updateFullName(String fullName) {
        guide.getUser().setFullName(fullName);

        notifyPropertyChanged(51);
    }

    @Bindable
    public String getPhotoUrl() {
        return guide.getUser().getProfilePhotoUrl();
    }


    @Bindable
    public int getAge3() {
        return guide.getUser().getAge();
    }

    @Bindable
    public void setAge2(int age) {
        guide.getUser().setAge(age);
        notifyPropertyChanged(5);
    }

    @Bindable
    public String getAgeText() {
        // Text form of the age for text views, for example age 34 gives "34".
        return String.valueOf(getAge3());
    }

    @Bindable
    public float getRating() {
        return guide.getRating();
    }

    @Bindable
    public int getRatingCount() {
        return guide.getRatingCount();
    }

    @Bindable
    public String getLanguagesText() {
        // Resolves the guide's language ids against the loaded catalogue through BackendUtils, so
        // the result depends on languages being loaded.
        return BackendUtils.getLanguageNames(languages, guide.getLanguages());
    }

    @Bindable
    public String getBio() {
        return guide.getBio();
    }

    @Bindable
    public void setBio(String bio) {
        guide.setBio(bio);

        notifyPropertyChanged(14);
    }

    /**
     * Only writes the message to the debug log; nothing is shown to the user, unlike showError.
     */
    private void logError(Throwable throwable) {
        Timber.d(throwable.getMessage());
    }

    @Override
    public BaseFragment getFragment() {
        return super.getFragment();
    }

    public void setBinding(FragmentProfileGuideEditBinding binding) {
        this.binding = binding;
    }

    public long getGuideId() {
        return guideId;
    }

    public void setGuideId(long guideId) {
        this.guideId = guideId;
    }

    // *****************************************************************************************************************
    //                                  OPEN EDITOR DIALOGS
    // *****************************************************************************************************************
    // **** FULL NAME AND AGE***

    String[] languageNames;

    /**
     * Index-aligned with languages and languageNames; filled when the language dialog opens and
     * changed in place by the dialog's checks.
     */
    boolean[] selectedLanguages;

    boolean fullNameValid;

    boolean birthDateValid;

    /**
     * Inflates the edit layout with this view model bound, so the fields start from the current
     * bindable values.
     */
    public void onEditProfileClick(View view) {
        // show dialog with age and full name

        // obtain inflater
        LayoutInflater inflater = getFragment().getSystemLayoutInflater();
        DialogEditProfileBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_edit_profile, null, false);
        binding.setViewModel(this);

        EditDialogFragment dialogFragment = new EditDialogFragment(new EditDialogFragment.OnEditDialogListener() {
            @Override
            public void onDialogReady(AlertDialog dialog) {
                // Both inputs are read and validated each time the listener fires; the dialog is
                // dismissed only when every check passes, so invalid input keeps it open with
                // field errors.
                String ageStr = binding.etAge.getText().toString();
                String fullName = binding.etFullName.getText().toString();

                fullNameValid = ValidationUtils.isValidFullName(fullName);
                // Strict limit: a 99-character name passes, a 100-character one fails.
                boolean fullNameLengthValid = fullName.length() < 100;

                birthDateValid = ValidationUtils.isValidAge(ageStr);

                if (!fullNameValid) {
                    binding.tilFullName.setErrorEnabled(true);
                    binding.tilFullName.setError(getFragment().getString(R.string.not_valid_full_name));
                } else {
                    // The length error is shown only when the name format is valid, so a badly
                    // formed long name gets the format message.
                    if (!fullNameLengthValid) {
                        binding.tilFullName.setErrorEnabled(true);
                        binding.tilFullName.setError(getFragment().getString(R.string.not_valid_too_long));
                    } else {
                        binding.tilFullName.setErrorEnabled(false);
                    }
                }

                if (!birthDateValid) {
                    binding.tilAge.setErrorEnabled(true);
                    binding.tilAge.setError(getFragment().getString(R.string.not_valid));
                } else {
                    binding.tilAge.setErrorEnabled(false);

                }

                if (fullNameValid && birthDateValid && fullNameLengthValid) {
                    GuideProfile guideProfile = new GuideProfile();
                    // The entered age is turned into a birth date through DateUtils, since the
                    // profile request carries a birth date, not an age.
                    guideProfile.setBirthDate(DateUtils.birthDateFromAge(Integer.parseInt(ageStr)));


                    // name and surname
                    String[] tokens = ValidationUtils.splitFullName(fullName);

                    // splitFullName's first two tokens become the first and last name sent to the
                    // server.
                    guideProfile.setFirstName(tokens[0]);
                    guideProfile.setLastName(tokens[1]);

                    // Captured before the local model changes so the failure handler can restore
                    // exactly these values.
                    final String savedName = getFullName2();
                    final int savedAge = getAge3();
                    addSubscription(api.updateGuide(preferenceStorage.loadCredentials().getToken(), guideProfile)
                            .compose(ioToMainTransformer())
                            .subscribe(o -> onProfileSaved(o), o -> {
                                // On failure the error is shown, and the saved name and age are
                                // written back through the same setters that applied the new ones.
                                showError(o);
                                setFullName2(savedName);
                                updateFullName(savedName);
                                setAge2(savedAge);
                            }));

                    // The local model is updated right after the request is started, without
                    // waiting for the server response, so the screen shows the new values at once;
                    // a failed update shows the error and puts the saved values back.
                    setFullName2(fullName);
                    updateFullName(fullName);
                    setAge2(Integer.parseInt(ageStr));

                    dialog.dismiss();

                }
            }

            @Override
            public View getContentView() {
                return binding.getRoot();
            }

            private void onProfileSaved(Void o) {

            }
        });

        // The dialog is shown through the fragment; all work happens in the listener callbacks
        // above.
        getFragment().showDialog(FragmentDialogType.DIALOG_EDIT_FRAGMENT, dialogFragment);
    }
    // *****************************************************************************************************************
    // **** SELECT LANGUAGES ***
    // *****************************************************************************************************************

    public void onLanguagesClick(View view) {
        showLanguageDialog();
    }

    /**
     * Builds fresh arrays from the current catalogue each time. Example: catalogue [A id 1, B id
     * 2, C id 3] and guide languages [3] give names [A, B, C] and checks [false, false, true].
     */
    private void showLanguageDialog() {
        selectedLanguages = new boolean[languages.size()];

        languageNames = new String[languages.size()];
        for (int i = 0; i < languages.size(); i++) {
            languageNames[i] = languages.get(i).getName();

            // find selected languages and mark them as selected

            for (Long languageId : guide.getLanguages())
                if (languages.get(i).getId() == languageId) {
                    selectedLanguages[i] = true;
                }
        }

        // onItemChecked writes into the same selectedLanguages array that getCheckedItems returns,
        // and onConfirm reads it, so the three callbacks share that state.
        MultiSelectDialogFragment dialogFragment = new MultiSelectDialogFragment(new MultiSelectDialogFragment.MultiSelectListener() {
            @Override
            public void onConfirm() {
                // obtain ids of selected items
                List<Long> selectedLanguageIds = new ArrayList<Long>();

                // Ids are collected in catalogue order, for example checks [true, false, true]
                // over ids 1, 2, 3 give [1, 3].
                for (int i = 0; i < selectedLanguages.length; i++) {
                    if (selectedLanguages[i]) {
                        selectedLanguageIds.add(languages.get(i).getId());
                    }
                }
                // The guide's languages are replaced locally before the server confirms the
                // update; a failed update shows the error and puts the saved ones back.
                final List<Long> savedLanguageIds = guide.getLanguages();
                guide.setLanguages(selectedLanguageIds);

                // also notify change to refresh the displayed languages
                notifyPropertyChanged(83);

                // The request carries only the language list, so the other profile fields are not
                // sent.
                GuideProfile guideProfile = new GuideProfile();
                guideProfile.setLanguages(selectedLanguageIds);

                addSubscription(api.updateGuide(preferenceStorage.loadCredentials().getToken(), guideProfile)
                        .compose(ioToMainTransformer())
                        .subscribe(o -> onProfileSaved(o), o -> {
                            // Restores the list reference saved before the change and refreshes
                            // the displayed languages again.
                            showError(o);
                            guide.setLanguages(savedLanguageIds);
                            notifyPropertyChanged(83);
                        }));
            }

            private void onProfileSaved(Void o) {

            }

            @Override
            public void onItemChecked(int which, boolean isChecked) {
                selectedLanguages[which] = isChecked;
            }

            @Override
            public String[] getItems() {
                return languageNames;
            }

            @Override
            public boolean[] getCheckedItems() {
                return selectedLanguages;
            }

        });


        getFragment().showDialog(FragmentDialogType.DIALOG_MULTI_SELECT_FRAGMENT, dialogFragment);
    }

    // *****************************************************************************************************************
    // **** EDIT BIOGRAPHY ***
    // *****************************************************************************************************************

    public void onEditBioClick(View view) {
        // obtain inflater
        LayoutInflater inflater = getFragment().getSystemLayoutInflater();
        // get view
        DialogEditBioBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_edit_bio, null, false);
        // The bio text is also put into the field explicitly below, so the dialog opens with the
        // current bio.
        binding.setViewModel(this);

        // set bio
        binding.etBio.setText(getBio());

        EditDialogFragment dialogFragment = new EditDialogFragment(new EditDialogFragment.OnEditDialogListener() {
            @Override
            public void onDialogReady(AlertDialog dialog) {
                guide.getUser().getId();

                // No validation here: whatever is entered, including an empty string, is sent, and
                // the dialog is always dismissed.
                String newBio = binding.etBio.getText().toString();

                GuideProfile guideProfile = new GuideProfile();
                guideProfile.setBio(newBio);

                // Taken before setBio runs so a failed request can put the earlier bio back.
                final String savedBio = getBio();
                addSubscription(api.updateGuide(preferenceStorage.loadCredentials().getToken(), guideProfile)
                        .compose(ioToMainTransformer())
                        .subscribe(o -> onBioSaved(o), o -> {
                            showError(o);
                            setBio(savedBio);
                        }));

                // set bio; a failed update shows the error and puts the saved bio back
                setBio(guideProfile.getBio());
                dialog.dismiss();
            }

            private void onBioSaved(Void o) {

            }

            @Override
            public View getContentView() {
                return binding.getRoot();
            }
        });

        getFragment().showDialog(FragmentDialogType.DIALOG_EDIT_FRAGMENT, dialogFragment);
    }

    /**
     * Bound as the click target for starting a chat; it only forwards to startConversation and
     * keeps the fragment it is given.
     */
    public class ClickHandler {

        private BaseFragment fragment;

        public void onClick(View view) {
            startConversation();
        }

        public void setFragment(BaseFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Does nothing on the logged-in guide's own profile (guideId -1). Otherwise it asks the API to
     * create a conversation with this guide's id as the user id.
     */
    public void startConversation() {
        Timber.d("guideId " +guideId);
        if (guideId != -1) {
            ConversationRequest request = new ConversationRequest();
            request.setUserId(guideId);
            addSubscription(api.createConversation(preferenceStorage.loadCredentials().getToken(), request)
                    .compose(ioToMainTransformer())
                    .subscribe(o -> openChat(o), o -> showError(o)));
        }
    }

    /**
     * Opens the chat screen for the new conversation and passes the guide's photo URL along.
     */
    private void openChat(ConversationCreated o) {
        Timber.d("Conversation id: %d", o.getConversationId());
        Bundle args = ChatMessageFragment.newArgumentsWithoutUserId(o.getConversationId(), guide.getUser().getProfilePhotoUrl());
        getFragment().showFragmentWithArgs(FragmentType.CHAT_MESSAGE_FRAGMENT, args);
    }

    // *****************************************************************************************************************
    //                                              PHOTO
    // *****************************************************************************************************************

    public void onPhotoClick(View view) {
        // Opens a system chooser for any app that returns an image. Request code 102 must match
        // the check in onActivityResult.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        getFragment().startActivityForResult(Intent.createChooser(intent, getFragment().getResources().getText(R.string.choose_photo_app)), 102);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Reacts only to this screen's photo request when it succeeded and returned data; other
        // results and cancellations are ignored.
        if (requestCode == 102
                && resultCode == Activity.RESULT_OK && null != intent) {
            try {
                // The picked content is decoded fully into memory, shown in the avatar at once,
                // then uploaded.
                photoBitmap = BitmapFactory.decodeStream(getFragment().getContext().getContentResolver().openInputStream(intent.getData()));
                binding.avatarImage.setImageBitmap(photoBitmap);
                uploadPhoto();
            } catch (FileNotFoundException e) {
                // A missing or unreadable source is only logged; no image is shown and nothing is
                // uploaded.
                Timber.d(e.getMessage());
            }
        }
    }

    private void uploadPhoto() {
        // BitmapFactory.decodeStream returns null for data it cannot decode, so no upload is
        // attempted then.
        if (photoBitmap == null) {
            return;
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Re-encodes the image as JPEG at quality 90 into an in-memory byte array that becomes the
        // request body.
        photoBitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
        byte[] bb = byteArrayOutputStream.toByteArray();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), bb);

        // Uses the progress transformer, unlike the dialog updates, and reports failures through
        // showError.
        addSubscription(api.uploadProfilePhoto(preferenceStorage.loadCredentials().getToken(), requestBody)
                .compose(withProgress(activity))
                .subscribe(ObserverUtils.createObserver(o -> onPhotoUploaded(o), o -> showError(o), activity)));
    }

    private void onPhotoUploaded(Object o) {
        Timber.d("photo has been successfully uploaded!");
    }

    // *****************************************************************************************************************
    //                                              LOADING
    // *****************************************************************************************************************
    @Bindable
    public boolean isLoading() {
        return loading;
    }


    public void setIndex(int index) {
        this.index = index;
    }
}
