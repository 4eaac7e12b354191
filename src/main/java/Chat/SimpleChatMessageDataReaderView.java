package Chat;

import DDS.DataReaderView;

/**
 * Strongly typed DataReaderView for SimpleChatMessage.
 */
public interface SimpleChatMessageDataReaderView extends SimpleChatMessageDataReaderViewOperations, DataReaderView
{
} // interface SimpleChatMessageDataReaderView
