/*
 * Pairs a push token with a uuid; Lombok adds the accessors and the constructor.
 */
package cz.lansavo.tuddytuddy.model.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PushNotification {
    private String token;
    private String uuid;

}
