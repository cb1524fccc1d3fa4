/*
 * Collects the outcome of one validation pass: a validity flag that starts true and holds whatever
 * was last set, and two lists, of missing and of invalid field names, that only grow and keep
 * report order. Validators call the report methods as they check each field, and callers read the
 * flag and lists afterwards.
 */
package threeds.challenge;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The result of validating challenge data or a challenge request: whether it is valid, and the
 * names of the fields found missing or invalid, in the order they were reported.
 */
public final class ChallengeJsonBuilder implements Serializable {
    /**
     * Starts true, so a pass that reports nothing is valid.
     */
    private boolean valid = true;
    private final List<String> missingFields = new ArrayList<>();
    private final List<String> invalidFields = new ArrayList<>();

    public final boolean isValid() {
        return valid;
    }

    public final void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * Sets the validity to the given value and records the field as missing.
     */
    public final void reportMissing(boolean valid, String field) {
        this.valid = valid;
        missingFields.add(field);
    }

    /**
     * Records the field as invalid; the validity is left as it is.
     */
    public final void reportInvalid(String field) {
        invalidFields.add(field);
    }

    /**
     * Sets the validity and, when it is false, records the field as invalid.
     */
    public final void setFieldValid(boolean valid, String field) {
        // Overwrites the flag either way, so a true here replaces an earlier false.
        this.valid = valid;
        if (!valid) {
            reportInvalid(field);
        }
    }

    /**
     * Returns the stored list itself, not a copy, so later reports show up in a list already
     * handed out.
     */
    public final List<String> getMissingFields() {
        return missingFields;
    }

    public final List<String> getInvalidFields() {
        return invalidFields;
    }
}
