/*
 * Holds protocol constants shared by the challenge code; the private constructor keeps the class
 * from being instantiated.
 */
package protocol;

/**
 * Protocol values of EMV 3-D Secure that the challenge messages carry.
 */
public final class ProtocolVersion {
    /**
     * The challengeNoEntry value of message version 2.2.0: "Y", the cardholder submitted an empty
     * response. Shared by every request, so a request that may clear its value takes a copy.
     */
    public static final char[] CHALLENGE_NO_ENTRY = {'Y'};

    private ProtocolVersion() {
    }
}
