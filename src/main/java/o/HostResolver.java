package o;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Maps a host name to an InetAddress and throws UnknownHostException when it cannot.
 */
public interface HostResolver {
    InetAddress resolve(String str) throws UnknownHostException;
}
