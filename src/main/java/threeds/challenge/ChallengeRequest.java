/*
 * Holds the fields of one 3-D Secure challenge request (CReq) as char arrays, turns them into the
 * CReq JSON object and then zeroes the arrays. The constructor copies the transaction IDs and the
 * message version from ChallengeRequestData and takes at most one user action from
 * ChallengeParams. Length-limited values go through setters that report rejected values to a
 * ChallengeJsonBuilder. toJson starts from buildBaseJson and adds the keys that fit the ACS UI
 * type. startBackgroundClearing then hands the arrays to two single-thread executors that clear
 * them, so the JSON must be built before that call; the two static counters are rewritten by most
 * methods and are shared by every instance.
 */
package threeds.challenge;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;
import protocol.ProtocolVersion;

/**
 * Holds one challenge request as char arrays so that each value can be passed to CharArrays.clear
 * once the request is finished. toJson turns the request into the CReq JSON object, and run()
 * together with startBackgroundClearing clears the fields.
 */
public final class ChallengeRequest implements Serializable, Runnable {
    // Counters driving the obfuscated branch arithmetic in every method.
    public static int stateCounter;
    /**
     * Starts at 1 while stateCounter starts at 0. Methods mostly derive one counter from the other
     * as a sum with a constant mod 128, and pick a branch from the parity of that sum.
     */
    public static int stateIndex = 1;
    /**
     * Char-array fields are stored by reference in the setters and handed out by reference from
     * the getters and extract methods, so CharArrays.clear on the stored array also affects the
     * arrays callers passed in or obtained.
     */
    public char[] acsTransId;
    public char[] challengeCancel;
    /**
     * The only list field; buildBaseJson writes it as the list object itself, and neither clearing
     * task touches it.
     */
    public List<JSONObject> messageExtension;
    public char[] messageType;
    public char[] messageVersion;
    /**
     * No method of this class assigns it; it is public, is always written by toJson as
     * notificationURL and is cleared by run().
     */
    public char[] notificationUrl;
    /**
     * Stays false unless the constructor's params request it; toJson writes it only for ACS UI
     * type 04.
     */
    public boolean oobContinue;
    public char[] requestorAppUrl;
    public char[] sdkAppId;
    public char[] sdkCounter;
    public char[] serverTransId;
    public char[] whitelistingData;
    public char[] challengeDataEntry;
    public char[] challengeNoEntry;
    public char[] challengeHtmlDataEntry;
    public char[] resendChallenge;
    public char[] sdkTransId;
    public char[] sdkEphemPubKey;
    public char[] interfaceData;
    /**
     * Receives setFieldValid(false, name) when setChallengeDataEntry or setChallengeHtmlDataEntry
     * rejects a value that is too long; the rejected value is then not stored.
     */
    public ChallengeJsonBuilder validator;
    /**
     * Kept so that isChallengeSupported and toJson can read the ACS UI type each time they run.
     */
    public ChallengeRequestData config;

    /**
     * Needs both arguments non-null: both are dereferenced on every path, and
     * data.getMessageVersion() is read a second time when no action value is set.
     */
    public ChallengeRequest(ChallengeRequestData data, ChallengeParams params) {
        this.config = data;
        this.validator = new ChallengeJsonBuilder();
        // The three IDs are converted with CharArrays.fromString and later zeroed by the
        // background task in startBackgroundClearing.
        this.serverTransId = CharArrays.fromString(data.getThreeDSServerTransId());
        this.acsTransId = CharArrays.fromString(data.getAcsTransId());
        this.sdkTransId = CharArrays.fromString(data.getSdkTransId());
        // The message type is always the literal CReq, whatever the data says.
        setMessageType(CharArrays.fromString("CReq"));
        setMessageVersion(CharArrays.fromString(data.getMessageVersion()));
        // Only the first non-empty action is stored, in the order cancel, text entry, HTML entry,
        // resend. For example, params with both challengeCancel and resendChallenge set give a
        // request that carries only challengeCancel.
        if (!CharArrays.isEmpty(params.challengeCancel)) {
            setChallengeCancel(params.challengeCancel);
        } else if (!CharArrays.isEmpty(params.challengeDataEntry)) {
            setChallengeDataEntry(params.challengeDataEntry);
        } else if (!CharArrays.isEmpty(params.challengeHtmlDataEntry)) {
            setChallengeHtmlDataEntry(params.challengeHtmlDataEntry);
        } else if (!CharArrays.isEmpty(params.resendChallenge)) {
            setResendChallenge(params.resendChallenge);
        } else if (data.getMessageVersion().equalsIgnoreCase("2.2.0") && isChallengeSupported()) {
            setChallengeNoEntry(ProtocolVersion.CHALLENGE_NO_ENTRY.clone());
        }
        // Whitelisting data is stored only when it is present and non-empty, independent of which
        // action was chosen above.
        if (!(params.getWhitelistingData() == null || CharArrays.isEmpty(params.getWhitelistingData()))) {
            setWhitelistingData(params.getWhitelistingData());
        }
        // Independent of the action chain; once enabled, no method of the class sets the flag back
        // to false.
        if (params.oobContinue) {
            enableOobContinue();
        }
    }

    public final void setMessageType(char[] messageType) {
        int i = stateIndex;
        int i1 = i & 0x57;
        int i2 = -(-(i ^ 0x57 | i1));
        // The expression equals stateIndex + 0x57, because xor plus the shifted and is an
        // addition. With stateIndex 1 the sum is 88, which is even, so i5 is 18 and the method
        // takes the returning branch.
        int i4 = (i1 ^ i2) + ((i1 & i2) << 1);
        stateCounter = i4 % 128;
        int i5 = i4 % 2 != 0 ? 32 : 18;
        // The field is assigned before the branch, so it holds the new array on both paths.
        this.messageType = messageType;
        if (i5 != 32) {
            int i6 = i & 0x6b;
            int i7 = i ^ 0x6b | i6;
            int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
            stateCounter = i8 % 128;
            int i9 = i8 % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setMessageVersion(char[] messageVersion) {
        int i = stateIndex;
        int i1 = i & ~0x3d | ~i & 0x3d;
        int i2 = (i & 0x3d) << 1;
        // i1 is i xor 0x3d and i2 the shifted and, so i4 is stateIndex + 0x3d. For example, 1
        // gives 62, which is even, so i5 is 14 and the method returns right after storing.
        int i4 = (i1 ^ i2) + ((i2 & i1) << 1);
        stateCounter = i4 % 128;
        int i5 = i4 % 2 != 0 ? 97 : 14;
        this.messageVersion = messageVersion;
        if (i5 == 14) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the key with no length check. 2*(i|0x0d) - (i^0x0d) is i + 0x0d, so stateIndex ends
     * as (stateCounter + 13) mod 128 and no branch depends on it.
     */
    public final void setSdkEphemPubKey(char[] sdkEphemPubKey) {
        int i = stateCounter;
        int i1 = i & 0x1b;
        int i2 = -(-(i ^ 0x1b | i1));
        int i4 = (i1 ^ i2) + ((i1 & i2) << 1);
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
        this.sdkEphemPubKey = sdkEphemPubKey;
        int i6 = i & 0xd;
        int i7 = ((i ^ 0xd | i6) << 1) - ((i | 0xd) & ~i6);
        stateIndex = i7 % 128;
        int i8 = i7 % 2;
    }

    public final void setSdkAppId(char[] sdkAppId) {
        int i = stateIndex;
        // Adds 0x7d to stateIndex. An even sum leaves i2 at 71, and the method ends right after
        // storing.
        int i1 = (i ^ 0x7d) + ((i & 0x7d) << 1);
        stateCounter = i1 % 128;
        int i2 = i1 % 2 != 0 ? 87 : 71;
        this.sdkAppId = sdkAppId;
        if (i2 == 87) {
            try {
                int i4 = 83 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void setRequestorAppUrl(char[] requestorAppUrl) {
        int i = stateIndex;
        // 2*(i|0x16) - (i^0x16) is i + 0x16, so after the final - 1 the whole expression is
        // stateIndex + 21.
        int i1 = ((i | 0x16) << 1) - (i ^ 0x16) - 0 - 1;
        stateCounter = i1 % 128;
        int i2 = i1 % 2 != 0 ? 1 : 0;
        // buildBaseJson adds threeDSRequestorAppURL only while this field is non-null.
        this.requestorAppUrl = requestorAppUrl;
        if (i2 != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setInterfaceData(char[] interfaceData) {
        // stateCounter + 67. An odd sum makes i1 2, which returns right after storing.
        int i = stateCounter + 68 + 0 - 1;
        stateIndex = i % 128;
        int i1 = i % 2 == 0 ? 4 : 2;
        this.interfaceData = interfaceData;
        if (i1 != 4) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setSdkCounter(int counter) {
        int i1 = stateCounter;
        int i2 = i1 & 0x57;
        int i4 = -(-(i1 | 0x57));
        // i2 + i4 is (x & 0x57) + (x | 0x57), which equals x + 0x57 with x = stateCounter.
        int i5 = (i2 ^ i4) + ((i4 & i2) << 1);
        stateIndex = i5 % 128;
        int i6 = i5 % 2 == 0 ? 0 : 1;
        // Prefixing two zeros makes the string at least three characters long for any non-negative
        // counter, so the last three can always be cut out.
        String padded = "00".concat(String.valueOf(counter));
        if (i6 != 0) {
            int length = padded.length();
            // The index expression reduces to length - 3 for odd and even lengths alike, keeping
            // the last three characters. For example, 7 gives "007", 42 gives "0042" and then
            // "042", and 1234 gives "001234" and then "234", so counters of 1000 or more lose
            // their leading digits.
            this.sdkCounter = CharArrays.fromString(padded.substring((length & ~1) + (length | 0xfffffffe) - 0 - 1));
        } else {
            this.sdkCounter = CharArrays.fromString(padded.substring(padded.length() * 4));
        }
        int i7 = stateIndex;
        int i8 = (i7 & 0x52) + (i7 | 0x52);
        int i9 = ((i8 | 0xffffffff) << 1) - ~i8;
        stateCounter = i9 % 128;
        int i10 = i9 % 2;
    }

    /**
     * Clears the fields that the task in startBackgroundClearing does not cover: HTML data
     * entry, notification URL, resend value, counter, ephemeral public key, app ID and interface
     * data. The getters hand out these same arrays, so any reference a caller kept from a getter
     * is cleared too.
     */
    @Override
    public final void run() {
        int i = stateIndex;
        // (i & 0x63) + (i | 0x63) is i + 0x63, so stateCounter becomes (stateIndex + 99) mod 128.
        int i1 = (i & 0x63) + (i | 0x63);
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        // Each extract call returns the field itself, not a copy, so CharArrays.clear works on the
        // object the request still holds.
        CharArrays.clear(extractChallengeHtmlDataEntry(this));
        CharArrays.clear(extractNotificationUrl(this));
        CharArrays.clear(extractResendChallenge(this));
        CharArrays.clear(extractSdkCounter(this));
        CharArrays.clear(extractSdkEphemPubKey(this));
        CharArrays.clear(extractSdkAppId(this));
        CharArrays.clear(extractInterfaceData(this));
        int i4 = stateCounter;
        int i5 = (i4 & 9) - ~(i4 | 9) - 1;
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    public final void startBackgroundClearing() {
        // Queues run() on its own executor first. That task and the one below run on separate
        // threads with no ordering between them, and this method does not wait for either, so
        // toJson and the getters must be used before it is called.
        runInBackground();
        // Final local that lets the anonymous task capture this request.
        final ChallengeRequest challengeRequest = this;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            // These statics belong to the anonymous class and hide the outer counters, so the
            // arithmetic inside this task updates only them.
            public static int stateCounter;
            public static int stateIndex = 1;

            @Override
            public final void run() {
                int i7 = stateCounter + 36;
                int i8 = (i7 & ~0) + (i7 | 0xffffffff);
                stateIndex = i8 % 128;
                int i9 = i8 % 2;
                // Covers the ten char-array fields that run() leaves alone; the two tasks together
                // reach all seventeen, while messageExtension and oobContinue are not touched.
                CharArrays.clear(ChallengeRequest.extractWhitelistingData(challengeRequest));
                CharArrays.clear(ChallengeRequest.extractChallengeNoEntry(challengeRequest));
                CharArrays.clear(ChallengeRequest.extractChallengeDataEntry(challengeRequest));
                CharArrays.clear(ChallengeRequest.extractChallengeCancel(challengeRequest));
                CharArrays.clear(ChallengeRequest.extractServerTransId(challengeRequest));
                CharArrays.clear(ChallengeRequest.extractRequestorAppUrl(challengeRequest));
                CharArrays.clear(ChallengeRequest.extractAcsTransId(challengeRequest));
                CharArrays.clear(ChallengeRequest.extractSdkTransId(challengeRequest));
                CharArrays.clear(ChallengeRequest.extractMessageType(challengeRequest));
                CharArrays.clear(ChallengeRequest.extractMessageVersion(challengeRequest));
                int index = stateIndex;
                int i10 = (index ^ 0x57) + ((index & 0x57) << 1);
                stateCounter = i10 % 128;
                int i11 = i10 % 2;
            }
        });
        // Lets the queued task finish, then ends the executor's thread.
        executor.shutdown();
        int i = stateCounter;
        int i1 = i & 0x27;
        int i2 = (i ^ 0x27 | i1) << 1;
        int i4 = -((i | 0x27) & ~i1);
        // i2 is 2*(i|0x27) and i4 is -(i^0x27), so i5 is stateCounter + 0x27.
        int i5 = (i2 ^ i4) + ((i4 & i2) << 1);
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    public final void setChallengeNoEntry(char[] challengeNoEntry) {
        int i = stateIndex;
        int i1 = (i & 0x58) + (i | 0x58);
        // (x | -1) << 1 is -2 and -~x is x + 1, so this yields i1 - 1, that is stateIndex + 0x57.
        int i2 = ((i1 | 0xffffffff) << 1) - ~i1;
        int i4 = stateCounter = i2 % 128;
        int i5 = i2 % 2;
        // Stored by reference. The constructor passes a clone, so the background task clears only
        // this request's copy.
        this.challengeNoEntry = challengeNoEntry;
        int i6 = i4 + 121;
        stateIndex = i6 % 128;
        if ((i6 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int i7 = 85 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The only return of true is reached when the ACS UI type equals neither "05" nor "04"; "05"
     * and "04" lead to false. The constructor uses it to decide whether challengeNoEntry is set,
     * and toJson to decide whether it is written.
     */
    public final boolean isChallengeSupported() {
        int i = stateIndex + 52 - 1;
        stateCounter = i % 128;
        int i1 = i % 2;
        // A UI type of "05" skips straight to the final return false.
        if ((!config.getAcsUiType().equals("05") ? 0 : 1) == 0) {
            int i2 = stateCounter;
            int i4 = ((i2 | 0x4c) << 1) - (i2 ^ 0x4c);
            int i5 = (i4 & ~0) + (i4 | 0xffffffff);
            stateIndex = i5 % 128;
            if ((i5 % 2 == 0 ? 1 : 0) != 0) {
                config.getAcsUiType().equals("04");
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Any type other than "04" goes on to the return true. "04" falls through to the final
            // false.
            if ((!config.getAcsUiType().equals("04") ? 75 : 43) != 43) {
                int i6 = stateCounter;
                int i7 = ((i6 | 0x2d) << 1) - (i6 ^ 0x2d);
                stateIndex = i7 % 128;
                if ((i7 % 2 == 0 ? 91 : 49) == 49) {
                    return true;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        int i2 = stateIndex;
        int i4 = i2 & 0x73;
        int i5 = i4 + (i2 ^ 0x73 | i4);
        stateCounter = i5 % 128;
        int i6 = i5 % 2;
        return false;
    }

    /**
     * Returns the stored array itself; toJson calls it to decide whether whitelistingDataEntry is
     * written and again to write it.
     */
    public final char[] getWhitelistingData() {
        int i = stateCounter;
        int i1 = i & 0x69;
        int i2 = -(-(i ^ 0x69 | i1));
        // With i1 = i & 0x69 and i2 = i | 0x69, the sum i1 + i2 equals stateCounter + 0x69.
        int i4 = (i1 & i2) + (i2 | i1);
        stateIndex = i4 % 128;
        char[] value;
        if ((i4 % 2 == 0 ? 53 : 10) != 53) {
            value = whitelistingData;
        } else {
            value = whitelistingData;
            try {
                int i5 = 29 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Returns the same builder that the entry setters report rejected fields to.
     */
    public final ChallengeJsonBuilder getValidator() {
        int i = stateIndex;
        int i1 = (i & 0x6d) + (i | 0x6d);
        int i2 = i1 % 128;
        stateCounter = i2;
        int i4 = i1 % 2;
        ChallengeJsonBuilder validator = this.validator;
        int i5 = (i2 & 0x2b) + (i2 | 0x2b);
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
        return validator;
    }

    public final void setChallengeHtmlDataEntry(char[] challengeHtmlDataEntry) {
        int i = stateCounter;
        int i1 = ((i | 0x79) << 1) - (i ^ 0x79);
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        int i4 = 0;
        // Which upper bound applies follows the parity of stateCounter + 0x79. An odd sum rejects
        // arrays longer than 256, an even sum arrays longer than 20792, so a 300-character value
        // passes only in the even case.
        if ((i2 == 0 ? 0 : 1) != 0 ? (challengeHtmlDataEntry.length <= 256 ? 69 : 36) == 36 : (challengeHtmlDataEntry.length <= 20792 ? 11 : 13) != 11) {
            // The rejected value is reported under its JSON key name and the method exits before
            // the assignment, so a fresh request keeps the field null.
            validator.setFieldValid(false, "challengeHTMLDataEntry");
            int i5 = stateIndex;
            int i6 = i5 & 0x45;
            int i7 = i5 ^ 0x45 | i6;
            int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
            stateCounter = i8 % 128;
            if ((i8 % 2 != 0 ? 1 : i4) != 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reached only when the length check passed.
        this.challengeHtmlDataEntry = challengeHtmlDataEntry;
        int i5 = (i ^ 0x6f) - ~-(-((i & 0x6f) << 1)) - 1;
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    public final void setChallengeCancel(char[] challengeCancel) {
        int i = stateIndex;
        int i1 = i & 0x73;
        int i2 = (i | 0x73) & ~i1;
        int i4 = -(-(i1 << 1));
        // i2 is i xor 0x73 and i4 the shifted and, and 2*(a|b) - (a^b) is a + b, so i5 is
        // stateIndex + 0x73.
        int i5 = ((i2 | i4) << 1) - (i2 ^ i4);
        int i6 = i5 % 128;
        stateCounter = i6;
        int i7 = i5 % 2;
        // No length check; toJson writes challengeCancel only when this array is non-empty.
        this.challengeCancel = challengeCancel;
        int i8 = (i6 ^ 0x3e) + ((i6 & 0x3e) << 1);
        int i9 = (i8 & ~0) + (i8 | 0xffffffff);
        stateIndex = i9 % 128;
        if ((i9 % 2 != 0 ? 0 : 1) != 0) {
            try {
                int i10 = 60 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the text-entry array by reference. It is still null on a fresh request when
     * setChallengeDataEntry rejected the value or was never called.
     */
    public final char[] getChallengeDataEntry() {
        int i = stateCounter;
        int i1 = (i & 0x77) + (i | 0x77);
        int i2 = i1 % 128;
        stateIndex = i2;
        int i4 = i1 % 2;
        char[] value = this.challengeDataEntry;
        int i5 = (i2 ^ 0x47) - ~((i2 & 0x47) << 1) - 1;
        stateCounter = i5 % 128;
        if ((i5 % 2 == 0 ? 0 : 1) == 0) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the array the constructor built from data.getSdkTransId(); the background task
     * zeroes the same object.
     */
    public final char[] getSdkTransId() {
        int i = stateIndex;
        int i1 = (i ^ 0x33) + ((i & 0x33) << 1);
        int i2 = i1 % 128;
        stateCounter = i2;
        if ((i1 % 2 != 0 ? 1 : 0) == 0) {
            char[] value = sdkTransId;
            int i4 = i2 & 0x3f;
            int i5 = -(-(i2 | 0x3f));
            int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
            stateIndex = i6 % 128;
            if ((i6 % 2 == 0 ? 78 : 14) != 14) {
                try {
                    int i7 = 68 / 0;
                    return value;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the resend value with no length check; toJson writes resendChallenge only when it is
     * non-empty.
     */
    public final void setResendChallenge(char[] resendChallenge) {
        int i = stateIndex;
        int i1 = i & 0x79;
        int i2 = (~i1 & (i | 0x79)) - ~-(-(i1 << 1)) - 1;
        stateCounter = i2 % 128;
        int i4 = i2 % 2;
        this.resendChallenge = resendChallenge;
        // stateCounter is recomputed here as stateIndex + 0x5d, replacing the value set a few
        // lines above.
        int i5 = (i ^ 0x5d) + ((i & 0x5d) << 1);
        stateCounter = i5 % 128;
        if ((i5 % 2 != 0 ? 94 : 63) != 63) {
            try {
                int i6 = 84 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * toJson calls this twice, once to test for emptiness and once to write challengeNoEntry.
     */
    public final char[] getChallengeNoEntry() {
        int i = stateCounter;
        int i1 = i ^ 0x3f;
        int i2 = ((i & 0x3f | i1) << 1) - ~-i1 - 1;
        stateIndex = i2 % 128;
        int i4 = i2 % 2 != 0 ? 0 : 1;
        char[] value = challengeNoEntry;
        if (i4 != 0) {
            try {
                int i5 = 4 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    public final char[] getResendChallenge() {
        int i = stateIndex;
        int i1 = (i ^ 0x1b) + ((i & 0x1b) << 1);
        int i2 = i1 % 128;
        stateCounter = i2;
        int i4 = i1 % 2;
        char[] value = this.resendChallenge;
        int i5 = (i2 ^ 9 | i2 & 9) << 1;
        int i6 = -(~i2 & 9 | i2 & ~9);
        // i5 is 2*(i2|9) and i6 is -(i2^9), so the sum is stateCounter + 9.
        int i7 = (i5 & i6) + (i6 | i5);
        stateIndex = i7 % 128;
        int i8 = i7 % 2;
        return value;
    }

    /**
     * Reports the flag that enableOobContinue sets; the constructor's params decide it.
     */
    public final boolean isOobContinue() {
        int i = stateIndex;
        int i1 = (i & ~0x63 | ~i & 0x63) + ((i & 0x63) << 1);
        int i2 = i1 % 128;
        stateCounter = i2;
        int i4 = i1 % 2;
        boolean value = this.oobContinue;
        int i5 = i2 & 3;
        int i6 = i5 + (i2 ^ 3 | i5);
        stateIndex = i6 % 128;
        int i7 = i6 % 2;
        return value;
    }

    /**
     * One-way switch that sets the flag to true.
     */
    public final void enableOobContinue() {
        int i = stateCounter;
        int i1 = ((i | 0x6f) << 1) - (i ^ 0x6f);
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        this.oobContinue = true;
        // Recomputes stateIndex from the same starting stateCounter plus 0x39, overwriting the
        // value from the line above.
        int i4 = (i ^ 0x39) + ((i & 0x39) << 1);
        stateIndex = i4 % 128;
        if ((i4 % 2 == 0 ? 38 : 79) == 79) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Writes the keys shared by every CReq: threeDSServerTransID, acsTransID, messageExtension,
     * messageType, messageVersion, sdkTransID and sdkCounterStoA, plus threeDSRequestorAppURL when
     * present. toJson adds the action-specific keys on top.
     */
    public final JSONObject buildBaseJson() {
        try {
            JSONObject object = new JSONObject();
            // The server transaction ID goes through new String directly, so the array must be
            // non-null here; the other fields go through CharArrays.asString.
            object.put("threeDSServerTransID", new String(this.serverTransId));
            object.put("acsTransID", CharArrays.asString(this.acsTransId));
            // The list object is put as it is, not converted to char data first.
            object.put("messageExtension", this.messageExtension);
            object.put("messageType", CharArrays.asString(this.messageType));
            object.put("messageVersion", CharArrays.asString(this.messageVersion));
            object.put("sdkTransID", CharArrays.asString(this.sdkTransId));
            // Carries the three-character counter built by setSdkCounter.
            object.put("sdkCounterStoA", CharArrays.asString(this.sdkCounter));
            // threeDSRequestorAppURL is added only when the app URL is non-null; otherwise the key
            // is left out.
            int i = getRequestorAppUrl() != null ? 28 : 13;
            int i1 = 1;
            if (i == 28) {
                int i2 = stateCounter;
                int i4 = i2 & 0x57;
                int i5 = ((i2 | 0x57) & ~i4) - ~-(-(i4 << 1)) - 1;
                stateIndex = i5 % 128;
                if ((i5 % 2 == 0 ? 0 : 1) != 0) {
                    object.put("threeDSRequestorAppURL", CharArrays.asString(getRequestorAppUrl()));
                } else {
                    object.put("threeDSRequestorAppURL", CharArrays.asString(getRequestorAppUrl()));
                    try {
                        int i6 = 45 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int i6 = stateCounter + 91;
                stateIndex = i6 % 128;
                int i7 = i6 % 2;
            }
            int i2 = stateCounter + 82 - 0 - 1;
            stateIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : i1) != 0) {
                try {
                    int i4 = 61 / 0;
                    return object;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return object;
        } catch (Throwable thrown) {
            // Any throwable from building the object, including a checked JSON exception, leaves
            // through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the stored app ID array; run() zeroes the same object through extractSdkAppId.
     */
    public final char[] getSdkAppId() {
        int i = stateCounter;
        int i1 = i ^ 0x49;
        int i2 = (i & 0x49) << 1;
        int i4 = (i1 & i2) + (i1 | i2);
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
        char[] value = this.sdkAppId;
        int i6 = ((i | 0x2f) << 1) - ~-(~i & 0x2f | i & ~0x2f) - 1;
        stateIndex = i6 % 128;
        int i7 = i6 % 2;
        return value;
    }

    /**
     * Returns the array the constructor built from data.getAcsTransId().
     */
    public final char[] getAcsTransId() {
        int i = stateCounter;
        int i1 = i & 0x1f;
        int i2 = 1;
        int i4 = i1 - ~-(-(i ^ 0x1f | i1)) - 1;
        int i5 = i4 % 128;
        stateIndex = i5;
        if ((i4 % 2 == 0 ? 1 : 0) != 1) {
            char[] value = this.acsTransId;
            int i6 = (i5 & 0x4e) + (i5 | 0x4e);
            int i7 = (i6 & ~0) + (i6 | 0xffffffff);
            stateCounter = i7 % 128;
            if ((i7 % 2 == 0 ? 0 : i2) == 0) {
                return value;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * buildBaseJson calls this twice, once for the null test and once for the value.
     */
    public final char[] getRequestorAppUrl() {
        int i = stateCounter;
        int i1 = (i & 0x19) - ~-(-(i | 0x19)) - 1;
        int i2 = i1 % 128;
        stateIndex = i2;
        int i4 = i1 % 2;
        char[] value = this.requestorAppUrl;
        int i5 = i2 & 0x3b;
        int i6 = ((i2 ^ 0x3b | i5) << 1) - ((i2 | 0x3b) & ~i5);
        stateCounter = i6 % 128;
        if ((i6 % 2 != 0 ? 0 : 1) == 1) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Rejects oversized text entry; unlike setChallengeHtmlDataEntry, the limit does not depend on
     * the counters.
     */
    public final void setChallengeDataEntry(char[] challengeDataEntry) {
        int i = stateIndex;
        int i1 = 1;
        int i2 = ((i | 0x5c) << 1) - (i ^ 0x5c);
        int i4 = (i2 & ~0) + (i2 | 0xffffffff);
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
        // Arrays longer than 45 characters are rejected and reported as challengeDataEntry; for
        // example, 46 characters are rejected and 45 are stored.
        if ((challengeDataEntry.length <= 45 ? 0 : 1) != 0) {
            // The method returns without assigning the field, so it keeps its earlier value.
            this.validator.setFieldValid(false, "challengeDataEntry");
            int i6 = stateIndex + 68 - 1;
            stateCounter = i6 % 128;
            int i7 = i6 % 2;
            return;
        }
        int i6 = i & 0x17;
        int i7 = -(-(i | 0x17));
        int i8 = (i6 ^ i7) + ((i6 & i7) << 1);
        stateCounter = i8 % 128;
        int i9 = i8 % 2;
        this.challengeDataEntry = challengeDataEntry;
        int i10 = i & 0x21;
        int i11 = ((i | 0x21) & ~i10) + (i10 << 1);
        stateCounter = i11 % 128;
        if ((i11 % 2 == 0 ? 0 : i1) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static reader for challengeNoEntry; the background task passes its result straight to
     * CharArrays.clear.
     */
    public static char[] extractChallengeNoEntry(ChallengeRequest request) {
        int i = stateIndex;
        int i1 = i & ~0x4f | ~i & 0x4f;
        int i2 = -(-((i & 0x4f) << 1));
        int i4 = (i1 ^ i2) + ((i2 & i1) << 1);
        int i5 = i4 % 128;
        stateCounter = i5;
        int i6 = i4 % 2;
        char[] value = request.challengeNoEntry;
        int i7 = i5 ^ 0x43;
        int i8 = (i5 & 0x43) << 1;
        int i9 = (i7 & i8) + (i8 | i7);
        stateIndex = i9 % 128;
        int i10 = i9 % 2;
        return value;
    }

    /**
     * Static reader that the background task uses to zero the CReq message-type array.
     */
    public static char[] extractMessageType(ChallengeRequest request) {
        int i = stateIndex;
        int i1 = i + 49 - 1;
        // ~x + 2x equals x - 1, so stateCounter becomes stateIndex + 47 before the final
        // reassignment.
        int i2 = ~i1 + ((i1 & ~0) << 1);
        stateCounter = i2 % 128;
        int i4 = i2 % 2;
        char[] value = request.messageType;
        int i5 = i & 0x4b;
        int i6 = (i | 0x4b) & ~i5;
        int i7 = i5 << 1;
        int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
        stateCounter = i8 % 128;
        if ((i8 % 2 != 0 ? 1 : 0) != 1) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static reader for the ACS transaction ID, used by the background clearing task.
     */
    public static char[] extractAcsTransId(ChallengeRequest request) {
        int i = stateCounter;
        int i1 = (i & ~0x47 | ~i & 0x47) - ~((i & 0x47) << 1) - 1;
        int i2 = i1 % 128;
        stateIndex = i2;
        int i4 = i1 % 2;
        char[] value = request.acsTransId;
        int i5 = i2 & 0x61;
        int i6 = (i2 | 0x61) & ~i5;
        int i7 = -(-(i5 << 1));
        int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
        stateCounter = i8 % 128;
        int i9 = i8 % 2;
        return value;
    }

    /**
     * Static reader for the cancel value, used by the background clearing task.
     */
    public static char[] extractChallengeCancel(ChallengeRequest request) {
        int i = stateIndex;
        int i1 = i & 0x49;
        int i2 = i ^ 0x49 | i1;
        int i4 = (i1 & i2) + (i2 | i1);
        int i5 = stateCounter = i4 % 128;
        int i6 = i4 % 2;
        char[] value = request.challengeCancel;
        int i7 = i5 + 104;
        // ~x + 2x is x - 1, so i8 is stateCounter + 103.
        int i8 = ~i7 + ((i7 & ~0) << 1);
        stateIndex = i8 % 128;
        if ((i8 % 2 == 0 ? 0 : 1) == 1) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static reader for the requestor app URL, used by the background clearing task.
     */
    public static char[] extractRequestorAppUrl(ChallengeRequest request) {
        int i = stateCounter;
        int i1 = i & 0x75;
        int i2 = ((i ^ 0x75 | i1) << 1) - ~-(~i1 & (i | 0x75)) - 1;
        stateIndex = i2 % 128;
        int i4 = i2 % 2;
        char[] value = request.requestorAppUrl;
        int i5 = i & 0x25;
        int i6 = i5 - ~-(-(i ^ 0x25 | i5)) - 1;
        stateIndex = i6 % 128;
        int i7 = i6 % 2;
        return value;
    }

    /**
     * Static reader for the message version, used by the background clearing task.
     */
    public static char[] extractMessageVersion(ChallengeRequest request) {
        int i = stateCounter;
        // Adds 113 to stateCounter; stateIndex is reassigned again before the branch.
        int i1 = i + 113;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        char[] value = request.messageVersion;
        int i4 = (i | 0x13) << 1;
        int i5 = -(~i & 0x13 | i & ~0x13);
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        stateIndex = i6 % 128;
        if ((i6 % 2 == 0 ? 55 : 21) != 55) {
            return value;
        }
        try {
            int i7 = 1 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static reader for the ephemeral public key, used by run().
     */
    public static char[] extractSdkEphemPubKey(ChallengeRequest request) {
        int i = stateIndex;
        int i1 = i ^ 0x7b;
        int i2 = (i & 0x7b) << 1;
        int i4 = ((i1 | i2) << 1) - (i2 ^ i1);
        stateCounter = i4 % 128;
        int i5 = i4 % 2 != 0 ? 0 : 1;
        char[] value = request.sdkEphemPubKey;
        if (i5 != 1) {
            try {
                int i6 = 52 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Static reader that run() uses to clear notificationUrl, the field no method of this class
     * assigns.
     */
    public static char[] extractNotificationUrl(ChallengeRequest request) {
        int i = stateCounter;
        int i1 = i & 0x19;
        int i2 = i1 + (i ^ 0x19 | i1);
        int i4 = i2 % 128;
        stateIndex = i4;
        int i5 = i2 % 2;
        int i6 = 0;
        int i7 = i5 == 0 ? 0 : 1;
        char[] value = request.notificationUrl;
        if (i7 != 0) {
            int i8 = i4 & 0x3d;
            int i9 = i8 + (i4 ^ 0x3d | i8);
            stateCounter = i9 % 128;
            if ((i9 % 2 == 0 ? 1 : i6) == 1) {
                return value;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static reader for the text-entry array, used by the background clearing task.
     */
    public static char[] extractChallengeDataEntry(ChallengeRequest request) {
        // stateIndex + 57. An even sum gives i1 97, which returns the value.
        int i = stateIndex + 58 - 1;
        stateCounter = i % 128;
        int i1 = i % 2 != 0 ? 18 : 97;
        char[] value = request.challengeDataEntry;
        if (i1 == 97) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static reader for the interface data, used by run().
     */
    public static char[] extractInterfaceData(ChallengeRequest request) {
        // Reduces to stateCounter + 7.
        int i = stateCounter + 9 - 1 - 1;
        int i1 = i % 128;
        stateIndex = i1;
        int i2 = i % 2;
        char[] value = request.interfaceData;
        int i4 = i1 & 0x4d;
        int i5 = (i1 | 0x4d) & ~i4;
        int i6 = -(-(i4 << 1));
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        stateCounter = i7 % 128;
        if ((i7 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i8 = 30 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Static reader for the HTML entry array, used by run().
     */
    public static char[] extractChallengeHtmlDataEntry(ChallengeRequest request) {
        int i = stateCounter;
        int i1 = (i | 0x23) << 1;
        int i2 = -(i ^ 0x23);
        int i4 = (i1 ^ i2) + ((i2 & i1) << 1);
        int i5 = stateIndex = i4 % 128;
        int i6 = i4 % 2;
        char[] value = request.challengeHtmlDataEntry;
        int i7 = i5 + 68 - 1;
        stateCounter = i7 % 128;
        if ((i7 % 2 == 0 ? 0 : 1) == 0) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static reader for the resend value, used by run().
     */
    public static char[] extractResendChallenge(ChallengeRequest request) {
        int i = stateIndex;
        int i1 = i & 0x2b;
        int i2 = (i ^ 0x2b | i1) << 1;
        int i4 = -((i | 0x2b) & ~i1);
        int i5 = ((i2 | i4) << 1) - (i4 ^ i2);
        stateCounter = i5 % 128;
        int i6 = i5 % 2 == 0 ? 0 : 1;
        char[] value = request.resendChallenge;
        if (i6 == 0) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static reader for the formatted counter, used by run().
     */
    public static char[] extractSdkCounter(ChallengeRequest request) {
        int i = stateIndex;
        int i1 = i & 0x29;
        int i2 = ((i ^ 0x29 | i1) << 1) - ((i | 0x29) & ~i1);
        int i4 = stateCounter = i2 % 128;
        int i5 = i2 % 2;
        char[] value = request.sdkCounter;
        int i6 = i4 + 62;
        // (x | -1) << 1 is -2 and -~x is x + 1, so i7 is i6 - 1, that is stateCounter + 61.
        int i7 = ((i6 | 0xffffffff) << 1) - ~i6;
        stateIndex = i7 % 128;
        if ((i7 % 2 != 0 ? 0 : 1) != 0) {
            try {
                int i8 = 18 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Static reader for the app ID, used by run().
     */
    public static char[] extractSdkAppId(ChallengeRequest request) {
        int i = stateIndex;
        int i1 = (i & 0x4d) + (i | 0x4d);
        int i2 = i1 % 128;
        stateCounter = i2;
        int i4 = i1 % 2;
        char[] value = request.sdkAppId;
        int i5 = (i2 ^ 4) + ((i2 & 4) << 1);
        int i6 = ~i5 + ((i5 & ~0) << 1);
        stateIndex = i6 % 128;
        int i7 = i6 % 2;
        return value;
    }

    /**
     * Static reader for the whitelisting data, used by the background clearing task.
     */
    public static char[] extractWhitelistingData(ChallengeRequest request) {
        int i = stateIndex;
        int i1 = ((i | 0x7a) << 1) - (i ^ 0x7a);
        // i1 is stateIndex + 0x7a, and (x & ~0) + (x | -1) is x - 1, so i2 is stateIndex + 0x79.
        int i2 = (i1 & ~0) + (i1 | 0xffffffff);
        stateCounter = i2 % 128;
        int i4 = i2 % 2 != 0 ? 1 : 0;
        char[] value = request.whitelistingData;
        if (i4 != 1) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static reader for the SDK transaction ID, used by the background clearing task.
     */
    public static char[] extractSdkTransId(ChallengeRequest request) {
        int i = stateCounter;
        int i1 = i & 0x43;
        int i2 = i1 - ~(i ^ 0x43 | i1) - 1;
        stateIndex = i2 % 128;
        int i4 = i2 % 2 == 0 ? 47 : 66;
        char[] value = request.sdkTransId;
        if (i4 == 66) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static reader for the server transaction ID, used by the background clearing task.
     */
    public static char[] extractServerTransId(ChallengeRequest request) {
        int i = stateCounter;
        int i1 = i & 0xb;
        int i2 = -(-(i ^ 0xb | i1));
        int i4 = (i1 & i2) + (i2 | i1);
        stateIndex = i4 % 128;
        int i5 = i4 % 2 == 0 ? 42 : 34;
        char[] value = request.serverTransId;
        if (i5 == 34) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the cancel array by reference; it is null unless the constructor chose the cancel
     * action.
     */
    public final char[] getChallengeCancel() {
        int i = stateIndex;
        int i1 = i & 0x5d;
        int i2 = ((i ^ 0x5d | i1) << 1) - ~-((i | 0x5d) & ~i1) - 1;
        stateCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return challengeCancel;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the HTML entry array by reference; it is null on a fresh request when the value was
     * rejected or not chosen.
     */
    public final char[] getChallengeHtmlDataEntry() {
        int i = stateCounter;
        int i1 = i & 0xf;
        int i2 = i | 0xf;
        // (i & 0xf) + (i | 0xf) is stateCounter + 15; an odd sum returns the field.
        int i4 = (i1 & i2) + (i2 | i1);
        stateIndex = i4 % 128;
        if ((i4 % 2 == 0 ? 97 : 18) != 97) {
            return challengeHtmlDataEntry;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Produces the full CReq. Because it reads the char arrays, it has to run before
     * startBackgroundClearing or run() zero them.
     */
    public final JSONObject toJson() {
        try {
            int i = stateIndex;
            int i1 = (i & 0x6d) + (i | 0x6d);
            stateCounter = i1 % 128;
            // Only the 88 branch, reached when stateIndex + 0x6d is even, builds and returns the
            // object. With stateIndex 1 the sum is 110, so it is taken.
            if ((i1 % 2 != 0 ? 4 : 88) == 88) {
                JSONObject object = buildBaseJson();
                // notificationURL is written unconditionally, whatever the field holds.
                object.put("notificationURL", CharArrays.asString(notificationUrl));
                // challengeCancel is added only when the array is non-empty.
                if ((!CharArrays.isEmpty(challengeCancel) ? 15 : 86) != 86) {
                    object.put("challengeCancel", CharArrays.asString(challengeCancel));
                    int i2 = stateCounter;
                    int i4 = (i2 & 0x39) + (i2 | 0x39);
                    stateIndex = i4 % 128;
                    int i5 = i4 % 2;
                }
                // Like challengeCancel, resendChallenge is written only when it has content.
                boolean resendEmpty = CharArrays.isEmpty(this.resendChallenge);
                int i2 = 0;
                if ((!resendEmpty ? 1 : 0) != 0) {
                    int i4 = stateCounter + 56;
                    int i5 = (i4 & ~0) + (i4 | 0xffffffff);
                    stateIndex = i5 % 128;
                    int i6 = i5 % 2;
                    object.put("resendChallenge", CharArrays.asString(this.resendChallenge));
                    int i7 = stateCounter;
                    int i8 = i7 & ~0x27 | ~i7 & 0x27;
                    int i9 = -(-((i7 & 0x27) << 1));
                    int i10 = (i8 & i9) + (i9 | i8);
                    stateIndex = i10 % 128;
                    int i11 = i10 % 2;
                }
                // The UI-type tests below, all case-insensitive, give a returned object exactly
                // one of challengeDataEntry (type neither 04 nor 05), challengeHTMLDataEntry (05)
                // or oobContinue (04). For example, type "04" with oobContinue enabled yields
                // "oobContinue": true and no entry keys.
                if ((!config.getAcsUiType().equalsIgnoreCase("04") ? 1 : 0) != 0) {
                    int i4 = stateIndex;
                    int i5 = i4 & 0x63;
                    int i6 = (i4 ^ 0x63 | i5) << 1;
                    int i7 = -((i4 | 0x63) & ~i5);
                    int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
                    stateCounter = i8 % 128;
                    int i9 = i8 % 2;
                    if ((!config.getAcsUiType().equalsIgnoreCase("05") ? 1 : 0) != 0) {
                        int i10 = stateIndex;
                        int i11 = ((i10 | 0x65) << 1) - ~-(~i10 & 0x65 | i10 & ~0x65) - 1;
                        stateCounter = i11 % 128;
                        int i12 = i11 % 2;
                        // challengeDataEntry is written even when it is empty or was never set,
                        // unlike challengeCancel and resendChallenge.
                        object.put("challengeDataEntry", CharArrays.asString(challengeDataEntry));
                        int i13 = stateCounter;
                        int i14 = i13 & 0x3f;
                        int i15 = i13 ^ 0x3f | i14;
                        int i16 = (i14 ^ i15) + ((i15 & i14) << 1);
                        stateIndex = i16 % 128;
                        int i17 = i16 % 2;
                    }
                }
                // Type 05 carries the HTML entry as challengeHTMLDataEntry, whatever
                // setChallengeHtmlDataEntry stored.
                if ((config.getAcsUiType().equalsIgnoreCase("05") ? 20 : 54) == 20) {
                    int i4 = stateIndex;
                    int i5 = i4 & 7;
                    int i6 = i5 + (i4 ^ 7 | i5);
                    stateCounter = i6 % 128;
                    int i7 = i6 % 2;
                    object.put("challengeHTMLDataEntry", CharArrays.asString(challengeHtmlDataEntry));
                    int i8 = stateIndex + 30 - 0 - 1;
                    stateCounter = i8 % 128;
                    int i9 = i8 % 2;
                }
                // Type 04 sends the boolean oobContinue flag instead of any entry text.
                if ((config.getAcsUiType().equalsIgnoreCase("04") ? 87 : 68) != 68) {
                    int i4 = stateIndex;
                    int i5 = i4 & 0x73;
                    int i6 = i4 | 0x73;
                    int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
                    stateCounter = i7 % 128;
                    if ((i7 % 2 != 0 ? 1 : 0) == 1) {
                        object.put("oobContinue", oobContinue);
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    object.put("oobContinue", oobContinue);
                    int i8 = stateCounter;
                    int i9 = i8 & 0x7d;
                    int i10 = i8 ^ 0x7d | i9;
                    int i11 = (i9 & i10) + (i10 | i9);
                    stateIndex = i11 % 128;
                    int i12 = i11 % 2;
                }
                // Only a null check here; the constructor already keeps empty whitelisting data
                // out of the field.
                if ((getWhitelistingData() != null ? 0 : 1) == 0) {
                    int i4 = stateIndex;
                    int i5 = i4 & 0xf;
                    int i6 = -(-(i4 ^ 0xf | i5));
                    int i7 = (i5 & i6) + (i6 | i5);
                    stateCounter = i7 % 128;
                    int i8 = i7 % 2;
                    object.put("whitelistingDataEntry", CharArrays.asString(getWhitelistingData()));
                    int i9 = stateIndex;
                    int i10 = (i9 ^ 0x3e) + ((i9 & 0x3e) << 1);
                    int i11 = (i10 & ~0) + (i10 | 0xffffffff);
                    stateCounter = i11 % 128;
                    int i12 = i11 % 2;
                }
                // challengeNoEntry needs both a non-empty value and a UI type that passes
                // isChallengeSupported, so it never accompanies oobContinue or
                // challengeHTMLDataEntry.
                if ((!CharArrays.isEmpty(getChallengeNoEntry()) ? 0 : 1) != 1) {
                    int i4 = stateIndex;
                    int i5 = i4 & 0x13;
                    int i6 = -(-(i4 ^ 0x13 | i5));
                    int i7 = (i5 & i6) + (i6 | i5);
                    stateCounter = i7 % 128;
                    if ((i7 % 2 != 0 ? 69 : 70) != 70) {
                        isChallengeSupported();
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // isChallengeSupported is evaluated again here, so a UI type of 04 or 05 keeps
                    // challengeNoEntry out of the JSON even when the array is set.
                    if ((!isChallengeSupported() ? 1 : i2) == 0) {
                        int i8 = stateIndex;
                        int i9 = i8 & 0x33;
                        int i10 = (i8 | 0x33) & ~i9;
                        int i11 = -(-(i9 << 1));
                        int i12 = (i10 ^ i11) + ((i10 & i11) << 1);
                        stateCounter = i12 % 128;
                        int i13 = i12 % 2;
                        object.put("challengeNoEntry", CharArrays.asString(getChallengeNoEntry()));
                        int i14 = stateIndex;
                        int i15 = ((i14 | 0x37) << 1) - (i14 ^ 0x37);
                        stateCounter = i15 % 128;
                        int i16 = i15 % 2;
                    }
                }
                int i4 = stateCounter;
                int i5 = ((i4 | 0x35) << 1) - (i4 ^ 0x35);
                stateIndex = i5 % 128;
                int i6 = i5 % 2;
                return object;
            }
            buildBaseJson().put("notificationURL", CharArrays.asString(notificationUrl));
            CharArrays.isEmpty(challengeCancel);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            // Passes any throwable from the JSON calls up unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the interface data array by reference; run() zeroes the same object.
     */
    public final char[] getInterfaceData() {
        int i = stateIndex;
        int i1 = i & 0x79;
        int i2 = (~i1 & (i | 0x79)) + (i1 << 1);
        stateCounter = i2 % 128;
        int i4 = i2 % 2;
        char[] value = interfaceData;
        int i5 = (i ^ 0x55 | i & 0x55) << 1;
        int i6 = -(~i & 0x55 | i & ~0x55);
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        stateCounter = i7 % 128;
        if ((i7 % 2 != 0 ? 0 : 1) == 1) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the ephemeral public key array by reference; run() zeroes the same object.
     */
    public final char[] getSdkEphemPubKey() {
        int i = stateIndex;
        // stateIndex + 95. An even sum gives 56, which returns the field.
        int i1 = i + 96 - 1;
        stateCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 15 : 56) == 56) {
            char[] value = sdkEphemPubKey;
            i += 62;
            int i2 = i - 1;
            stateCounter = i2 % 128;
            int i4 = i2 % 2;
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs run() on a separate thread and returns at once, so the seven arrays it clears may still
     * hold data when this method returns.
     */
    public final void runInBackground() {
        int i = stateCounter;
        int i1 = (i ^ 0x11 | i & 0x11) << 1;
        int i2 = -(~i & 0x11 | i & ~0x11);
        int i4 = (i1 ^ i2) + ((i2 & i1) << 1);
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
        // Every call creates a new executor for this one task and shuts it down once the task has
        // run, so its thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Passing this works because the class itself is the Runnable whose run() clears the
        // fields.
        executor.execute(this);
        executor.shutdown();
        int i6 = stateCounter;
        int i7 = i6 & 0x5b;
        int i8 = (i6 ^ 0x5b | i7) << 1;
        int i9 = -((i6 | 0x5b) & ~i7);
        int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
        stateIndex = i10 % 128;
        if ((i10 % 2 == 0 ? 47 : 13) == 13) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the data with no length check; the constructor calls it only with non-null, non-empty
     * data.
     */
    public final void setWhitelistingData(char[] whitelistingData) {
        int i = stateCounter;
        // stateCounter + 41. An odd sum makes i2 0, which returns right after storing.
        int i1 = i + 42 - 1;
        stateIndex = i1 % 128;
        int i2 = i1 % 2 == 0 ? 1 : 0;
        this.whitelistingData = whitelistingData;
        if (i2 == 0) {
            int i4 = (i ^ 0x5d | i & 0x5d) << 1;
            int i5 = -(~i & 0x5d | i & ~0x5d);
            int i6 = (i4 & i5) + (i4 | i5);
            stateIndex = i6 % 128;
            int i7 = i6 % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the server transaction ID array; buildBaseJson reads the field directly with new
     * String instead.
     */
    public final char[] getServerTransId() {
        int i = stateCounter;
        int i1 = (i ^ 0x1f | i & 0x1f) << 1;
        int i2 = -(i & ~0x1f | ~i & 0x1f);
        int i4 = (i1 & i2) + (i1 | i2);
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
        char[] value = this.serverTransId;
        int i6 = (i & ~0x3d | ~i & 0x3d) - ~-(-((i & 0x3d) << 1)) - 1;
        stateIndex = i6 % 128;
        if ((i6 % 2 == 0 ? 78 : 82) != 78) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and the original throwable propagates as is.
        // The declared RuntimeException return type lets callers write throw rethrow(...) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
