package Chat;

import org.opensplice.dds.dcps.Utilities;

/**
 * Narrowing helpers for SimpleChatMessageDataWriter.
 */
public final class SimpleChatMessageDataWriterHelper
{
    /**
     * Casts an object to SimpleChatMessageDataWriter.
     *
     * @param obj the object to be casted.
     *
     * @return the SimpleChatMessageDataWriter instance.
     */
    public static SimpleChatMessageDataWriter narrow(java.lang.Object obj)
    {
      // A null object yields null instead of an exception. Any object that is not a
      // SimpleChatMessageDataWriter causes the exception from Utilities.createException to be
      // thrown.
      if (obj == null)
        return null;
      else if (obj instanceof SimpleChatMessageDataWriter)
        return (SimpleChatMessageDataWriter)obj;
      else
        throw Utilities.createException(0, null);
    }

    /**
     * Casts an object to SimpleChatMessageDataWriter.
     *
     * @param obj the object to be casted.
     *
     * @return the SimpleChatMessageDataWriter instance.
     */
    public static SimpleChatMessageDataWriter unchecked_narrow(java.lang.Object obj)
    {
      // Behaves exactly like narrow: the instanceof check still runs.
      if (obj == null)
        return null;
      else if (obj instanceof SimpleChatMessageDataWriter)
        return (SimpleChatMessageDataWriter)obj;
      else
        throw Utilities.createException(0, null);
    }
} // class SimpleChatMessageDataWriterHelper
