package Chat;

import org.opensplice.dds.dcps.Utilities;

public final class SimpleChatMessageTypeSupportHelper{

    /**
     * Null passes through as null; an object of any other type throws the exception built by
     * Utilities.createException.
     */
    public static SimpleChatMessageTypeSupport narrow(Object discriminator){
        if (discriminator == null) {
            return null;
        }
        if (discriminator instanceof SimpleChatMessageTypeSupport) {
            return (SimpleChatMessageTypeSupport)discriminator;
        }
        throw Utilities.createException(0, null);
    }

    /**
     * Behaves exactly like narrow; no check is skipped.
     */
    public static SimpleChatMessageTypeSupport unchecked_narrow(Object discriminator){
        if (discriminator == null) {
            return null;
        }
        if (discriminator instanceof SimpleChatMessageTypeSupport) {
            return (SimpleChatMessageTypeSupport)discriminator;
        }
        throw Utilities.createException(0, null);
    }

}
