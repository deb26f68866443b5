/*
 * A Lombok data holder for a currency; the constructor leaves code null.
 */
package cz.lansavo.tuddytuddy.model.entity;

import lombok.Data;

@Data
public class Currency {
    private long id;
    private String name;
    private String code;

    public Currency(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
