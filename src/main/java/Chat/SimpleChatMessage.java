package Chat;

/**
 * The topic's data type Chat::SimpleChatMessage; userID is the key.
 */
public final class SimpleChatMessage{
    public String userID = "";
    public int index;
    public String content = "";

    public SimpleChatMessage(){
    }

    public SimpleChatMessage(String _userID, int _index, String _content) {
        userID = _userID;
        index = _index;
        content = _content;
    }

}
