// Stand-in for the DDS middleware: in-memory, no native runtime.
package org.opensplice.dds.dcps;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import DDS.DataReader;
import DDS.DataReaderView;
import DDS.DataWriter;
import DDS.DomainParticipant;
import DDS.Topic;
import DDS.TypeSupportOperations;

/**
 * Keeps the type name and the key list; samples are read and copied through their public fields.
 */
public abstract class TypeSupportImpl implements TypeSupportOperations
{
    private final String typeName;
    private final List<String> keys;

    // The second and fourth arguments and the meta descriptor are not needed here.
    public TypeSupportImpl(String typeName, String arg2, String keyList, String arg4, String[] metaDescriptor)
    {
        this.typeName = typeName;
        this.keys = Arrays.asList(keyList.split(","));
    }

    protected abstract DataWriter create_datawriter();

    protected abstract DataReader create_datareader();

    protected abstract DataReaderView create_dataview();

    public long get_copyCache()
    {
        return System.identityHashCode(this) | 1;
    }

    public int register_type(DomainParticipant participant, String type_name)
    {
        if (participant == null)
        {
            return 3;
        }
        participant.add_type(type_name, this);
        return 0;
    }

    public String get_type_name()
    {
        return typeName;
    }

    /**
     * Called by DomainParticipant.create_datawriter.
     */
    public DataWriter make_datawriter(Topic topic)
    {
        DataWriter writer = create_datawriter();
        ((FooDataWriterImpl) writer).topic = topic;
        return writer;
    }

    /**
     * Called by DomainParticipant.create_datareader.
     */
    public DataReader make_datareader(Topic topic)
    {
        FooDataReaderImpl reader = (FooDataReaderImpl) create_datareader();
        reader.topic = topic;
        topic.readers.add(reader);
        return reader;
    }

    /**
     * The values of the sample's key fields, in key list order.
     */
    public List<Object> key_of(Object sample)
    {
        List<Object> key = new ArrayList<>();
        try
        {
            for (String name : keys)
            {
                key.add(sample.getClass().getField(name).get(sample));
            }
        } catch (ReflectiveOperationException e)
        {
            throw new IllegalArgumentException(e);
        }
        return key;
    }

    /**
     * A new sample with the public fields of sample, or with only its key fields.
     */
    public Object copy(Object sample, boolean keyOnly)
    {
        try
        {
            Object copy = sample.getClass().getDeclaredConstructor().newInstance();
            for (Field field : sample.getClass().getFields())
            {
                if (!keyOnly || keys.contains(field.getName()))
                {
                    field.set(copy, field.get(sample));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e)
        {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Sets the public field value of a holder.
     */
    static void set_value(Object holder, Object value)
    {
        try
        {
            holder.getClass().getField("value").set(holder, value);
        } catch (ReflectiveOperationException e)
        {
            throw new IllegalArgumentException(e);
        }
    }
}
