/*
 * Carries a list of location ids and a page number for listing news.
 */
package cz.lansavo.tuddytuddy.model.entity.dto;

import java.util.List;

import lombok.Data;

@Data
public class NewsListRequest {

    private List<Long> locationId;
    private int pageNumber;
}
