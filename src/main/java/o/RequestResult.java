/*
 * Exposes three private string fields through getters; this class itself never assigns them.
 */
package o;

public class RequestResult extends BaseResult {
    private String cca_continue;
    private String configure;
    private String getInstance;

    public String getConfigure() {
        return this.configure;
    }

    public String getCcaContinue() {
        return this.cca_continue;
    }

    public String getInstance() {
        return this.getInstance;
    }
}
