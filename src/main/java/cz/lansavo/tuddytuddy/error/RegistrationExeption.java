/*
 * Checked exception type adding no fields or methods to Exception.
 */
package cz.lansavo.tuddytuddy.error;

public class RegistrationExeption extends Exception {
}
