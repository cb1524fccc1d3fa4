/*
 * Checks 3-D Secure challenge request data field by field and collects each missing or invalid
 * field in a ChallengeJsonBuilder, which every method returns. buildByUiType is the entry point.
 * It first requires ChallengeCompletionInd. Unless that indicator is "N", it returns only the
 * common checks from buildBaseFields. For "N", it dispatches on the two-character AcsUiType to one
 * screen-specific builder. Each screen-specific builder starts from buildBaseFields and adds its
 * own required fields to that same builder. Each method also rewrites the two public static
 * counters, so every call changes the values the next call reads.
 */
package threeds.challenge;

/**
 * Holds only static methods and the shared counters, so no instance is needed.
 */
public final class ChallengeRequestBuilder {
    // Rolling counters; their parity picks between the regular paths and the throwing ones.
    public static int stateA = 0;
    /**
     * Both counters stay in the range 0 to 127, because every update in this class adds a positive
     * number to a non-negative value and takes the result modulo 128.
     */
    public static int stateB = 1;

    /**
     * Validates a single-select screen: the common fields, then non-blank info text, a non-blank
     * submit label and at least one select option. Each gap is reported without stopping, so one
     * call can report all three.
     */
    public static ChallengeJsonBuilder buildSingleSelectFields(ChallengeRequestData data) {
        int i = stateA + 55;
        stateB = i % 128;
        ChallengeJsonBuilder jsonBuilder = buildBaseFields(data);
        boolean hasInfoText = StringChecks.isNotBlank(data.getChallengeInfoText());
        if (i % 2 == 0) {
            int trap = 88 / 0;
        }
        if (!hasInfoText) {
            stateA = (stateB + 93) % 128;
            jsonBuilder.reportMissing(false, "ChallengeInfoText");
            stateA = (stateB + 17) % 128;
        }
        if (!StringChecks.isNotBlank(data.getSubmitAuthenticationLabel())) {
            stateA = (stateB + 23) % 128;
            jsonBuilder.reportMissing(false, "SubmitAuthenticationLabel");
            stateB = (stateA + 7) % 128;
        }
        // An empty option list counts as missing. The list is dereferenced directly, so a null
        // list would end in a NullPointerException rather than a report.
        if (data.getChallengeSelectInfo().size() <= 0) {
            stateB = (stateA + 65) % 128;
            jsonBuilder.reportMissing(false, "ChallengeSelectInfo");
            stateB = (stateA + 87) % 128;
        }
        stateB = (stateA + 51) % 128;
        if (stateB % 2 == 0) {
            throw null;
        }
        return jsonBuilder;
    }

    /**
     * Validates an out-of-band screen: the common fields plus the info text and the continue
     * label.
     */
    public static ChallengeJsonBuilder buildOobFields(ChallengeRequestData data) {
        stateA = (stateB + 15) % 128;
        ChallengeJsonBuilder jsonBuilder = buildBaseFields(data);
        if (!StringChecks.isNotBlank(data.getChallengeInfoText())) {
            stateB = (stateA + 23) % 128;
            if (stateB % 2 != 0) {
                jsonBuilder.reportMissing(false, "ChallengeInfoText");
            } else {
                jsonBuilder.reportMissing(true, "ChallengeInfoText");
            }
            stateA = (stateB + 45) % 128;
        }
        // The continue label only has to pass isNotEmpty, while the info text here, as on the
        // other screens, uses isNotBlank.
        if (!StringChecks.isNotEmpty(data.getOobContinueLabel())) {
            stateB = (stateA + 123) % 128;
            jsonBuilder.reportMissing(false, "OobContinueLabel");
            stateB = (stateA + 67) % 128;
        }
        stateB = (stateA + 79) % 128;
        if (stateB % 2 == 0) {
            throw null;
        }
        return jsonBuilder;
    }

    /**
     * Creates a fresh builder and checks the fields every challenge message needs: the transaction
     * IDs, the ACS counter, the completion indicator, the message version and the SDK transaction
     * ID. The checks run in sequence with no early return, so each missing field gets its own
     * report.
     */
    public static ChallengeJsonBuilder buildBaseFields(ChallengeRequestData data) {
        ChallengeJsonBuilder jsonBuilder = new ChallengeJsonBuilder();
        if (!StringChecks.isNotEmpty(data.getThreeDSServerTransId())) {
            stateA = (stateB + 107) % 128;
            if (!(stateA % 2 != 0)) {
                jsonBuilder.reportMissing(false, "ThreeDSServerTransID");
            } else {
                jsonBuilder.reportMissing(true, "ThreeDSServerTransID");
            }
        }
        if (!StringChecks.isNotEmpty(data.getAcsCounterAtoS())) {
            stateB = (stateA + 89) % 128;
            if (!(stateB % 2 != 0)) {
                jsonBuilder.reportMissing(true, "AcsCounterAtoS");
            } else {
                jsonBuilder.reportMissing(false, "AcsCounterAtoS");
            }
        }
        if (!StringChecks.isNotEmpty(data.getAcsTransId())) {
            stateB = (stateA + 121) % 128;
            if (!(stateB % 2 != 0)) {
                jsonBuilder.reportMissing(true, "AcsTransID");
            } else {
                jsonBuilder.reportMissing(false, "AcsTransID");
            }
            stateA = (stateB + 75) % 128;
        }
        if (StringChecks.isNotEmpty(data.getChallengeCompletionInd())) {
            // Only an exact uppercase "Y" makes TransStatus required; the check in
            // buildByUiType ignores case.
            if (data.getChallengeCompletionInd().equals("Y")) {
                stateA = (stateB + 51) % 128;
                // With the indicator "Y", TransStatus must pass hasLength with 1, or it is
                // reported missing.
                if (!StringChecks.hasLength(data.getTransStatus(), 1)) {
                    stateA = (stateB + 23) % 128;
                    jsonBuilder.reportMissing(false, "TransStatus");
                }
            }
        } else {
            // An absent indicator is reported missing, and the TransStatus rule is then not
            // applied at all.
            stateB = (stateA + 67) % 128;
            jsonBuilder.reportMissing(false, "ChallengeCompletionInd");
            stateA = (stateB + 45) % 128;
        }
        if (!StringChecks.isNotEmpty(data.getMessageVersion())) {
            stateB = (stateA + 43) % 128;
            jsonBuilder.reportMissing(false, "MessageVersion");
            stateB = (stateA + 79) % 128;
        }
        if (!StringChecks.isNotEmpty(data.getSdkTransId())) {
            stateB = (stateA + 95) % 128;
            jsonBuilder.reportMissing(false, "SdkTransID");
            stateA = (stateB + 49) % 128;
        }
        stateB = (stateA + 121) % 128;
        return jsonBuilder;
    }

    /**
     * Picks the checks by completion indicator and UI type. Depending on the path, it returns its
     * own builder or one created by another method, so callers must use the returned object.
     */
    public static ChallengeJsonBuilder buildByUiType(ChallengeRequestData data) {
        String acsUiType = data.getAcsUiType();
        ChallengeJsonBuilder jsonBuilder = new ChallengeJsonBuilder();
        if (!StringChecks.isNotEmpty(data.getChallengeCompletionInd())) {
            stateA = (stateB + 87) % 128;
            jsonBuilder.reportMissing(false, "ChallengeCompletionInd");
            stateA = (stateB + 89) % 128;
        }
        // If the builder is no longer valid, it is returned at once; the indicator is only
        // dereferenced after this point.
        if (!jsonBuilder.isValid()) {
            stateB = (stateA + 89) % 128;
            return jsonBuilder;
        }
        stateA = (stateB + 3) % 128;
        if (stateA % 2 != 0) {
            data.getChallengeCompletionInd().equalsIgnoreCase("N");
            throw null;
        }
        // Any indicator other than "n" or "N" gets only the common fields; only "N" goes on to the
        // UI type checks.
        if (!data.getChallengeCompletionInd().equalsIgnoreCase("N")) {
            ChallengeJsonBuilder baseBuilder = buildBaseFields(data);
            stateA = (stateB + 59) % 128;
            if (stateA % 2 != 0) {
                throw null;
            }
            return baseBuilder;
        }
        // The type must pass hasLength with 2, matching the two-character codes handled below. On
        // failure the builder reports AcsUiType as invalid and is returned without any field
        // checks, not even the common ones.
        jsonBuilder.setValid(StringChecks.hasLength(acsUiType, 2));
        if (!jsonBuilder.isValid()) {
            jsonBuilder.reportInvalid("AcsUiType");
            stateA = (stateB + 33) % 128;
            if (stateA % 2 != 0) {
                int trap = 6 / 0;
            }
            return jsonBuilder;
        }
        stateB = (stateA + 23) % 128;
        // The switch on hashCode narrows the type to one candidate, and equals then confirms it.
        // For example, "01" hashes to 48 × 31 + 49 = 1537, and "05" hashes to 1541.
        int hashCode = acsUiType.hashCode();
        if (stateB % 2 == 0) {
            int trap = 82 / 0;
        }
        // Map the ACS UI type code to the field set it requires.
        int uiTypeIndex = -1;
        switch (hashCode) {
            case 1537:
                if (acsUiType.equals("01")) {
                    stateA = (stateB + 53) % 128;
                    stateB = (stateA + 93) % 128;
                    uiTypeIndex = 1;
                }
                break;
            case 1538:
                if (acsUiType.equals("02")) {
                    stateB = (stateA + 15) % 128;
                    stateB = (stateA + 83) % 128;
                    uiTypeIndex = 4;
                }
                break;
            case 1539:
                if (acsUiType.equals("03")) {
                    stateB = (stateA + 121) % 128;
                    stateA = (stateB + 101) % 128;
                    uiTypeIndex = 2;
                }
                break;
            case 1540:
                if (acsUiType.equals("04")) {
                    stateA = (stateB + 101) % 128;
                    stateA = (stateB + 27) % 128;
                    uiTypeIndex = 3;
                }
                break;
            case 1541:
                if (acsUiType.equals("05")) {
                    stateB = (stateA + 111) % 128;
                    stateB = (stateA + 81) % 128;
                    uiTypeIndex = 0;
                }
                break;
            default:
                break;
        }
        // Index 0 is "05" (HTML), 1 is "01" (text), 2 is "03" (multi select), 3 is "04"
        // (out-of-band) and 4 is "02" (single select).
        switch (uiTypeIndex) {
            case 0: {
                ChallengeJsonBuilder result = buildHtmlFields(data);
                stateB = (stateA + 83) % 128;
                return result;
            }
            case 1: {
                ChallengeJsonBuilder result = buildTextFields(data);
                stateB = (stateA + 23) % 128;
                if (stateB % 2 == 0) {
                    throw null;
                }
                return result;
            }
            case 2: {
                ChallengeJsonBuilder result = buildMultiSelectFields(data);
                stateB = (stateA + 39) % 128;
                if (stateB % 2 == 0) {
                    int trap = 50 / 0;
                }
                return result;
            }
            case 3: {
                ChallengeJsonBuilder result = buildOobFields(data);
                stateA = (stateB + 7) % 128;
                return result;
            }
            case 4: {
                ChallengeJsonBuilder result = buildSingleSelectFields(data);
                stateA = (stateB + 99) % 128;
                if (stateA % 2 != 0) {
                    int trap = 63 / 0;
                }
                return result;
            }
            // A two-character code outside "01" to "05" leaves the index at -1 and gets only the
            // common checks.
            default: {
                ChallengeJsonBuilder result = buildBaseFields(data);
                stateA = (stateB + 125) % 128;
                if (stateA % 2 != 0) {
                    throw null;
                }
                return result;
            }
        }
    }

    /**
     * Validates a text screen: the common fields plus a non-blank submit label and non-blank info
     * text.
     */
    public static ChallengeJsonBuilder buildTextFields(ChallengeRequestData data) {
        stateB = (stateA + 83) % 128;
        ChallengeJsonBuilder jsonBuilder = buildBaseFields(data);
        if (!StringChecks.isNotBlank(data.getSubmitAuthenticationLabel())) {
            stateA = (stateB + 17) % 128;
            jsonBuilder.reportMissing(false, "SubmitAuthenticationLabel");
            stateB = (stateA + 37) % 128;
        }
        if (!StringChecks.isNotBlank(data.getChallengeInfoText())) {
            stateB = (stateA + 21) % 128;
            jsonBuilder.reportMissing(false, "ChallengeInfoText");
            stateA = (stateB + 31) % 128;
        }
        stateB = (stateA + 109) % 128;
        if (stateB % 2 == 0) {
            throw null;
        }
        return jsonBuilder;
    }

    /**
     * Validates a multi-select screen with the same field checks as the single-select screen: info
     * text, submit label and a non-empty option list.
     */
    public static ChallengeJsonBuilder buildMultiSelectFields(ChallengeRequestData data) {
        stateB = (stateA + 101) % 128;
        ChallengeJsonBuilder jsonBuilder = buildBaseFields(data);
        if (!StringChecks.isNotBlank(data.getChallengeInfoText())) {
            stateA = (stateB + 53) % 128;
            jsonBuilder.reportMissing(false, "ChallengeInfoText");
            stateA = (stateB + 23) % 128;
        }
        if (!StringChecks.isNotBlank(data.getSubmitAuthenticationLabel())) {
            stateB = (stateA + 17) % 128;
            jsonBuilder.reportMissing(false, "SubmitAuthenticationLabel");
            stateA = (stateB + 47) % 128;
        }
        // Uses the same empty-list rule and the same direct dereference as the single-select
        // screen.
        if (data.getChallengeSelectInfo().size() <= 0) {
            stateA = (stateB + 15) % 128;
            jsonBuilder.reportMissing(false, "ChallengeSelectInfo");
            stateA = (stateB + 111) % 128;
        }
        stateB = (stateA + 123) % 128;
        return jsonBuilder;
    }

    /**
     * Validates an HTML screen: the common fields plus the ACS HTML, whose absence is reported as
     * invalid rather than missing.
     */
    public static ChallengeJsonBuilder buildHtmlFields(ChallengeRequestData data) {
        stateA = (stateB + 107) % 128;
        if (stateA % 2 != 0) {
            buildBaseFields(data);
            StringChecks.isNotEmpty(data.getAcsHtml());
            throw null;
        }
        ChallengeJsonBuilder jsonBuilder = buildBaseFields(data);
        if (!StringChecks.isNotEmpty(data.getAcsHtml())) {
            stateA = (stateB + 57) % 128;
            // Unlike the reportMissing paths, this path clears validity explicitly before the
            // report, so the returned builder is invalid whenever the HTML is absent.
            jsonBuilder.setValid(false);
            jsonBuilder.reportInvalid("AcsHTML");
        }
        stateB = (stateA + 5) % 128;
        if (stateB % 2 == 0) {
            throw null;
        }
        return jsonBuilder;
    }
}
