/*
 * Tests ChallengeRequest built from filled data and ChallengeParams: the CReq JSON it produces,
 * which single input it sends, which entry fields each UI type gets, the message-version rule for
 * challengeNoEntry, length limits on setters, counter padding, background wiping of its char array
 * fields and round-trip Java serialization. Wiping runs on another thread, so those tests poll
 * with awaitTrue rather than asserting at once.
 */
package threeds.challenge;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class ChallengeRequestTest {

    /**
     * Builds a request and returns its JSON in one step, for tests that need only the output.
     */
    private static JSONObject creq(String acsUiType, ChallengeParams params) {
        return new ChallengeRequest(ChallengeRequestBuilderTest.filled(acsUiType), params).toJson();
    }

    private static ChallengeParams entered(String dataEntry) {
        ChallengeParams params = new ChallengeParams();
        params.challengeDataEntry = dataEntry.toCharArray();
        return params;
    }

    /** Waits up to five seconds for the background clearing to show. */
    private static void awaitTrue(BooleanSupplier condition) throws InterruptedException {
        // Five seconds in nanoseconds, measured with the monotonic nanoTime.
        long deadline = System.nanoTime() + 5_000_000_000L;
        while (!condition.getAsBoolean() && System.nanoTime() < deadline) {
            Thread.sleep(10);
        }
        // Checks once more after the loop, so a condition still false at the deadline fails the
        // test.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    void buildsTheCReqJson() {
        ChallengeRequest request = new ChallengeRequest(ChallengeRequestBuilderTest.filled("01"), entered("1234"));
        // The counter is sent padded to three digits, so 1 becomes "001" below.
        request.setSdkCounter(1);
        JSONObject json = request.toJson();
        assertEquals("server-1", json.getString("threeDSServerTransID"));
        assertEquals("acs-1", json.getString("acsTransID"));
        assertEquals("sdk-1", json.getString("sdkTransID"));
        assertEquals("2.2.0", json.getString("messageVersion"));
        assertEquals("CReq", json.getString("messageType"));
        assertEquals("001", json.getString("sdkCounterStoA"));
        // notificationURL is sent as an empty string rather than left out.
        assertEquals("", json.getString("notificationURL"));
        assertEquals("1234", json.getString("challengeDataEntry"));
        // Data was entered, so challengeNoEntry is left out.
        assertFalse(json.has("challengeNoEntry"));
    }

    @Test
    void onlyTheFirstNonEmptyInputIsSent() {
        ChallengeParams params = entered("1234");
        // An empty array counts as no input, so challengeCancel is skipped and challengeDataEntry,
        // the next non-empty one, is sent; resendChallenge is not sent even though it is set.
        params.challengeCancel = new char[0];
        params.resendChallenge = "Y".toCharArray();
        JSONObject entered = creq("01", params);
        assertEquals("1234", entered.getString("challengeDataEntry"));
        assertFalse(entered.has("resendChallenge"));

        // A non-empty cancel takes precedence over the entered data, which is then sent as an
        // empty string.
        params.challengeCancel = "01".toCharArray();
        JSONObject cancelled = creq("01", params);
        assertEquals("01", cancelled.getString("challengeCancel"));
        assertEquals("", cancelled.getString("challengeDataEntry"));
    }

    @Test
    void uiTypeChoosesTheEntryFields() {
        ChallengeParams params = new ChallengeParams();
        params.oobContinue = true;
        params.whitelistingData = "Y".toCharArray();
        JSONObject oob = creq("04", params);
        assertTrue(oob.getBoolean("oobContinue"));
        assertEquals("Y", oob.getString("whitelistingDataEntry"));
        assertFalse(oob.has("challengeDataEntry") || oob.has("challengeNoEntry"));

        params = new ChallengeParams();
        params.challengeHtmlDataEntry = "otp=1".toCharArray();
        JSONObject html = creq("05", params);
        assertEquals("otp=1", html.getString("challengeHTMLDataEntry"));
        assertFalse(html.has("challengeDataEntry") || html.has("oobContinue") || html.has("whitelistingDataEntry"));

        ChallengeRequest request = new ChallengeRequest(ChallengeRequestBuilderTest.filled("02"), new ChallengeParams());
        // The app URL is set after construction and still shows in the JSON, so toJson reads the
        // current value.
        request.setRequestorAppUrl("app://merchant".toCharArray());
        assertEquals("app://merchant", request.toJson().getString("threeDSRequestorAppURL"));
    }

    @Test
    void noEntryIsSentOnlyForMessageVersion220() {
        // With no input at all on version 2.2.0, challengeNoEntry is sent as Y.
        assertEquals("Y", creq("03", new ChallengeParams()).getString("challengeNoEntry"));

        ChallengeRequestData data = ChallengeRequestBuilderTest.filled("03");
        data.setMessageVersion("2.1.0");
        // Version 2.1.0 leaves challengeNoEntry out even when there is no input.
        assertFalse(new ChallengeRequest(data, new ChallengeParams()).toJson().has("challengeNoEntry"));
    }

    @Test
    void tooLongEntriesAreRejectedAndKeepTheOldValue() {
        ChallengeRequest request = new ChallengeRequest(ChallengeRequestBuilderTest.filled("01"), entered("1234"));
        // 45 characters is the most the challengeDataEntry setter accepts.
        char[] longest = "x".repeat(45).toCharArray();
        request.setChallengeDataEntry(longest);
        assertArrayEquals(longest, request.getChallengeDataEntry());
        assertTrue(request.getValidator().isValid());

        // At 46 characters the setter keeps the old array and records challengeDataEntry as
        // invalid on the request's validator instead of throwing.
        request.setChallengeDataEntry("x".repeat(46).toCharArray());
        assertArrayEquals(longest, request.getChallengeDataEntry());
        assertFalse(request.getValidator().isValid());
        assertEquals(List.of("challengeDataEntry"), request.getValidator().getInvalidFields());

        // 257 characters is over the HTML entry limit, so the old value, null here, is kept and
        // challengeHTMLDataEntry is appended after the earlier report.
        request.setChallengeHtmlDataEntry("h".repeat(257).toCharArray());
        assertEquals(null, request.getChallengeHtmlDataEntry());
        assertEquals(List.of("challengeDataEntry", "challengeHTMLDataEntry"),
                request.getValidator().getInvalidFields());
    }

    @Test
    void sdkCounterIsPaddedToThreeDigits() {
        ChallengeRequest request = new ChallengeRequest(ChallengeRequestBuilderTest.filled("01"), entered("1"));
        // 7 pads to "007", and 42 pads to "042".
        request.setSdkCounter(7);
        assertEquals("007", request.toJson().getString("sdkCounterStoA"));
        request.setSdkCounter(42);
        assertEquals("042", request.toJson().getString("sdkCounterStoA"));
    }

    @Test
    void backgroundClearingWipesEveryCharArrayField() throws Exception {
        ChallengeRequest request = new ChallengeRequest(ChallengeRequestBuilderTest.filled("01"), entered("1"));
        List<char[]> arrays = new ArrayList<>();
        // getFields returns public fields only, including inherited ones, so this gives every
        // public char array field its own recognisable value.
        for (Field field : ChallengeRequest.class.getFields()) {
            if (field.getType() == char[].class) {
                char[] value = ("value of " + field.getName()).toCharArray();
                field.set(request, value);
                arrays.add(value);
            }
        }
        // Pins the number of public char array fields, so adding or removing one makes this test
        // fail until the count is updated.
        assertEquals(17, arrays.size());
        request.startBackgroundClearing();
        for (char[] array : arrays) {
            // Each array must end up holding only zero chars.
            awaitTrue(() -> new String(array).chars().allMatch(c -> c == 0));
        }
    }

    @Test
    void aWipedRequestLeavesTheNoEntryValueOfTheNextOneAlone() throws Exception {
        ChallengeRequest first = new ChallengeRequest(ChallengeRequestBuilderTest.filled("01"), new ChallengeParams());
        // Keeps the request's own challengeNoEntry array so the test can watch it being wiped.
        char[] noEntry = first.getChallengeNoEntry();
        first.startBackgroundClearing();
        awaitTrue(() -> noEntry[0] == '\0');
        // A later request still sends Y, which holds only if the wiped array was not the shared
        // constant.
        assertEquals("Y", creq("01", new ChallengeParams()).getString("challengeNoEntry"));
    }

    @Test
    void serializedRequestGivesTheSameJson() throws Exception {
        ChallengeRequest request = new ChallengeRequest(ChallengeRequestBuilderTest.filled("01"), entered("1234"));
        // Serialization must keep the counter as well as the entries, so the copy's JSON,
        // including sdkCounterStoA "003", matches.
        request.setSdkCounter(3);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(request);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            ChallengeRequest copy = (ChallengeRequest) in.readObject();
            assertEquals(request.toJson().toString(), copy.toJson().toString());
        }
    }
}
