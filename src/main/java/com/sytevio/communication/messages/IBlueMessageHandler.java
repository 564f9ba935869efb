package com.sytevio.communication.messages;

/** Represents a handler for blue messages.
 */
public interface IBlueMessageHandler
{
    /**
     * The handler for the message. It should handle the message and optionally respond to it using context.
     * 
     * @param message
     * @param context
     */
    void handleMessage (AbstractBlueMessage message, Object context);

    /**
     * The handler for the message, without a context.
     * 
     * @param message
     */
    void handleMessage (AbstractBlueMessage message);
}
