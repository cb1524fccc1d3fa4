/*
 * Null-safe predicates on strings that the challenge validation combines; none of them throws on
 * null.
 */
package threeds.challenge;

/**
 * String checks used to validate challenge data. Each returns false for a null string.
 */
public final class StringChecks {
    private StringChecks() {
    }

    /**
     * Returns true when the string is not null and has at least one character.
     */
    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    /**
     * Returns true when the string is not null and holds more than whitespace.
     */
    public static boolean isNotBlank(String value) {
        // isBlank counts a string of only whitespace, such as "   ", as blank, so it fails here
        // while isNotEmpty would pass it.
        return value != null && !value.isBlank();
    }

    /**
     * Returns true when the string is not null and has exactly the given length.
     */
    public static boolean hasLength(String value, int length) {
        return value != null && value.length() == length;
    }
}
