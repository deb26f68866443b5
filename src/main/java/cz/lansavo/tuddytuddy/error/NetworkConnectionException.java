package cz.lansavo.tuddytuddy.error;

/**
 * This exception is thrown when an error with the internet connection has occurred.
 */
public class NetworkConnectionException extends Exception {
}
