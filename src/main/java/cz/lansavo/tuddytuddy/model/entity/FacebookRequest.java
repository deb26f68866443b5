package cz.lansavo.tuddytuddy.model.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Body of the Facebook login: the Facebook access token, exchanged for the app's credentials.
 */
@Data
@AllArgsConstructor
public class FacebookRequest {
    private String accessToken;
}
