// Stand-in for the DDS middleware: in-memory, no native runtime.
package org.opensplice.dds.dcps;

import java.util.HashSet;
import java.util.Set;

import DDS.DataWriter;
import DDS.Time_t;
import DDS.Topic;

/**
 * Base of the typed writers: hands each write, dispose and unregister to every reader of the topic.
 * A null source timestamp stands for the current time.
 */
public abstract class FooDataWriterImpl implements DataWriter
{
    Topic topic;
    private final Set<Long> registered = new HashSet<>();

    /**
     * Non-zero once a participant has created this writer.
     */
    public long get_user_object()
    {
        return (topic == null) ? 0 : 1;
    }

    /**
     * The writer pointer, copy cache and source timestamp are ignored here, unlike the native
     * OpenSplice call, which hands the pointer and cache to the runtime.
     */
    protected synchronized long jniRegisterInstance(long uWriter, long copyCache, Object instance_data, Time_t source_timestamp)
    {
        long handle = topic.handle(instance_data, true);
        registered.add(handle);
        return handle;
    }

    protected int jniUnregisterInstance(long uWriter, long copyCache, Object instance_data, long handle, Time_t source_timestamp)
    {
        return publish(instance_data, handle, source_timestamp, false, 4);
    }

    protected int jniWrite(long uWriter, long copyCache, Object instance_data, long handle, Time_t source_timestamp)
    {
        return publish(instance_data, handle, source_timestamp, true, 1);
    }

    protected int jniDispose(long uWriter, long copyCache, Object instance_data, long handle, Time_t source_timestamp)
    {
        return publish(instance_data, handle, source_timestamp, false, 2);
    }

    protected int jniWritedispose(long uWriter, long copyCache, Object instance_data, long handle, Time_t source_timestamp)
    {
        return publish(instance_data, handle, source_timestamp, true, 2);
    }

    protected int jniGetKeyValue(long uWriter, long copyCache, Object key_holder, long handle)
    {
        Object key = topic.key(handle);
        if (key == null)
        {
            return (handle == 0) ? 3 : 13;
        }
        TypeSupportImpl.set_value(key_holder, key);
        return 0;
    }

    protected synchronized long jniLookupInstance(long uWriter, long copyCache, Object instance_data)
    {
        long handle = topic.handle(instance_data, false);
        return registered.contains(handle) ? handle : 0;
    }

    /**
     * Sends the sample (when write) and the instance state to every reader of the topic.
     */
    private synchronized int publish(Object data, long handle, Time_t source_timestamp, boolean write, int instance_state)
    {
        if (handle != 0 && topic.key(handle) == null)
        {
            return 13;
        }
        long own = topic.handle(data, write);
        if (handle != 0 && handle != own)
        {
            return 3;
        }
        if (!write && !registered.contains(own))
        {
            return 4;
        }
        if (instance_state == 4)
        {
            registered.remove(own);
        } else
        {
            registered.add(own);
        }
        Time_t stamp;
        if (source_timestamp == null)
        {
            long now = System.currentTimeMillis();
            stamp = new Time_t((int) (now / 1000), (int) (now % 1000) * 1000000);
        } else
        {
            stamp = new Time_t(source_timestamp.sec, source_timestamp.nanosec);
        }
        // Delivery is synchronous, goes only to readers of this same in-memory topic object and
        // applies no QoS, unlike the native middleware.
        for (FooDataReaderImpl reader : topic.readers)
        {
            reader.receive(own, write ? data : null, stamp, instance_state);
        }
        return 0;
    }
}
