/*
 * Turns a caught Throwable into a user-facing string. getErrorMessage starts from a hard-coded
 * fallback, swaps in the localized generic resource, and then refines it by exception type. An
 * HTTP error's body is parsed with Gson into an ErrorNetworkMessage and handed to
 * getNetworkErrorMessage, while a failed host lookup gets a fixed connection message.
 * getNetworkErrorMessage checks for the literal server message "Unauthorized" first, then maps the
 * numeric code to a string resource, passing the server's own text through for a few codes and for
 * any code it does not list. getErrorMessage swallows its own exceptions, so its caller gets a
 * string rather than an exception.
 */
package cz.lansavo.tuddytuddy.error;

import android.content.Context;

import com.google.gson.Gson;

import cz.lansavo.tuddytuddy.R;
import cz.lansavo.tuddytuddy.model.entity.ErrorNetworkMessage;

import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

public class ErrorMessageFactory {

    /**
     * Order matters: each later assignment overrides the earlier one, and a failure at any stage
     * leaves the value set by the stage before it. For example, an HttpException whose error body
     * is not valid JSON ends with the generic resource text.
     */
    public static String getErrorMessage(Context context, Throwable e) {

        // Literal fallback used when even the resource lookup throws, so a string is still
        // returned without a working Context.
        String message = "There was an application error";

        try {
            message = context.getString(R.string.exception_message_generic);

        } catch (Exception e2) {}
        try {
            // The body is read to a string and parsed as ErrorNetworkMessage. A null body, an
            // unreadable stream or malformed JSON throws and is caught below, keeping the generic
            // text. Exceptions of any other type also keep it.
            if (e instanceof HttpException)
                message = getNetworkErrorMessage(context, new Gson().fromJson(((HttpException) e).response().errorBody().string(),
                        ErrorNetworkMessage.class));
            else if (e instanceof UnknownHostException)
                message = "Cannot connect to the server.";

        } catch (Exception e2) {}

        return message;
    }

    /**
     * Can be called on its own with an already parsed server error. Unlike getErrorMessage it lets
     * exceptions propagate, such as a NullPointerException when errorNetworkMessage or its message
     * is null.
     */
    public static String getNetworkErrorMessage(Context context, ErrorNetworkMessage errorNetworkMessage) {
        String message;

        // The "Unauthorized" text is checked before the code, so it wins whatever code came with
        // it.
        if (errorNetworkMessage.getMessage().equals("Unauthorized")) {
            message = "Email address or password is incorrect. Please try again.";

        } else {

            // Each listed code selects one string resource. A code not listed falls to default and
            // returns the server's message unchanged: code -1402 yields the
            // api_error_parameter_is_missing string, while an unlisted -9999 yields whatever text
            // the server sent.
            switch (errorNetworkMessage.getCode()) {
                case -1500:
                    message = context.getString(R.string.api_error_server_error);
                    break;
                case -1501:
                    message = context.getString(R.string.api_error_deseralization_failed);
                    break;
                case -1400:
                    message = context.getString(R.string.api_error_unauthorized_user_operation);
                    break;
                case -1401:
                    message = context.getString(R.string.api_error_parametr_is_invalid);
                    break;
                case -1402:
                    message = context.getString(R.string.api_error_parameter_is_missing);
                    break;
                case -1101:
                    // For this code the server's text is shown rather than a local resource.
                    message = errorNetworkMessage.getMessage();
                    break;
                case -1100:
                    message = context.getString(R.string.api_error_account_already_exists);
                    break;
                case -1102:
                    message = context.getString(R.string.api_error_user_id_conflict);
                    break;
                case -1103:
                    message = context.getString(R.string.api_error_user_not_found);
                    break;
                case -1104:
                    message = context.getString(R.string.api_error_user_already_guide);
                    break;
                case -1105:
                    message = context.getString(R.string.api_error_guide_unresolved);
                    break;
                case -1201:
                    message = context.getString(R.string.api_error_week_out_of_bounds);
                    break;
                case 1203:
                    message = errorNetworkMessage.getMessage();
                    break;
                case -1301:
                    message = context.getString(R.string.api_error_trip_invalid);
                    break;
                case -1306:
                    message = context.getString(R.string.api_error_booking_exists);
                    break;
                case -1304:
                    message = context.getString(R.string.api_error_booking_not_found);
                    break;
                case -1302:
                    message = context.getString(R.string.api_error_trip_not_found);
                    break;
                case -1312:
                    message = context.getString(R.string.api_error_guide_cannot_create_booking);
                    break;
                case -1313:
                    message = context.getString(R.string.api_error_user_cannot_change_booking);
                    break;
                case -1317:
                    message = context.getString(R.string.api_error_booking_already_rated);
                    break;
                case -1318:
                    message = context.getString(R.string.api_error_booking_action_not_allowed);
                    break;
                case -1702:
                    message = context.getString(R.string.api_error_conversation_not_found);
                    break;
                case -1705:
                    message = context.getString(R.string.api_error_conversation_cannot_be_created);
                    break;
                case -1704:
                    message = context.getString(R.string.api_error_conversation_already_exists);
                    break;
                case -1706:
                    message = context.getString(R.string.api_error_user_is_not_in_conversation);
                    break;
                case -1707:
                    message = context.getString(R.string.api_error_long_message);
                    break;
                case -1801:
                    message = context.getString(R.string.api_error_image_upload_failed);
                    break;
                case -1802:
                    message = context.getString(R.string.api_error_file_not_found);
                    break;
                case -2003:
                    message = context.getString(R.string.api_error_device_not_found);
                    break;
                default:
                    message = errorNetworkMessage.getMessage();
                    break;
            }
        }

        return message;
    }
}
