package cz.lansavo.tuddytuddy.model.entity;

import java.util.List;

import lombok.Data;

/**
 * A guide: the guide's user account plus the guide's profile. A new Guide already holds an empty
 * User, so getUser() never returns null before a guide is loaded.
 */
@Data
public class Guide {
    private User user = new User();
    private String bio;
    private float rating;
    private int ratingCount;
    /**
     * Ids of the languages the guide speaks.
     */
    private List<Long> languages;
}
