/*
 * Holds an error message for a dialog and exposes it to Android data binding through a bindable
 * getter.
 */
package cz.lansavo.tuddytuddy.viewmodel;

import android.databinding.Bindable;

import cz.lansavo.tuddytuddy.viewmodel.core.BaseViewModel;

public class ErrorDialogViewModel extends BaseViewModel {

  private String errorMessage;

  @Bindable
  public String getErrorMessage() {
    return errorMessage;
  }
}
