package cz.lansavo.tuddytuddy.model.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Body of the password reset request: the e-mail address the reset is sent to.
 */
@Data
@AllArgsConstructor
public class RequestPasswordResetRequest {
    private String email;
}
