/*
 * Casts an object to SimpleChatMessageTypeSupport: null comes back as null, a matching instance is
 * returned, and any other object makes it throw the exception built by Utilities.createException.
 */
package Chat;

import org.opensplice.dds.dcps.Utilities;

public final class SimpleChatMessageTypeSupportHelper{

    public static SimpleChatMessageTypeSupport narrow(Object obj){
        if (obj == null) {
            return null;
        }
        if (obj instanceof SimpleChatMessageTypeSupport) {
            return (SimpleChatMessageTypeSupport)obj;
        }
        throw Utilities.createException(0, null);
    }

    /**
     * Performs the same checks as narrow.
     */
    public static SimpleChatMessageTypeSupport unchecked_narrow(Object obj){
        if (obj == null) {
            return null;
        }
        if (obj instanceof SimpleChatMessageTypeSupport) {
            return (SimpleChatMessageTypeSupport)obj;
        }
        throw Utilities.createException(0, null);
    }

}
