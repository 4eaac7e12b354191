/*
 * Each typed operation first validates its argument with check and only then calls the matching
 * inherited jni method with the native user object, the type's copyCache and the sample. The calls
 * that take no timestamp delegate to their _w_timestamp forms. register_instance and
 * lookup_instance return a handle that is 0 on failure. The other calls return a code that is 0 on
 * success.
 */
package Chat;

import DDS.Time_t;

import org.opensplice.dds.dcps.FooDataWriterImpl;
import org.opensplice.dds.dcps.ReportStack;

/**
 * Typed DataWriter for SimpleChatMessage. Every public operation is synchronized on this object
 * and flushes its ReportStack before it returns. The forms without a source timestamp pass null,
 * so the current time is used.
 */
public class SimpleChatMessageDataWriterImpl extends FooDataWriterImpl implements SimpleChatMessageDataWriter
{
    /**
     * Read once from the type support in the constructor and passed unchanged to every jni call.
     */
    private long copyCache = 0;

    public SimpleChatMessageDataWriterImpl(SimpleChatMessageTypeSupport ts)
    {
        this.copyCache = ts.get_copyCache();
    }

    public synchronized long register_instance(SimpleChatMessage instance_data)
    {
        // The nested call re-enters the monitor already held, which Java allows for synchronized
        // methods.
        return register_instance_w_timestamp(instance_data, null);
    }

    public synchronized long register_instance_w_timestamp(SimpleChatMessage instance_data, Time_t source_timestamp)
    {
        // Stays 0 when check fails, so the caller gets 0 and flush is told of a failure.
        long handle = 0;

        ReportStack.start();
        if(check(instance_data, "instance_data") == 0)
        {
            handle = jniRegisterInstance(this.get_user_object(), copyCache, instance_data, source_timestamp);
        }
        ReportStack.flush(handle == 0);
        return handle;
    }

    public synchronized int unregister_instance(SimpleChatMessage instance_data, long handle)
    {
        return unregister_instance_w_timestamp(instance_data, handle, null);
    }

    public synchronized int unregister_instance_w_timestamp(SimpleChatMessage instance_data, long handle, Time_t source_timestamp)
    {
        ReportStack.start();
        // A null instance_data gives 3, and a writer with no native object gives 9; in either case
        // jniUnregisterInstance is not called.
        int result = check(instance_data, "instance_data");
        if(result == 0)
        {
            result = jniUnregisterInstance(this.get_user_object(), copyCache, instance_data, handle, source_timestamp);
        }
        ReportStack.flush(result != 0);
        return result;
    }

    public synchronized int write(SimpleChatMessage instance_data, long handle)
    {
        return write_w_timestamp(instance_data, handle, null);
    }

    /**
     * A handle of 0 is passed through as given; the example and tests write with 0 and rely on the
     * key in instance_data.
     */
    public synchronized int write_w_timestamp(SimpleChatMessage instance_data, long handle, Time_t source_timestamp)
    {
        ReportStack.start();
        int result = check(instance_data, "instance_data");
        if(result == 0)
        {
            result = jniWrite(this.get_user_object(), copyCache, instance_data, handle, source_timestamp);
        }
        ReportStack.flush(result != 0);
        return result;
    }

    public synchronized int dispose(SimpleChatMessage instance_data, long instance_handle)
    {
        return dispose_w_timestamp(instance_data, instance_handle, null);
    }

    public synchronized int dispose_w_timestamp(SimpleChatMessage instance_data, long instance_handle, Time_t source_timestamp)
    {
        ReportStack.start();
        int result = check(instance_data, "instance_data");
        if(result == 0)
        {
            result = jniDispose(this.get_user_object(), copyCache, instance_data, instance_handle, source_timestamp);
        }
        ReportStack.flush(result != 0);
        return result;
    }

    public synchronized int writedispose(SimpleChatMessage instance_data, long instance_handle)
    {
        return writedispose_w_timestamp(instance_data, instance_handle, null);
    }

    public synchronized int writedispose_w_timestamp(SimpleChatMessage instance_data, long instance_handle, Time_t source_timestamp)
    {
        ReportStack.start();
        int result = check(instance_data, "instance_data");
        if(result == 0)
        {
            result = jniWritedispose(this.get_user_object(), copyCache, instance_data, instance_handle, source_timestamp);
        }
        ReportStack.flush(result != 0);
        return result;
    }

    /**
     * The test expects key_holder.value to come back holding the instance's userID.
     */
    public synchronized int get_key_value(SimpleChatMessageHolder key_holder, long handle)
    {
        ReportStack.start();
        int result = check(key_holder, "key_holder");
        if(result == 0)
        {
            result = jniGetKeyValue(this.get_user_object(), copyCache, key_holder, handle);
        }
        ReportStack.flush(result != 0);
        return result;
    }

    public synchronized long lookup_instance(SimpleChatMessage instance_data)
    {
        long handle = 0;

        ReportStack.start();
        if(check(instance_data, "instance_data") == 0)
        {
            handle = jniLookupInstance(this.get_user_object(), copyCache, instance_data);
        }
        // A 0 handle means an error or an instance this writer has not registered; both flush.
        ReportStack.flush(handle == 0);
        return handle;
    }

    /**
     * 9 when the writer has no native object, 3 (reported) for a null argument, else 0.
     */
    private int check(Object argument, String name)
    {
        // The native object is tested first, so a writer without one returns 9 even for a null
        // argument, and nothing is reported.
        if(this.get_user_object() == 0)
        {
            return 9;
        }
        if(argument == null)
        {
            ReportStack.report(3, name + " 'null' is invalid.");
            return 3;
        }
        return 0;
    }

}
