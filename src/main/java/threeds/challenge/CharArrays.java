/*
 * Converts between strings and char arrays and wipes arrays in place; each helper treats a null
 * array as absent rather than failing.
 */
package threeds.challenge;

import java.util.Arrays;

/**
 * Conversions and checks for the char arrays that hold the values of a challenge request.
 */
public final class CharArrays {
    private CharArrays() {
    }

    /**
     * Returns the characters of the given string as a new array, or null for a null string.
     */
    public static char[] fromString(String value) {
        // toCharArray gives a fresh array, so clearing it later leaves the string untouched.
        return value == null ? null : value.toCharArray();
    }

    /**
     * Returns the array's characters as a string, or an empty string for a null array.
     */
    public static String asString(char[] value) {
        return value == null ? "" : new String(value);
    }

    /**
     * Returns true when the array is null or has no characters.
     */
    public static boolean isEmpty(char[] value) {
        return value == null || value.length == 0;
    }

    /**
     * Overwrites every character of the array in place with '\0'. A null array is ignored.
     */
    public static void clear(char[] value) {
        if (value != null) {
            // Fills in place, so every holder of this same array, such as a shared constant, sees
            // the wipe.
            Arrays.fill(value, '\0');
        }
    }
}
