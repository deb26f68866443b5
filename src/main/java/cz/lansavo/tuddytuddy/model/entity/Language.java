/*
 * Language record with id, name, English name and iso3 code, filled by one all-argument
 * constructor.
 */
package cz.lansavo.tuddytuddy.model.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class Language {
    private long id;
    private String name;
    private String nameEn;
    private String iso3;
}
