// Stand-in for the DDS middleware: in-memory, no native runtime.
package org.opensplice.dds.dcps;

public final class Utilities
{
    /**
     * The exception for the narrow helpers to throw; type 0, the only one used, is a bad parameter.
     */
    public static RuntimeException createException(int type, String message)
    {
        return new IllegalArgumentException(message);
    }
}
