/*
 * Holds an id and a name, with Lombok-generated accessors, equality and toString.
 */
package cz.lansavo.tuddytuddy.model.entity;

import lombok.Data;

@Data
public class State {
    private long id;
    private String name;
}
