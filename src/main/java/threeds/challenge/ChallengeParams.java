/*
 * Holds one screen's cardholder inputs in public fields that callers assign directly, with no
 * checks; unset char arrays stay null and oobContinue stays false.
 */
package threeds.challenge;

/**
 * What the cardholder did on a challenge screen, filled by the caller and read by the
 * ChallengeRequest constructor.
 */
public final class ChallengeParams {
    public char[] challengeCancel;
    public char[] challengeDataEntry;
    public char[] challengeHtmlDataEntry;
    public char[] resendChallenge;
    public char[] whitelistingData;
    public boolean oobContinue;

    /**
     * Returns the whitelisting data entry, or null when none was given.
     */
    public final char[] getWhitelistingData() {
        return whitelistingData;
    }
}
