package Chat;

import DDS.DataWriter;

/**
 * Strongly typed DataWriter for SimpleChatMessage.
 */
public interface SimpleChatMessageDataWriter extends SimpleChatMessageDataWriterOperations, DataWriter
{
} // interface SimpleChatMessageDataWriter
