/*
 * Carries the ACS-side state of a challenge screen as plain string fields plus a list of select
 * options, each set and read through unchecked accessors that store and return references as
 * given. ChallengeRequestBuilder.buildByUiType reads it to report missing or invalid fields, and
 * ChallengeRequest copies its values into the CReq JSON it builds; fields never set stay null.
 */
package threeds.challenge;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The data of one challenge screen and its transaction, as ChallengeRequestBuilder validates it and
 * ChallengeRequest reads it. The caller fills it through the setters.
 */
public final class ChallengeRequestData implements Serializable {
    private String threeDSServerTransId;
    private String acsCounterAtoS;
    private String acsTransId;
    private String sdkTransId;
    private String messageVersion;
    /**
     * The tests treat "N" and "n" alike as an open challenge and "Y" as completed; null stops
     * validation after reporting only this field.
     */
    private String challengeCompletionInd;
    /**
     * Read only for a completed challenge, where it must be exactly one character.
     */
    private String transStatus;
    /**
     * A two-character screen code: "01" to "05" select screen-specific checks, and any other
     * two-character code gets only the base checks.
     */
    private String acsUiType;
    /**
     * For UI type 05, null is reported as invalid rather than missing.
     */
    private String acsHtml;
    private String challengeInfoText;
    private String submitAuthenticationLabel;
    private String oobContinueLabel;
    // Starts as an empty list, never null, as the select checks read its size.
    private List<String> challengeSelectInfo = new ArrayList<>();

    public final String getThreeDSServerTransId() {
        return threeDSServerTransId;
    }

    public final void setThreeDSServerTransId(String threeDSServerTransId) {
        this.threeDSServerTransId = threeDSServerTransId;
    }

    public final String getAcsCounterAtoS() {
        return acsCounterAtoS;
    }

    public final void setAcsCounterAtoS(String acsCounterAtoS) {
        this.acsCounterAtoS = acsCounterAtoS;
    }

    public final String getAcsTransId() {
        return acsTransId;
    }

    public final void setAcsTransId(String acsTransId) {
        this.acsTransId = acsTransId;
    }

    public final String getSdkTransId() {
        return sdkTransId;
    }

    public final void setSdkTransId(String sdkTransId) {
        this.sdkTransId = sdkTransId;
    }

    public final String getMessageVersion() {
        return messageVersion;
    }

    public final void setMessageVersion(String messageVersion) {
        this.messageVersion = messageVersion;
    }

    public final String getChallengeCompletionInd() {
        return challengeCompletionInd;
    }

    public final void setChallengeCompletionInd(String challengeCompletionInd) {
        this.challengeCompletionInd = challengeCompletionInd;
    }

    public final String getTransStatus() {
        return transStatus;
    }

    public final void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    public final String getAcsUiType() {
        return acsUiType;
    }

    public final void setAcsUiType(String acsUiType) {
        this.acsUiType = acsUiType;
    }

    public final String getAcsHtml() {
        return acsHtml;
    }

    public final void setAcsHtml(String acsHtml) {
        this.acsHtml = acsHtml;
    }

    public final String getChallengeInfoText() {
        return challengeInfoText;
    }

    public final void setChallengeInfoText(String challengeInfoText) {
        this.challengeInfoText = challengeInfoText;
    }

    public final String getSubmitAuthenticationLabel() {
        return submitAuthenticationLabel;
    }

    public final void setSubmitAuthenticationLabel(String submitAuthenticationLabel) {
        this.submitAuthenticationLabel = submitAuthenticationLabel;
    }

    public final String getOobContinueLabel() {
        return oobContinueLabel;
    }

    public final void setOobContinueLabel(String oobContinueLabel) {
        this.oobContinueLabel = oobContinueLabel;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<String> getChallengeSelectInfo() {
        return challengeSelectInfo;
    }

    /**
     * Stores the list as given, so a null here replaces the empty starting list, and an immutable
     * list such as one from List.of stays immutable.
     */
    public final void setChallengeSelectInfo(List<String> challengeSelectInfo) {
        this.challengeSelectInfo = challengeSelectInfo;
    }
}
