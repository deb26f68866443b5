package cz.lansavo.tuddytuddy.model.entity;

import lombok.Data;

/**
 * The JSON body the server sends with an error status: a negative error code and a message.
 */
@Data
public class ErrorNetworkMessage {
    private int code;
    private String message;
}
