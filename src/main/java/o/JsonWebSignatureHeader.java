package o;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class JsonWebSignatureHeader extends BaseJoseHeader {
  // Header parameter names reserved by the JWS specification.
  private static final Set<String> RESERVED_HEADERS;
  
  static {
    HashSet hashSet = new HashSet();
    hashSet.add("alg");
    hashSet.add("jku");
    hashSet.add("jwk");
    hashSet.add("x5u");
    hashSet.add("x5t");
    hashSet.add("x5t#S256");
    hashSet.add("x5c");
    hashSet.add("kid");
    hashSet.add("typ");
    hashSet.add("cty");
    hashSet.add("crit");
    hashSet.add("b64");
    RESERVED_HEADERS = Collections.unmodifiableSet(hashSet);
  }
  
  /**
   * Defaults to true, so a header gains "b64": false only when a caller sets this to false.
   */
  public boolean b64Encoded = true;
  
  @Override
  public final JsonMap toJsonMap() {
    JsonMap jsonMap = super.toJsonMap();
    // When true, nothing is added here and "b64" is left out of this map.
    if (!this.b64Encoded)
      jsonMap.put("b64", Boolean.FALSE); 
    return jsonMap;
  }
  
  protected JsonWebSignatureHeader() {
    super(null, null, null, null, null, null, null, null, null, null, null, null, null);
  }
}
