package cz.lansavo.tuddytuddy.model.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * An image shown in a photo list. The thumbnail is loaded from thumbnailUrl exactly as given;
 * the full image is opened elsewhere, from the trip's photo URLs.
 */
@Data
@AllArgsConstructor
public class Image {
    private String thumbnailUrl;
    private String fullImageUrl;
}
