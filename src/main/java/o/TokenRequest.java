/*
 * Request data that carries key parameters (modulus, exponent and key length) plus extra string
 * parameters, on top of the base request fields passed to the superclass.
 */
package o;

import java.math.BigInteger;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class TokenRequest extends BaseRequestData {

  private final AtomicBoolean used = new AtomicBoolean(false);
  private final BigInteger modulus;
  private final BigInteger exponent;
  private final int keyLength;

  private final Map<String, String> additionalParameters;

  public TokenRequest(
      BigInteger modulus,
      BigInteger exponent,
      int keyLength,
      String requestId,
      Map<String, String> additionalParameters,
      Map<String, String> baseData) {
    super(requestId, baseData);
    this.modulus = modulus;
    this.exponent = exponent;
    this.keyLength = keyLength;
    // additionalParameters is kept as the same map it was given and returned as is, so later
    // changes by the caller show through.
    this.additionalParameters = additionalParameters;
  }

  public void markUsed() {
    // The change is one-way: nothing here sets the flag back to false, so repeated calls leave it
    // true.
    used.set(true);
  }

  public BigInteger getModulus() {
    return modulus;
  }

  public BigInteger getExponent() {
    return exponent;
  }

  public int getKeyLength() {
    return keyLength;
  }

  public Map<String, String> getAdditionalParameters() {
    return additionalParameters;
  }
}
