package cz.lansavo.tuddytuddy.model.entity;

import cz.lansavo.tuddytuddy.model.entity.realm.SearchItem;

import java.util.Date;

import lombok.Data;

/**
 * Body of the trip search. partsOfDay is boxed so that a request that never sets it leaves it out
 * of the JSON instead of sending 0; the dates use Gson's configured date format.
 */
@Data
public class FindRequest {
    private SearchItem searchItem;
    private Integer partsOfDay;
    private int pageNumber;
    private int pageSize;
    private Date dateFrom;
    private Date dateTo;
}
