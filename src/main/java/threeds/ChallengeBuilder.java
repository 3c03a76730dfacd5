/*
 * Checks a 3-D Secure challenge response for required fields and reports each missing one through
 * a ValidationResult. build is the entry point: it first needs a ChallengeCompletionInd, then
 * either applies only the common checks in addBase or, when the indicator is "N", picks one of
 * five UI-specific checkers by AcsUiType. Each checker begins with addBase and adds its own field
 * checks to that same result. Every method reads and rewrites the two static counters, so each
 * call shifts the parity seen by later calls.
 */
package threeds;

public final class ChallengeBuilder {
    // Control-flow counters; their parity decides between the regular path and a failing one.
    private static int flowCounter = 0;
    private static int checkCounter = 1;

    ChallengeBuilder() {
    }

    /**
     * Returns early with the result holding only "ChallengeCompletionInd" when that indicator is
     * blank. With a non-"N" indicator it returns the common checks alone, and with "N" it adds the
     * checks for the chosen UI type.
     */
    static ValidationResult build(ChallengeResponse response) {
        String acsUiType = response.getAcsUiType();
        ValidationResult result = new ValidationResult();
        if (!ValidationUtils.hasText(response.getChallengeCompletionInd())) {
            flowCounter = (checkCounter + 87) % 128;
            result.appendIf(false, "ChallengeCompletionInd");
            flowCounter = (checkCounter + 89) % 128;
        }
        // The result can only be invalid here if the completion indicator was missing, so the
        // later getChallengeCompletionInd() calls always see text.
        if (!result.isValid()) {
            checkCounter = (flowCounter + 89) % 128;
            return result;
        }
        // On a first call checkCounter is still 1, so step is 4, which is even and skips the
        // branch below.
        int step = checkCounter + 3;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            response.getChallengeCompletionInd().equalsIgnoreCase("N");
            Object obj = null;
            obj.hashCode();
            return null;
        }
        // Any indicator other than "N", compared without case, means the challenge is over, so no
        // UI-specific fields are needed.
        if (!response.getChallengeCompletionInd().equalsIgnoreCase("N")) {
            ValidationResult base = addBase(response);
            int next = checkCounter + 59;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            return base;
        }
        // When the indicator is "N", AcsUiType must pass hasLength with 2 before it can select a
        // checker, and "AcsUiType" is recorded as the invalid field otherwise.
        result.setValid(ValidationUtils.hasLength(acsUiType, 2));
        if (!result.isValid()) {
            result.setInvalidField("AcsUiType");
            int next = checkCounter + 33;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                int failure = 6 / 0;
            }
            return result;
        }
        // On a first call that reaches this point, flowCounter is 4, so hashStep is 27, which is
        // odd, and the branch below is skipped.
        int hashStep = flowCounter + 23;
        checkCounter = hashStep % 128;
        int hash = acsUiType.hashCode();
        if (hashStep % 2 == 0) {
            int failure = 82 / 0;
        }
        int uiType = -1;
        // Switching on the hash and then confirming with equals maps the codes to checkers: "01"
        // goes to addAuth, "02" to addInfo, "03" to addStatus, "04" to addLabels and "05" to
        // addHtml. Each case is the String hash of its code, for example "01" gives 48 * 31 + 49 =
        // 1537.
        switch (hash) {
            case 1537:
                if (acsUiType.equals("01")) {
                    flowCounter = (checkCounter + 53) % 128;
                    checkCounter = (flowCounter + 93) % 128;
                    uiType = 1;
                }
                break;
            case 1538:
                if (acsUiType.equals("02")) {
                    int state = flowCounter;
                    checkCounter = (state + 15) % 128;
                    checkCounter = (state + 83) % 128;
                    uiType = 4;
                }
                break;
            case 1539:
                if (acsUiType.equals("03")) {
                    checkCounter = (flowCounter + 121) % 128;
                    flowCounter = (checkCounter + 101) % 128;
                    uiType = 2;
                }
                break;
            case 1540:
                if (acsUiType.equals("04")) {
                    int state = checkCounter;
                    flowCounter = (state + 101) % 128;
                    flowCounter = (state + 27) % 128;
                    uiType = 3;
                }
                break;
            case 1541:
                if (acsUiType.equals("05")) {
                    int state = flowCounter;
                    checkCounter = (state + 111) % 128;
                    checkCounter = (state + 81) % 128;
                    uiType = 0;
                }
                break;
        }
        // uiType stays -1 for any other two-character code, and then control falls through to the
        // common checks at the end.
        if (uiType == 0) {
            ValidationResult html = addHtml(response);
            checkCounter = (flowCounter + 83) % 128;
            return html;
        }
        if (uiType == 1) {
            ValidationResult auth = addAuth(response);
            int next = flowCounter + 23;
            checkCounter = next % 128;
            if (next % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            return auth;
        }
        if (uiType == 2) {
            ValidationResult status = addStatus(response);
            int next = flowCounter + 39;
            checkCounter = next % 128;
            if (next % 2 == 0) {
                int failure = 50 / 0;
            }
            return status;
        }
        if (uiType == 3) {
            ValidationResult labels = addLabels(response);
            flowCounter = (checkCounter + 7) % 128;
            return labels;
        }
        if (uiType == 4) {
            ValidationResult info = addInfo(response);
            int next = checkCounter + 99;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                int failure = 63 / 0;
            }
            return info;
        }
        // Reached for two-character UI types outside "01" to "05", which get only the common
        // checks.
        ValidationResult base = addBase(response);
        int next = checkCounter + 125;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return base;
    }

    /**
     * Used for UI type "02". It requires ChallengeInfoText and SubmitAuthenticationLabel to pass
     * isPresent, and ChallengeSelectInfo to hold at least one entry, on top of the common checks.
     */
    private static ValidationResult addInfo(ChallengeResponse response) {
        int step = flowCounter + 55;
        checkCounter = step % 128;
        ValidationResult base = addBase(response);
        // The presence check is computed before the parity test so that its value is ready when
        // the field is reported below.
        boolean hasInfoText = ValidationUtils.isPresent(response.getChallengeInfoText());
        if (step % 2 == 0) {
            int failure = 88 / 0;
        }
        if (!hasInfoText) {
            flowCounter = (checkCounter + 93) % 128;
            base.appendIf(false, "ChallengeInfoText");
            flowCounter = (checkCounter + 17) % 128;
        }
        if (!ValidationUtils.isPresent(response.getSubmitAuthenticationLabel())) {
            flowCounter = (checkCounter + 23) % 128;
            base.appendIf(false, "SubmitAuthenticationLabel");
            checkCounter = (flowCounter + 7) % 128;
        }
        // An empty selection list counts as missing, since size() must be above zero.
        if (response.getChallengeSelectInfo().size() <= 0) {
            checkCounter = (flowCounter + 65) % 128;
            base.appendIf(false, "ChallengeSelectInfo");
            checkCounter = (flowCounter + 87) % 128;
        }
        int next = flowCounter + 51;
        checkCounter = next % 128;
        if (next % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return base;
    }

    /**
     * Used for UI type "04". It adds ChallengeInfoText and OobContinueLabel to the common checks.
     */
    private static ValidationResult addLabels(ChallengeResponse response) {
        flowCounter = (checkCounter + 15) % 128;
        ValidationResult base = addBase(response);
        // The parity of the counter sum chooses whether ChallengeInfoText is passed to appendIf
        // with false or with true.
        if (!ValidationUtils.isPresent(response.getChallengeInfoText())) {
            int step = flowCounter + 23;
            checkCounter = step % 128;
            if (step % 2 != 0) {
                base.appendIf(false, "ChallengeInfoText");
            } else {
                base.appendIf(true, "ChallengeInfoText");
            }
            flowCounter = (checkCounter + 45) % 128;
        }
        // OobContinueLabel is checked with hasText, not isPresent as for the info text above.
        if (!ValidationUtils.hasText(response.getOobContinueLabel())) {
            checkCounter = (flowCounter + 123) % 128;
            base.appendIf(false, "OobContinueLabel");
            checkCounter = (flowCounter + 67) % 128;
        }
        int next = flowCounter + 79;
        checkCounter = next % 128;
        if (next % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return base;
    }

    /**
     * Used for UI type "03". Its field checks match addInfo's: ChallengeInfoText,
     * SubmitAuthenticationLabel and a non-empty ChallengeSelectInfo.
     */
    private static ValidationResult addStatus(ChallengeResponse response) {
        checkCounter = (flowCounter + 101) % 128;
        ValidationResult base = addBase(response);
        if (!ValidationUtils.isPresent(response.getChallengeInfoText())) {
            flowCounter = (checkCounter + 53) % 128;
            base.appendIf(false, "ChallengeInfoText");
            flowCounter = (checkCounter + 23) % 128;
        }
        if (!ValidationUtils.isPresent(response.getSubmitAuthenticationLabel())) {
            checkCounter = (flowCounter + 17) % 128;
            base.appendIf(false, "SubmitAuthenticationLabel");
            flowCounter = (checkCounter + 47) % 128;
        }
        if (response.getChallengeSelectInfo().size() <= 0) {
            flowCounter = (checkCounter + 15) % 128;
            base.appendIf(false, "ChallengeSelectInfo");
            flowCounter = (checkCounter + 111) % 128;
        }
        checkCounter = (flowCounter + 123) % 128;
        return base;
    }

    /**
     * Used for UI type "01". It needs SubmitAuthenticationLabel and ChallengeInfoText, both
     * checked with isPresent.
     */
    private static ValidationResult addAuth(ChallengeResponse response) {
        checkCounter = (flowCounter + 83) % 128;
        ValidationResult base = addBase(response);
        if (!ValidationUtils.isPresent(response.getSubmitAuthenticationLabel())) {
            flowCounter = (checkCounter + 17) % 128;
            base.appendIf(false, "SubmitAuthenticationLabel");
            checkCounter = (flowCounter + 37) % 128;
        }
        if (!ValidationUtils.isPresent(response.getChallengeInfoText())) {
            checkCounter = (flowCounter + 21) % 128;
            base.appendIf(false, "ChallengeInfoText");
            flowCounter = (checkCounter + 31) % 128;
        }
        int next = flowCounter + 109;
        checkCounter = next % 128;
        if (next % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return base;
    }

    /**
     * Used for UI type "05". The parity of checkCounter + 107 chooses between a path that returns
     * the checked result and one that never returns it.
     */
    private static ValidationResult addHtml(ChallengeResponse response) {
        int step = checkCounter + 107;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            ValidationResult base = addBase(response);
            // Missing HTML is set directly with setValid and setInvalidField instead of appendIf,
            // under the field name "AcsHTML".
            if (!ValidationUtils.hasText(response.getAcsHtml())) {
                flowCounter = (checkCounter + 57) % 128;
                base.setValid(false);
                base.setInvalidField("AcsHTML");
            }
            int next = flowCounter + 5;
            checkCounter = next % 128;
            if (next % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            return base;
        }
        addBase(response);
        ValidationUtils.hasText(response.getAcsHtml());
        Object obj = null;
        obj.hashCode();
        return null;
    }

    /**
     * Builds a fresh result holding the checks shared by every UI type: the transaction IDs, the
     * counter, the completion indicator, the message version and, for completed challenges, the
     * status. Every UI-specific checker starts from this result.
     */
    private static ValidationResult addBase(ChallengeResponse response) {
        ValidationResult result = new ValidationResult();
        // For each of the first three fields, the parity of the counter sum picks whether the
        // missing name is passed to appendIf with false or with true.
        if (!ValidationUtils.hasText(response.getThreeDSServerTransID())) {
            int step = checkCounter + 107;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                result.appendIf(false, "ThreeDSServerTransID");
            } else {
                result.appendIf(true, "ThreeDSServerTransID");
            }
        }
        if (!ValidationUtils.hasText(response.getAcsCounterAtoS())) {
            int step = flowCounter + 89;
            checkCounter = step % 128;
            if (step % 2 == 0) {
                result.appendIf(true, "AcsCounterAtoS");
            } else {
                result.appendIf(false, "AcsCounterAtoS");
            }
        }
        if (!ValidationUtils.hasText(response.getAcsTransID())) {
            int step = flowCounter + 121;
            checkCounter = step % 128;
            if (step % 2 == 0) {
                result.appendIf(true, "AcsTransID");
            } else {
                result.appendIf(false, "AcsTransID");
            }
            flowCounter = (checkCounter + 75) % 128;
        }
        // TransStatus is checked only when the indicator is exactly "Y". Here the match is
        // case-sensitive, unlike build's "N" test, and a value such as "y" skips this check.
        if (ValidationUtils.hasText(response.getChallengeCompletionInd())) {
            if (response.getChallengeCompletionInd().equals("Y")) {
                flowCounter = (checkCounter + 51) % 128;
                // The status must pass hasLength with 1.
                if (!ValidationUtils.hasLength(response.getTransStatus(), 1)) {
                    flowCounter = (checkCounter + 23) % 128;
                    result.appendIf(false, "TransStatus");
                }
            }
        } else {
            // build never reaches addBase with a blank indicator, but the check keeps addBase
            // complete when it is used on its own.
            checkCounter = (flowCounter + 67) % 128;
            result.appendIf(false, "ChallengeCompletionInd");
            flowCounter = (checkCounter + 45) % 128;
        }
        if (!ValidationUtils.hasText(response.getMessageVersion())) {
            checkCounter = (flowCounter + 43) % 128;
            result.appendIf(false, "MessageVersion");
            checkCounter = (flowCounter + 79) % 128;
        }
        if (!ValidationUtils.hasText(response.getSdkTransID())) {
            checkCounter = (flowCounter + 95) % 128;
            result.appendIf(false, "SdkTransID");
            flowCounter = (checkCounter + 49) % 128;
        }
        // Each result ends by rewriting checkCounter, which sets the parity that the caller tests
        // next.
        checkCounter = (flowCounter + 121) % 128;
        return result;
    }
}
