package cz.lansavo.tuddytuddy.model.entity;

import lombok.Data;

/**
 * A trip as returned for a promo code. It has the JSON of GuidePackage; only the id and the guide
 * are read.
 */
@Data
public class GuidePackageNew {
    private long id;
    private Guide guide;
}
