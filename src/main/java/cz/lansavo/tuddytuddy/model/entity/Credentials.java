/*
 * Holds an access token, its expiry value and a User parsed from a JSON string. Lombok also adds
 * accessors beside the hand-written ones.
 */
package cz.lansavo.tuddytuddy.model.entity;

import com.google.common.base.Strings;
import com.google.gson.Gson;

import lombok.Data;

@Data
public class Credentials {
    private String token;
    private long expires;
    private User user;

    public Credentials(String token, long expires, String userInfo) {
        this.token = token;
        this.expires = expires;
        // Gson returns null for a null userInfo and throws JsonSyntaxException on malformed JSON.
        user = new Gson().fromJson(userInfo, User.class);
    }

    public String getToken() {
        return token;
    }

    public long getValidity() {
        return expires;
    }

    /**
     * This only checks that the token is set and that expires is non-zero; it does not compare
     * expires with the current time.
     */
    public boolean isValidCredential() {
        return !Strings.isNullOrEmpty(token) && expires != 0;
    }

    public User getUser() {
        return user;
    }
}
