/*
 * Price amount as a float together with its Currency.
 */
package cz.lansavo.tuddytuddy.model.entity;

import lombok.Data;

@Data
public class PriceResponse {
    private float price;
    private Currency currency;
}
