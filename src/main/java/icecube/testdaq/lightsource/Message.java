/*
 * Wraps a byte array sent or compared as one unit, built from a single byte, an array, or a string
 * encoded with the platform default charset. Predefined instances hold fixed byte sequences.
 * toString and equals both decode the bytes as platform-default text, so two messages are equal
 * when their decoded strings match.
 */
package icecube.testdaq.lightsource;

public class Message
{
    public static final Message RESET_MESSAGE = new Message(new byte[]{(byte)0xFF, (byte)0xFF, (byte)0xFF});
    public static final Message CHECK_MESSAGE = new Message(new byte[]{(byte) 0x1b});
    public static final Message MON_SET_MESSAGE = new Message(new byte[]{(byte) 0x10});
    public static final Message FW_SET_MESSAGE = new Message(new byte[]{(byte) 0x0F});
    public static final Message FW_GET_MESSAGE = new Message(new byte[]{(byte) 0x1D});
    public static final Message MON_GET_UNITS = new Message(new byte[]{(byte) 0x38, (byte) 0x0E});
    public static final Message MON_GET_WAVELENGTH = new Message(new byte[]{(byte) 0x38, (byte) 0x00});

    
    
    private byte[] messageData;
    
    public Message(byte single)
    {
        byte data[] = {single};
        this.messageData = data;
    }
    
    public Message(byte[] data)
    {
        // Keeps the caller's array without copying it, so later changes to that array change the
        // message.
        this.messageData = data;
    }
    
    public Message(String s)
    {
        this.messageData = s.getBytes();
        
    }
    
    public byte[] getData()
    {
        // Hands out the internal array itself, not a copy.
        return this.messageData;
    }
    
    public String toString()
    {
        return new String(messageData);
    }
    
    public boolean equals(Object o)
    {
        if (o == null) return false;
        if (o instanceof Message)
        {
            Message mess = (Message)o;
            String us = new String(this.messageData);
            String them = new String(mess.getData());
            return us.equals(them);    
        }
        return false;
    }
}
