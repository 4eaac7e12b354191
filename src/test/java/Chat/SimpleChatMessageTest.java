/*
 * JUnit tests that drive the typed writer and reader view over a fresh topic per test, checking
 * return codes, contents and SampleInfo states. join builds participant, type, topic, writer and
 * view before each test. The shared data and infos holders are refilled by each read or take, so
 * an assertion looks at the last call only.
 */
package Chat;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;

import DDS.DomainParticipant;
import DDS.DomainParticipantFactory;
import DDS.ReadCondition;
import DDS.SampleInfoHolder;
import DDS.SampleInfoSeqHolder;
import DDS.Time_t;
import DDS.Topic;

public class SimpleChatMessageTest
{
    /**
     * Static counter, so tests get topics Chat_1, Chat_2 and so on instead of a topic an earlier
     * test made in domain 0.
     */
    private static int topics = 0;
    private DomainParticipant participant;
    private SimpleChatMessageTypeSupport ts;
    private SimpleChatMessageDataWriter writer;
    private SimpleChatMessageDataReaderView view;
    private SimpleChatMessageSeqHolder data = new SimpleChatMessageSeqHolder();
    private SampleInfoSeqHolder infos = new SampleInfoSeqHolder();

    @Before
    public void join()
    {
        participant = DomainParticipantFactory.get_instance().create_participant(0);
        ts = new SimpleChatMessageTypeSupport();
        assertEquals(0, ts.register_type(participant, ts.get_type_name()));
        Topic topic = participant.create_topic("Chat_" + ++topics, ts.get_type_name());
        writer = SimpleChatMessageDataWriterHelper.narrow(participant.create_datawriter(topic));
        view = (SimpleChatMessageDataReaderView) participant.create_datareader(topic).create_view();
    }

    private void write(String userID, int index)
    {
        // Handle 0 leaves the writer to find the instance by key; write("ana", 1) sends content
        // "ana1".
        assertEquals(0, writer.write(new SimpleChatMessage(userID, index, userID + index), 0));
    }

    /**
     * Joins contents with single spaces; data.value must not be null, as it becomes after
     * return_loan.
     */
    private String contents()
    {
        String contents = "";
        for (SimpleChatMessage message : data.value)
        {
            contents += message.content + " ";
        }
        return contents.trim();
    }

    @Test
    public void registeredTypeMakesTopics()
    {
        assertNotNull(participant.create_topic("ChatTopic", "Chat::SimpleChatMessage"));
        assertNull(participant.create_topic("ChatTopic", "Chat::Other"));
    }

    @Test
    public void writtenMessagesAreReadAndTakenThroughView()
    {
        write("ana", 1);
        write("ben", 1);
        assertEquals(0, view.read(data, infos, -1, 0xFFFF, 0xFFFF, 0xFFFF));
        assertEquals("ana1 ben1", contents());
        // The first read expects ben1's sample_state 2, view_state 1 and instance_state 1; the
        // second read expects ana1 with sample_state 1 and view_state 2, as both were already
        // read.
        assertEquals(2, infos.value[1].sample_state);
        assertEquals(1, infos.value[1].view_state);
        assertEquals(1, infos.value[1].instance_state);
        assertEquals(0, view.read(data, infos, -1, 0xFFFF, 0xFFFF, 0xFFFF));
        assertEquals(1, infos.value[0].sample_state);
        assertEquals(2, infos.value[0].view_state);
        // read left both samples in place, so the first take still gets them; the second take
        // expects 11 and an empty array.
        assertEquals(0, view.take(data, infos, -1, 0xFFFF, 0xFFFF, 0xFFFF));
        assertEquals("ana1 ben1", contents());
        assertEquals(11, view.take(data, infos, -1, 0xFFFF, 0xFFFF, 0xFFFF));
        assertEquals(0, data.value.length);
        assertEquals(0, view.return_loan(data, infos));
        assertNull(data.value);
        assertNull(infos.value);
    }

    @Test
    public void writerInstancesAgreeWithView()
    {
        SimpleChatMessage ana = new SimpleChatMessage("ana", 1, "hi");
        long handle = writer.register_instance(ana);
        assertEquals(handle, writer.lookup_instance(ana));
        assertEquals(0, writer.write_w_timestamp(ana, handle, new Time_t(5, 7)));
        // Only userID, the key, matches the registered sample, yet the view must find the same
        // handle.
        assertEquals(handle, view.lookup_instance(new SimpleChatMessage("ana", 0, "")));
        SimpleChatMessageHolder key = new SimpleChatMessageHolder();
        assertEquals(0, writer.get_key_value(key, handle));
        assertEquals("ana", key.value.userID);
        assertEquals(0, view.get_key_value(key, handle));
        assertEquals("ana", key.value.userID);
        // The view's key value carries the key alone, so content is empty though "hi" was written.
        assertEquals("", key.value.content);
        assertEquals(0, view.read(data, infos, -1, 0xFFFF, 0xFFFF, 0xFFFF));
        assertEquals(5, infos.value[0].source_timestamp.sec);
        assertEquals(handle, infos.value[0].instance_handle);
        // read leaves the sample in place, so the read after dispose expects instance_state 2, and
        // the read after unregister expects 4.
        assertEquals(0, writer.dispose(ana, handle));
        assertEquals(0, view.read(data, infos, -1, 0xFFFF, 0xFFFF, 0xFFFF));
        assertEquals(2, infos.value[0].instance_state);
        assertEquals(0, writer.unregister_instance(ana, 0));
        assertEquals(0, view.read(data, infos, -1, 0xFFFF, 0xFFFF, 0xFFFF));
        assertEquals(4, infos.value[0].instance_state);
    }

    @Test
    public void instanceReadsKeepToOneUser()
    {
        write("ana", 1);
        write("ben", 1);
        write("ana", 2);
        long ana = view.lookup_instance(new SimpleChatMessage("ana", 0, ""));
        long ben = view.lookup_instance(new SimpleChatMessage("ben", 0, ""));
        assertEquals(0, view.read_instance(data, infos, -1, ana, 0xFFFF, 0xFFFF, 0xFFFF));
        assertEquals("ana1 ana2", contents());
        // From handle 0 the next instance expected is ana's and after ana it is ben's, so ana's
        // instance must come first.
        assertEquals(0, view.read_next_instance(data, infos, -1, 0, 0xFFFF, 0xFFFF, 0xFFFF));
        assertEquals("ana1 ana2", contents());
        assertEquals(0, view.read_next_instance(data, infos, -1, ana, 0xFFFF, 0xFFFF, 0xFFFF));
        assertEquals("ben1", contents());
        assertEquals(0, view.take_instance(data, infos, -1, ben, 0xFFFF, 0xFFFF, 0xFFFF));
        // ben's only sample was just taken, so no instance after ana has data.
        assertEquals(11, view.take_next_instance(data, infos, -1, ana, 0xFFFF, 0xFFFF, 0xFFFF));

        PrintStream err = System.err;
        ByteArrayOutputStream reports = new ByteArrayOutputStream();
        // System.err is swapped and restored in finally even if the assert fails; handle 99 must
        // give 3 and print nothing.
        System.setErr(new PrintStream(reports));
        try
        {
            assertEquals(3, view.read_instance(data, infos, -1, 99, 0xFFFF, 0xFFFF, 0xFFFF));
        } finally
        {
            System.setErr(err);
        }
        assertEquals("", reports.toString());
    }

    @Test
    public void conditionsAndNextSampleFollowStates()
    {
        write("ana", 1);
        write("ben", 1);
        SimpleChatMessageHolder message = new SimpleChatMessageHolder();
        SampleInfoHolder info = new SampleInfoHolder();
        assertEquals(0, view.read_next_sample(message, info));
        assertEquals("ana1", message.value.content);
        ReadCondition notRead = view.create_readcondition(2, 0xFFFF, 0xFFFF);
        ReadCondition read = view.create_readcondition(1, 0xFFFF, 0xFFFF);
        // ana1 is now read, so mask 2 (notRead) picks only ben1; then nothing unread is left and
        // 11 follows.
        assertEquals(0, view.read_w_condition(data, infos, -1, notRead));
        assertEquals("ben1", contents());
        assertEquals(11, view.read_next_instance_w_condition(data, infos, -1, 0, notRead));
        assertEquals(0, view.read_next_instance_w_condition(data, infos, -1, 0, read));
        assertEquals("ana1", contents());
        assertEquals(0, view.take_next_instance_w_condition(data, infos, -1, 0, read));
        assertEquals("ana1", contents());
        assertEquals(0, view.take_w_condition(data, infos, -1, read));
        assertEquals("ben1", contents());
        write("ana", 2);
        assertEquals(0, view.take_next_sample(message, info));
        assertEquals("ana2", message.value.content);
        assertEquals(11, view.take_next_sample(message, info));
    }

    @Test
    public void narrowingKeepsItsTypes()
    {
        // Null and same-type objects pass through both narrow forms; the other type makes either
        // form throw.
        assertNull(SimpleChatMessageDataWriterHelper.narrow(null));
        assertSame(writer, SimpleChatMessageDataWriterHelper.unchecked_narrow(writer));
        assertNull(SimpleChatMessageTypeSupportHelper.unchecked_narrow(null));
        assertSame(ts, SimpleChatMessageTypeSupportHelper.narrow(ts));
        for (Runnable narrow : new Runnable[] {() -> SimpleChatMessageDataWriterHelper.narrow(ts),
                () -> SimpleChatMessageDataWriterHelper.unchecked_narrow(ts),
                () -> SimpleChatMessageTypeSupportHelper.narrow(writer),
                () -> SimpleChatMessageTypeSupportHelper.unchecked_narrow(writer)})
        {
            assertThrows(RuntimeException.class, narrow::run);
        }
    }

    @Test
    public void badCallsAreRefused()
    {
        // 3 for a null holder, max below -1 or null infos; 9 for a view or writer constructed
        // directly.
        assertEquals(3, view.read(null, infos, -1, 0xFFFF, 0xFFFF, 0xFFFF));
        assertEquals(3, view.take(data, infos, -2, 0xFFFF, 0xFFFF, 0xFFFF));
        assertEquals(3, view.read_w_condition(data, null, -1, view.create_readcondition(0xFFFF, 0xFFFF, 0xFFFF)));
        assertEquals(3, writer.write(null, 0));
        assertEquals(9, new SimpleChatMessageDataReaderViewImpl(ts).read(data, infos, -1, 0xFFFF, 0xFFFF, 0xFFFF));
        assertEquals(9, new SimpleChatMessageDataWriterImpl(ts).write(new SimpleChatMessage(), 0));
        write("ana", 1);
        assertEquals(0, view.read(data, infos, -1, 0xFFFF, 0xFFFF, 0xFFFF));
        // return_loan expects 4 when infos.value is shorter than data.value or null.
        infos.value = new DDS.SampleInfo[0];
        assertEquals(4, view.return_loan(data, infos));
        infos.value = null;
        assertEquals(4, view.return_loan(data, infos));
    }
}
