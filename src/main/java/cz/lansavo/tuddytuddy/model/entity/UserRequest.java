/*
 * Carries credentials and names; Lombok's all-args constructor takes email, password, firstName
 * and lastName in that order.
 */
package cz.lansavo.tuddytuddy.model.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class UserRequest {

    private String email;
    private String password;
    private String firstName;
    private String lastName;

    /**
     * This constructor leaves both name fields null.
     */
    public UserRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
