/*
 * Declares creation of UDP datagram packets, for receiving into a buffer or sending to an address
 * and port, and opening a DatagramSocket.
 */
package o;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public interface UdpChannel {
    DatagramPacket createReceivePacket(byte[] buffer);
    DatagramPacket createPacket(byte[] data, InetAddress address, int port);
    DatagramSocket openSocket() throws SocketException;
}
