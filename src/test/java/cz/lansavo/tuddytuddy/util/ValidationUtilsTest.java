/*
 * Checks ValidationUtils' form rules through boundary cases. An email needs a dotted domain and no
 * spaces, and an empty string fails. Names are checked for a minimum length, and full names need
 * two words. Ages, decimals, integers and numbers with a minimum are checked as strings, with both
 * passing and failing cases for each.
 */
package cz.lansavo.tuddytuddy.util;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ValidationUtilsTest {

    @Test
    public void email() {
        assertTrue(ValidationUtils.isValidEmail("ann.lee@mail.example.com"));
        assertFalse(ValidationUtils.isValidEmail("ann.lee@mail"));
        assertFalse(ValidationUtils.isValidEmail("ann lee@mail.com"));
        assertFalse(ValidationUtils.isValidEmail(""));
    }

    @Test
    public void nameWithMinimumLength() {
        assertTrue(ValidationUtils.isValidName("Al", 2));
        // " A " fails at minimum 2, so the surrounding spaces do not count toward the length.
        assertFalse(ValidationUtils.isValidName(" A ", 2));
        assertFalse(ValidationUtils.isValidName(null, 2));
    }

    @Test
    public void fullNameHasFirstAndLastName() {
        assertTrue(ValidationUtils.isValidFullName(" Ann  Lee "));
        assertFalse(ValidationUtils.isValidFullName("Ann"));
        // The leading space is ignored, and everything after the first word stays together as the
        // last name.
        assertArrayEquals(new String[]{"Ann", "Lee Smith"}, ValidationUtils.splitFullName(" Ann Lee Smith"));
    }

    @Test
    public void age() {
        assertTrue(ValidationUtils.isValidAge("35"));
        assertFalse(ValidationUtils.isValidAge("0"));
        assertFalse(ValidationUtils.isValidAge("200"));
        // Non-digit characters fail even when the string starts with digits.
        assertFalse(ValidationUtils.isValidAge("3a"));
    }

    @Test
    public void decimal() {
        assertTrue(ValidationUtils.isValidDecimal("2.5"));
        assertTrue(ValidationUtils.isValidDecimal("3"));
        // Only a dot works as the decimal separator.
        assertFalse(ValidationUtils.isValidDecimal("2,5"));
        assertFalse(ValidationUtils.isValidDecimal(""));
    }

    @Test
    public void integer() {
        assertTrue(ValidationUtils.isValidInteger("12"));
        assertFalse(ValidationUtils.isValidInteger("1.5"));
        // 99999999999 is rejected; it is beyond the int range.
        assertFalse(ValidationUtils.isValidInteger("99999999999"));
    }

    @Test
    public void numberWithMinimum() {
        assertTrue(ValidationUtils.isValidNumber("0", 0.0));
        assertTrue(ValidationUtils.isValidNumber("19.90", 0.0));
        // The minimum is inclusive: 0 passes at 0.0, while 4 fails at 5.0 and -1 fails at 0.0.
        assertFalse(ValidationUtils.isValidNumber("4", 5.0));
        assertFalse(ValidationUtils.isValidNumber("-1", 0.0));
    }
}
