// Stand-in for the DDS middleware: in-memory, no native runtime.
package DDS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.opensplice.dds.dcps.FooDataReaderImpl;
import org.opensplice.dds.dcps.TypeSupportImpl;

/**
 * A topic of one domain: it hands out the instance handles and knows the readers.
 */
public class Topic
{
    public final TypeSupportImpl type;
    public final List<FooDataReaderImpl> readers = new CopyOnWriteArrayList<>();
    // keys.get(h - 1) is a sample holding the key of instance handle h
    private final List<Object> keys = new ArrayList<>();
    private final Map<List<Object>, Long> handles = new HashMap<>();

    Topic(TypeSupportImpl type)
    {
        this.type = type;
    }

    /**
     * The handle of the sample's key; an unknown key gets the next one when assign, else 0.
     */
    public synchronized long handle(Object sample, boolean assign)
    {
        List<Object> key = type.key_of(sample);
        Long handle = handles.get(key);
        if (handle != null || !assign)
        {
            return (handle == null) ? 0 : handle;
        }
        keys.add(type.copy(sample, true));
        handles.put(key, (long) keys.size());
        return keys.size();
    }

    /**
     * A new sample holding only the key of handle, or null when the handle is unknown.
     */
    public synchronized Object key(long handle)
    {
        return (handle > 0 && handle <= keys.size()) ? type.copy(keys.get((int) handle - 1), true) : null;
    }
}
