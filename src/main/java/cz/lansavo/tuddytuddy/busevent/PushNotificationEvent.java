/*
 * Has no state, so instances differ only by their type.
 */
package cz.lansavo.tuddytuddy.busevent;

public class PushNotificationEvent {
}
