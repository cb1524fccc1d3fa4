/*
 * Exercises ChallengeRequestBuilder.buildByUiType on ChallengeRequestData built by filled,
 * checking the validity flag and the exact order of the missing and invalid field names it
 * reports. The cases cover each UI type from 01 to 05, a malformed or unknown UI type, a completed
 * challenge and an absent completion indicator.
 */
package threeds.challenge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ChallengeRequestBuilderTest {

    /** Challenge data with every field a screen of the given UI type can need. */
    static ChallengeRequestData filled(String acsUiType) {
        ChallengeRequestData data = new ChallengeRequestData();
        data.setThreeDSServerTransId("server-1");
        data.setAcsCounterAtoS("001");
        data.setAcsTransId("acs-1");
        data.setSdkTransId("sdk-1");
        data.setMessageVersion("2.2.0");
        data.setChallengeCompletionInd("N");
        data.setAcsUiType(acsUiType);
        data.setAcsHtml("<form></form>");
        data.setChallengeInfoText("Enter the code");
        data.setSubmitAuthenticationLabel("Submit");
        data.setOobContinueLabel("Continue");
        data.setChallengeSelectInfo(List.of("mobile", "email"));
        return data;
    }

    /**
     * Compares lists with equals, so order and duplicates must match exactly.
     */
    private static void assertReport(ChallengeJsonBuilder result, boolean valid, List<String> missing,
            List<String> invalid) {
        assertEquals(valid, result.isValid());
        assertEquals(missing, result.getMissingFields());
        assertEquals(invalid, result.getInvalidFields());
    }

    @Test
    void validatesAFilledTextScreen() {
        assertReport(ChallengeRequestBuilder.buildByUiType(filled("01")), true, List.of(), List.of());
    }

    @Test
    void everyUiTypeWithItsFieldsFilledIsValidInAnyCaseOfN() {
        for (String uiType : List.of("01", "02", "03", "04", "05")) {
            ChallengeRequestData data = filled(uiType);
            // Lowercase "n" must pass like "N", so the completion check ignores case.
            data.setChallengeCompletionInd("n");
            assertReport(ChallengeRequestBuilder.buildByUiType(data), true, List.of(), List.of());
        }
    }

    @Test
    void blankScreenFieldsAreReportedInOnePassBesideMissingBaseFields() {
        // Each row lists, in report order, what one UI type reports: AcsTransID first from the
        // base checks, then its own screen fields, with type 01 naming its labels in a different
        // order from types 02 and 03. Type 05 adds AcsHTML only as invalid, and the null
        // OobContinueLabel is reported only for type 04.
        List<List<String>> expectedMissing = List.of(
                List.of("AcsTransID", "SubmitAuthenticationLabel", "ChallengeInfoText"),
                List.of("AcsTransID", "ChallengeInfoText", "SubmitAuthenticationLabel", "ChallengeSelectInfo"),
                List.of("AcsTransID", "ChallengeInfoText", "SubmitAuthenticationLabel", "ChallengeSelectInfo"),
                List.of("AcsTransID", "ChallengeInfoText", "OobContinueLabel"),
                List.of("AcsTransID"));
        for (int type = 1; type <= 5; type++) {
            ChallengeRequestData data = filled("0" + type);
            data.setAcsTransId(null);
            // Whitespace-only text must count as missing, so the check is a not-blank one, not
            // merely non-empty.
            data.setChallengeInfoText("   ");
            data.setSubmitAuthenticationLabel("");
            data.setOobContinueLabel(null);
            data.setChallengeSelectInfo(new ArrayList<>());
            data.setAcsHtml(null);
            List<String> invalid = type == 5 ? List.of("AcsHTML") : List.of();
            assertReport(ChallengeRequestBuilder.buildByUiType(data), false, expectedMissing.get(type - 1),
                    invalid);
        }
    }

    @Test
    void uiTypeMustBeTwoCharactersAndAnUnknownCodeGetsBaseChecksOnly() {
        // A one-character code is reported as invalid under AcsUiType, not as missing.
        ChallengeRequestData data = filled("1");
        assertReport(ChallengeRequestBuilder.buildByUiType(data), false, List.of(), List.of("AcsUiType"));

        // The unknown code 99 still gets the base checks: the empty SdkTransID is reported, but
        // the null ChallengeInfoText is not.
        data = filled("99");
        data.setChallengeInfoText(null);
        data.setSdkTransId("");
        assertReport(ChallengeRequestBuilder.buildByUiType(data), false, List.of("SdkTransID"), List.of());
    }

    @Test
    void completedChallengeNeedsBaseFieldsAndASingleCharacterTransStatus() {
        ChallengeRequestData data = filled("01");
        // Once the challenge is completed, screen fields are not checked, so the null label goes
        // unreported and only the two-character TransStatus fails.
        data.setChallengeCompletionInd("Y");
        data.setSubmitAuthenticationLabel(null);
        data.setTransStatus("YY");
        assertReport(ChallengeRequestBuilder.buildByUiType(data), false, List.of("TransStatus"), List.of());

        data.setTransStatus("Y");
        assertTrue(ChallengeRequestBuilder.buildByUiType(data).isValid());
    }

    @Test
    void missingCompletionIndicatorIsTheOnlyReport() {
        ChallengeRequestData data = filled("01");
        // With no completion indicator, validation stops there, so the null AcsTransID is never
        // reported.
        data.setChallengeCompletionInd(null);
        data.setAcsTransId(null);
        ChallengeJsonBuilder result = ChallengeRequestBuilder.buildByUiType(data);
        assertFalse(result.isValid());
        assertEquals(List.of("ChallengeCompletionInd"), result.getMissingFields());
    }
}
