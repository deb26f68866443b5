/*
 * View model exposing one bindable text that is empty rather than null until setText stores a
 * value and notifies property id 8.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.Bindable;

import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class AboutUsViewModel extends BaseViewModel {

    private String text = "";

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(8);
    }

}
