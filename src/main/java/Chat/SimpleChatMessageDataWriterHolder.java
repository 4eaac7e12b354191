/*
 * Mutable box whose public value field passes a SimpleChatMessageDataWriter in or out of calls;
 * value starts null unless given.
 */
package Chat;

/**
 * Holder for a SimpleChatMessageDataWriter.
 */
public final class SimpleChatMessageDataWriterHolder
{
  public SimpleChatMessageDataWriter value = null;

  public SimpleChatMessageDataWriterHolder()
  {
  }

  public SimpleChatMessageDataWriterHolder(SimpleChatMessageDataWriter initialValue)
  {
    value = initialValue;
  }
} // class SimpleChatMessageDataWriterHolder
