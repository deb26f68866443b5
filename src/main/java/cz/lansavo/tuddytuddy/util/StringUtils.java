package cz.lansavo.tuddytuddy.util;

/**
 * Text helpers for display.
 */
public class StringUtils {

    /**
     * The display form of a title: trimmed, each run of whitespace as one space, and null as an
     * empty text.
     */
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        return text.trim().replaceAll("\\s+", " ");
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
