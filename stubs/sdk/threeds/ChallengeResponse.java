// Stand-in for the solretix (Cardinal) 3-D Secure SDK (vendored, pseudonymised; not served by any registry): the challenge response (CRes) fields that ChallengeBuilder checks.
package threeds;

import java.util.List;

final class ChallengeResponse {
    private final String threeDSServerTransID;
    private final String acsCounterAtoS;
    private final String acsTransID;
    private final String challengeCompletionInd;
    private final String transStatus;
    private final String messageVersion;
    private final String sdkTransID;
    private final String acsUiType;
    private final String acsHtml;
    private final String challengeInfoText;
    private final String submitAuthenticationLabel;
    private final String oobContinueLabel;
    private final List<?> challengeSelectInfo;

    ChallengeResponse(String threeDSServerTransID, String acsCounterAtoS, String acsTransID,
                      String challengeCompletionInd, String transStatus, String messageVersion,
                      String sdkTransID, String acsUiType, String acsHtml, String challengeInfoText,
                      String submitAuthenticationLabel, String oobContinueLabel,
                      List<?> challengeSelectInfo) {
        this.threeDSServerTransID = threeDSServerTransID;
        this.acsCounterAtoS = acsCounterAtoS;
        this.acsTransID = acsTransID;
        this.challengeCompletionInd = challengeCompletionInd;
        this.transStatus = transStatus;
        this.messageVersion = messageVersion;
        this.sdkTransID = sdkTransID;
        this.acsUiType = acsUiType;
        this.acsHtml = acsHtml;
        this.challengeInfoText = challengeInfoText;
        this.submitAuthenticationLabel = submitAuthenticationLabel;
        this.oobContinueLabel = oobContinueLabel;
        this.challengeSelectInfo = challengeSelectInfo;
    }

    String getThreeDSServerTransID() { return threeDSServerTransID; }
    String getAcsCounterAtoS() { return acsCounterAtoS; }
    String getAcsTransID() { return acsTransID; }
    String getChallengeCompletionInd() { return challengeCompletionInd; }
    String getTransStatus() { return transStatus; }
    String getMessageVersion() { return messageVersion; }
    String getSdkTransID() { return sdkTransID; }
    String getAcsUiType() { return acsUiType; }
    String getAcsHtml() { return acsHtml; }
    String getChallengeInfoText() { return challengeInfoText; }
    String getSubmitAuthenticationLabel() { return submitAuthenticationLabel; }
    String getOobContinueLabel() { return oobContinueLabel; }
    List<?> getChallengeSelectInfo() { return challengeSelectInfo; }
}
