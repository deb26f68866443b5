package cz.lansavo.tuddytuddy.model.entity;

import lombok.Data;

/**
 * A trip interest, identified by id; Lombok generates accessors, equals and hashCode.
 */
@Data
public class Interest {
    private long id;
    private String name;
}
