package cz.lansavo.tuddytuddy.util;

import java.util.regex.Pattern;

/**
 * Checks of the texts users type into forms.
 */
public class ValidationUtils {

    private static final Pattern EMAIL = Pattern.compile(
            "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
    private static final Pattern DECIMAL = Pattern.compile("\\d+(\\.\\d+)?");
    private static final Pattern INTEGER = Pattern.compile("\\d{1,9}");

    private static final int MIN_AGE = 1;
    private static final int MAX_AGE = 120;

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * A name of at least minLength characters, not counting surrounding spaces.
     */
    public static boolean isValidName(CharSequence name, int minLength) {
        return name != null && name.toString().trim().length() >= minLength;
    }

    /**
     * A first name and a last name: at least two words.
     */
    public static boolean isValidFullName(String fullName) {
        return fullName != null && fullName.trim().split("\\s+").length >= 2;
    }

    /**
     * A whole number of years from MIN_AGE to MAX_AGE.
     */
    public static boolean isValidAge(String age) {
        if (!isValidInteger(age)) {
            return false;
        }
        int years = Integer.parseInt(age);
        return years >= MIN_AGE && years <= MAX_AGE;
    }

    /**
     * A non-negative number, with an optional fractional part after a dot.
     */
    public static boolean isValidDecimal(String number) {
        return number != null && DECIMAL.matcher(number).matches();
    }

    /**
     * A non-negative whole number that fits an int.
     */
    public static boolean isValidInteger(String number) {
        return number != null && INTEGER.matcher(number).matches();
    }

    /**
     * A decimal that is at least min.
     */
    public static boolean isValidNumber(String number, double min) {
        return isValidDecimal(number) && Double.parseDouble(number) >= min;
    }

    /**
     * Splits a valid full name into the first name and the rest as the last name.
     */
    public static String[] splitFullName(String fullName) {
        return fullName.trim().split("\\s+", 2);
    }
}
