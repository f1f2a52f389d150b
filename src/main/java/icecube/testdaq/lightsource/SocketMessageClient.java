/*
 * Talks to a peer over a TCP socket through a MeteredCom, sending Message bytes and reading
 * fixed-size replies. check() sends CHECK_MESSAGE and expects the same bytes back. Both the
 * constructor and reset() finish with a check, so they fail with MessagingException when the echo
 * differs.
 */
package icecube.testdaq.lightsource;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class SocketMessageClient 
{
	private MeteredCom com;

	public SocketMessageClient (String hostName, int port)
		throws IOException, MessagingException
	{
		Socket s = new Socket(hostName, port);
		InputStream in = s.getInputStream();
		OutputStream out = s.getOutputStream();
		// Throws away whatever bytes are already waiting, so the first check reads only its own
		// echo.
		in.read(new byte[in.available()]);
		com = new MeteredCom(in, out);
		check ();	
	}
	public void reset () throws IOException, MessagingException
	{
		send (Message.RESET_MESSAGE);
		check ();
	}
	public void check () throws IOException, MessagingException
	{
		send (Message.CHECK_MESSAGE);
		receive (Message.CHECK_MESSAGE);
	}
	public void send (Message mess) throws IOException
	{
		com.send (mess.getData());
	}
	public byte[] receive (int msgSize) throws IOException, MessagingException
	{
		byte[] data = new byte [msgSize];
		if (com.read (data, msgSize) != msgSize)
			throw new MessagingException ("Incomplete Socket Write");
		return data;
	}
	public Message receive (Message msg) throws IOException, MessagingException
	{
		byte[] data = new byte [msg.getData().length];
		com.read (data, data.length);
		Message rcvMsg = new Message(data);
		if (!rcvMsg.equals(msg))
			throw new MessagingException ("Unexpected Reply");
		// Returns the expected message, which equals the one just read.
		return msg;
	}
	
	
}
