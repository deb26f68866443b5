/*
 * Lombok builds accessors, equals, hashCode, toString and constructors for both fields.
 */
package cz.lansavo.tuddytuddy.model.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class Allocation {

    private int type;
    private String title;
}
