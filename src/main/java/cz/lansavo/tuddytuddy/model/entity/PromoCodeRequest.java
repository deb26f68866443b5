/*
 * Holds a promo code with its platform and device id; Lombok adds the accessors.
 */
package cz.lansavo.tuddytuddy.model.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PromoCodeRequest {
    private String promoCode;
    private String platform;
    private String deviceUuid;
}
