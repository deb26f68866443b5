/*
 * News item with title, text, location id, author User and created string.
 */
package cz.lansavo.tuddytuddy.model.entity;

import lombok.Data;

@Data
public class NewsItem {
    private long id;
    private String title;
    private String text;
    private int locationId;
    private User user;
    private String created;
}
