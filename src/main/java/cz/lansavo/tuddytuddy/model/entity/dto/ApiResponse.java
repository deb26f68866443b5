/*
 * Carries a numeric response code with its name and a message, and defines three known code
 * values.
 */
package cz.lansavo.tuddytuddy.model.entity.dto;

import lombok.Data;

@Data
public class ApiResponse {

    public static final int RC_ERR_USER_INFO_NOT_VALID = -1101;
    public static final int RC_BOOKING_CONFIRMED = 1307;
    public static final int RC_MESSAGE_SENT = 1701;
    private int code;
    private String codeName;
    private String message;
}
