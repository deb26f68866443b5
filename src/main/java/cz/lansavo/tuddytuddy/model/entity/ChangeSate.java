/*
 * A Lombok data holder with an id, a state number, and an optional rating and flag.
 */
package cz.lansavo.tuddytuddy.model.entity;

import lombok.Data;

@Data
public class ChangeSate {
    private long id;
    private int state;
    private Float rating;
    private Boolean specialOffers;
}
