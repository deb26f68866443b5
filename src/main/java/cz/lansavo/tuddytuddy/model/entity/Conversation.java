/*
 * A Lombok data holder linking two user ids with a user and a last message.
 */
package cz.lansavo.tuddytuddy.model.entity;

import lombok.Data;

@Data
public class Conversation {

    private long id;
    private long userId1;
    private long userId2;
    private User user;
    private Message lastMessage;
}
