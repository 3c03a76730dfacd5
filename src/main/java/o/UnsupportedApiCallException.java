/*
 * Holds a client type and Android client info as an immutable ClientInfo value, with value-based
 * equality, hashing and a readable toString. Instances come only from the nested Stub builder,
 * whose setters record the two fields and whose build passes them to the private constructor.
 */
package o;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo;

final class UnsupportedApiCallException extends ClientInfo {

    private final ClientInfo.ClientType clientType;

    private final AndroidClientInfo androidClientInfo;

    /**
     * Private, so the nested Stub builder is the only way to create instances.
     */
    private UnsupportedApiCallException(ClientInfo.ClientType clientType, AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public ClientInfo.ClientType getClientType() {
        return clientType;
    }

    @Override
    public AndroidClientInfo getAndroidClientInfo() {
        return androidClientInfo;
    }

    @Override
    public String toString() {
        return "ClientInfo{" +
                "clientType=" + clientType +
                ", androidClientInfo=" + androidClientInfo +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ClientInfo, not just this class, and compares through its getters, so
        // another implementation holding equal fields is equal; a null field matches only null.
        if (o instanceof ClientInfo) {
            ClientInfo that = (ClientInfo) o;
            return (this.clientType == null ? that.getClientType() == null : this.clientType.equals(that.getClientType()))
                    && (this.androidClientInfo == null ? that.getAndroidClientInfo() == null : this.androidClientInfo.equals(that.getAndroidClientInfo()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash, wrapping in int arithmetic; with
        // both fields null the result is -721379959.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (clientType == null) ? 0 : clientType.hashCode();
        h$ *= 1000003;
        h$ ^= (androidClientInfo == null) ? 0 : androidClientInfo.hashCode();
        return h$;
    }

    static final class Stub extends ClientInfo.Builder {
        private ClientInfo.ClientType clientType;
        private AndroidClientInfo androidClientInfo;
        @Override
        public ClientInfo.Builder setClientType(ClientInfo.ClientType clientType) {
            this.clientType = clientType;
            return this;
        }

        @Override
        public ClientInfo.Builder setAndroidClientInfo(AndroidClientInfo androidClientInfo) {
            this.androidClientInfo = androidClientInfo;
            return this;
        }

        @Override
        public ClientInfo build() {
            // Passes whatever was set, so a field never set stays null in the built value.
            return new UnsupportedApiCallException(clientType, androidClientInfo);
        }
    }
}
