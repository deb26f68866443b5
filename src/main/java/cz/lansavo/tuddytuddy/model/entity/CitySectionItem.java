/*
 * A Lombok data holder for a named section with an id, an icon and an order.
 */
package cz.lansavo.tuddytuddy.model.entity;

import lombok.Data;

@Data
public class CitySectionItem {
    private String icoName;
    private long id;
    private String name;
    private int order;
}
