/*
 * Typed Java front end for a DDS DataReaderView of SimpleChatMessage samples. Each read, take, key
 * or lookup call checks its holders in Java. It then hands the native view handle and a copy cache
 * to a JNI routine or to an inherited helper, and returns that routine's int status. Every public
 * method is synchronized on this object and brackets its work between ReportStack.start and
 * ReportStack.flush, so errors raised in Java and by the native side are collected into one batch
 * per call. The copy cache is fetched once from the type support at construction and reused by
 * every call.
 */
package Chat;

import DDS.ReadCondition;
import DDS.SampleInfoHolder;
import DDS.SampleInfoSeqHolder;

import org.opensplice.dds.dcps.FooDataReaderViewImpl;
import org.opensplice.dds.dcps.ReportStack;

public class SimpleChatMessageDataReaderViewImpl extends FooDataReaderViewImpl implements SimpleChatMessageDataReaderView
{
    /**
     * Starts at 0 and is overwritten in the constructor with the type support's copy cache, which
     * is then passed unchanged to every native or inherited read, take, key and lookup call.
     */
    private long copyCache = 0;
    private SimpleChatMessageTypeSupport _typeSupport = null;

    /**
     * ts must not be null, because get_copyCache is called on it at once and a null argument would
     * throw NullPointerException before the view is usable.
     */
    public SimpleChatMessageDataReaderViewImpl(SimpleChatMessageTypeSupport ts)
    {
        this._typeSupport = ts;
        this.copyCache = this._typeSupport.get_copyCache();
    }

    /**
     * Checks the two holders and max_samples, then passes them, the view handle, the copy cache
     * and the three state masks to jniRead. result starts at 9 and stays 9 when get_user_object
     * yields 0, so a view without a native object returns 9 without any native call.
     */
    public synchronized int read(SimpleChatMessageSeqHolder received_data, SampleInfoSeqHolder info_seq, int max_samples, int sample_states, int view_states, int instance_states)
    {
        long uView = 0;
        int result = 9;

        ReportStack.start();

        uView = this.get_user_object();
        // The checks run in a fixed order and stop at the first failure, so with received_data and
        // info_seq both null only the received_data error is reported and 3 is returned.
        if(uView != 0)
        {
            if(received_data == null)
            {
                result = 3;
                ReportStack.report(result, "received_data 'null' is invalid.");
            } else if(info_seq == null)
            {
                result = 3;
                ReportStack.report(result, "info_seq 'null' is invalid.");
            } else if(max_samples < -1)
            {
                // The bound is -1, so -1 and any non-negative count reach the native call, while
                // -2 or lower returns 3 at once.
                result = 3;
                ReportStack.report(result, "max_samples is invalid.");
            } else
            {
                // The native routine also receives this object; its return value becomes the
                // method's result without any mapping.
                result = jniRead(this, uView, copyCache, received_data, info_seq, max_samples, sample_states, view_states, instance_states);
            }
        }
        // flush is passed false for results 0 and 11 and true for every other code, including the
        // 9 left when no native object exists.
        ReportStack.flush(result != 0 && result != 11);
        return result;
    }

    /**
     * Same checks, bound and flush rule as read, with jniTake as the native call.
     */
    public synchronized int take(SimpleChatMessageSeqHolder received_data, SampleInfoSeqHolder info_seq, int max_samples, int sample_states, int view_states, int instance_states)
    {
        long uView = 0;
        int result = 9;

        ReportStack.start();

        uView = this.get_user_object();
        if(uView != 0)
        {
            if(received_data == null)
            {
                result = 3;
                ReportStack.report(result, "received_data 'null' is invalid.");
            } else if(info_seq == null)
            {
                result = 3;
                ReportStack.report(result, "info_seq 'null' is invalid.");
            } else if(max_samples < -1)
            {
                result = 3;
                ReportStack.report(result, "max_samples is invalid.");
            } else
            {
                result = jniTake(this, uView, copyCache, received_data, info_seq, max_samples, sample_states, view_states, instance_states);
            }
        }
        ReportStack.flush(result != 0 && result != 11);
        return result;
    }

    /**
     * No holder or max_samples check is made here: the inherited readWCondition receives the copy
     * cache and arguments as given, and only the flush rule for 0 and 11 is applied afterwards.
     */
    public synchronized int read_w_condition(SimpleChatMessageSeqHolder received_data, SampleInfoSeqHolder info_seq, int max_samples, DDS.ReadCondition a_condition)
    {
        ReportStack.start();

        int result = this.readWCondition(copyCache, received_data, info_seq, max_samples, a_condition);

        ReportStack.flush(result != 0 && result != 11);
        return result;
    }

    /**
     * Mirror of read_w_condition, delegating to the inherited takeWCondition with no Java-side
     * argument checks.
     */
    public synchronized int take_w_condition(SimpleChatMessageSeqHolder received_data, SampleInfoSeqHolder info_seq, int max_samples, DDS.ReadCondition a_condition)
    {
        ReportStack.start();

        int result = this.takeWCondition(copyCache, received_data, info_seq, max_samples, a_condition);

        ReportStack.flush(result != 0 && result != 11);
        return result;
    }

    /**
     * Single-sample variant with no max_samples, so only the two holders are checked, sample_info
     * taking the place of info_seq before jniReadNextSample is called.
     */
    public synchronized int read_next_sample(SimpleChatMessageHolder received_data, SampleInfoHolder sample_info)
    {
        long uView = 0;
        int result = 9;

        ReportStack.start();

        uView = this.get_user_object();
        if(uView != 0)
        {
            if(received_data == null)
            {
                result = 3;
                ReportStack.report(result, "received_data 'null' is invalid.");
            } else if(sample_info == null)
            {
                result = 3;
                ReportStack.report(result, "sample_info 'null' is invalid.");
            } else
            {
                result = jniReadNextSample(this, uView, copyCache, received_data, sample_info);
            }
        }
        ReportStack.flush(result != 0 && result != 11);
        return result;
    }

    /**
     * Same flow as read_next_sample, with jniTakeNextSample as the native call.
     */
    public synchronized int take_next_sample(SimpleChatMessageHolder received_data, SampleInfoHolder sample_info)
    {
        long uView = 0;
        int result = 9;

        ReportStack.start();

        uView = this.get_user_object();
        if(uView != 0)
        {
            if(received_data == null)
            {
                result = 3;
                ReportStack.report(result, "received_data 'null' is invalid.");
            } else if(sample_info == null)
            {
                result = 3;
                ReportStack.report(result, "sample_info 'null' is invalid.");
            } else
            {
                result = jniTakeNextSample(this, uView, copyCache, received_data, sample_info);
            }
        }
        ReportStack.flush(result != 0 && result != 11);
        return result;
    }

    /**
     * Adds an instance handle to the read path; a_handle goes to jniReadInstance as given, with no
     * check in Java.
     */
    public synchronized int read_instance(SimpleChatMessageSeqHolder received_data, SampleInfoSeqHolder info_seq, int max_samples, long a_handle, int sample_states, int view_states, int instance_states)
    {
        long uView = 0;
        int result = 9;
        boolean handleExpired = false;

        ReportStack.start();

        uView = this.get_user_object();
        if(uView != 0)
        {
            if(received_data == null)
            {
                result = 3;
                ReportStack.report(result, "received_data 'null' is invalid.");
            } else if(info_seq == null)
            {
                result = 3;
                ReportStack.report(result, "info_seq 'null' is invalid.");
            } else if(max_samples < -1)
            {
                result = 3;
                ReportStack.report(result, "max_samples is invalid.");
            } else
            {
                result = jniReadInstance(this, uView, copyCache, received_data, info_seq, max_samples, a_handle, sample_states,
                        view_states, instance_states);

                // An expired handle is returned as a bad parameter but not reported
                if(result == 13)
                {
                    // Code 13 from the native call becomes 3, and handleExpired makes flush
                    // receive false for it. A 3 coming from the Java null checks is still flushed
                    // with true.
                    result = 3;
                    handleExpired = true;
                }
            }
        }
        ReportStack.flush(result != 0 && result != 11 && !handleExpired);
        return result;
    }

    /**
     * Take counterpart of read_instance, with the same 13-to-3 rewrite after jniTakeInstance.
     */
    public synchronized int take_instance(SimpleChatMessageSeqHolder received_data, SampleInfoSeqHolder info_seq, int max_samples, long a_handle, int sample_states, int view_states, int instance_states)
    {
        long uView = 0;
        int result = 9;
        boolean handleExpired = false;

        ReportStack.start();

        uView = this.get_user_object();
        if(uView != 0)
        {
            if(received_data == null)
            {
                result = 3;
                ReportStack.report(result, "received_data 'null' is invalid.");
            } else if(info_seq == null)
            {
                result = 3;
                ReportStack.report(result, "info_seq 'null' is invalid.");
            } else if(max_samples < -1)
            {
                result = 3;
                ReportStack.report(result, "max_samples is invalid.");
            } else
            {
                result = jniTakeInstance(this, uView, copyCache, received_data, info_seq, max_samples, a_handle, sample_states,
                        view_states, instance_states);

                if(result == 13)
                {
                    result = 3;
                    handleExpired = true;
                }
            }
        }
        ReportStack.flush(result != 0 && result != 11 && !handleExpired);
        return result;
    }

    /**
     * Works on the instance that follows a_handle via jniReadNextInstance. The 13-to-3 rewrite
     * applies here too, so an expired a_handle comes back as 3 with flush passed false.
     */
    public synchronized int read_next_instance(SimpleChatMessageSeqHolder received_data, SampleInfoSeqHolder info_seq, int max_samples, long a_handle, int sample_states, int view_states, int instance_states)
    {
        long uView = 0;
        int result = 9;
        boolean handleExpired = false;

        ReportStack.start();

        uView = this.get_user_object();
        if(uView != 0)
        {
            if(received_data == null)
            {
                result = 3;
                ReportStack.report(result, "received_data 'null' is invalid.");
            } else if(info_seq == null)
            {
                result = 3;
                ReportStack.report(result, "info_seq 'null' is invalid.");
            } else if(max_samples < -1)
            {
                result = 3;
                ReportStack.report(result, "max_samples is invalid.");
            } else
            {
                result = jniReadNextInstance(this, uView, copyCache, received_data, info_seq, max_samples, a_handle, sample_states,
                        view_states, instance_states);

                if(result == 13)
                {
                    result = 3;
                    handleExpired = true;
                }
            }
        }
        ReportStack.flush(result != 0 && result != 11 && !handleExpired);
        return result;
    }

    /**
     * Take counterpart of read_next_instance, calling jniTakeNextInstance.
     */
    public synchronized int take_next_instance(SimpleChatMessageSeqHolder received_data, SampleInfoSeqHolder info_seq, int max_samples, long a_handle, int sample_states, int view_states, int instance_states)
    {
        long uView = 0;
        int result = 9;
        boolean handleExpired = false;

        ReportStack.start();

        uView = this.get_user_object();
        if(uView != 0)
        {
            if(received_data == null)
            {
                result = 3;
                ReportStack.report(result, "received_data 'null' is invalid.");
            } else if(info_seq == null)
            {
                result = 3;
                ReportStack.report(result, "info_seq 'null' is invalid.");
            } else if(max_samples < -1)
            {
                result = 3;
                ReportStack.report(result, "max_samples is invalid.");
            } else
            {
                result = jniTakeNextInstance(this, uView, copyCache, received_data, info_seq, max_samples, a_handle, sample_states,
                        view_states, instance_states);

                if(result == 13)
                {
                    result = 3;
                    handleExpired = true;
                }
            }
        }
        ReportStack.flush(result != 0 && result != 11 && !handleExpired);
        return result;
    }

    /**
     * Delegates to the inherited readNextInstanceWCondition with no Java-side checks, then applies
     * the same 13-to-3 rewrite and flush rule as read_next_instance.
     */
    public synchronized int read_next_instance_w_condition(SimpleChatMessageSeqHolder received_data, SampleInfoSeqHolder info_seq, int max_samples, long a_handle, DDS.ReadCondition a_condition)
    {
        boolean handleExpired = false;

        ReportStack.start();

        int result = this.readNextInstanceWCondition(copyCache, received_data, info_seq, max_samples, a_handle, a_condition);

        if(result == 13)
        {
            result = 3;
            handleExpired = true;
        }

        ReportStack.flush(result != 0 && result != 11 && !handleExpired);
        return result;
    }

    /**
     * Take counterpart, applying the same rewrite after takeNextInstanceWCondition.
     */
    public synchronized int take_next_instance_w_condition(SimpleChatMessageSeqHolder received_data, SampleInfoSeqHolder info_seq, int max_samples, long a_handle, DDS.ReadCondition a_condition)
    {
        boolean handleExpired = false;

        ReportStack.start();

        int result = this.takeNextInstanceWCondition(copyCache, received_data, info_seq, max_samples, a_handle, a_condition);

        if(result == 13)
        {
            result = 3;
            handleExpired = true;
        }

        ReportStack.flush(result != 0 && result != 11 && !handleExpired);
        return result;
    }

    /**
     * Makes no native call: it sets both holders' value arrays to null, and only when both are
     * present and equal in length. Arrays of 3 and 3 elements give 0 and leave both holders empty.
     * Arrays of 3 and 2 elements give 4 and leave both untouched. Two nulls give 0, and a single
     * null gives 4.
     */
    public synchronized int return_loan(SimpleChatMessageSeqHolder received_data, SampleInfoSeqHolder info_seq)
    {
        int result;

        ReportStack.start();
        if(this.get_user_object() != 0)
        {
            if(received_data == null)
            {
                result = 3;
                ReportStack.report(result, "received_data 'null' is invalid.");
            } else if(info_seq == null)
            {
                result = 3;
                ReportStack.report(result, "info_seq 'null' is invalid.");
            } else if((received_data.value != null) && (info_seq.value != null))
            {
                if(received_data.value.length == info_seq.value.length)
                {
                    received_data.value = null;
                    info_seq.value = null;
                    result = 0;
                } else
                {
                    result = 4;
                    ReportStack.report(result, "Length of received_data.value and info_seq.value are not equal.");
                }
            } else if((received_data.value == null) && (info_seq.value == null))
            {
                result = 0;
            } else if(received_data.value == null)
            {
                result = 4;
                ReportStack.report(result, "received_data.value is 'null' while info_seq.value is not.");
            } else
            {
                result = 4;
                ReportStack.report(result, "info_seq.value is 'null' while received_data.value is not.");
            }
        } else
        {
            // Here 9 is set explicitly, and the flush below receives true for any non-zero result,
            // with no exception for 11.
            result = 9;
        }
        ReportStack.flush(result != 0);
        return result;
    }

    /**
     * Only key_holder is checked before jniGetKeyValue receives the view handle, copy cache,
     * holder and handle. flush receives true for every non-zero result, so 11 counts here too,
     * unlike on the read and take paths.
     */
    public synchronized int get_key_value(
        SimpleChatMessageHolder key_holder,
        long handle)
    {
        long uView = 0;
        int result = 9;

        ReportStack.start();

        uView = this.get_user_object();
        if(uView != 0)
        {
            if(key_holder == null)
            {
                result = 3;
                ReportStack.report(result, "key_holder 'null' is invalid.");
            } else
            {
                result = jniGetKeyValue(uView, copyCache, key_holder, handle);
            }
        }
        ReportStack.flush(result != 0);
        return result;
    }

    /**
     * Returns the handle that jniLookupInstance yields for the given sample, or 0 when the view
     * has no native object.
     */
    public synchronized long lookup_instance(
        SimpleChatMessage instance)
    {
        long uView = 0;
        long handle = 0;

        ReportStack.start();

        uView = this.get_user_object();
        if(uView != 0)
        {
            handle = jniLookupInstance(uView, copyCache, instance);
        }
        // With no status code to return, a 0 handle is the only failure signal, so it alone makes
        // flush receive true.
        ReportStack.flush(handle == 0);
        return handle;
    }

}
