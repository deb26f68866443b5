package cz.lansavo.tuddytuddy.model.entity;

import java.util.List;

import lombok.Data;

/**
 * A partial update of the guide's profile. Every field is a reference that stays null until set,
 * and Gson leaves null fields out, so only the fields that were set are sent.
 */
@Data
public class GuideProfile {
    private String firstName;
    private String lastName;
    /**
     * API date, yyyy-MM-dd.
     */
    private String birthDate;
    private List<Long> languages;
    private String bio;
}
