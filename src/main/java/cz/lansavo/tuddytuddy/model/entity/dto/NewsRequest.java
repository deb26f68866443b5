/*
 * Carries the title, text and single location id of one news item.
 */
package cz.lansavo.tuddytuddy.model.entity.dto;

import lombok.Data;

@Data
public class NewsRequest {

    private String title;
    private String text;
    private long locationId;
}
